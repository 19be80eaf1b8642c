/*
 * Callback interface whose onTimeSelect receives a Date together with a View.
 */
package com.obladex.third.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);

}
