/*
 * Builds LovelyCarViewModule instances from the activity's Application.
 */
package com.obladex.lovelycar.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class LovelyCarViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public LovelyCarViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class passes and
        // gets a LovelyCarViewModule, whereas any unrelated class throws.
        if (!modelClass.isAssignableFrom(LovelyCarViewModule.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new LovelyCarViewModule(activity.getApplication());
    }
}
