/*
 * Callback interface that receives three int values, options1 to options3, through
 * onOptionsSelectChanged.
 */
package com.obladex.third.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);

}
