/*
 * Shows a centred dialog filled from a QTXImPowerBean: a title, a subtitle, an indented tip, an
 * image loaded with Glide, and a list of auth entries in a vertical RecyclerView. The constructor
 * builds the whole view, so the content is fixed once the dialog exists. The cancel and confirm
 * listeners can still be set afterwards through chained setters, because the click handlers read
 * them only when tapped.
 */
package com.zentevio.qdmetro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.QTXImPowerInfoAdapter;
import com.zentevio.qdmetro.bean.QTXImPowerBean;
import com.zentevio.qdmetro.utils.CommonUtil;

public class ImPowerDialog extends Dialog {
    private Context context;
    private QTXImPowerBean qtxImPowerBean;
    private TextView tv_title,tv_des1,tv_des2,tv_cancel,tv_confirm;
    private RecyclerView rc_info;
    private ImageView image;

    public ImPowerDialog(@NonNull Context context,QTXImPowerBean qtxImPowerBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.qtxImPowerBean = qtxImPowerBean;
        // Runs in the constructor, so the bean must already be non-null here, and its values are
        // read only once.
        initView();
    }

    /**
     * Optional; while it is null, cancel only closes the dialog.
     */
    private OnCanCelClickListener onCanCelClickListener;

    public ImPowerDialog setOnCanCelClickListener(OnCanCelClickListener onCanCelClickListener) {
        this.onCanCelClickListener = onCanCelClickListener;
        return this;
    }

    private OnConFirmClickListener onConFirmClickListener;

    public ImPowerDialog setOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        this.onConFirmClickListener = onConFirmClickListener;
        return this;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_impower, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_des1 = view.findViewById(R.id.tv_des1);
        tv_des2 = view.findViewById(R.id.tv_des2);

        image  = view.findViewById(R.id.image);
        rc_info  = view.findViewById(R.id.rc_info);
        rc_info.setLayoutManager(new LinearLayoutManager(context));
        WindowManager.LayoutParams lp = getWindow().getAttributes(); //获取当前窗口属性
        int width = CommonUtil.getScreenWidth(context); //获取屏幕宽度
        // The window width is the screen width less 84 dp, and the height wraps the content.
        lp.width = width - CommonUtil.dp2px(84);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        // Concatenating with an empty string turns each value into its string form before it is
        // set.
        tv_title.setText(""+qtxImPowerBean.getAuthTitle());
        tv_des1.setText(""+qtxImPowerBean.getAuthTitleSub());
        // The four leading spaces indent the tip text.
        tv_des2.setText("    "+qtxImPowerBean.getTip());
        Glide.with(context).load(qtxImPowerBean.getTipPic()).into(image);
        QTXImPowerInfoAdapter adapter = new QTXImPowerInfoAdapter(context,qtxImPowerBean.getAuthList());
        rc_info.setAdapter(adapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog first and then notifies the listener, if one is set.
                dismiss();
                if (onCanCelClickListener != null) {
                    onCanCelClickListener.onClick();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only notifies the listener and leaves the dialog showing, so closing it
                // is left to the listener.
                if (onConFirmClickListener != null) {
                    onConFirmClickListener.onClick();
                }
            }
        });

    }

    public interface OnCanCelClickListener {
        void onClick();
    }

    public interface OnConFirmClickListener {
        void onClick();
    }
}
