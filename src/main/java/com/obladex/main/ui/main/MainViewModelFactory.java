/*
 * Supplies MainViewModel to ViewModelProvider, building it from the held Activity's Application; a
 * requested class that MainViewModel cannot be assigned to is rejected with
 * IllegalArgumentException.
 */
package com.obladex.main.ui.main;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MainViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public MainViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for MainViewModel itself or any supertype of it, such as ViewModel.class, so the
        // cast below always fits the requested type.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(activity.getApplication());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
