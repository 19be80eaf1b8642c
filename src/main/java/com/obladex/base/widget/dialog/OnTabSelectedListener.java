/*
 * Callback through which the picker dialogs hand over the confirmed Result.
 */
package com.obladex.base.widget.dialog;

public interface OnTabSelectedListener {

    void onResult(Result result);
}
