/*
 * Binds the address layout to a default address entity and a show-or-hide flag.
 * setDefaultAddressInfo and setHaveDefaultAddress each store their value, mark a dirty bit and
 * schedule a rebind. executeBindings then writes either the name, masked phone and address text,
 * or the visibility of userDefaultLayout. The view model is only stored: no expression here reads
 * it and no observable fields are registered, so only those two setters or invalidateAll cause
 * work.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 14 come from view ids; slots 1 to 4 are bound views without ids
        // (userDefaultLayout, userNameText, userPhoneText, userAddress) and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_toolbar_title, 8);
        sViewsWithIds.put(R.id.default_address, 9);
        sViewsWithIds.put(R.id.user_flag, 10);
        sViewsWithIds.put(R.id.user_edit, 11);
        sViewsWithIds.put(R.id.default_address_delete, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.ll_new, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing bound here is an observable, so onFieldChange never has work to
        // do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.obladex.res.widget.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.obladex.res.widget.swipe.EasySwipeMenuLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the four bound views without ids, as is done for the root.
        this.userAddress.setTag(null);
        this.userDefaultLayout.setTag(null);
        this.userNameText.setTag(null);
        this.userPhoneText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; with haveDefaultAddress still null,
        // that pass leaves userDefaultLayout GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0x9 and 0xa masks, so the next pass writes both the text
                // views and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type.
        if (BR.defaultAddressInfo == variableId) {
            setDefaultAddressInfo((com.obladex.base.entity.RecAddressEntity) variable);
        }
        else if (BR.haveDefaultAddress == variableId) {
            setHaveDefaultAddress((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultAddressInfo(@Nullable com.obladex.base.entity.RecAddressEntity DefaultAddressInfo) {
        this.mDefaultAddressInfo = DefaultAddressInfo;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 mask, so the three text views are rewritten and
            // visibility is not touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultAddressInfo);
        super.requestRebind();
    }
    @Override
    public void setHaveDefaultAddress(@Nullable java.lang.Boolean HaveDefaultAddress) {
        this.mHaveDefaultAddress = HaveDefaultAddress;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa mask, so only the visibility of userDefaultLayout is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.haveDefaultAddress);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.address.AddressViewModel ViewModel) {
        // Stores the reference only: no dirty bit, no property notice and no rebind, since no
        // binding expression in this class uses the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor declared no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; bits set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.base.entity.RecAddressEntity defaultAddressInfo = mDefaultAddressInfo;
        int userDefaultLayoutAndroidVisibilityHaveDefaultAddressViewVISIBLEViewGONE = 0;
        java.lang.String defaultAddressInfoHidePhone = null;
        int haveDefaultAddressViewVISIBLEViewGONE0xAHaveDefaultAddressAndroidVisibilityGoneInvisible = 0;
        java.lang.String defaultAddressInfoSpecifyAddress = null;
        java.lang.String defaultAddressInfoUserName = null;
        java.lang.Boolean haveDefaultAddress = mHaveDefaultAddress;
        boolean haveDefaultAddressAndroidVisibilityGoneInvisible = false;

        if ((dirtyFlags & 0x9L) != 0) {





                // With a null entity the three strings stay null and the text views are each
                // passed null.
                if (defaultAddressInfo != null) {
                    // read defaultAddressInfo.hidePhone()
                    defaultAddressInfoHidePhone = defaultAddressInfo.hidePhone();
                    // read defaultAddressInfo.specifyAddress()
                    defaultAddressInfoSpecifyAddress = defaultAddressInfo.specifyAddress();
                    // read defaultAddressInfo.userName
                    defaultAddressInfoUserName = defaultAddressInfo.getUserName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(haveDefaultAddress)
                haveDefaultAddressAndroidVisibilityGoneInvisible = androidx.databinding.ViewDataBinding.safeUnbox(haveDefaultAddress);
            if((dirtyFlags & 0xaL) != 0) {
                if(haveDefaultAddressAndroidVisibilityGoneInvisible) {
                        // Records in the local copy which side of the ternary was taken, following
                        // flags 4 and 5 of the mapping below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(haveDefaultAddress) ? View.VISIBLE : View.GONE
                haveDefaultAddressViewVISIBLEViewGONE0xAHaveDefaultAddressAndroidVisibilityGoneInvisible = ((haveDefaultAddressAndroidVisibilityGoneInvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            userDefaultLayoutAndroidVisibilityHaveDefaultAddressViewVISIBLEViewGONE = haveDefaultAddressViewVISIBLEViewGONE0xAHaveDefaultAddressAndroidVisibilityGoneInvisible;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAddress, defaultAddressInfoSpecifyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, defaultAddressInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneText, defaultAddressInfoHidePhone);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.userDefaultLayout.setVisibility(userDefaultLayoutAndroidVisibilityHaveDefaultAddressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultAddressInfo
        flag 1 (0x2L): haveDefaultAddress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): haveDefaultAddress ? View.VISIBLE : View.GONE
        flag 5 (0x20L): haveDefaultAddress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
