/*
 * Binds the main screen, which includes a location layout with its own LayoutLocationBinding. The
 * Boolean show-location value is the only bound data. Its setter marks bit 0x2, and
 * executeBindings forwards the value to the included binding and then runs that binding's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each carry over to the included
 * binding as well, so both refresh together.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include, the layout_location file, and its binding lands
        // in slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_location"},
            new int[] {1},
            new int[] {com.obladex.base.R.layout.layout_location});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found by ID. With the include and the root, this gives the five
        // slots passed to mapBindings.
        sViewsWithIds.put(com.obladex.main.R.id.btv_main, 2);
        sViewsWithIds.put(com.obladex.main.R.id.vp_main, 3);
        sViewsWithIds.put(com.obladex.main.R.id.iv_publish, 4);
    }
    @NonNull
    private final com.obladex.base.databinding.LayoutLocationBinding mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obladex.res.widget.bottom.BottomNavigationViewEx) bindings[2]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView1 = (com.obladex.base.databinding.LayoutLocationBinding) bindings[1];
        // Registers the included binding with this one as its container.
        setContainedBinding(this.mboundView1);
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which matches the 0x6 check. The next pass
                // therefore pushes showLocationLayout to the include even if it was never set.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs that
        // work too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.main.MainViewModel) variable);
        }
        else if (BR.showLocationLayout == variableId) {
            setShowLocationLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.main.ui.main.MainViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setShowLocationLayout(@Nullable java.lang.Boolean ShowLocationLayout) {
        this.mShowLocationLayout = ShowLocationLayout;
        synchronized(this) {
            // A change of this value alone is enough to trigger the forward to the include on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLocationLayout);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the include observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLocationLayout = mShowLocationLayout;
        // 0x6 matches the show-location bit or the full-refresh bit. After only
        // setShowLocationLayout the flags are 0x2, and 0x2 & 0x6 is 2, so the value is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setShowLocationLayout(showLocationLayout);
        }
        // Runs the include's bindings in this same pass, so the forwarded value reaches its views
        // now.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showLocationLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
