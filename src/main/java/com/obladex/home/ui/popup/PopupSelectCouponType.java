/*
 * Shows a popup with four choices, tv_0 to tv_3, anchored below a view. Each tap reports that
 * choice's index (0 to 3) to the registered listener, if any, and then dismisses the popup. The
 * show and dismiss animations scale the popup from and to its top-right corner.
 */
package com.obladex.home.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.obladex.home.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupSelectCouponType extends BasePopupWindow implements View.OnClickListener {
    private onSelectAccountTypeListener listener;

    public PopupSelectCouponType(Context context) {
        super(context);
        setContentView(R.layout.popup_select_coupon_type);

        setBackground(0);

        // All four choices share this class's onClick, which tells them apart by view id.
        findViewById(R.id.tv_0).setOnClickListener(this);
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.tv_3).setOnClickListener(this);

        // BOTTOM places the popup below the anchor, and LEFT lines it up with the anchor's left
        // side before showPopupWindow adds its horizontal offset.
        setPopupGravity(Gravity.BOTTOM|Gravity.LEFT);

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_0){
            // With no listener set, a tap still closes the popup but reports nothing.
            if(listener != null)
                listener.onSelected(0);
            dismiss();
            return;
        }
        if(v.getId() == R.id.tv_1){
            if(listener != null)
                listener.onSelected(1);
            dismiss();
            return;
        }
        // tv_3 is tested before tv_2, which has no effect because each view has its own id. A
        // click from any other view neither notifies nor dismisses.
        if(v.getId() == R.id.tv_3){
            if(listener != null)
                listener.onSelected(3);
            dismiss();
            return;
        }
        if(v.getId() == R.id.tv_2){
            if(listener != null)
                listener.onSelected(2);
            dismiss();
            return;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        // A pivot of 1 relative to self on X and 0 on Y is the top-right corner, so the popup
        // grows from 0 to full size outward from that point.
        Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(scaleAnimation);
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        AnimationSet set = new AnimationSet(true);
        // This reverses the show animation and shrinks the popup back into the same top-right
        // corner.
        Animation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        set.setInterpolator(new DecelerateInterpolator());
        set.addAnimation(scaleAnimation);
        return set;
    }

    @Override
    public void showPopupWindow(View v) {
        // Shifts the popup right by half the anchor's width; for an anchor 200 px wide the popup
        // starts 100 px right of its left edge.
        setOffsetX(v.getWidth()/2);
        super.showPopupWindow(v);
    }

    /**
     * The index passed to onSelected is 0 to 3 and matches the tv_ suffix of the tapped view.
     */
    public interface onSelectAccountTypeListener{
        void onSelected(int index);
    }

    public void setOnSelectAccountTypeListener(onSelectAccountTypeListener listener) {
        this.listener = listener;
    }
}
