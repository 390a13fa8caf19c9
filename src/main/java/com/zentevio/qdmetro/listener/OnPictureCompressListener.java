package com.zentevio.qdmetro.listener;

import java.io.File;
import java.util.List;

/**
 * 图片压缩成功后回调
 */
public interface OnPictureCompressListener {
    /**
     * 压缩成功
     */
    void onCompressSuccess(List<File> files);
}
