/*
 * ViewModelProvider factory that builds ShopAllViewModel from the given activity's Application and
 * throws for any other class.
 */
package com.obladex.manufacture.ui.product;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ShopAllViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public ShopAllViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for ShopAllViewModel and for any of its supertypes, so asking for ViewModel.class
        // also yields a ShopAllViewModel.
        if (modelClass.isAssignableFrom(ShopAllViewModel.class)) {
            //noinspection unchecked
            return (T) new ShopAllViewModel(activity.getApplication());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
