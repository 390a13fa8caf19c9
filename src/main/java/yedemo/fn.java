package yedemo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide under short names: a(owner) gives the loader, its a(url) the request, whose a(view) shows
 * the image; the loader's a(view) clears what it loaded into that view.
 */
public class fn {

    public static b a(Context context) {
        return new b(Glide.with(context));
    }

    public static b a(View view) {
        return new b(Glide.with(view));
    }

    public static class b {
        private final RequestManager manager;

        b(RequestManager manager) {
            this.manager = manager;
        }

        public c a(String url) {
            return new c(manager.load(url));
        }

        public void a(View view) {
            manager.clear(view);
        }
    }

    public static class c {
        private final RequestBuilder<?> request;

        c(RequestBuilder<?> request) {
            this.request = request;
        }

        public void a(ImageView view) {
            request.into(view);
        }
    }
}
