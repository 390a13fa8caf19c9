package yedemo;

import com.umeng.socialize.shareboard.SnsPlatform;

/** An entry of the share board, known by its label. */
public class ShareBoardItem extends SnsPlatform {
    public String label;
}
