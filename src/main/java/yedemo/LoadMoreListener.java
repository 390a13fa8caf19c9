package yedemo;

/** Another name for OnLoadMoreListener. */
public interface LoadMoreListener extends OnLoadMoreListener {
}
