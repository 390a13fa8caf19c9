/*
 * LEFT starts each row at the left padding; RIGHT shifts each row right by its leftover width.
 */
package com.zentevio.clib.view.flowlayoutmanager;

/**
 * 流式布局每行的对齐方式
 */
public enum Alignment {
    LEFT,
    RIGHT
}
