/*
 * Builds the view model for ViewModelProvider, using the Application of the Activity it holds.
 */
package com.obladex.seller.enquiry.ui.enquiry;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class EnquiryFormViewModelFactory implements ViewModelProvider.Factory {

    private Activity activity;

    public EnquiryFormViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom passes when modelClass is EnquiryDetailViewModel or one of its
        // supertypes. Every passing case returns an EnquiryDetailViewModel, and any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(EnquiryDetailViewModel.class)) {
            return (T) new EnquiryDetailViewModel(activity.getApplication());
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
