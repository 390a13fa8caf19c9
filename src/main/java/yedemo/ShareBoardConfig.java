package yedemo;

/** The share board's look: its style, and whether its page indicator shows. */
public class ShareBoardConfig extends com.umeng.socialize.shareboard.ShareBoardConfig {
    public static final int DEFAULT_STYLE = 0;
    private int style = DEFAULT_STYLE;

    public void setStyle(int style) {
        this.style = style;
    }

    public void setDisplayFlag(boolean display) {
        setIndicatorVisibility(display);
    }
}
