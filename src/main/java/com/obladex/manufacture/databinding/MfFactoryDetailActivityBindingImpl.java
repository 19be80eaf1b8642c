/*
 * Binds a factory detail screen's views to eight settable variables and to two ObservableBoolean
 * fields of the view model. Setters and observable callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits, computes only the
 * values whose inputs changed, and pushes them to the views. Bit 0x400 marks "everything" and is
 * included in every mask, so the first pass after construction fills every bound view. The
 * follow-line click goes through one reused OnClickListenerImpl that forwards to the current view
 * model.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDetailActivityBindingImpl extends MfFactoryDetailActivityBinding  {

    /**
     * Null because the layout has no included sub-layouts that need separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slots 26 to 55
     * hold views found by id, slots 0 to 25 hold views found by their binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views get no bound expression here and are only exposed as fields through the
        // parent constructor, so each slot number must match the cast index used in the private
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 26);
        sViewsWithIds.put(R.id.search_btn, 27);
        sViewsWithIds.put(R.id.mf_follow_img, 28);
        sViewsWithIds.put(R.id.follow_btn, 29);
        sViewsWithIds.put(R.id.mf_shop_btn, 30);
        sViewsWithIds.put(R.id.share_btn, 31);
        sViewsWithIds.put(R.id.level_text, 32);
        sViewsWithIds.put(R.id.mf_text1_1, 33);
        sViewsWithIds.put(R.id.mf_auth_line, 34);
        sViewsWithIds.put(R.id.file_root_layout, 35);
        sViewsWithIds.put(R.id.file_recycler, 36);
        sViewsWithIds.put(R.id.file_layout, 37);
        sViewsWithIds.put(R.id.file_line, 38);
        sViewsWithIds.put(R.id.tab_layout, 39);
        sViewsWithIds.put(R.id.tab_viewpage, 40);
        sViewsWithIds.put(R.id.product_line, 41);
        sViewsWithIds.put(R.id.product_all, 42);
        sViewsWithIds.put(R.id.product_cat_recycler, 43);
        sViewsWithIds.put(R.id.product_brand_recycler, 44);
        sViewsWithIds.put(R.id.product_recycler, 45);
        sViewsWithIds.put(R.id.more_product_btn, 46);
        sViewsWithIds.put(R.id.top_file_text, 47);
        sViewsWithIds.put(R.id.head_img, 48);
        sViewsWithIds.put(R.id.purchase_btn, 49);
        sViewsWithIds.put(R.id.ll_1, 50);
        sViewsWithIds.put(R.id.connect_btn, 51);
        sViewsWithIds.put(R.id.phone_text, 52);
        sViewsWithIds.put(R.id.phone_text_2, 53);
        sViewsWithIds.put(R.id.iv_back_1, 54);
        sViewsWithIds.put(R.id.tv_error, 55);
    }
    /**
     * Bound views that have no id, so the parent exposes no field for them: slot 24 gets its text
     * colour from the online state and slot 25 is shown only while the factory does not exist.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    /**
     * Created lazily in executeBindings and then reused, so a new view model only swaps its target
     * instead of allocating another listener.
     */
    private OnClickListenerImpl mViewModelFollowClickListener;
    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces this with 0x400
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 56 passed to mapBindings is the size of the bindings array, covering slots 0 to 55 used
     * by the private constructor.
     */
    public MfFactoryDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The parent constructor takes the views in its own declared order, so each bindings index
     * here must match both sViewsWithIds and the layout's tags; slot 0 is the root
     * CoordinatorLayout.
     */
    private MfFactoryDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local field ids 0
        // and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (com.obladex.res.widget.tab.TabLayout) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (com.obladex.base.widget.WrapContentHeightViewPager) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags that identified these views for mapBindings frees the tag for other
        // uses once the views are bound.
        this.addressText.setTag(null);
        this.bottomLine.setTag(null);
        this.categoryText.setTag(null);
        this.companyText.setTag(null);
        this.coordinatorRootLayout.setTag(null);
        this.expendImg.setTag(null);
        this.fileText.setTag(null);
        this.fileTextView.setTag(null);
        this.imgSizeText.setTag(null);
        // The no-id views are read from their slots here, not through the parent, before their
        // tags are cleared.
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mfFollowLine.setTag(null);
        this.mfYearText.setTag(null);
        this.productLayout.setTag(null);
        this.productText.setTag(null);
        this.productTextView.setTag(null);
        this.scrollView.setTag(null);
        this.tabShadow.setTag(null);
        this.toolBar.setTag(null);
        this.topFileTextView.setTag(null);
        this.topHolder.setTag(null);
        this.topProductText.setTag(null);
        this.topProductTextView.setTag(null);
        this.userName.setTag(null);
        this.videoManageSizeText.setTag(null);
        this.videoSizeText.setTag(null);
        // The root tag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x400 is enough because every mask tested in executeBindings includes that
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit, including the 0x400 full-refresh bit, has not yet been
        // consumed by executeBindings.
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
        if (BR.selectIndex == variableId) {
            setSelectIndex((java.lang.Integer) variable);
        }
        else if (BR.isOnline == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else if (BR.showBottomLine == variableId) {
            setShowBottomLine((java.lang.Boolean) variable);
        }
        else if (BR.showTopHolder == variableId) {
            setShowTopHolder((java.lang.Boolean) variable);
        }
        else if (BR.showProductHolder == variableId) {
            setShowProductHolder((java.lang.Boolean) variable);
        }
        else if (BR.scrollIndex == variableId) {
            setScrollIndex((java.lang.Integer) variable);
        }
        else if (BR.detailInfo == variableId) {
            setDetailInfo((com.obladex.manufacture.entity.FactoryDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.factory.FactoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectIndex(int SelectIndex) {
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectIndex);
        super.requestRebind();
    }
    @Override
    public void setIsOnline(@Nullable java.lang.Boolean IsOnline) {
        this.mIsOnline = IsOnline;
    }
    @Override
    public void setShowBottomLine(@Nullable java.lang.Boolean ShowBottomLine) {
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showBottomLine);
        super.requestRebind();
    }
    @Override
    public void setShowTopHolder(@Nullable java.lang.Boolean ShowTopHolder) {
        this.mShowTopHolder = ShowTopHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showTopHolder);
        super.requestRebind();
    }
    @Override
    public void setShowProductHolder(@Nullable java.lang.Boolean ShowProductHolder) {
        this.mShowProductHolder = ShowProductHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showProductHolder);
        super.requestRebind();
    }
    @Override
    public void setScrollIndex(int ScrollIndex) {
        this.mScrollIndex = ScrollIndex;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.scrollIndex);
        super.requestRebind();
    }
    @Override
    public void setDetailInfo(@Nullable com.obladex.manufacture.entity.FactoryDetail DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.detailInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.manufacture.ui.factory.FactoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExpendImg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFactoryExist((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowExpendImg(androidx.databinding.ObservableBoolean ViewModelShowExpendImg, int fieldId) {
        // Only a whole-object change (BR._all) is reported, which is how an ObservableBoolean
        // signals set(); it maps to bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFactoryExist(androidx.databinding.ObservableBoolean ViewModelFactoryExist, int fieldId) {
        // Maps a change of the factory-exists flag to bit 0x2, which masks 0x612 and 0x602 pick
        // up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs during this pass sets
        // a bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectIndex = mSelectIndex;
        java.lang.Boolean showBottomLine = mShowBottomLine;
        java.lang.Boolean showTopHolder = mShowTopHolder;
        java.lang.Boolean showProductHolder = mShowProductHolder;
        int scrollIndex = mScrollIndex;
        com.obladex.manufacture.entity.FactoryDetail detailInfo = mDetailInfo;
        com.obladex.manufacture.ui.factory.FactoryDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable imgSizeTextBackground = null;
        android.graphics.drawable.Drawable videoSizeTextBackground = null;
        android.graphics.drawable.Drawable videoManageSizeTextBackground = null;
        int showTopHolderViewINVISIBLEViewVISIBLE = 0;
        int showTopHolderViewVISIBLEViewGONE = 0;
        int showProductHolderViewVISIBLEViewINVISIBLE = 0;
        int showProductHolderViewVISIBLEViewGONE = 0;
        boolean scrollIndexEquals1 = false;
        boolean scrollIndexEquals2 = false;
        int scrollIndex1ViewVISIBLEViewINVISIBLE = 0;
        int scrollIndex2ViewVISIBLEViewINVISIBLE = 0;
        boolean detailInfoShowYear = false;
        java.lang.String mfYearString = null;
        java.lang.String detailInfoUserInfoRealname = null;
        java.lang.String detailInfoCategoryNamesText = null;
        int isOnlineTextColor = 0;
        java.lang.String detailInfoAddressInfo = null;
        java.lang.String detailInfoCompanyName = null;
        int viewModelShowExpendImgViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelFollowClickListenerValue = null;
        boolean viewModelFactoryExistGet = false;
        boolean viewModelFactoryExistNot = false;
        boolean bottomLineVisible = false;
        int fileTextViewVisibility = 0;
        int productTextViewVisibility = 0;

        // Mask 0x404 covers a selectIndex change or a full refresh.
        if ((dirtyFlags & 0x404L) != 0) {
                boolean selectIndexEquals3 = selectIndex == 3;
                boolean selectIndexEquals2 = selectIndex == 2;
                boolean selectIndexEquals1 = selectIndex == 1;
                if ((dirtyFlags & 0x404L) != 0) {
                    if(selectIndexEquals3) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if(selectIndexEquals2) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x404L) != 0) {
                    if(selectIndexEquals1) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Exactly one of the three texts is highlighted for selectIndex 1, 2 or 3; for
                // example selectIndex 2 gives videoSizeText the confirm background while
                // imgSizeText stays transparent and videoManageSizeText gets the 40-alpha file
                // background. Any other value leaves none highlighted.
                imgSizeTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSizeText.getContext(), ((selectIndexEquals3) ? (R.drawable.phone_call_confirm_bg) : (R.drawable.mf_transparent)));
                videoSizeTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoSizeText.getContext(), ((selectIndexEquals2) ? (R.drawable.phone_call_confirm_bg) : (R.drawable.mf_transparent)));
                videoManageSizeTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoManageSizeText.getContext(), ((selectIndexEquals1) ? (R.drawable.phone_call_confirm_bg) : (R.drawable.mf_file_bg_alpha_40)));
        }
        if ((dirtyFlags & 0x420L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset showTopHolder behaves as
                // false.
                boolean showTopHolderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showTopHolder);
                // The wider mask 0x40010420 also admits the scroll-index branch bits, because the
                // same branch choice is made again in the block at mask 0x40010000.
                if ((dirtyFlags & 0x40010420L) != 0) {
                    if(showTopHolderUnboxed) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    if(showTopHolderUnboxed) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                // The two results are opposite: true hides fileText as INVISIBLE and shows
                // topHolder; false shows fileText and removes topHolder as GONE.
                showTopHolderViewINVISIBLEViewVISIBLE = ((showTopHolderUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                showTopHolderViewVISIBLEViewGONE = ((showTopHolderUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // A null showProductHolder is treated as false, which hides the product views.
                boolean showProductHolderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showProductHolder);
                if ((dirtyFlags & 0x440L) != 0) {
                    if(showProductHolderUnboxed) {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                }
                // True shows all three product views; false makes productLayout and productText
                // GONE but keeps topProductText INVISIBLE, so it still takes up space.
                showProductHolderViewVISIBLEViewINVISIBLE = ((showProductHolderUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                showProductHolderViewVISIBLEViewGONE = ((showProductHolderUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x4a0 adds the showTopHolder bit to the scroll bits, because the in-content file
        // and product texts depend on both inputs.
        if ((dirtyFlags & 0x4a0L) != 0) {
                scrollIndexEquals1 = scrollIndex == 1;
                scrollIndexEquals2 = scrollIndex == 2;
                if ((dirtyFlags & 0x480L) != 0) {
                    if(scrollIndexEquals1) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    if(scrollIndexEquals1) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    if(scrollIndexEquals2) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x480L) != 0) {
                    if(scrollIndexEquals2) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The top tab texts depend only on scrollIndex, so they use the narrower mask
                // 0x480; for example scrollIndex 2 makes topProductTextView VISIBLE and
                // topFileTextView INVISIBLE, while 0 leaves both INVISIBLE.
                if ((dirtyFlags & 0x480L) != 0) {
                    scrollIndex1ViewVISIBLEViewINVISIBLE = ((scrollIndexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    scrollIndex2ViewVISIBLEViewINVISIBLE = ((scrollIndexEquals2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // With a null detailInfo every field below stays null, showYear stays false and the
            // online value unboxes to 0.
            java.lang.Integer detailInfoIsOnline = null;
            com.obladex.manufacture.entity.UserInfo detailInfoUserInfo = null;
            java.lang.String detailInfoEstablishYear = null;
            java.lang.String detailInfoCategoryNames = null;
            if (detailInfo != null) {
                detailInfoIsOnline = detailInfo.isOnline();
                detailInfoUserInfo = detailInfo.getUserInfo();
                detailInfoShowYear = detailInfo.showYear();
                detailInfoCategoryNames = detailInfo.getCategoryNames();
                detailInfoCompanyName = detailInfo.getCompanyName();
                detailInfoEstablishYear = detailInfo.getEstablishYear();
                detailInfoAddressInfo = detailInfo.getAddressInfo();
            }
            int detailInfoIsOnlineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailInfoIsOnline);
            // The year string is built from the string resource with the establish year as its
            // argument on every detailInfo change, whether or not showYear later hides it.
            mfYearString = this.mfYearText.getResources().getString(R.string.mf_year, detailInfoEstablishYear);
            if (detailInfoUserInfo != null) {
                detailInfoUserInfoRealname = detailInfoUserInfo.getRealname();
            }
            // category names are separated by ASCII or full-width commas
            java.lang.String detailInfoCategoryNamesReplaced = null;
            if (detailInfoCategoryNames != null) {
                // For example "A,B，C" becomes "A B C" after this step and the full-width
                // replacement below.
                detailInfoCategoryNamesReplaced = detailInfoCategoryNames.replace(',', ' ');
            }
            // Only the exact value 1 counts as online; null unboxes to 0 and any other number
            // counts as offline.
            boolean detailInfoIsOnlineEquals1 = detailInfoIsOnlineUnboxed == 1;
            if ((dirtyFlags & 0x500L) != 0) {
                if(detailInfoIsOnlineEquals1) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if (detailInfoCategoryNamesReplaced != null) {
                detailInfoCategoryNamesText = detailInfoCategoryNamesReplaced.replace('\uff0c', ' ');
            }
            // The colour is resolved against slot 24's resources: online picks car_type_compare,
            // anything else picks fontColorThird.
            isOnlineTextColor = getColorFromResource(this.mboundView24, ((detailInfoIsOnlineEquals1) ? (R.color.car_type_compare) : (R.color.fontColorThird)));
        }
        // Mask 0x613 joins the view-model, full-refresh, both observable bits and showBottomLine,
        // the inputs of the three view-model-driven groups below.
        if ((dirtyFlags & 0x613L) != 0) {
                if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowExpendImg = null;
                    if (viewModel != null) {
                        viewModelShowExpendImg = viewModel.getShowExpendImg();
                    }
                    // Registers this binding as listener of the current observable under id 0,
                    // replacing the earlier registration; a null view model passes null, so no
                    // observable stays watched.
                    updateRegistration(0, viewModelShowExpendImg);
                    boolean viewModelShowExpendImgGet = false;
                    if(viewModelShowExpendImg != null) {
                        viewModelShowExpendImgGet = viewModelShowExpendImg.get();
                    }
                    if((dirtyFlags & 0x601L) != 0) {
                        if(viewModelShowExpendImgGet) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    // A null view model or observable reads as false, so both expendImg and
                    // tabShadow become GONE.
                    viewModelShowExpendImgViewVISIBLEViewGONE = ((viewModelShowExpendImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // When the view model is null, the listener value stays null and the follow line
                // loses its click listener further down.
                if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                    viewModelFollowClickListenerValue = (((mViewModelFollowClickListener == null) ? (mViewModelFollowClickListener = new OnClickListenerImpl()) : mViewModelFollowClickListener).setValue(viewModel));
                }
                // Mask 0x612 includes showBottomLine because the bottom line's visibility also
                // needs the factory-exists value read here.
                if ((dirtyFlags & 0x612L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelFactoryExist = null;
                    if (viewModel != null) {
                        viewModelFactoryExist = viewModel.getFactoryExist();
                    }
                    updateRegistration(1, viewModelFactoryExist);
                    if(viewModelFactoryExist != null) {
                        viewModelFactoryExistGet = viewModelFactoryExist.get();
                    }
                    if((dirtyFlags & 0x612L) != 0) {
                        if(viewModelFactoryExistGet) {
                            // This branch bit is read again below to decide whether showBottomLine
                            // matters at all.
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        // Computed only under mask 0x602, the one that drives slot 25's visibility
                        // in the apply phase.
                        viewModelFactoryExistNot = !viewModelFactoryExistGet;
                    }
                }
        }
        // Bit 0x4000000 is set only when the factory exists, so showBottomLine is unboxed only
        // then; a null showBottomLine gives false.
        if ((dirtyFlags & 0x4000000L) != 0) {
                bottomLineVisible = androidx.databinding.ViewDataBinding.safeUnbox(showBottomLine);
        }
        // Bits 0x40000000 and 0x10000 mark scrollIndex equal to 1 or 2, so the top-holder value is
        // recomputed from the stored variable even when only scrollIndex changed and the 0x420
        // block was skipped.
        if ((dirtyFlags & 0x40010000L) != 0) {
                boolean showTopHolderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showTopHolder);
                if ((dirtyFlags & 0x40010420L) != 0) {
                    if(showTopHolderUnboxed) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x420L) != 0) {
                    if(showTopHolderUnboxed) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                showTopHolderViewINVISIBLEViewVISIBLE = ((showTopHolderUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
                // For example scrollIndex 1 with showTopHolder true makes fileTextView INVISIBLE,
                // with false makes it VISIBLE, and any index other than 1 makes it INVISIBLE;
                // productTextView follows the same rule for index 2.
                productTextViewVisibility = ((scrollIndexEquals2) ? (showTopHolderViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE));
                fileTextViewVisibility = ((scrollIndexEquals1) ? (showTopHolderViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE));
        }
        // the bottom line only shows while the factory exists
        if ((dirtyFlags & 0x612L) == 0 || !viewModelFactoryExistGet) {
                bottomLineVisible = false;
        }

        // From here each group's values are pushed to the views, guarded by the same masks that
        // computed them, so unchanged views are not touched.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailInfoAddressInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, detailInfoCategoryNamesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, detailInfoCompanyName);
            this.mboundView24.setTextColor(isOnlineTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfYearText, mfYearString);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mfYearText, detailInfoShowYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, detailInfoUserInfoRealname);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            // For example factory exists true with showBottomLine true shows the line; a false
            // factory flag hides it whatever showBottomLine holds.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bottomLine, bottomLineVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The expand image and the tab shadow always share one visibility.
            this.expendImg.setVisibility(viewModelShowExpendImgViewVISIBLEViewGONE);
            this.tabShadow.setVisibility(viewModelShowExpendImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // fileText and topHolder get opposite visibilities from the same showTopHolder value.
            this.fileText.setVisibility(showTopHolderViewINVISIBLEViewVISIBLE);
            this.topHolder.setVisibility(showTopHolderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            this.fileTextView.setVisibility(fileTextViewVisibility);
            this.productTextView.setVisibility(productTextViewVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // Backgrounds go through the binding adapter, so a null drawable from a failed lookup
            // is passed on unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgSizeText, imgSizeTextBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoManageSizeText, videoManageSizeTextBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoSizeText, videoSizeTextBackground);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Slot 25 takes the inverse of the flag used for the scroll view and toolbar, so the
            // content and the slot-25 layout swap places with the factory-exists flag.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView25, viewModelFactoryExistNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.scrollView, viewModelFactoryExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.toolBar, viewModelFactoryExistGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Receives null when no view model is set, which removes any earlier click listener.
            this.mfFollowLine.setOnClickListener(viewModelFollowClickListenerValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.productLayout.setVisibility(showProductHolderViewVISIBLEViewGONE);
            this.productText.setVisibility(showProductHolderViewVISIBLEViewGONE);
            this.topProductText.setVisibility(showProductHolderViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // These two update only on a scrollIndex change or full refresh, not on showTopHolder.
            this.topFileTextView.setVisibility(scrollIndex1ViewVISIBLEViewINVISIBLE);
            this.topProductTextView.setVisibility(scrollIndex2ViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Holds the current view model and forwards each click to its followClickListener with the
     * clicked view; setValue returns null for a null model, so executeBindings never attaches a
     * listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obladex.manufacture.ui.factory.FactoryDetailViewModel value;
        public OnClickListenerImpl setValue(com.obladex.manufacture.ui.factory.FactoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.followClickListener(arg0); 
        }
    }

}
