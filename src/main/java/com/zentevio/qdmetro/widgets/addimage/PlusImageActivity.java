/*
 * Full-screen image browser built in code: a top bar with back, a "current/total" counter and
 * delete, above a pager of the paths from "img_list". Deleting removes the shown path from the
 * list and rebuilds the pages, and deleting the last one leaves the screen. Back, the back text
 * and the last deletion all end through finishWithResult, which returns the edited list under
 * "img_list" with result code RESULT_EDITED.
 */
package com.zentevio.qdmetro.widgets.addimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the picked images ("img_list") one at a time from "position", lets the user delete the
 * one shown, and on leaving answers with result code 11 and the list as it now is.
 */
public class PlusImageActivity extends Activity {
    /**
     * Callers check this code to know the returned list may differ from the one they sent.
     */
    public static final int RESULT_EDITED = 11;
    private ArrayList<String> images;
    private ViewPager pager;
    private TextView positionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayListExtra("img_list");
        // A missing extra becomes an empty list, so the pager and the counter work with no images.
        if (images == null) {
            images = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(v -> finishWithResult());
        positionView = new TextView(this);
        positionView.setGravity(Gravity.CENTER);
        TextView delete = new TextView(this);
        delete.setText("删除");
        delete.setOnClickListener(v -> deleteCurrent());
        bar.addView(back);
        bar.addView(positionView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(delete);
        pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });
        root.addView(bar);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The start page is set after the adapter is attached so it applies to the loaded pages,
        // and the counter is set directly because this call may not fire onPageSelected.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        showPosition();
    }

    private void showPosition() {
        // The counter is 1-based, so the first of three images shows "1/3", and it is blank when
        // the list is empty.
        positionView.setText(images.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + images.size());
    }

    void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        // The index is the page shown, which lines up with the list because pages are created from
        // list positions.
        images.remove(pager.getCurrentItem());
        if (images.isEmpty()) {
            // With nothing left to show, the screen closes and returns the now empty list.
            finishWithResult();
            return;
        }
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
        // recreate every page, so the removed image's page disappears.
        pager.getAdapter().notifyDataSetChanged();
        showPosition();
    }

    void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra("img_list", images);
        setResult(RESULT_EDITED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before finishing, so leaving with the back button also returns the
        // edited list.
        finishWithResult();
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            // Each entry is handed to Glide as it is, so the list holds whatever Glide can load
            // from a string.
            Glide.with(image).load(images.get(position)).into(image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone forces a full rebuild on each data change, since pages
            // carry no link to their list index.
            return POSITION_NONE;
        }
    }
}
