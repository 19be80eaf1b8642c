/*
 * Callback interface with one parameterless method, onTimeSelectChanged, that returns nothing.
 */
package com.obladex.third.pickerview.listener;

/**
 * 选择器时间回调
 */

public interface ISelectTimeCallback {

    void onTimeSelectChanged();

}
