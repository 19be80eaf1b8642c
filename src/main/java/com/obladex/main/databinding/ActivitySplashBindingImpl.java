/*
 * Keeps the splash skip button and ad image in step with three observables of SplashViewModel.
 * Each observable owns one local slot and one dirty bit: onFieldChange sets that bit when the
 * observable reports a change, setViewModel sets the view-model bit, and invalidateAll sets the
 * full-refresh bit. executeBindings copies and clears the bits under the object's lock, re-reads
 * and re-registers only the observables those bits reach, then writes only the affected view
 * properties.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.ui.splash.SplashViewModel;

/**
 * Binds the splash screen: the skip button shows viewModel.countDown while viewModel.showCountDown
 * is true, and the ad image loads viewModel.image.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_jump, 1);
        sViewsWithIds.put(R.id.iv_ad, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 countDown, 1 showCountDown, 2 image.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; each of the three masks in executeBindings includes
            // it, so the next pass rewrites text, visibility and image.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new view model re-reads all three observables and
            // moves their registrations to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications for slots 0 to 2 count; any other field id or slot
        // returns false, while true lets the base class request a rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // slot 0 -> 0x1, slot 1 -> 0x2, slot 2 -> 0x4
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCountDown = null;
        String viewModelCountDownGet = null;
        ObservableBoolean viewModelShowCountDown = null;
        boolean viewModelShowCountDownGet = false;
        ObservableField<String> viewModelImage = null;
        String viewModelImageGet = null;

        // 0x19 is 0x10 | 0x8 | 0x1; for example dirtyFlags 0x1 from a countDown change passes this
        // test but fails 0x1a and 0x1c, so only the button text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.countDown
                viewModelCountDown = viewModel.getCountDown();
            }
            // Re-registering slot 0 moves the change listener to the current countDown, or removes
            // it when viewModel or countDown is null.
            updateRegistration(0, viewModelCountDown);
            if (viewModelCountDown != null) {
                viewModelCountDownGet = viewModelCountDown.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2: a showCountDown change, a new view model or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.showCountDown
                viewModelShowCountDown = viewModel.getShowCountDown();
            }
            updateRegistration(1, viewModelShowCountDown);
            if (viewModelShowCountDown != null) {
                viewModelShowCountDownGet = viewModelShowCountDown.get();
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4: an image change, a new view model or a full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.image
                viewModelImage = viewModel.getImage();
            }
            updateRegistration(2, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The text is null when the view model or its countDown is missing.
            TextViewBindingAdapter.setText(this.btJump, viewModelCountDownGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model or observable leaves the flag false, so the button becomes GONE
            // and takes no layout space.
            this.btJump.setVisibility(viewModelShowCountDownGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The URI is null when the view model or its image field is missing; setImageUri
            // receives it together with 0 as given.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAd, viewModelImageGet, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countDown
        flag 1 (0x2L): viewModel.showCountDown
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
