/*
 * Binds the login screen layout. It maps the layout's views into the fields of the base binding.
 * It turns two bindable values, a Boolean login-enable flag and a LoginViewModel, into the login
 * button's background and the click commands of the forgot-password and register views. Setters
 * and invalidateAll record changes as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits and re-applies only the parts whose bits are
 * set: 0x1 stands for the flag, 0x2 for the view model and 0x4 for a full refresh.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;
import com.obladex.main.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array built by mapBindings. Slots 0 to 3 do not
        // appear here; they hold the root and the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_1, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.vp_login, 6);
        sViewsWithIds.put(R.id.check_tip_line, 7);
        sViewsWithIds.put(R.id.content_line, 8);
        sViewsWithIds.put(R.id.cb_content, 9);
        sViewsWithIds.put(R.id.content_text, 10);
        sViewsWithIds.put(R.id.main_login_type, 11);
        sViewsWithIds.put(R.id.tv_call, 12);
        sViewsWithIds.put(R.id.tv_call_number, 13);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots, one for each index 0 to 13 used below. The cast
        // order in the private constructor must match these indices, or a view lands in the wrong
        // field or the cast fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the tags that located these views during mapping, so the views carry no leftover
        // tag.
        this.btLogin.setTag(null);
        this.mainForgot.setTag(null);
        this.mainLinearlayout.setTag(null);
        this.mainRegist.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only the full-refresh bit 0x4. That bit still
        // matches both the 0x5 and 0x6 checks in executeBindings, so the first pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and makes the method return false.
        boolean variableSet = true;
        if (BR.loginEnable == variableId) {
            setLoginEnable((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginEnable(@Nullable java.lang.Boolean LoginEnable) {
        this.mLoginEnable = LoginEnable;
        synchronized(this) {
            // Marks only the login-enable bit, so the next pass recomputes the button background
            // and leaves the click commands alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginEnable);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.main.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs after this point
        // sets fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginEnable = mLoginEnable;
        android.graphics.drawable.Drawable btnLoginBackgroundBuf = null;
        boolean loginEnableUnboxed = false;
        com.obladex.main.ui.login.LoginViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand onClickRegisterCommandViewModel = null;
        com.obladex.base.binding.command.BindingCommand onClickForgetPwdCommandViewModel = null;

        // 0x5 matches the login-enable bit or the full-refresh bit. Example: after
        // setLoginEnable(true) the flags are 0x1, and 0x1 & 0x5 is 1, so the enabled gradient is
        // chosen. 0x1 & 0x6 is 0, so the commands are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null Boolean unboxes to false, so a missing value shows the disabled
                // background.
                loginEnableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loginEnable);
            if ((dirtyFlags & 0x5L) != 0) {
                if (loginEnableUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the login button looks disabled until login is enabled
                btnLoginBackgroundBuf = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btLogin.getContext(),
                        loginEnableUnboxed ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both commands stay null, and they are still passed to the
                // click adapter below.
                if (viewModel != null) {
                    // read viewModel.onClickRegisterCommand
                    onClickRegisterCommandViewModel = viewModel.getOnClickRegisterCommand();
                    // read viewModel.onClickForgetPwdCommand
                    onClickForgetPwdCommandViewModel = viewModel.getOnClickForgetPwdCommand();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The background is applied in its own step, after all values have been computed.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btLogin, btnLoginBackgroundBuf);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainForgot, onClickForgetPwdCommandViewModel, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mainRegist, onClickRegisterCommandViewModel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
