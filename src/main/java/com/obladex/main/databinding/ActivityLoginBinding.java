/*
 * Declares the typed view fields and the two bindable variables for the login layout, and gives
 * static ways to get an instance while a concrete subclass supplies the variable setters. Each
 * inflate overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which inflates R.layout.activity_login through ViewDataBinding.inflateInternal.
 * The bind pair does the same for a view tree that already exists. The view fields are final and
 * are assigned once in the constructor, in the order the subclass passes them.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login: the login button, agreement box, tab pager and customer-service views, with the loginEnable and viewModel variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.CheckBox cbContent;
    @NonNull
    public final android.widget.TextView checkTipLine;
    @NonNull
    public final android.widget.LinearLayout contentLine;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.ImageView ivBack1;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView mainForgot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLinearlayout;
    @NonNull
    public final android.widget.TextView mainLoginType;
    @NonNull
    public final android.widget.TextView mainRegist;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvCallNumber;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpLogin;
    /**
     * Holds the last value given to setLoginEnable; getLoginEnable returns it as is, so it stays
     * null until a value is set.
     */
    @Bindable
    protected java.lang.Boolean mLoginEnable;
    /**
     * Holds the last value given to setViewModel; getViewModel returns it unchanged and returns
     * null before any call.
     */
    @Bindable
    protected com.obladex.main.ui.login.LoginViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments must arrive in exactly this order, because each one is assigned to the
     * field of the same position.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btLogin
        , android.widget.CheckBox cbContent
        , android.widget.TextView checkTipLine
        , android.widget.LinearLayout contentLine
        , android.widget.TextView contentText
        , android.widget.ImageView ivBack1
        , android.widget.ImageView ivLogo
        , android.widget.TextView mainForgot
        , androidx.constraintlayout.widget.ConstraintLayout mainLinearlayout
        , android.widget.TextView mainLoginType
        , android.widget.TextView mainRegist
        , android.widget.TextView tvCall
        , android.widget.TextView tvCallNumber
        , androidx.viewpager.widget.ViewPager vpLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.cbContent = cbContent;
        this.checkTipLine = checkTipLine;
        this.contentLine = contentLine;
        this.contentText = contentText;
        this.ivBack1 = ivBack1;
        this.ivLogo = ivLogo;
        this.mainForgot = mainForgot;
        this.mainLinearlayout = mainLinearlayout;
        this.mainLoginType = mainLoginType;
        this.mainRegist = mainRegist;
        this.tvCall = tvCall;
        this.tvCallNumber = tvCallNumber;
        this.vpLogin = vpLogin;
    }

    /**
     * Abstract so the subclass can store the value and also mark its bindings dirty; the getter
     * below only reads the stored field and triggers nothing.
     */
    public abstract void setLoginEnable(@Nullable java.lang.Boolean LoginEnable);
    @Nullable
    public java.lang.Boolean getLoginEnable() {
        return mLoginEnable;
    }

    /**
     * The implementing class decides whether a new view model causes a rebind; the getter returns
     * the stored field with no side effect.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.login.LoginViewModel ViewModel);
    @Nullable
    public com.obladex.main.ui.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate: when true the new views are added to root,
     * and root also supplies the layout parameters.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root view has no parent
        // and its XML layout parameters are not resolved against one.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class bind looks up the binding for the view using the activity_login layout
        // id, and the result is cast to this type.
        return (ActivityLoginBinding)bind(component, view, com.obladex.main.R.layout.activity_login);
    }
}
