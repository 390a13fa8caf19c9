/*
 * Displays one guide image whose address the host passes in the arguments under "image". When the
 * address is non-empty, the image is loaded and any background is cleared. Otherwise the no-image
 * drawable is used as both the placeholder and the background.
 */
package com.zentevio.qdmetro.view.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.zentevio.qdmetro.R;

import yedemo.ImageLoader2;

public class GuideInsideFragment extends BaseFragment {

    /**
     * Filled by the ButterKnife binding in BaseFragment.onViewCreated, before initViews reads it.
     */
    @BindView(R.id.image)
    ImageView image;

    @Override
    int getLayoutId() {
        return R.layout.fragment_inside;
    }

    @Override
    protected void initViews() {
        // The host hands the guide image's address in as argument "image".
        if (getArguments() != null) {
            loadImage(getArguments().getString("image"));
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    public void loadImage(String imageUrl) {
        // A loaded image gets a null background so the no-image drawable does not show behind it.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.with(this).load(imageUrl).into(image);
            image.setBackground(null);
        } else {
            // Without an address the load is still requested, and the no-image drawable serves as
            // both the placeholder and the view background.
            ImageLoader2.with(this).load(imageUrl).into(image).placeholder(getActivity().getResources().getDrawable(R.mipmap.stationguid_img_noimg));
            image.setBackground(getResources().getDrawable(R.mipmap.stationguid_img_noimg));
        }
    }

}
