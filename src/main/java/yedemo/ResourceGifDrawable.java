package yedemo;

import android.content.res.Resources;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;

/** An animated GIF from a drawable or raw resource. */
public class ResourceGifDrawable extends GifDrawable {

    public ResourceGifDrawable(Resources res, int id) throws IOException {
        super(res, id);
    }
}
