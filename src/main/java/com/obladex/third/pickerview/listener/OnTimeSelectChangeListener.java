/*
 * Callback interface whose onTimeSelectChanged receives one java.util.Date value.
 */
package com.obladex.third.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
