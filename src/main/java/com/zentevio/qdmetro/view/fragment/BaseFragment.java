/*
 * Base for the app's fragments: it inflates the layout id a subclass returns, binds annotated
 * views and then calls initViews. It also offers activity navigation with a right-to-left slide
 * and a shared loading dialog. The lifecycle order matters: onAttach stores the context,
 * onCreateView inflates, and onViewCreated binds views before initViews runs, so subclasses can
 * use their bound fields there.
 */
package com.zentevio.qdmetro.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevio.qdmetro.R;
import com.zentevio.qdmetro.widgets.LoadingDialog;
import com.youth.banner.loader.ImageLoader;

import yedemo.ImageLoader2;

public abstract class BaseFragment extends Fragment{

    private boolean isVisibleToUser;
    private boolean isInitialized;
    private boolean viewCreated;

    /**
     * Host activity, stored in onAttach, so it is available to subclasses from attachment onward.
     */
    public Context context;

    /**
     * Created on the first showLoading call and reused after that.
     */
    protected LoadingDialog loadingDialog;

    public View rootView;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 means the subclass supplies no layout, and the default Fragment view is
        // returned instead.
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(),null);
            return rootView;
        } else {
            return super.onCreateView(inflater,container,savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initViews, so @BindView fields are filled by the time subclasses
        // touch them.
        ButterKnife.bind(this,view);
        initViews();
        // Set only after initViews has returned.
        viewCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 跳转到指定页面
     */
    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
        // The slide transition is applied right after the start call so it animates that launch.
        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }

    /**
     * 携带参数跳转到指定页面
     */
    public void navigateTo(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        // A null bundle is skipped, and the intent is sent without extras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }

    /**
     * 跳转到指定页面并等待返回结果
     */
    public void navigateForResult(Class<?> cls, int requestCode) {
        // The result comes back through this fragment's onActivityResult with the given request
        // code.
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }

    /**
     * 携带参数跳转到指定页面并等待返回结果
     */
    public void navigateForResult(Class<?> cls, int requestCode , Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
    }

    /**
     * Adapts the banner library's image loader so each banner image path is loaded through
     * ImageLoader2 into its ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoader2.with(context).load(path).into(imageView);
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it; returning 0 skips
     * inflation.
     */
    abstract int getLayoutId();
    protected abstract void initViews();
    protected abstract void initListeners();
    protected abstract void initData();
    protected abstract void loadData();


    /**
     * 显示加载对话框
     *
     * @param cancelable 是否可取消
     */
    protected void showLoading(boolean cancelable) {
        // Lazily creates one dialog per fragment, tied to the current activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // A call while the dialog is already showing changes nothing, so its cancelable flag stays
        // as first set.
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
            loadingDialog.setCancelable(cancelable);
        }
    }
    /**
     * 隐藏加载对话框
     */
    protected void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            this.loadingDialog.dismissDialog();
    }
}
