/*
 * Serves wheel items from a list by position; a null list counts as empty for the size only, while
 * getItem and indexOf go straight to the list.
 */
package com.obladex.third.wheelview.adapter;

import java.util.List;

/**
 * Wheel items taken from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public T getItem(int index) {
        return mItems.get(index);
    }

    @Override
    public int indexOf(T o) {
        return mItems.indexOf(o);
    }
}
