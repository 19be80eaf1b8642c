/*
 * Callback interface whose single method, onCheck, receives one boolean check state.
 */
package com.obladex.third.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean monitorSelectionChecked);
}
