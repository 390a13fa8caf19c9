package yedemo;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * After an SMS code is sent: disables the button and counts 60 seconds down on it, then
 * enables it again with its own text.
 */
public class SendCodeTimer extends CountDownTimer {
    private final Activity activity;
    private final Button button;
    private final String text;

    public SendCodeTimer(Activity activity, Button button, String text) {
        super(60000, 1000);
        this.activity = activity;
        this.button = button;
        this.text = text;
        button.setEnabled(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.isFinishing()) {
            button.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
