/*
 * Callback interface whose onDismiss receives one argument of type Object.
 */
package com.obladex.third.pickerview.listener;

/**
 * 选择器关闭的回调
 */

public interface OnDismissListener {

    void onDismiss(Object o);

}
