/*
 * Shows a fixed payment-deduction authorization agreement and reports the user's choice to the
 * activity that started it for a result. onCreate inflates the layout and wires the views. onClick
 * then maps the agree button to RESULT_OK and both the decline button and the back image to
 * RESULT_CANCELED, finishing the activity in each case.
 */
package org.velsatia.eticket.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.symetor.metrosdk.metrosdk.R;

/**
 * Registers itself as the listener for all three controls, so one onClick handles every click.
 */
public class PayXieYiActivity extends AppCompatActivity implements View.OnClickListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_xie_yi);
        setViews();
    }

    /**
     * Must run after setContentView, since findViewById only finds views in the inflated layout.
     */
    private void setViews() {
        TextView tv = (TextView) findViewById(R.id.pay_xy_tv);
        TextView no = (TextView) findViewById(R.id.pay_xieyi_btn_no);
        TextView yes = (TextView) findViewById(R.id.pay_xieyi_btn_yes);
        ImageView back =  (ImageView) findViewById(R.id.pay_xieyi_image_back);
        no.setOnClickListener(this);
        yes.setOnClickListener(this);
        back.setOnClickListener(this);
        // Leading tabs indent each numbered clause of the hard-coded agreement text.
        tv.setText("\t\t\t《用户扣款授权确认书》是由用户您向示例金融服务有限公司（以下简称“示例金融”）出具的、具有法律效力之授权文件。请您仔细阅读并充分理解本授权的全部内容，如您对本授权内容或页面提示信息有疑问，请勿进行下一步操作，如您通过页面勾选并进行下一步操作即表示您已同意并确认本授权项下的相关授权事项，并自愿承担由此导致的一切法律后果。\n" +
                "\t\t\t1、您确认并授权样例交通运营有限公司(以下简称为“样例交通”)向示例金融发出扣款指令，示例金融依据样例交通的扣款指令，从您名下的银行账户中扣收您应支付的款项。\n" +
                "\t\t\t2、您需绑定银行账户作为被扣款账户，并同意开通免除密码、短信动态码等验证的小额免密支付服务。您可自行通过示例金融手机银行APP或龙支付APP调整设置小额支付免密额度。\n" +
                "\t\t\t3、您确认并同意示例金融按照样例交通扣款指令进行资金扣划，示例金融对样例交通的扣款指令在实质上的正确性、合法性、完整性、真实性不承担任何法律责任，相关法律责任由您和样例交通自行承担。\n" +
                "\t\t\t4、您在扣款账户内必须预留有足够被扣划的余额，否则因账户余额不足导致无法及时扣款或扣款错误、失败，产生的责任和相应后果由您自行承担。因不可归责于示例金融的事由，导致的不能及时划付款项、划账错误等责任与示例金融无关。\n" +
                "\t\t\t5、如您绑定账户余额不足时，示例金融有权利从您名下的其他银行账户中扣收该款项。如停止使用服务后您尚有欠款，示例金融将保留对您的欠款追偿的权利。\n" +
                "\t\t\t6、您出具的授权确认书在您同意并确认使用示例金融提供的本授权服务开始起一直存续并有效，除非您以书面方式或者其他行为方式确认撤销本授权确认书授权事项。\n" +
                "\t\t\t7、您确认并同意《用户扣款授权确认书》在履行过程中发生争议，各方共同友好协商解决，如未能解决，任何一方均可向示例金融所在地有管辖权的人民法院提起诉讼。");
    }

    /**
     * The system back key does not reach this method, so leaving that way keeps the default
     * RESULT_CANCELED.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_xieyi_btn_no) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.pay_xieyi_btn_yes) {
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.pay_xieyi_image_back) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
