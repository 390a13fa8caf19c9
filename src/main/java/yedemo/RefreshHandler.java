package yedemo;

/** Another name for PtrRefreshHandler. */
public abstract class RefreshHandler extends PtrRefreshHandler {
}
