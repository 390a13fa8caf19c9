/*
 * WheelView reads items through getItemsCount and getItem, with indexes from 0 to count minus 1.
 */
package com.zentevio.clib.view.wheelview;

/**
 * WheelView 的数据
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
