/*
 * Shows the facility menu and opens the facility detail screen for whichever facility entry is
 * tapped, passing that facility's name as the sheShiName extra; the back button just finishes.
 */
package com.zentevio.qdmetro.module.loveheart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.zentevio.clib.utils.StatusBarUtil;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.common.BaseActivity;

public class CareSheShiHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this,R.color.white);
        setContentView(R.layout.activity_care_sheshi_layout);
    }

    /**
     * Every id listed must be present in the layout, because the binding wires each one to this
     * handler.
     */
    @OnClick({R.id.iv_back,R.id.ll_weishengjian,R.id.ll_dianti,R.id.ll_futi,R.id.ll_aed,R.id.ll_fuwuzhongxin,R.id.ll_zidongshoupiaoji,R.id.ll_jingwu,R.id.ll_muying})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Each entry passes its display name, and the detail screen compares it exactly with
            // the name of each query result. A text change here must therefore match the names
            // that the facility query returns.
            case R.id.ll_weishengjian:
                // The intent is declared in this case and reused by the later cases, since all
                // cases share one switch scope.
                Intent intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","卫生间");
                startActivity(intent);
                break;
            case R.id.ll_dianti:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","无障碍电梯");
                startActivity(intent);
                break;
            case R.id.ll_futi:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","自动扶梯");
                startActivity(intent);
                break;
            case R.id.ll_aed:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                // Matching uses equals, so this name is compared case-sensitively like the others.
                intent.putExtra("sheShiName","AED");
                startActivity(intent);
                break;
            case R.id.ll_fuwuzhongxin:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","服务中心");
                startActivity(intent);
                break;
            case R.id.ll_zidongshoupiaoji:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","自动售票机");
                startActivity(intent);
                break;
            case R.id.ll_jingwu:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","警务室");
                startActivity(intent);
                break;
            case R.id.ll_muying:
                intent = new Intent(this, CareSheShiDetailActivity.class);
                intent.putExtra("sheShiName","母婴室");
                startActivity(intent);
                break;
            // Only the ids in the annotation are wired, so default runs only if onClick is called
            // from elsewhere.
            default:
                break;
        }
    }
}
