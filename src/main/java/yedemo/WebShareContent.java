package yedemo;

import com.umeng.socialize.media.UMWeb;

/** A web page to share: its address, title, description and thumbnail. */
public class WebShareContent extends UMWeb {

    public WebShareContent(String url) {
        super(url);
    }
}
