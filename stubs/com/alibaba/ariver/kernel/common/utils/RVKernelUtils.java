// Stand-in for the Alibaba mini-program kernel (com.alibaba.ariver): a working replacement of its
// helper that gives the running application's resources.
package com.alibaba.ariver.kernel.common.utils;

import android.app.Application;
import android.content.res.Resources;

public class RVKernelUtils {

    public static Resources getResources() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getResources();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
