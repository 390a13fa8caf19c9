/*
 * Forwards the context to CommonNewsSimpleAdapter and adds nothing, so all list behaviour comes
 * from that superclass.
 */
package com.zentevio.qdmetro.adapter;

import android.content.Context;

/**
 * 帮助中心一个分类下的问题列表：只显示标题，点击打开该资讯
 */
public class AssistantNewsAdapter extends CommonNewsSimpleAdapter {

    public AssistantNewsAdapter(Context context) {
        super(context);
    }
}
