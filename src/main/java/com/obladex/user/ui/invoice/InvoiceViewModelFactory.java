/*
 * Builds InvoiceViewModel for a ViewModelProvider, handing it the Application of the stored
 * Activity; a request for any other class raises IllegalArgumentException.
 */
package com.obladex.user.ui.invoice;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InvoiceViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public InvoiceViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also holds when a supertype such as ViewModel itself is requested, and
        // an InvoiceViewModel is returned then too.
        if (modelClass.isAssignableFrom(InvoiceViewModel.class)) {
            return (T) new InvoiceViewModel(activity.getApplication());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
