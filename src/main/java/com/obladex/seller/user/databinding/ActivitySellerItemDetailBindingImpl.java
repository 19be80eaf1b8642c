/*
 * Fills the item detail views from five observable fields of ItemDetailViewModel and keeps them
 * current. A bit in mDirtyFlags records each pending change: each observable's listener sets its
 * own bit, setViewModel sets 0x20 and invalidateAll sets 0x40. requestRebind leads to
 * executeBindings, which takes and clears the bits under the lock. It then re-reads only the
 * groups whose bit, or the 0x20 or 0x40 bit, is set, and writes the results to the views. Reading
 * each observable also re-points listener slot 0 to 4 at it, so later changes arrive through
 * onFieldChange.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerItemDetailBindingImpl extends ActivitySellerItemDetailBinding {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, using indices 9 to 37. For example
        // R.id.banner goes to 10, so bindings[10] is cast to Banner. Indices 0 to 8 are views that
        // the binding writes to or the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_circle_back, 12);
        sViewsWithIds.put(R.id.tv_detail_title, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.cl_1, 15);
        sViewsWithIds.put(R.id.tv_h_price, 16);
        sViewsWithIds.put(R.id.tv_o_price, 17);
        sViewsWithIds.put(R.id.tv_h_oem, 18);
        sViewsWithIds.put(R.id.ll_oem, 19);
        sViewsWithIds.put(R.id.tv_oem, 20);
        sViewsWithIds.put(R.id.iv_more_oem, 21);
        sViewsWithIds.put(R.id.ll_position, 22);
        sViewsWithIds.put(R.id.tv_position, 23);
        sViewsWithIds.put(R.id.iv_more, 24);
        sViewsWithIds.put(R.id.v_1, 25);
        sViewsWithIds.put(R.id.ll_1, 26);
        sViewsWithIds.put(R.id.tv_service, 27);
        sViewsWithIds.put(R.id.ll_img, 28);
        sViewsWithIds.put(R.id.v_2, 29);
        sViewsWithIds.put(R.id.ll_2, 30);
        sViewsWithIds.put(R.id.tv_car, 31);
        sViewsWithIds.put(R.id.v_3, 32);
        sViewsWithIds.put(R.id.tv_detail, 33);
        sViewsWithIds.put(R.id.v_4, 34);
        sViewsWithIds.put(R.id.fl_content, 35);
        sViewsWithIds.put(R.id.bt_edit, 36);
        sViewsWithIds.put(R.id.iv_h_circle_back, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the text of viewModel.codeMsg.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives the negation of viewModel.show, the same value as llState.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * The 38 is the size of the bindings array, covering indices 0 through 37. mapBindings walks
     * the tree and puts each found view at its index.
     */
    public ActivitySellerItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index handed to super must match the order of the parent constructor's
     * parameters. For example bindings[2] is tvToolbarTitle and bindings[4] is tvTax. The 5
     * reserves the listener slots used by updateRegistration.
     */
    private ActivitySellerItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            );
        // These views were located for binding rather than only by id, so their tag is cleared
        // once they are in the array.
        this.appBar.setTag(null);
        this.llBottom.setTag(null);
        this.llState.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTax.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Records this binding on the root view, so a later bind on that root finds it.
        setRootTag(root);
        // Sets every group's trigger bit, so the first executeBindings reads all five observables
        // and registers their listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((com.obladex.seller.user.ui.store.ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then reads no observables, drops their listeners and passes
     * false or null to the views.
     */
    public void setViewModel(@Nullable com.obladex.seller.user.ui.store.ItemDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five group masks, so a new model causes every field to be
            // re-read.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the viewModel property changed, before the views
        // are rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTax((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, the id an observable reports when its whole value is set; any other id
     * leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelShow(androidx.databinding.ObservableBoolean ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets the price bit 0x2, so only the price read and tvPrice run again unless other bits are
     * also set.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * The codeMsg bit 0x4 reruns only the codeMsg read and the mboundView7 text.
     */
    private boolean onChangeViewModelCodeMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * The title bit 0x8 reruns only the title read and the toolbar title text.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * The tax bit 0x10 reruns only the tax read and the tvTax visibility.
     */
    private boolean onChangeViewModelTax(androidx.databinding.ObservableBoolean ViewModelTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during this pass does not mix values from
        // two models.
        com.obladex.seller.user.ui.store.ItemDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTaxGet = false;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelCodeMsgGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGetViewModelShowGetBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeMsg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableBoolean viewModelShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelTax = null;

        // 0x7f covers all seven bits; with none set, no observable is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the show bit 0x1 plus the view-model bit 0x20 and the all bit 0x40; the
            // other groups follow the same pattern with 0x62, 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.show
                        viewModelShow = viewModel.getShow();
                    }
                    // Registering null when there is no model removes the listener from the
                    // previous show observable.
                    updateRegistration(0, viewModelShow);


                    // With no observable, show stays false, so appBar and llBottom get false and
                    // the two inverse views get true.
                    if (viewModelShow != null) {
                        // read viewModel.show.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet = viewModelShow.get();
                    }


                    // read !viewModel.show.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowGetViewModelShowGetBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeMsg
                        viewModelCodeMsg = viewModel.getCodeMsg();
                    }
                    updateRegistration(2, viewModelCodeMsg);


                    if (viewModelCodeMsg != null) {
                        // read viewModel.codeMsg.get()
                        viewModelCodeMsgGet = viewModelCodeMsg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tax
                        viewModelTax = viewModel.getTax();
                    }
                    updateRegistration(4, viewModelTax);


                    if (viewModelTax != null) {
                        // read viewModel.tax.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTaxGet = viewModelTax.get();
                    }
            }
        }
        // Views are written only for groups marked dirty, using the values read above in this same
        // pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.appBar, androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llBottom, androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet);
            // For example, show true gives true to appBar and llBottom and false to llState and
            // mboundView8.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llState, androidxDatabindingViewDataBindingSafeUnboxViewModelShowGetViewModelShowGetBoolean0);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelShowGetViewModelShowGetBoolean0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Under 0x64 the text tracks codeMsg; with no model the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCodeMsgGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Under 0x62 the text tracks price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Under 0x70 visibility tracks tax, and is false when there is no model or tax
            // observable.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTax, androidxDatabindingViewDataBindingSafeUnboxViewModelTaxGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Under 0x68 the text tracks title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.show
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.codeMsg
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.tax
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
