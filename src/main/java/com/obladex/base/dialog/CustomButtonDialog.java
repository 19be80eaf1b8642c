/*
 * Builds a confirmation dialog with an optional title, a message, a cancel/confirm pair and a
 * separate single button that can replace the pair. The constructor inflates the layout, caches
 * the child views and sizes the window to a share of the screen width. Chained setters then change
 * text, listeners, visibility and the confirm button's start margin, each returning the dialog.
 * Hiding cancel always goes with a margin reset on confirm, which needs confirm's layout params to
 * be LinearLayout ones.
 */
package com.obladex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.obladex.base.R;

import java.util.Objects;

public class CustomButtonDialog extends Dialog {

    private TextView titleText;
    private TextView contentText;
    private Button buttonCancel;
    /**
     * Alternative lone button; in this class only setSingleButton makes it visible, while
     * setSingButton just fills its label and listener or hides it.
     */
    private Button buttonSingle;
    private Button buttonConfirm;
    private RelativeLayout titleLayout;
    private RelativeLayout contentLayout;

    public CustomButtonDialog(Context context) {
        super(context, R.style.MyBaseDialogStyle);
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.custom_button_dialog_layout, null);
        titleText = layoutView.findViewById(R.id.title);
        titleLayout = layoutView.findViewById(R.id.layout_title);
        contentText = layoutView.findViewById(R.id.content);
        contentLayout = layoutView.findViewById(R.id.layout_content);
        buttonCancel = layoutView.findViewById(R.id.btn_cancel);
        buttonConfirm = layoutView.findViewById(R.id.btn_exit);
        buttonSingle = layoutView.findViewById(R.id.btn_cancel_single);
        setContentView(layoutView);

        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow);
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point pSize = new Point();
        display.getSize(pSize);
        // Width is the screen width times 0.7733333333333333, truncated; e.g. 1080 px gives (int)
        // 835.2 = 835.
        lp.width = (int) (pSize.x * 0.7733333333333333);
        getWindow().setAttributes(lp);
    }

    /**
     * Same title rule as the base dialog: an empty title hides the title row and pads the content
     * 20dp top and bottom; descText must be non-null.
     */
    public CustomButtonDialog setTitle(String descText) {
        titleText.setText(descText);
        titleLayout.setVisibility(descText.isEmpty() ? View.GONE : View.VISIBLE);

        if (descText.isEmpty()) {
            contentLayout.setPadding(0, ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20));
        }

        return this;
    }

    public CustomButtonDialog setContent(String descText) {
        contentText.setText(descText);

        return this;
    }

    /**
     * With no label the cancel button is hidden and confirm's start margin is set to 0, so no
     * start margin remains beside the missing button. The cast throws if confirm's parent is not a
     * LinearLayout.
     */
    public CustomButtonDialog setNegativeButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonCancel.setVisibility(View.GONE);
            LinearLayout.LayoutParams confirmLayoutParams = (LinearLayout.LayoutParams) buttonConfirm.getLayoutParams();
            confirmLayoutParams.setMarginStart(0);
            buttonConfirm.setLayoutParams(confirmLayoutParams);
        } else {
            buttonCancel.setText(descText);
            buttonCancel.setOnClickListener(callback);
        }
        return this;
    }

    /**
     * Empty text hides the single button; otherwise it sets label and listener but does not show
     * the button, so setSingleButton is still needed.
     */
    public CustomButtonDialog setSingButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonSingle.setVisibility(View.GONE);
        } else {
            buttonSingle.setText(descText);
            buttonSingle.setOnClickListener(callback);
        }
        return this;
    }

    public CustomButtonDialog setNegativeButton(View.OnClickListener callback) {
        buttonCancel.setText(getContext().getString(R.string.cancel));
        buttonCancel.setOnClickListener(callback);
        return this;
    }

    /**
     * Same hiding and margin reset as setNegativeButton with an empty label.
     */
    public CustomButtonDialog setNegativeButtonGone() {
        buttonCancel.setVisibility(View.GONE);
        LinearLayout.LayoutParams confirmLayoutParams = (LinearLayout.LayoutParams) buttonConfirm.getLayoutParams();
        confirmLayoutParams.setMarginStart(0);
        buttonConfirm.setLayoutParams(confirmLayoutParams);
        return this;
    }

    /**
     * Hides only confirm; cancel keeps its margins, and this dialog has no divider to hide.
     */
    public CustomButtonDialog setPositiveButtonGone() {
        buttonConfirm.setVisibility(View.GONE);
        return this;
    }

    /**
     * Swaps the pair for the single button; a later setPositiveButton or setNegativeButton call
     * sets text and listeners but does not show the pair again.
     */
    public CustomButtonDialog setSingleButton() {
        buttonConfirm.setVisibility(View.GONE);
        buttonCancel.setVisibility(View.GONE);
        buttonSingle.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * An empty label hides confirm; otherwise label and listener are set without changing
     * visibility.
     */
    public CustomButtonDialog setPositiveButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonConfirm.setVisibility(View.GONE);
        } else {
            buttonConfirm.setText(descText);
            buttonConfirm.setOnClickListener(callback);
        }
        return this;
    }

    public CustomButtonDialog setPositiveButton(View.OnClickListener callback) {
        buttonConfirm.setText(getContext().getString(R.string.confirm));
        buttonConfirm.setOnClickListener(callback);
        return this;
    }
}
