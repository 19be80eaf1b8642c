/*
 * Drives the publish-circle screen's two publish labels from the view model's showPublish flag.
 * setViewModel and changes reported through onFieldChange set bits in mDirtyFlags; executeBindings
 * then snapshots and clears those bits, re-reads showPublish, re-registers its listener and gives
 * tvHPublish and tvPublish opposite visibility values. The constructor maps a seventeen-slot view
 * array in which slots 1 and 2 are the two labels, and it ends with invalidateAll so the first
 * pass covers everything.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class ActivityPublishCircleBindingImpl extends ActivityPublishCircleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 16 hold views found by ID; slots 1 and 2 are left for tvHPublish and
        // tvPublish, which are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.view_2, 10);
        sViewsWithIds.put(R.id.ll_1, 11);
        sViewsWithIds.put(R.id.iv_img, 12);
        sViewsWithIds.put(R.id.iv_emoji, 13);
        sViewsWithIds.put(R.id.iv_key, 14);
        sViewsWithIds.put(R.id.view_3, 15);
        sViewsWithIds.put(R.id.ev, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPublishCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPublishCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, showPublish, is tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.obladex.res.widget.emoji.EmojiEditText) bindings[7]
            , (com.obladex.res.widget.emoji.EmojiView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the two labels carried tags used to locate them; clearing them leaves each
        // view's tag free for other code.
        this.tvHPublish.setTag(null);
        this.tvPublish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it falls inside the 0x7 mask in executeBindings, so
                // the next pass recomputes both labels.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.obladex.circle.ui.circle.PublishCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.circle.ui.circle.PublishCircleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model itself as replaced, which makes the next pass re-read
            // showPublish from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPublish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPublish(androidx.databinding.ObservableBoolean ViewModelShowPublish, int fieldId) {
        // Only whole-object notifications, which an ObservableBoolean sends when its value is set,
        // mark flag 0x1; any other field ID returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change that arrives during this pass
            // set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowPublishGet = null;
        boolean viewModelShowPublishGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShowPublish = null;
        boolean viewModelShowPublishBooleanIsFalseJavaLangObjectNull = false;
        com.obladex.circle.ui.circle.PublishCircleViewModel viewModel = mViewModel;

        // Mask 0x7 covers every flag, so any value change, model swap or invalidation re-reads
        // showPublish.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPublish
                    viewModelShowPublish = viewModel.getShowPublish();
                }
                // Re-registering slot 0 moves the listener to the current showPublish object, or
                // drops it when the model or field is null.
                updateRegistration(0, viewModelShowPublish);


                if (viewModelShowPublish != null) {
                    // read viewModel.showPublish.get()
                    viewModelShowPublishGet = viewModelShowPublish.get();
                }


                // read (viewModel.showPublish.get()) ? (false) : (true)
                viewModelShowPublishBooleanIsFalseJavaLangObjectNull = ((((viewModelShowPublishGet) != (null)) ? (viewModelShowPublishGet.booleanValue() ? false : true) : true) ? true : false);
                // read viewModel.showPublish.get()
                viewModelShowPublishGetBoolean = ((viewModelShowPublishGet) != (null)) ? viewModelShowPublishGet.booleanValue() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two labels always get opposite values: with showPublish true, tvHPublish gets
            // false and tvPublish true; a missing model, field or value counts as false, so
            // tvHPublish gets true and tvPublish false.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHPublish, viewModelShowPublishBooleanIsFalseJavaLangObjectNull);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPublish, viewModelShowPublishGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPublish
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
