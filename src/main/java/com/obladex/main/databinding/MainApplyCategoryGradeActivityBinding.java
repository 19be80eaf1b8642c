/*
 * Exposes the six id-bearing views of main_apply_category_grade_activity as final fields, plus a
 * bindable BrandViewModel slot whose setter MainApplyCategoryGradeActivityBindingImpl implements.
 * Callers get an instance through inflate, which inflates the layout, or through bind, which wraps
 * a root that is already inflated. Each overload without a component argument resolves
 * DataBindingUtil's default component and forwards to its deprecated counterpart. The
 * constructor's parameter order is the order in which the subclass reads the mapped views, so
 * adding a view to the layout means changing both classes together.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_apply_category_grade_activity: three category levels side by side and the search box.
 */
public abstract class MainApplyCategoryGradeActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gradeFirstRecycler;
    @NonNull
    public final android.widget.TextView gradeFirstText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gradeSecondRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gradeThirdRecycler;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText search;
    /**
     * Nullable; set through the subclass setter and returned unchanged by getViewModel.
     */
    @Bindable
    protected com.obladex.base.ui.viewmodel.BrandViewModel mViewModel;

    /**
     * _localFieldCount sizes the observable-field observers in ViewDataBinding; the subclass
     * passes 0.
     */
    protected MainApplyCategoryGradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView gradeFirstRecycler
        , android.widget.TextView gradeFirstText
        , androidx.recyclerview.widget.RecyclerView gradeSecondRecycler
        , androidx.recyclerview.widget.RecyclerView gradeThirdRecycler
        , android.widget.ImageView ivBack
        , android.widget.EditText search
    ) {
        // The superclass stores the component and root, so getRoot returns _root afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeFirstRecycler = gradeFirstRecycler;
        this.gradeFirstText = gradeFirstText;
        this.gradeSecondRecycler = gradeSecondRecycler;
        this.gradeThirdRecycler = gradeThirdRecycler;
        this.ivBack = ivBack;
        this.search = search;
    }

    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandViewModel ViewModel);
    @Nullable
    public com.obladex.base.ui.viewmodel.BrandViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainApplyCategoryGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null, and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainApplyCategoryGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root, and the returned binding still refers
        // to the inflated layout root.
        return ViewDataBinding.<MainApplyCategoryGradeActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_apply_category_grade_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainApplyCategoryGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, by way of the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainApplyCategoryGradeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the returned root to the caller.
        return ViewDataBinding.<MainApplyCategoryGradeActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_apply_category_grade_activity, null, false, component);
    }
    public static MainApplyCategoryGradeActivityBinding bind(@NonNull View view) {
        // Same default component lookup, then the deprecated two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainApplyCategoryGradeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding looks up the binding for view under this layout's id, and the cast
        // narrows the result to this type.
        return (MainApplyCategoryGradeActivityBinding)bind(component, view, com.obladex.main.R.layout.main_apply_category_grade_activity);
    }
}
