package com.zentevio.qdmetro.module.loveheart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.module.loveheart.activity.LoveHomeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.LoveSubscirbeActivity;
import com.zentevio.qdmetro.module.loveheart.activity.SwzlActivity;
import com.zentevio.qdmetro.module.loveheart.widget.LineDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoveHeartTest {

    /** Care services home opens booking and lost-and-found; the booking line picker lists lines by number and confirms the first. */
    @Test
    public void homeAndLinePicker() {
        LoveHomeActivity home = Robolectric.buildActivity(LoveHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_loveHeart).performClick();
        assertEquals(LoveSubscirbeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_swzl).performClick();
        assertEquals(SwzlActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        LineDialog dialog = new LineDialog(home);
        List<String> chosen = new ArrayList<>();
        dialog.setOnLineChooseListener(chosen::add);
        Map<String, List<com.zentevio.qdmetro.module.loveheart.bean.MetroPhoneListBean.ListBean>> lines = new LinkedHashMap<>();
        lines.put("11号线", new ArrayList<>());
        lines.put("03号线", new ArrayList<>());
        lines.put("2号线", new ArrayList<>());
        dialog.setData(lines);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv_lines);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("2号线", chosen.get(0));
    }
}
