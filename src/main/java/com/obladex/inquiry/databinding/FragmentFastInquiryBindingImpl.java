/*
 * Connects the fast-inquiry layout to a FastInquiryViewModel. The observable brandName, carInfo
 * and address strings fill tvBrand, etCar and tvAddress. Text typed into etCar flows back into
 * carInfo through an inverse listener, and a click on the publish button goes to
 * onSaveClickCommand. Setters and change callbacks set bits in mDirtyFlags, and executeBindings
 * takes and clears the bits, then updates only the affected views. The click listener and text
 * watcher are attached only on a pass that carries the all flag.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;
import com.obladex.inquiry.generated.callback.OnClickListener;

public class FragmentFastInquiryBindingImpl extends FragmentFastInquiryBinding implements com.obladex.inquiry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each unbound view id to slots 5 to 15 of the 16-element bindings array. Slots 0 to
        // 4 hold the root and the views with bound attributes.
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.rv_img, 6);
        sViewsWithIds.put(R.id.ll_add, 7);
        sViewsWithIds.put(R.id.v_5, 8);
        sViewsWithIds.put(R.id.tv_invoice, 9);
        sViewsWithIds.put(R.id.rg, 10);
        sViewsWithIds.put(R.id.rb_no_need, 11);
        sViewsWithIds.put(R.id.rb_need, 12);
        sViewsWithIds.put(R.id.tv_quality, 13);
        sViewsWithIds.put(R.id.rv_quality, 14);
        sViewsWithIds.put(R.id.v_4, 15);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Runs when etCar's text changes once the watcher is installed. It reads the current text and
     * writes it into carInfo only if both the view model and carInfo exist; otherwise the edit is
     * dropped. The write sets flag 0x2, and the next pass calls setText on etCar with the same
     * string, which TextViewBindingAdapter skips when the text is unchanged, so no loop forms.
     */
    private androidx.databinding.InverseBindingListener etCarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carInfo.get()
            //         is viewModel.carInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCar);
            // localize variables for thread safety
            // viewModel.carInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelCarInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;
            // viewModel.carInfo != null
            boolean viewModelCarInfoJavaLangObjectNull = false;


            // mViewModel is read into a local once, so both null checks and the write refer to the
            // same model even if it is replaced meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCarInfo = viewModel.getCarInfo();

                viewModelCarInfoJavaLangObjectNull = (viewModelCarInfo) != (null);
                if (viewModelCarInfoJavaLangObjectNull) {




                    viewModelCarInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFastInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFastInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching local field ids 0 to 2. The view
        // arguments follow the superclass parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        // The tags that let these views be found during mapping are cleared so they don't stay on
        // the views.
        this.btPublish.setTag(null);
        this.etCar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBrand.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, the flag that installs the click listener and text watcher.
                // Every text mask also contains 0x10, so all three texts refresh as well.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the three text masks but is not the 0x10 listener bit, so a new model
            // refreshes the texts without reattaching listeners. The listeners read mViewModel
            // when they fire, so they follow the new model anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration index: 0 is brandName, 1 is carInfo, 2 is
        // address. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Only a whole-value change (BR._all), as ObservableField reports on set, marks the field
        // dirty; other ids schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during the pass
            // trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandNameGet = null;
        com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;
        java.lang.String viewModelCarInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressInfo = null;
        java.lang.String viewModelAddressInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;

        // Example: an address change sets 0x4; 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 &
        // 0x1a are zero, so only tvAddress is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.getBrandName();
                    }
                    // Called even with null, so a listener on a replaced or removed model's field
                    // is dropped.
                    updateRegistration(0, viewModelBrandName);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carInfo
                        viewModelCarInfo = viewModel.getCarInfo();
                    }
                    updateRegistration(1, viewModelCarInfo);


                    if (viewModelCarInfo != null) {
                        // read viewModel.carInfo.get()
                        viewModelCarInfoGet = viewModelCarInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressInfo = viewModel.getAddress();
                    }
                    updateRegistration(2, viewModelAddressInfo);


                    if (viewModelAddressInfo != null) {
                        // read viewModel.address.get()
                        viewModelAddressInfoGet = viewModelAddressInfo.get();
                    }
            }
        }
        // True only after invalidateAll or on the all-ones starting value, so listeners are
        // attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btPublish.setOnClickListener(mCallback2);
            // Only the after-change InverseBindingListener is given, which makes typed text in
            // etCar flow back into carInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value reaches the adapter when there is no model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCar, viewModelCarInfoGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressInfoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelBrandNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;
        // The click is ignored when no view model is set. sourceId is not checked because this
        // binding has a single callback.
        if (viewModel != null) {
            viewModel.onSaveClickCommand(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.brandName
        flag 1 (0x2L): viewModel.carInfo
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
