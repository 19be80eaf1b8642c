/*
 * Builds the FastInquiryViewModel for a ViewModelProvider from the Application of the activity it
 * was given, and refuses any other requested class.
 */
package com.obladex.inquiry.ui.publish.v3;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel;

/**
 * Makes the FastInquiryViewModel of the quick inquiry screen, which is not a BaseActivity.
 */
public class FastInquiryViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Kept only to reach its Application when create runs.
     */
    private final Activity activity;

    public FastInquiryViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The test passes for FastInquiryViewModel or any of its supertypes, such as
        // ViewModel.class, and throws for an unrelated class.
        if (!modelClass.isAssignableFrom(FastInquiryViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new FastInquiryViewModel(activity.getApplication());
    }
}
