/*
 * Exercises LoadMoreRecyclerView's paging state with a three-row adapter: load-more is ignored
 * until paging is turned on, only one request may be outstanding until loadMoreComplete, the end
 * of the list shows a no-more footer that can be hidden, and resetLoadMore starts paging again.
 * The count read through getAdapter() includes the footer row whenever it is shown, which is how
 * the test sees the footer appear and disappear.
 */
package com.zentevio.qdmetro.widgets.loadmore;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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

@RunWith(RobolectricTestRunner.class)
public class LoadMoreRecyclerViewTest {

    /**
     * Minimal adapter whose rows list the test grows directly; its views are blank because only
     * item counts and the footer matter here.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> rows = new ArrayList<>(Arrays.asList("a", "b", "c"));

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Creates a fresh holder for the view type of the last adapter row and reads its message; this
     * only works while the footer is last, since the cast to DefaultLoadMoreView fails for an item
     * view.
     */
    private static String footerText(LoadMoreRecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int last = adapter.getItemCount() - 1;
        return ((DefaultLoadMoreView) adapter.createViewHolder(list, adapter.getItemViewType(last)).itemView).getTvMessage();
    }

    @Test
    public void asksForOnePageAtATimeUntilTheScreenSaysThereIsNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreRecyclerView list = new LoadMoreRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Items items = new Items();
        list.setAdapter(items);
        int[] asked = {0};
        // The one-element array lets the lambda count calls to the listener.
        list.setOnLoadMoreListener(() -> asked[0]++);

        list.loadMore();
        assertEquals("paging is off until the screen turns it on", 0, asked[0]);
        assertEquals(3, list.getAdapter().getItemCount());

        list.setHasLoadMore(true);
        // Three rows plus the footer give 4.
        assertEquals("the footer is the last row", 4, list.getAdapter().getItemCount());
        list.loadMore();
        list.loadMore();
        // The second loadMore arrives while the first page is still loading, so it is dropped.
        assertEquals("no second request while a page loads", 1, asked[0]);
        assertEquals("正在加载…", footerText(list));

        list.loadMoreComplete();
        items.rows.add("d");
        items.notifyDataSetChanged();
        // Four rows plus the footer give 5.
        assertEquals(5, list.getAdapter().getItemCount());
        list.loadMore();
        assertEquals(2, asked[0]);

        // the end of the list, as the screens report it: complete, no more, paging off
        list.loadMoreComplete();
        // With hiding off, the no-more footer stays as a row, so the count stays at 5 even after
        // paging is turned off.
        list.setNoLoadMoreHideView(false);
        list.showNoMore();
        list.setHasLoadMore(false);
        list.loadMore();
        assertEquals(2, asked[0]);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("没有更多了", footerText(list));
        list.setNoLoadMoreHideView(true);
        // Turning hiding on removes the footer row, leaving the four item rows.
        assertEquals(4, list.getAdapter().getItemCount());

        // resetLoadMore re-enables paging even though setHasLoadMore(false) was the last setting,
        // so the next loadMore reaches the listener.
        list.resetLoadMore();
        list.loadMore();
        assertEquals("a refresh starts paging again", 3, asked[0]);
    }
}
