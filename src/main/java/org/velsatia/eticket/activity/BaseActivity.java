package org.velsatia.eticket.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.velsatia.eticket.utils.Constants;

/**
 * Base of the signing screens. The gateway callbacks arrive on OkHttp's thread, so the progress
 * dialog and the finish with a result are moved to the main thread here.
 */
public class BaseActivity extends AppCompatActivity {

    protected Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog progressDialog;

    public void progress(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                    progressDialog.setCancelable(false);
                }
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public void progressDismiss() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Hands the result to the caller (extras MSG, errorCode, errorMg), shows msg when there is one,
     * and closes the screen.
     */
    public void activityFinish(final int resultCode, final String msg, final String code, final String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra(Constants.MSG, msg);
                data.putExtra(Constants.ERROR_CODE, code);
                data.putExtra(Constants.ERROR_MSG, errMsg);
                setResult(resultCode, data);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }
}
