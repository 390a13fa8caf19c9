// Stand-in for the camera scanner of com.wak.zxing: what the decode handler reports.
package com.wak.zxing.decode;

import com.google.zxing.Result;

public interface OnHandleDecodeListener {

    void onHandleSuccess(Result rawResult, float scaleFactor);

    void onHandleFailed();
}
