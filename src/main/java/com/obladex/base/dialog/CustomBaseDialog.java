/*
 * Builds a fixed-layout confirmation dialog with an optional title, a message and up to two
 * buttons separated by a divider view. The constructor inflates the layout, caches its child views
 * in fields and sizes the window to a share of the screen width. The chained setters then change
 * the text, listeners and visibility of those cached views, each returning the dialog so calls can
 * be strung together before show().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.R;

import java.util.Objects;

public class CustomBaseDialog extends Dialog {

    private TextView titleText;
    private TextView contentText;
    private Button buttonCancel;
    private Button buttonConfirm;
    private RelativeLayout titleLayout;
    private RelativeLayout contentLayout;
    /**
     * Divider between the two buttons; it is hidden whenever either button is hidden, so no stray
     * line remains beside a single button.
     */
    private View buttonBreak;

    public CustomBaseDialog(Context context) {
        super(context, R.style.MyBaseDialogStyle);
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.custom_base_dialog_layout, null);
        titleText = layoutView.findViewById(R.id.title);
        titleLayout = layoutView.findViewById(R.id.layout_title);
        contentText = layoutView.findViewById(R.id.content);
        contentLayout = layoutView.findViewById(R.id.layout_content);
        buttonCancel = layoutView.findViewById(R.id.btn_cancel);
        buttonConfirm = layoutView.findViewById(R.id.btn_exit);
        buttonBreak = layoutView.findViewById(R.id.button_break);
        setContentView(layoutView);

        Window dialogWindow = getWindow();
        // Fails fast with a NullPointerException if the dialog has no window, before any sizing is
        // attempted.
        Objects.requireNonNull(dialogWindow);
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point pSize = new Point();
        // getSize fills pSize with the display size in pixels, and the cast below truncates; e.g.
        // x = 1080 gives (int) 777.6 = 777.
        display.getSize(pSize);
        // dialog takes 72% of the screen width
        lp.width = (int) (pSize.x * 0.72);
        LogUtils.e("CustomBaseDialog", "width = " + ((int) (pSize.x * 0.72)), "ScreenWidth = " + pSize.x);
        getWindow().setAttributes(lp);
    }

    /**
     * descText must be non-null since isEmpty is called on it. An empty title hides the title row
     * and gives the content 20dp of top and bottom padding, converted to pixels; a non-empty one
     * shows the row and leaves the padding as it is.
     */
    public CustomBaseDialog setTitle(String descText) {
        titleText.setText(descText);
        titleLayout.setVisibility(descText.isEmpty() ? View.GONE : View.VISIBLE);

        if (descText.isEmpty()) {
            contentLayout.setPadding(0, ConvertUtils.dp2px(20), 0, ConvertUtils.dp2px(20));
        }

        return this;
    }

    public CustomBaseDialog setContent(String descText) {
        contentText.setText(descText);

        return this;
    }

    /**
     * An empty label hides the cancel button and the divider and ignores callback; otherwise it
     * sets label and listener but does not make a previously hidden button visible again.
     */
    public CustomBaseDialog setNegativeButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonCancel.setVisibility(View.GONE);
            buttonBreak.setVisibility(View.GONE);
        } else {
            buttonCancel.setText(descText);
            buttonCancel.setOnClickListener(callback);
        }
        return this;
    }

    public CustomBaseDialog setNegativeButton(View.OnClickListener callback) {
        buttonCancel.setText(getContext().getString(R.string.cancel));
        buttonCancel.setOnClickListener(callback);
        return this;
    }

    /**
     * Recolors only the cancel label, using the primary font color from resources.
     */
    public CustomBaseDialog setNegativeButtonLight() {
        buttonCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorPrimary));
        return this;
    }

    public CustomBaseDialog setNegativeButtonGone() {
        buttonCancel.setVisibility(View.GONE);
        buttonBreak.setVisibility(View.GONE);
        return this;
    }

    /**
     * Mirrors setNegativeButton for the confirm button: empty text hides it and the divider.
     */
    public CustomBaseDialog setPositiveButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonConfirm.setVisibility(View.GONE);
            buttonBreak.setVisibility(View.GONE);
        } else {
            buttonConfirm.setText(descText);
            buttonConfirm.setOnClickListener(callback);
        }
        return this;
    }

    public CustomBaseDialog setPositiveButton(View.OnClickListener callback) {
        buttonConfirm.setText(getContext().getString(R.string.confirm));
        buttonConfirm.setOnClickListener(callback);
        return this;
    }
}
