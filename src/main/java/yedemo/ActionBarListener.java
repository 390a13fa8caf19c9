package yedemo;

/** Clicks on the action bar's left (back) and right parts. */
public interface ActionBarListener {
    /** The left part; by default the same as onBackClick. */
    default void onLeftClick() {
        onBackClick();
    }

    default void onBackClick() {
    }

    void onRightClick();
}
