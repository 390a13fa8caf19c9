package yedemo;

/** A screen's presenter; detach drops its view. */
public interface Presenter {
    void detach();
}
