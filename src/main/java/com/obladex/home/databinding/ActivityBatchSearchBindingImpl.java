/*
 * Connects the batch search layout to a BatchSearchViewModel: it wires up the layout's views,
 * watches six observable fields of the view model and copies their values into the views. A change
 * never touches a view directly; it only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * bits are set. Text typed into either edit field goes back into the view model's demand field
 * through the two inverse listeners, and a change to demand then sets the text of both fields.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

public class ActivityBatchSearchBindingImpl extends ActivityBatchSearchBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to slots 8–12 of the bindings array; these views have ids but no binding
        // expressions, while slots 0–7 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.ll_vin_name, 9);
        sViewsWithIds.put(R.id.car_img, 10);
        sViewsWithIds.put(R.id.rl_1, 11);
        sViewsWithIds.put(R.id.tv_h_content, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etContent's text changes (the watcher is attached in executeBindings on a full
        // refresh) and copies the text into viewModel.demand; it does nothing when the view model
        // or its demand field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.demand.get()
            //         is viewModel.demand.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // Reads mViewModel once into a local, so the null check and the call below use the
            // same object.
            com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDemand = viewModel.getDemand();
                if (viewModelDemand != null) {
                    // Setting demand notifies this binding through registration 4, which marks bit
                    // 0x10 and rewrites both edit texts on the next pass; the adapter's setText
                    // skips text equal to what is shown, so the round trip does not loop.
                    viewModelDemand.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the listener above but for etContentOem; both fields write the same demand value, so
     * typing in one also replaces the text of the other on the next rebind.
     */
    private androidx.databinding.InverseBindingListener etContentOemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.demand.get()
            //         is viewModel.demand.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContentOem);
            com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDemand = viewModel.getDemand();
                if (viewModelDemand != null) {
                    viewModelDemand.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and collects 13 views into an array, placed by
     * their binding tags or by sViewsWithIds.
     */
    public ActivityBatchSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can track, matching registration
        // ids 0–5 used by executeBindings and onFieldChange; the views follow in the order the
        // superclass constructor declares them.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[10]
            , (com.obladex.base.widget.MyEditText) bindings[6]
            , (com.obladex.base.widget.MyEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the views'
        // tags free.
        this.btSearch.setTag(null);
        this.etContent.setTag(null);
        this.etContentOem.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVinCar.setTag(null);
        this.tvVinName.setTag(null);
        this.vinLine.setTag(null);
        this.vinText.setTag(null);
        // Tags the root with this binding so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so this one bit makes
                // the next pass refresh every view and attach the text watchers; assigning instead
                // of OR-ing drops other pending bits, which 0x80 already covers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.search.vin.BatchSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.home.ui.search.vin.BatchSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so a new view model, or null, makes the next
            // pass re-read all six fields and move each registration to the new observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; ids 0 to 5 map to
        // bits 0x1 to 0x20 in the same order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCarTYpe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDemand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVinShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoSearch(androidx.databinding.ObservableBoolean ViewModelShowNoSearch, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by ObservableBoolean.set) mark the bit;
        // returning true tells the base class a rebind is needed, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the remaining fields: carName 0x2, carVin 0x4, carTYpe 0x8, demand 0x10,
     * vinShow 0x20.
     */
    private boolean onChangeViewModelCarName(androidx.databinding.ObservableField<java.lang.String> ViewModelCarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarVin(androidx.databinding.ObservableField<java.lang.String> ViewModelCarVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTYpe(androidx.databinding.ObservableField<java.lang.String> ViewModelCarTYpe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDemand(androidx.databinding.ObservableField<java.lang.String> ViewModelDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVinShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVinShow, int fieldId) {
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
        // Takes and clears the flags inside the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowNoSearchGet = false;
        java.lang.String viewModelDemandGet = null;
        android.graphics.drawable.Drawable btSearchAndroidDrawableDrawableRId = null;
        java.lang.String viewModelCarNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarVin = null;
        java.lang.Boolean viewModelVinShowGet = null;
        androidx.databinding.ObservableBoolean viewModelShowNoSearch = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVinShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarTYpe = null;
        com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDemand = null;
        java.lang.String viewModelCarTYpeGet = null;
        java.lang.String viewModelCarVinGet = null;
        boolean viewModelShowNoSearchGetBoolean = false;

        // 0xff covers bits 0–7; when none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is 0x80 (full refresh) | 0x40 (new view model) | 0x1 (showNoSearch
                // changed); each block below uses the same form with its own field bit.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showNoSearch
                            viewModelShowNoSearch = viewModel.getShowNoSearch();
                        }
                        // Registers id 0 on the current observable, or drops the old registration
                        // when it is null, so later changes reach onFieldChange case 0.
                        updateRegistration(0, viewModelShowNoSearch);


                        // With no view model or no field the value stays false, so the negation is
                        // true and the button gets common_button_gradient_bg; only showNoSearch
                        // true selects the _disable drawable.
                        if (viewModelShowNoSearch != null) {
                            // read viewModel.showNoSearch.get()
                            viewModelShowNoSearchGet = viewModelShowNoSearch.get();
                        }


                        // read !viewModel.showNoSearch.get()
                        viewModelShowNoSearchGetBoolean = !viewModelShowNoSearchGet;
                        if ((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= (viewModelShowNoSearchGetBoolean) ? (long) 0x200L : 0x100L;
                        }


                        // read !viewModel.showNoSearch.get() ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
                        btSearchAndroidDrawableDrawableRId = androidx.appcompat.content.res.AppCompatResources.getDrawable(btSearch.getContext(), viewModelShowNoSearchGetBoolean ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
                }
                // 0xc2 covers carName, shown in tvVinName; a missing view model or field leaves
                // the text null.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carName
                            viewModelCarName = viewModel.getCarName();
                        }
                        updateRegistration(1, viewModelCarName);


                        if (viewModelCarName != null) {
                            // read viewModel.carName.get()
                            viewModelCarNameGet = viewModelCarName.get();
                        }
                }
                // 0xc4 covers carVin, shown in vinText.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carVin
                            viewModelCarVin = viewModel.getCarVin();
                        }
                        updateRegistration(2, viewModelCarVin);


                        if (viewModelCarVin != null) {
                            // read viewModel.carVin.get()
                            viewModelCarVinGet = viewModelCarVin.get();
                        }
                }
                // 0xc8 covers carTYpe, shown in tvVinCar.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carTYpe
                            viewModelCarTYpe = viewModel.getCarTYpe();
                        }
                        updateRegistration(3, viewModelCarTYpe);


                        if (viewModelCarTYpe != null) {
                            // read viewModel.carTYpe.get()
                            viewModelCarTYpeGet = viewModelCarTYpe.get();
                        }
                }
                // 0xd0 covers demand; the one value read here feeds both edit texts.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.demand
                            viewModelDemand = viewModel.getDemand();
                        }
                        updateRegistration(4, viewModelDemand);


                        if (viewModelDemand != null) {
                            // read viewModel.demand.get()
                            viewModelDemandGet = viewModelDemand.get();
                        }
                }
                // 0xe0 covers vinShow, a boxed Boolean that stays null when the view model or
                // field is missing and is passed on as is.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vinShow
                            viewModelVinShow = viewModel.getVinShow();
                        }
                        updateRegistration(5, viewModelVinShow);


                        if (viewModelVinShow != null) {
                            // read viewModel.vinShow.get()
                            viewModelVinShowGet = viewModelVinShow.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Views are written only after all reads are done, each behind the same mask as its
            // read, so a bit for one field never rewrites another field's view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSearch, btSearchAndroidDrawableDrawableRId);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelDemandGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContentOem, viewModelDemandGet);
        }
        // The watchers are attached only when bit 0x80 is set; a new view model does not need them
        // reattached, since the listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContentOem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentOemandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVinCar, viewModelCarTYpeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVinName, viewModelCarNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // vinLine receives the vinShow value, which may be null.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.vinLine, viewModelVinShowGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // vinText shows carVin; like the other setText calls, null gives empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinText, viewModelCarVinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNoSearch
        flag 1 (0x2L): viewModel.carName
        flag 2 (0x4L): viewModel.carVin
        flag 3 (0x8L): viewModel.carTYpe
        flag 4 (0x10L): viewModel.demand
        flag 5 (0x20L): viewModel.vinShow
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.showNoSearch.get()
        flag 9 (0x200L): !viewModel.showNoSearch.get()
    flag mapping end*/
}
