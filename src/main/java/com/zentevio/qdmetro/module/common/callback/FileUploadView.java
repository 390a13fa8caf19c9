/*
 * View callback on top of BaseView that is told the path of a file once its upload completes.
 */
package com.zentevio.qdmetro.module.common.callback;

import com.zentevio.qdmetro.common.BaseView;

/**
 * 文件上传回调接口
 *
 */
public interface FileUploadView extends BaseView {

    void onUploadCompleted(String filePath);

}
