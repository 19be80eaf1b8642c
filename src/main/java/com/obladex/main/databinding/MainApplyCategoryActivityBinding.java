/*
 * Declares the typed view handles and bindable variables that callers use for layout
 * main_apply_category_activity, and leaves the setters to MainApplyCategoryActivityBindingImpl.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id, so the data binding library decides the concrete instance returned. The view fields
 * are final and filled once by the constructor. The m-prefixed variables are written through the
 * subclass setters and read back by the getters.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_apply_category_activity: the category list with its letter side bar; selectCount and singleChoose hold the selection state.
 */
public abstract class MainApplyCategoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView letterText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.obladex.res.widget.side.SideBar sb;
    @Bindable
    protected int mSelectCount;
    /**
     * Read by getSingleChoose; the subclass setter writes it and notifies under the singleChoose
     * id.
     */
    @Bindable
    protected boolean mSingleChoose;
    /**
     * Nullable; stays null until setViewModel or setVariable with the viewModel id stores a model.
     */
    @Bindable
    protected com.obladex.base.ui.viewmodel.BrandViewModel mViewModel;

    /**
     * _localFieldCount sizes the observers ViewDataBinding keeps for observable fields; the
     * subclass passes 0, so nothing is observed.
     */
    protected MainApplyCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView letterText
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.obladex.res.widget.side.SideBar sb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.letterText = letterText;
        this.recycler = recycler;
        this.sb = sb;
    }

    public abstract void setSelectCount(int SelectCount);
    public int getSelectCount() {
        return mSelectCount;
    }

    public abstract void setSingleChoose(boolean SingleChoose);
    public boolean getSingleChoose() {
        return mSingleChoose;
    }

    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandViewModel ViewModel);
    @Nullable
    public com.obladex.base.ui.viewmodel.BrandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainApplyCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Resolves DataBindingUtil's default component, which is null if none was set, and
        // delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainApplyCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With a null root, the root
        // element's layout_ attributes have no parent to resolve against.
        return ViewDataBinding.<MainApplyCategoryActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_apply_category_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainApplyCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainApplyCategoryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<MainApplyCategoryActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_apply_category_activity, null, false, component);
    }
    public static MainApplyCategoryActivityBinding bind(@NonNull View view) {
        // Same default component lookup as the inflate overloads, then the deprecated two-argument
        // bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainApplyCategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of view under this layout's id; the cast narrows
        // the library's ViewDataBinding result to this type.
        return (MainApplyCategoryActivityBinding)bind(component, view, com.obladex.main.R.layout.main_apply_category_activity);
    }
}
