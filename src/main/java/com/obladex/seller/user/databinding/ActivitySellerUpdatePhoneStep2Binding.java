/*
 * Declares the view fields and the view model slot of the activity_seller_update_phone_step_2
 * layout, plus static inflate and bind entry points that create the binding through the
 * data-binding library. A concrete subclass fills the fields in its constructor and implements
 * setViewModel, which stores the model and asks for a rebind.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel;

/**
 * 修改手机号
 */
public abstract class ActivitySellerUpdatePhoneStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btCode;
    @NonNull
    public final Button btConfirm;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    /**
     * Holds the view model the concrete binding reads while binding; it is set through
     * setViewModel and stays null until one is given.
     */
    @Bindable
    protected UpdatePhoneStep2ViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register; the view arguments come
     * from the slots mapBindings filled.
     */
    protected ActivitySellerUpdatePhoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCode
        , Button btConfirm
        , CardView cardView
        , EditText etCode
        , EditText etPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCode = btCode;
        this.btConfirm = btConfirm;
        this.cardView = cardView;
        this.etCode = etCode;
        this.etPhone = etPhone;
    }
    /**
     * An implementation stores the view model, marks it dirty and requests a rebind, so the views
     * update on the next pass.
     */
    public abstract void setViewModel(@Nullable UpdatePhoneStep2ViewModel viewModel);
    @Nullable
    public UpdatePhoneStep2ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params for
     * the inflated view.
     */
    @NonNull
    public static ActivitySellerUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellerUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellerUpdatePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_seller_update_phone_step_2, root, attachToRoot, component);
    }
    /**
     * Without a parent the inflated root is not attached to anything and gets no layout params
     * from one.
     */
    @NonNull
    public static ActivitySellerUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellerUpdatePhoneStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellerUpdatePhoneStep2Binding>inflateInternal(inflater, R.layout.activity_seller_update_phone_step_2, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static ActivitySellerUpdatePhoneStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellerUpdatePhoneStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_seller_update_phone_step_2, or the cast to this binding type
        // fails.
        return (ActivitySellerUpdatePhoneStep2Binding)bind(component, view, R.layout.activity_seller_update_phone_step_2);
    }
}
