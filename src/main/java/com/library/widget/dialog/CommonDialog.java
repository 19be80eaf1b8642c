package com.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A dialog around one layout: the subclass fills the layout in convert (called on creation), and
 * the chained calls choose its size, where it slides in from and whether an outside touch closes
 * it, ending with showDialog.
 */
public abstract class CommonDialog {

    public View mRootView;
    private final Dialog mDialog;
    private Animation mShowAnimation;

    public CommonDialog(Context context, int layoutId) {
        mRootView = LayoutInflater.from(context).inflate(layoutId, null);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRootView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        convert(new DialogViewHolder(mRootView));
    }

    public abstract void convert(DialogViewHolder holder);

    private CommonDialog layout(int width, int height) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return this;
    }

    private CommonDialog slide(int gravity, float fromX, float fromY) {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0);
        mShowAnimation.setDuration(300);
        return this;
    }

    public CommonDialog fullScreen() {
        return layout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public CommonDialog fullWidth() {
        return layout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /** At the bottom, sliding up into place. */
    public CommonDialog fromBottom() {
        return slide(Gravity.BOTTOM, 0, 1);
    }

    /** In the middle, sliding up into place. */
    public CommonDialog fromBottomToMiddle() {
        return slide(Gravity.CENTER, 0, 1);
    }

    /** In the middle, sliding in from the right. */
    public CommonDialog fromRightToMiddle() {
        return slide(Gravity.CENTER, 1, 0);
    }

    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommonDialog showDialog() {
        mDialog.show();
        if (mShowAnimation != null) {
            mRootView.startAnimation(mShowAnimation);
        }
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Closes as a back press would (cancel listeners run). */
    public void cancelDialog() {
        mDialog.cancel();
    }
}
