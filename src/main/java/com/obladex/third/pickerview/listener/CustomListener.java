/*
 * Callback interface that is handed a View through customLayout and returns nothing.
 */
package com.obladex.third.pickerview.listener;

import android.view.View;

public interface CustomListener {
    public void customLayout(View v);

}
