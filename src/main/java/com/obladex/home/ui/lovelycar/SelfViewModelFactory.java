/*
 * Builds SelfViewModel instances from the Application of the held Activity, so a ViewModelProvider
 * can create them with constructor arguments, and throws for any other requested ViewModel class.
 */
package com.obladex.home.ui.lovelycar;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obladex.home.ui.self.SelfViewModel;

public class SelfViewModelFactory implements ViewModelProvider.Factory {
    private Activity activity;
    public SelfViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes for SelfViewModel or any of its supertypes, which keeps the unchecked
        // cast below valid.
        if (modelClass.isAssignableFrom(SelfViewModel.class)) {
            return (T) new SelfViewModel(activity.getApplication());
        }else{
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
