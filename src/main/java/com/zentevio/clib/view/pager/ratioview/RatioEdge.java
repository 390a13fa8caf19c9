/*
 * Three fixed-edge choices; reordering the constants changes what each stored integer selects.
 */
package com.zentevio.clib.view.pager.ratioview;

/**
 * 按比例定尺寸时固定的边；顺序与属性 recycler_fix_edge 的取值（0、1、2）一致
 */
public enum RatioEdge {
    width,
    height,
    none
}
