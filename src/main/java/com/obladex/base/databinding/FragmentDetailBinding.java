/*
 * Gives callers typed access to the fragment_detail layout. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_detail layout id and
 * casts the result to this type. The overloads without a component fill in DataBindingUtil's
 * default component. The subclass supplies setViewModel and the binding pass, while this class
 * holds the container view and the stored view model.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.R;

/**
 * Holds fl_content of fragment_detail, the container DetailFragment fills with a web view or a
 * no-data placeholder.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat flContent;
    // variables
    @Bindable
    protected com.obladex.base.base.NoViewModel mViewModel;

    /**
     * Only the subclass calls this, once its views are mapped; flContent is set here and, being
     * final, never reassigned.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat flContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel);


    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public com.obladex.base.base.NoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params; with true, the
     * inflated view is also added to it.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_detail maps to this binding type.
        return (FragmentDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given (null root, attachToRoot false), so the inflated view stays detached
     * until the caller adds it to a hierarchy.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, null, false, bindingComponent);
    }

    /**
     * Binds with the default component; the deprecated overload takes one explicitly.
     */
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated fragment_detail layout.
        return (FragmentDetailBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_detail);
    }
}
