/*
 * Keeps the conversation screen's toolbar views in step with a ConversationViewModel through six
 * observables: name, company name, show-company flag, online flag, shop button text and show-shop
 * flag. Each observable owns one bit in mDirtyFlags, setting the view model owns bit 6, and
 * invalidateAll owns bit 7. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads and re-registers just
 * the observables whose bits are set, then pushes their values to the views. mDirtyFlags is the
 * shared state, guarded by synchronizing on this.
 */
package com.obladex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.BR;
import com.obladex.im.R;

/**
 * Binds the view model's observables onto the views; the flag mapping at the bottom names the dirty bits.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 5 to 10 are
        // found by id, slot 0 is the root, and slots 1 to 4 are the bound views, which mapBindings
        // locates without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.title_line, 7);
        sViewsWithIds.put(R.id.level_img, 8);
        sViewsWithIds.put(R.id.iv_menu, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one slot per view from 0 to 10, so it must
        // grow if a view is added to the map or the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching cases 0 to 5 of onFieldChange and the
        // updateRegistration indexes in executeBindings. The casts pick views out of the bindings
        // array in the order the parent constructor takes them.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[10]
            , (com.obladex.res.widget.MarqueeTextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.obladex.res.widget.MarqueeTextView) bindings[1]
            );
        // Clears the tags these views carried in the inflated layout, now that they are held in
        // fields.
        this.imMarqueetextview.setTag(null);
        this.ivOnline.setTag(null);
        this.tvShop.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 alone is enough because every mask tested in executeBindings includes
            // 0x80, so this one bit forces every observable to be re-read and every view to be
            // set.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or change callback sets a bit until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller knows this
        // layout has no such variable, and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.im.ui.msg.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.im.ui.msg.ConversationViewModel ViewModel) {
        // The field is stored before bit 0x40 is set, so the next executeBindings reads the new
        // view model. Every mask includes 0x40, so a new view model, or null, makes all six
        // observables be fetched and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners of this binding that the viewModel property
        // changed, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings: slot 0
        // is name through slot 5 showShop. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCompany((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShopBtnName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowShop((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a change reported with BR._all, the whole-object id an ObservableField or
        // ObservableBoolean sends when its value is set, marks the bit. Returning true makes the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for name, using bit 0x2. The handlers below repeat it with bits 0x4, 0x8, 0x10
     * and 0x20.
     */
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCompany(androidx.databinding.ObservableBoolean ViewModelShowCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnline(androidx.databinding.ObservableBoolean ViewModelOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopBtnName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopBtnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShop(androidx.databinding.ObservableBoolean ViewModelShowShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null, each observable stays null, its value stays null or false, and
        // its slot's registration is dropped. The views are then given null text and false
        // visibility.
        com.obladex.im.ui.msg.ConversationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
        java.lang.String viewModelCompanyNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCompany = null;
        boolean viewModelShowCompanyGet = false;
        androidx.databinding.ObservableBoolean viewModelOnline = null;
        boolean viewModelOnlineGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopBtnName = null;
        java.lang.String viewModelShopBtnNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowShop = null;
        boolean viewModelShowShopGet = false;

        // 0xff covers all eight flag bits. Each inner mask is one observable's bit plus 0x40 and
        // 0x80. For example, a name change alone gives dirtyFlags 0x1, which passes 0xc1 but fails
        // 0xc2 through 0xe0, so only the name is re-read and only tvToolbarTitle is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // updateRegistration moves the listener in slot 0 onto the observable now
                // returned, so a replaced ObservableField is watched and the old one no longer
                // reaches onChangeViewModelName. It runs even with null, so dropping the view
                // model unhooks the old field.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateRegistration(1, viewModelCompanyName);
                if (viewModelCompanyName != null) {
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelShowCompany = viewModel.getShowCompany();
                }
                updateRegistration(2, viewModelShowCompany);
                if (viewModelShowCompany != null) {
                    viewModelShowCompanyGet = viewModelShowCompany.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelOnline = viewModel.getOnline();
                }
                updateRegistration(3, viewModelOnline);
                if (viewModelOnline != null) {
                    viewModelOnlineGet = viewModelOnline.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelShopBtnName = viewModel.getShopBtnName();
                }
                updateRegistration(4, viewModelShopBtnName);
                if (viewModelShopBtnName != null) {
                    viewModelShopBtnNameGet = viewModelShopBtnName.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelShowShop = viewModel.getShowShop();
                }
                updateRegistration(5, viewModelShowShop);
                if (viewModelShowShop != null) {
                    viewModelShowShopGet = viewModelShowShop.get();
                }
            }
        }
        // The view updates use the same masks as the reads above, so a view is written only when
        // its value was just fetched rather than left at the local's default.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imMarqueetextview, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // imMarqueetextview takes its text and its visibility from two separate observables,
            // companyName and showCompany, each with its own bit, so either can change without
            // touching the other.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.imMarqueetextview, viewModelShowCompanyGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivOnline, viewModelOnlineGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // tvShop likewise takes its text from shopBtnName and its visibility from showShop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, viewModelShopBtnNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvShop, viewModelShowShopGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.companyName
        flag 2 (0x4L): viewModel.showCompany
        flag 3 (0x8L): viewModel.online
        flag 4 (0x10L): viewModel.shopBtnName
        flag 5 (0x20L): viewModel.showShop
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
