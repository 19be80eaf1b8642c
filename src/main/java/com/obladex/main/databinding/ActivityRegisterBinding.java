/*
 * Declares the binding type for the registration screen layout. It exposes the layout's input
 * fields, buttons, toggles, agreement views and toolbar as final fields, plus a RegisterViewModel
 * and a Boolean register-enable value. The constructor only stores the views a subclass hands in,
 * in the order of its parameters. The two abstract setters are left to that subclass, and the
 * getters return the last stored value. The static inflate and bind methods create or attach a
 * binding for the activity_register layout; the shorter overloads pass the default component to
 * the deprecated ones.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    /**
     * Every view field is final, so each button and input stays fixed once the constructor has
     * run.
     */
    @NonNull
    public final android.widget.Button btCode;
    @NonNull
    public final android.widget.Button btRegister;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    /**
     * The five EditText fields from here on are the screen's text inputs.
     */
    @NonNull
    public final android.widget.EditText etAgainPwd;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etInvitation;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView mainLogin;
    @NonNull
    public final android.widget.TextView mainLoginTip;
    @NonNull
    public final android.widget.ToggleButton tbSwitchAgainPwd;
    @NonNull
    public final android.widget.ToggleButton tbSwitchPwd;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvAgree;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * Uses the resource module's MarqueeTextView type, so callers get that class without a cast.
     */
    @NonNull
    public final com.obladex.res.widget.MarqueeTextView tvToolbarTitle;
    /**
     * Marked as bindable, so a subclass setter can report changes through notifyPropertyChanged
     * with the matching BR id.
     */
    @Bindable
    protected com.obladex.main.ui.login.RegisterViewModel mViewModel;
    @Bindable
    protected java.lang.Boolean mRegisterEnable;

    /**
     * The parameter order matches the field order. A subclass must pass the views in exactly this
     * order, because each argument is stored into the field of the same name.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btCode
        , android.widget.Button btRegister
        , android.widget.CheckBox cbAgreement
        , android.widget.EditText etAgainPwd
        , android.widget.EditText etCode
        , android.widget.EditText etInvitation
        , android.widget.EditText etPhone
        , android.widget.EditText etPwd
        , android.widget.ImageView ivBack
        , android.widget.TextView mainLogin
        , android.widget.TextView mainLoginTip
        , android.widget.ToggleButton tbSwitchAgainPwd
        , android.widget.ToggleButton tbSwitchPwd
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvAgree
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvConfirm
        , com.obladex.res.widget.MarqueeTextView tvToolbarTitle
    ) {
        // The superclass takes the binding component, root view and local field count before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCode = btCode;
        this.btRegister = btRegister;
        this.cbAgreement = cbAgreement;
        this.etAgainPwd = etAgainPwd;
        this.etCode = etCode;
        this.etInvitation = etInvitation;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivBack = ivBack;
        this.mainLogin = mainLogin;
        this.mainLoginTip = mainLoginTip;
        this.tbSwitchAgainPwd = tbSwitchAgainPwd;
        this.tbSwitchPwd = tbSwitchPwd;
        this.toolBar = toolBar;
        this.tvAgree = tvAgree;
        this.tvAgreement = tvAgreement;
        this.tvConfirm = tvConfirm;
        this.tvToolbarTitle = tvToolbarTitle;
    }
    public abstract void setViewModel(@Nullable com.obladex.main.ui.login.RegisterViewModel ViewModel);
    @Nullable
    public com.obladex.main.ui.login.RegisterViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by a subclass, so only that code decides what a change of this value updates.
     */
    public abstract void setRegisterEnable(@Nullable java.lang.Boolean RegisterEnable);
    @Nullable
    public java.lang.Boolean getRegisterEnable() {
        return mRegisterEnable;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_register and attaches it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned binding's root is not yet in any view
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_register.
        return (ActivityRegisterBinding)bind(component, view, com.obladex.main.R.layout.activity_register);
    }
}
