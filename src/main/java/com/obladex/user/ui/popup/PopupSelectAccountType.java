/*
 * Popup listing four account-type options, tv_0 to tv_3, anchored below and to the left of a view.
 * A tap reports the option's index, 0 to 3, to the listener if one is set, then always dismisses.
 * The show and dismiss animations both scale about the popup's top-right corner. Showing shifts
 * the popup right by half the anchor's width.
 */
package com.obladex.user.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import com.obladex.user.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupSelectAccountType extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional; when it is null, a tap only dismisses the popup.
     */
    private onSelectAccountTypeListener listener;

    public PopupSelectAccountType(Context context) {
        super(context);
        setContentView(R.layout.popup_select_account_type);
        setBackground(0);
        findViewById(R.id.tv_0).setOnClickListener(this);
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.tv_3).setOnClickListener(this);
        // Bottom-left gravity places the popup under the anchor, aligned to its left edge before
        // the X offset is applied.
        setPopupGravity(Gravity.BOTTOM | Gravity.LEFT);
    }

    @Override
    public void onClick(View v) {
        // The index reported matches the digit in the view id; any other view id does nothing and
        // leaves the popup open.
        if (v.getId() == R.id.tv_0) {
            if (listener != null) {
                listener.onSelected(0);
            }
            dismiss();
        } else
        if (v.getId() == R.id.tv_1) {
            if (listener != null) {
                listener.onSelected(1);
            }
            dismiss();
        } else
        if (v.getId() == R.id.tv_2) {
            if (listener != null) {
                listener.onSelected(2);
            }
            dismiss();
        } else
        if (v.getId() == R.id.tv_3) {
            if (listener != null) {
                listener.onSelected(3);
            }
            dismiss();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Scales both axes from 0 to 1 about the pivot (1.0, 0.0) of the popup's own size, its
        // top-right corner, so it grows out of that corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(scaleAnimation);
        return set;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // Exact reverse of the show animation: it shrinks back into the same top-right corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(scaleAnimation);
        return set;
    }

    /**
     * 设置popupWindow在v的中下
     */
    @Override
    public void showPopupWindow(View v) {
        // The offset is set before the parent shows the popup so it applies to this showing; for
        // example, a 200 px wide anchor shifts the popup 100 px right.
        setOffsetX(v.getWidth()/2);
        super.showPopupWindow(v);
    }

    public void setOnSelectAccountTypeListener(onSelectAccountTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped option's index, 0 to 3.
     */
    public interface onSelectAccountTypeListener {
        void onSelected(int pos);
    }
}
