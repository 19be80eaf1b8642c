/*
 * Generic wheel data source with three methods: an item count, an item at an index, and the index
 * of an item.
 */
package com.obladex.third.wheelview.adapter;

/**
 * @Description: wheel 的适配器
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
