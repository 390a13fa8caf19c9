// Stand-in for the JUnion ad SDK (com.junion): result of starting the SDK.
package com.junion.listener;

import com.junion.ad.error.JUnionError;

public interface JUnionInitListener {

    void onInitFinished();

    void onInitFailed(JUnionError error);
}
