/*
 * Builds LovelyMainViewModel instances, handing each one the Application taken from the Activity
 * given to the constructor, and rejects requests for any other ViewModel type.
 */
package com.obladex.home.ui.lovelycar;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LovelyMainViewModelFactory  implements ViewModelProvider.Factory {
    private Activity activity;
    public LovelyMainViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of LovelyMainViewModel, so the
        // unchecked cast to T holds.
        if (modelClass.isAssignableFrom(LovelyMainViewModel.class)) {
            return (T) new LovelyMainViewModel(activity.getApplication());
        }else{
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
