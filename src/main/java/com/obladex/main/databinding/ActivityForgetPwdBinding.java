/*
 * Exposes the views of the activity_forget_pwd layout as typed final fields: phone, code and two
 * password inputs, two buttons, two toggle buttons and a card view, and holds a
 * ForgetPwdViewModel. The static inflate and bind methods build an instance through
 * ViewDataBinding, which returns the binding mapped to this layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, fixed by the constructor, so callers can use them
     * directly after inflate or bind.
     */
    @NonNull
    public final android.widget.Button btCode;
    @NonNull
    public final android.widget.Button btFinish;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.EditText etAgainPwd;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.ToggleButton tbSwitchAgainPwd;
    @NonNull
    public final android.widget.ToggleButton tbSwitchPwd;
    @Bindable
    protected com.obladex.main.ui.login.ForgetPwdViewModel mViewModel;
    /**
     * The subclass passes the nine views in this parameter order after finding them in the
     * inflated root; the constructor only stores them.
     */
    protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btCode
        , android.widget.Button btFinish
        , androidx.cardview.widget.CardView cardView
        , android.widget.EditText etAgainPwd
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
        , android.widget.ToggleButton tbSwitchAgainPwd
        , android.widget.ToggleButton tbSwitchPwd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCode = btCode;
        this.btFinish = btFinish;
        this.cardView = cardView;
        this.etAgainPwd = etAgainPwd;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.tbSwitchAgainPwd = tbSwitchAgainPwd;
        this.tbSwitchPwd = tbSwitchPwd;
    }
    @Nullable
    public com.obladex.main.ui.login.ForgetPwdViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete binding controls whether setting the view model marks it dirty and
     * rebinds.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.login.ForgetPwdViewModel ViewModel);

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_forget_pwd under root and attaches it only when attachToRoot is
     * true; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent through the two-argument overload.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
    }
    /**
     * Binds a view that has already been inflated, using the default component.
     */
    public static ActivityForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for this layout and casts it to this type.
        return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
    }
}
