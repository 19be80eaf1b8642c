/*
 * Builds LovelyGarageViewModel instances from the activity's Application.
 */
package com.obladex.lovelycar.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LovelyGarageViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public LovelyGarageViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // A request for LovelyGarageViewModel.class or any of its supertypes passes this check;
        // for example, ViewModel.class also yields a garage view model.
        if (!modelClass.isAssignableFrom(LovelyGarageViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new LovelyGarageViewModel(activity.getApplication());
    }
}
