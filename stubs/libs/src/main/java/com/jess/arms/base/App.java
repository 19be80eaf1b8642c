/** Stand-in for MVPArms 2.5's App (not served here): the Application of the older zp screens implements it. */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
