/*
 * Builds OemSearchViewModel from the stored Activity's Application and throws
 * IllegalArgumentException for any class it cannot assign.
 */
package com.obladex.home.ui.home.oem;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class OemSearchViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;

    public OemSearchViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This passes for OemSearchViewModel and any supertype of it, including ViewModel itself.
        if (modelClass.isAssignableFrom(OemSearchViewModel.class)) {
            return (T) new OemSearchViewModel(activity.getApplication());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
