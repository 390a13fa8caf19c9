/*
 * Robolectric test of SuperRecyclerAdapter's list operations as the RecyclerView sees them. A
 * minimal TextAdapter binds each string item to a TextView, and after each change the view is
 * measured and laid out and its children's texts are read back. The test never calls notify
 * itself, so each expected list shows that the adapter's own notifications reached the view.
 */
package com.zentevio.clib.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Callers never notify: every list change of SuperRecyclerAdapter must reach the RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class SuperRecyclerAdapterTest {

    /**
     * Minimal subclass: getItem(position) supplies the text, so each row shows its item's string.
     */
    static class TextAdapter extends SuperRecyclerAdapter<String, RecyclerView.ViewHolder> {
        TextAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(context)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    /**
     * Measures and lays out at a fixed 480 by 2000 so the rows fit, then collects each child's
     * text in child order; this pass is what applies pending adapter changes to the children.
     */
    private static List<String> shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listChangesNotifyAndShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, removed rows are not kept as children for animation, so the child
        // count equals the item count.
        rv.setItemAnimator(null);
        TextAdapter adapter = new TextAdapter(activity);
        rv.setAdapter(adapter);
        assertEquals(0, shown(rv).size());

        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), shown(rv));
        // Index -1 appends at the end, and addItem then appends e, giving a to e.
        adapter.addItems(new ArrayList<>(Arrays.asList("c", "d")), -1);
        adapter.addItem("e");
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), shown(rv));
        // Index 1 inserts x before b.
        adapter.addItems(Arrays.asList("x"), 1);
        assertEquals(Arrays.asList("a", "x", "b", "c", "d", "e"), shown(rv));
        // setDatas with index 0 replaces the whole list, both here at six items replacing six and
        // below when it shrinks to one.
        adapter.setDatas(new ArrayList<>(Arrays.asList("p", "q", "r", "s", "t", "u")), 0);
        assertEquals(Arrays.asList("p", "q", "r", "s", "t", "u"), shown(rv));
        adapter.setDatas(new ArrayList<>(Arrays.asList("m")), 0);
        assertEquals(Arrays.asList("m"), shown(rv));
        // clear leaves no children.
        adapter.clear();
        assertEquals(0, shown(rv).size());
    }
}
