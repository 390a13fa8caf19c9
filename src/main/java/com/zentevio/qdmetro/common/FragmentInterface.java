/*
 * Setup steps a fragment implements: view setup, listeners, argument reading, data loading and
 * network requests.
 */
package com.zentevio.qdmetro.common;

import android.os.Bundle;
import android.view.View;

public interface FragmentInterface {

    public void initView(View view, Bundle savedInstanceState);

    public void initListener();

    public void getParams();

    public void initData();

    public void requestNet();
}
