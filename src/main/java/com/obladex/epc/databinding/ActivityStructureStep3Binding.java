/*
 * Holds the id-bearing views of activity_structure_step_3, namely back and market images, a
 * rounded background image, a RecyclerView, a RelativeLayout named rootView and three name
 * TextViews, along with the StructureStep3ViewModel. Every inflate and bind factory resolves
 * through ViewDataBinding with this layout id to the concrete subclass, whose constructor sets
 * these final fields once. That subclass also keeps the three name texts filled from observable
 * fields on the model.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.R;
import com.obladex.epc.ui.structure.StructureStep3ViewModel;

public abstract class ActivityStructureStep3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivMarket;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * A RelativeLayout inside the layout, not the binding's root view, which is a separate view
     * returned by getRoot.
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;

    @NonNull
    public final android.widget.TextView tvName1;

    @NonNull
    public final android.widget.TextView tvName2;

    @NonNull
    public final android.widget.TextView tvName3;

    @Bindable
    protected StructureStep3ViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's listener slots; the subclass passes 3, one for each
     * watched name field.
     */
    protected ActivityStructureStep3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.obladex.res.widget.round.RoundedImageView ivBg, android.widget.ImageView ivMarket, androidx.recyclerview.widget.RecyclerView recycler, android.widget.RelativeLayout rootView, android.widget.TextView tvName1, android.widget.TextView tvName2, android.widget.TextView tvName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivMarket = ivMarket;
        this.recycler = recycler;
        this.rootView = rootView;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
    }

    /**
     * Use this rather than assigning mViewModel, since the subclass also flags all three texts for
     * rewriting and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StructureStep3ViewModel viewModel);

    @Nullable
    public StructureStep3ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    public static ActivityStructureStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep3Binding>inflateInternal(inflater, R.layout.activity_structure_step_3, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned tree is detached.
     */
    @NonNull
    public static ActivityStructureStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep3Binding>inflateInternal(inflater, R.layout.activity_structure_step_3, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must come from activity_structure_step_3.
     */
    @NonNull
    public static ActivityStructureStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStructureStep3Binding)bind(component, view, R.layout.activity_structure_step_3);
    }
}
