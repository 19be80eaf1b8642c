/*
 * Wires nine views of the publish popup to a shared click path and forwards each click to the
 * bound PublishPopup. The constructor fills a twelve-slot view array through mapBindings and
 * passes the views to the superclass. It then creates nine OnClickListener instances, each
 * carrying its own source number, and calls invalidateAll so the first executeBindings installs
 * them. Clicks come back through _internalCallbackOnClick, which reads mMethod at click time, so a
 * PublishPopup swapped in with setMethod takes effect without reinstalling listeners. mDirtyFlags,
 * guarded by synchronized(this), records which of its two inputs changed since the last
 * executeBindings.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.generated.callback.OnClickListener;

public class MainPublishPopupBindingImpl extends MainPublishPopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Pins the two views that have only ids to slots 10 and 11 of the array mapBindings fills.
        // The constructor reads them back from exactly those indices, so both places must change
        // together.
        sViewsWithIds.put(R.id.main_textview, 10);
        sViewsWithIds.put(R.id.main_textview2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * One listener per clickable view. They differ only in the source number they hand to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public MainPublishPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: slot 0 is the root ConstraintLayout, slots 1 to 9 are the
        // clickable views, and slots 10 and 11 are the two plain text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainPublishPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // mainPublishClose comes from slot 9 and mainPublishScan from slot 1. The 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.mainPublishClose.setTag(null);
        this.mainPublishScan.setTag(null);
        this.mainPublishScanText.setTag(null);
        this.mainPublishSelectCar.setTag(null);
        this.mainPublishSelectCarText.setTag(null);
        this.mainPublishSend.setTag(null);
        this.mainPublishSendText.setTag(null);
        this.mainPublishVin.setTag(null);
        this.mainPublishVinText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 9);
        // Each number is also a case label in _internalCallbackOnClick. executeBindings pairs them
        // with views, for example mCallback9 with mainPublishClose and mCallback1 with
        // mainPublishScan.
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x2 so that the first executeBindings attaches all nine listeners. Without it,
        // the views would never get a click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone makes executeBindings do all of its work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.method == variableId) {
            setMethod((com.obladex.main.ui.main.PublishPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMethod(@Nullable com.obladex.main.ui.main.PublishPopup Method) {
        this.mMethod = Method;
        synchronized(this) {
            // executeBindings never tests 0x1, so storing a new PublishPopup installs no listeners
            // again. The new object is simply read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.method);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter running at the same time
            // sets its bit on the fresh value and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.main.ui.main.PublishPopup method = mMethod;
        // Only a full invalidation installs listeners. Example: the constructor leaves 0x2, and
        // 0x2 & 0x2 is nonzero, so all nine are set. A later setMethod leaves 0x1, and 0x1 & 0x2
        // is 0, so no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mainPublishClose.setOnClickListener(mCallback9);
            this.mainPublishScan.setOnClickListener(mCallback1);
            this.mainPublishScanText.setOnClickListener(mCallback5);
            this.mainPublishSelectCar.setOnClickListener(mCallback3);
            this.mainPublishSelectCarText.setOnClickListener(mCallback7);
            this.mainPublishSend.setOnClickListener(mCallback4);
            this.mainPublishSendText.setOnClickListener(mCallback8);
            this.mainPublishVin.setOnClickListener(mCallback2);
            this.mainPublishVinText.setOnClickListener(mCallback6);
        }
    }

    /**
     * Runs on each click with the listener's source number. All nine cases do the same thing: they
     * call clickEvent with the clicked view, so PublishPopup receives the view but never the
     * number. mMethod is read once into a local so the null check and the call use the same
     * reference. With no PublishPopup set, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // method != null
        boolean Method1 = false;
        // method
        com.obladex.main.ui.main.PublishPopup method = mMethod;

        switch(sourceId) {
            case 9: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 7: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 8: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 5: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 6: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 4: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 1: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                // method != null
                Method1 = (method) != (null);
                // method != null
                if (Method1) {
                    method.clickEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): method
        flag 1 (0x2L): null
    flag mapping end*/
}
