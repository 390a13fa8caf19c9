/*
 * The agreement is a static layout; the only action is the back image calling finish, which sets
 * no result for the opener.
 */
package org.velsatia.eticket.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.metrosdk.metrosdk.R;

/**
 * 龙支付服务协议页: shows the agreement and closes on the back image.
 */
public class LongXieYiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_xie_yi);
        // The cast expects this id to be an ImageView in the layout; another view type fails when
        // the screen opens.
        ImageView back = (ImageView) findViewById(R.id.long_xieyi_image_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
