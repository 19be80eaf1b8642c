/*
 * Collects the settings for an options picker into one PickerOptions object, which build hands to
 * a new OptionsPickerView. The confirm listener is fixed at construction. The other setters are
 * optional and return the builder for chaining. Because every build passes the same object, two
 * views built from one builder share their settings and listeners.
 */
package com.obladex.third.pickerview.builder;

import android.content.Context;

import com.obladex.third.pickerview.configure.PickerOptions;
import com.obladex.third.pickerview.listener.OnOptionsSelectChangeListener;
import com.obladex.third.pickerview.listener.OnOptionsSelectListener;
import com.obladex.third.pickerview.view.OptionsPickerView;

/**
 * Builds an OptionsPickerView; listener gets the chosen indexes on confirm.
 */
public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * Fires on each wheel selection with all three current indexes, not only on confirm.
     */
    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mPickerOptions.optionsSelectChangeListener = listener;
        return this;
    }

    /**
     * Wheel text size in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Whether a touch outside the picker closes it.
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        // Read once while the view is being built, so it has to be set before build.
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    /**
     * The item type T is chosen by the caller here; nothing ties it to the lists passed to
     * setPicker later.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
