/*
 * Base for fragments that inflate their view once and reuse it. The first onCreateView builds
 * mView, binds ButterKnife and runs the FragmentInterface hooks; later calls return the same view.
 * requestNet sets isLoaded and onCreateView sets isPrepared, flags that subclasses can check for
 * lazy loading.
 */
package com.zentevio.qdmetro.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zentevio.qdmetro.app.MyApplication;

public abstract class BaseFragment extends Fragment implements FragmentInterface {
    protected boolean isPrepared;
    protected boolean isLoaded;
    protected Context mContext;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView survives view recreation, so binding and the hooks run only once per fragment
        // instance.
        if (mView == null) {
            mContext = getContext();
            if (mContext == null) {
                mContext = MyApplication.AppContext;
            }
            // A subclass may supply a ready view through setLayoutView; when it returns null, the
            // layout id from setLayoutViewId is inflated instead.
            if (setLayoutView(inflater, container, savedInstanceState) == null) {
                mView = inflater.inflate(setLayoutViewId(), container, false);
            } else {
                mView = setLayoutView(inflater, container, savedInstanceState);
            }
            ButterKnife.bind(this, mView);
            load(savedInstanceState);
        }
        setRetainInstance(false);
        // A reused view may still be attached to its previous container, and Android rejects
        // adding a view that already has a parent, so it is detached first.
        ViewGroup viewGroup = (ViewGroup) mView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(mView);
        }
        isPrepared = true;
        return mView;
    }


    /**
     * Subclasses that override requestNet should call super or set isLoaded themselves.
     */
    @Override
    public void requestNet() {
        isLoaded = true;
    }

    private void load(Bundle savedInstanceState) {
        getParams();
        initView(mView, savedInstanceState);
        initData();
        initListener();
        requestNet();
    }


    @Override
    public void onDestroy() {
        mContext = null;
        super.onDestroy();
    }

    public View setLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public abstract int setLayoutViewId();

    @Override
    public void getParams() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
