// Stand-in for gif-drawable (pl.droidsonroids.gif), whose GIF decoder is native code that does not
// load under Robolectric: a plain ImageView that shows its image without animation.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
