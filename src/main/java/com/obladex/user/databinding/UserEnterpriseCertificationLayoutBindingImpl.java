/*
 * Maps one int status to the text of goEnterprise. The constructor indexes the inflated tree,
 * passes the four views to the parent and requests a full pass. setVariable ends in
 * setApplyStatus, which flags bit 0x1 and asks for a rebind. executeBindings then writes one of
 * three fixed labels.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class UserEnterpriseCertificationLayoutBindingImpl extends UserEnterpriseCertificationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 4. Slot 1 is goEnterprise, found through its binding
        // expression, and slot 0 is the root, giving the size 5 used below.
        sViewsWithIds.put(R.id.go_enterprise_root, 2);
        sViewsWithIds.put(R.id.go_enterprise_img, 3);
        sViewsWithIds.put(R.id.error_enterprise, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserEnterpriseCertificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserEnterpriseCertificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // errorEnterprise is slot 4, goEnterprise slot 1, goEnterpriseImg slot 3 and
        // goEnterpriseRoot slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Of the four views, only goEnterprise is bound to an expression, so it is the only one
        // besides the root whose tag is cleared.
        this.goEnterprise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 belongs to applyStatus.
                mDirtyFlags = 0x2L;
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
        if (BR.applyStatus == variableId) {
            // The value must be a non-null Integer. It is unboxed for the int setter, so a null
            // value throws NullPointerException.
            setApplyStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyStatus(int ApplyStatus) {
        this.mApplyStatus = ApplyStatus;
        synchronized(this) {
            // Calls made before the scheduled pass only OR the same bit again, and the last stored
            // status wins.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyStatus);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means hasPendingBindings reports false once this pass has
            // taken the flags.
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers an applyStatus change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            int applyStatus0_0 = mApplyStatus;
            // Nested choice: 2 selects the first literal, 3 the second, and any other value,
            // including the default 0, the third. Example: setApplyStatus(3) sets 0x1, the next
            // pass sees 0x1 & 0x3 = 1, and the second label is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goEnterprise, ((applyStatus0_0) == (2)) ? ("审核中") : (((applyStatus0_0) == (3)) ? ("重新认证") : ("去认证")));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
