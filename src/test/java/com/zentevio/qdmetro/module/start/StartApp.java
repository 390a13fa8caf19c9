package com.zentevio.qdmetro.module.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.http.BackendSetting;
import com.zentevio.qdmetro.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README), not part of the test run: starts the app from its launcher intent with
 * the backend stand-in answering from stubs/backend-data, runs the main looper on, and goes through
 * the first start as a new user does (agrees to the protocol, skips the guides). It prints each
 * screen the user sees (the activity on top and its texts) and saves the last one to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer(0, AppHost.DATA);
        System.setProperty(BackendSetting.PROPERTY, server.start());
        try {
            Context context = RuntimeEnvironment.getApplication();
            AppHost host = new AppHost();
            host.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            for (int step = 0; step < 10; step++) {
                host.run(2000);
                for (Intent next = AppHost.started(); next != null; next = AppHost.started()) {
                    host.launch(next);
                }
                Activity top = host.top();
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("[" + top.getClass().getSimpleName() + " + " + dialog.getClass().getSimpleName() + "] "
                            + texts(dialog.getWindow().getDecorView()));
                    dialog.findViewById(R.id.btn_right).performClick();
                    continue;
                }
                System.out.println("[" + top.getClass().getSimpleName() + "] " + texts(top.getWindow().getDecorView()));
                if (top instanceof AppGuideActivity) {
                    top.findViewById(R.id.tv_jump).performClick();
                } else if (top instanceof UserGuideActivity) {
                    top.findViewById(R.id.iv_skip).performClick();
                } else if (top instanceof MainActivity) {
                    break;
                }
            }
            View view = host.top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File shot = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot.getAbsolutePath());
        } finally {
            System.clearProperty(BackendSetting.PROPERTY);
            server.stop();
        }
    }

    /** The texts a user sees below view, in layout order (views shown, not scaled away). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown() || view.getScaleX() == 0) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
