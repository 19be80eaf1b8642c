/*
 * Callback interface whose onItemSelected receives a single int index.
 */
package com.obladex.third.wheelview.listener;

/**
 * 条目选择监听器
 */

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
