package com.zentevio.clib.app;

import android.os.Environment;

/**
 * 应用目录配置
 */
public class AppConfig {
    /** 图片保存目录 */
    public static final String PICTURE_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/qdmetro/picture";
}
