/*
 * A picker for payment channels that slides up from the bottom. getInstance packs a
 * PaymentDecpBean into the arguments, and onCreate unpacks it and keeps only channels with the
 * matching sign status. onCreateView lists those channels and, when confirm is tapped, passes the
 * adapter's checked item to OnPaymentSelectListener. Dismissing plays a slide-down animation, and
 * the real dismissal happens only in the animation's end callback. The isAnimation flag makes show
 * and dismiss calls do nothing until that callback has run.
 */
package com.zentevio.qdmetro.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zentevio.clib.utils.TextUtil;
import com.zentevio.clib.utils.ToastUtil;
import com.zentevio.clib.view.bottompop.AnimationUtils;
import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.adapter.DialogCnySubListAdapter;
import com.zentevio.qdmetro.bean.PaymentDecpBean;
import com.zentevio.qdmetro.database.entity.PaymentItemBean;

import java.util.ArrayList;
import java.util.List;

public class PayOrderCnyDialog extends DialogFragment {

    private View rootView;
    private DialogCnySubListAdapter adapter;
    /**
     * Never null after onCreate: it is empty when the arguments, the bean or its channel list is
     * missing.
     */
    private List<PaymentItemBean> legalDataList;    ///合法数据
    private OnPaymentSelectListener listener;
    private boolean isAnimation = false;            //是否在动画过程中

    /**
     * The bean travels in the arguments Bundle under the key "data", so onCreate can read it back
     * even after the fragment is recreated.
     */
    public static PayOrderCnyDialog getInstance(PaymentDecpBean itemBean) {
        PayOrderCnyDialog dialog = new PayOrderCnyDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", itemBean);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * 重新调整dialog样式
     */
    public void resizeWindow() {
        // Needs getDialog() to be non-null, which is why it runs from onCreateView, after
        // DialogFragment has built the dialog.
        Window window = getDialog().getWindow();
        // 消除白边
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 底部显示
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        List<PaymentItemBean> channelList;
        legalDataList = new ArrayList<>();
        if (bundle != null){
            PaymentDecpBean decpBean = bundle.getParcelable("data");
            if (decpBean != null){
                channelList = decpBean.getChannelList();
            }else{
                channelList = null;
            }
        }else {
            channelList = null;
        }
        if (channelList == null) {
            channelList = new ArrayList<>();
        } else {
            // 只保留签约状态为 "13" 的渠道
            for (PaymentItemBean item : channelList) {
                if (TextUtil.isEqualNotNull(item.getSignStatus(), "13")) {
                    legalDataList.add(item);
                }
            }
        }
        // Created here so it already exists when onCreateView attaches it and when the confirm
        // click reads its checked item.
        adapter = new DialogCnySubListAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        resizeWindow();
        rootView = inflater.inflate(R.layout.layout_popwindow_cny_sub, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView textConfirm = rootView.findViewById(R.id.tv_confirm);
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckItem returns null when nothing is picked; a toast then asks for a
                // choice. The dialog closes in both cases.
                PaymentItemBean checkItem = adapter.getCheckItem();
                if (checkItem != null) {
                    if (listener != null) listener.onPaymentSelect(checkItem);
                } else {
                    ToastUtil.showText(getActivity(), R.string.txt_select_payment);
                }
                dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setDatas(legalDataList);
        // 设置动画
        AnimationUtils.slideToUp(rootView);
        return rootView;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // isAnimation is only set by dismiss, so a show during a running slide-down is ignored.
        if (isAnimation) return;        //在动画执行过程并未结束的时间内，不生效
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (isAnimation) return;        //在动画执行过程并未结束的时间内，不生效
        // Set before the slide starts, so repeated dismiss calls during the animation return
        // early.
        isAnimation = true;
        AnimationUtils.slideToDown(rootView, () -> {
            isAnimation = false;        //在结束时，设置动画状态为未执行
            // Calls DialogFragment's dismiss directly; this.dismiss would only start another
            // slide-down.
            super.dismiss();
        });
    }

    public interface OnPaymentSelectListener {
        void onPaymentSelect(PaymentItemBean itemBean);
    }


    /**
     * The listener is not stored in the arguments, so after the fragment is recreated the picker
     * reports nothing until this is called again.
     */
    public void setOnPaymentSelectListener(OnPaymentSelectListener listener) {
        this.listener = listener;
    }
}
