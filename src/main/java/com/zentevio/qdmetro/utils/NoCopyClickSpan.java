package com.zentevio.qdmetro.utils;

import android.text.NoCopySpan;
import android.text.style.ClickableSpan;

/**
 * 可点击的Span，文本复制时不随之复制
 */
public abstract class NoCopyClickSpan extends ClickableSpan implements NoCopySpan {

}
