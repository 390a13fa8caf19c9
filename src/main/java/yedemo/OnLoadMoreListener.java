package yedemo;

/** Told when a list has scrolled to its end and the next page should load. */
public interface OnLoadMoreListener {
    void onLoadMore();
}
