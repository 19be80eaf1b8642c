/*
 * Builds a dialog whose body is a caller-supplied layout inflated into a root container, framed by
 * an optional title and a cancel/confirm pair with a divider. The constructor sets the content
 * from a resource, looks the views up on the dialog and sizes the window. setCustomView adds the
 * body and applies the width again, and the chained setters change the title and buttons.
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

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.LogUtils;
import com.obladex.base.R;

import java.util.Objects;

public class CustomDialog extends Dialog {

    private TextView titleText;
    private Button buttonCancel;
    private Button buttonConfirm;
    private RelativeLayout titleLayout;
    private LinearLayoutCompat rootLayout;
    private View customView;
    private View buttonBreak;
    /**
     * Constructor context, kept for inflating the custom layout.
     */
    private Context context;

    public CustomDialog(Context context) {
        super(context, R.style.MyBaseDialogStyle);
        // Content must be set first, because the findViewById calls below search the dialog's own
        // view tree.
        setContentView(R.layout.custom_dialog_layout);

        rootLayout = findViewById(R.id.root_layout);
        titleText = findViewById(R.id.title);
        titleLayout = findViewById(R.id.layout_title);
        buttonCancel = findViewById(R.id.btn_cancel);
        buttonConfirm = findViewById(R.id.btn_exit);
        buttonBreak = findViewById(R.id.button_break);
        this.context = context;
        initDialogWidth();
    }

    /**
     * Unlike the other dialogs, an empty title only hides the row and changes no padding.
     */
    public CustomDialog setTitle(String descText) {
        titleText.setText(descText);
        titleLayout.setVisibility(descText.isEmpty() ? View.GONE : View.VISIBLE);

        return this;
    }

    /**
     * Empty text hides cancel and the divider; non-empty text sets label and listener but does not
     * show a hidden button again.
     */
    public CustomDialog setNegativeButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonCancel.setVisibility(View.GONE);
            buttonBreak.setVisibility(View.GONE);
        } else {
            buttonCancel.setText(descText);
            buttonCancel.setOnClickListener(callback);
        }
        return this;
    }

    public CustomDialog setNegativeButton(View.OnClickListener callback) {
        buttonCancel.setText(getContext().getString(R.string.cancel));
        buttonCancel.setOnClickListener(callback);
        return this;
    }

    public CustomDialog setPositiveButton(String descText, View.OnClickListener callback) {
        if (descText.isEmpty()) {
            buttonConfirm.setVisibility(View.GONE);
            buttonBreak.setVisibility(View.GONE);
        } else {
            buttonConfirm.setText(descText);
            buttonConfirm.setOnClickListener(callback);
        }
        return this;
    }

    public CustomDialog setPositiveButton(View.OnClickListener callback) {
        buttonConfirm.setText(getContext().getString(R.string.confirm));
        buttonConfirm.setOnClickListener(callback);
        return this;
    }

    /**
     * inflate with a non-null root attaches the layout to rootLayout and returns rootLayout
     * itself, so customView holds the container rather than the new child. Each call adds another
     * child, and a null layout fails on unboxing.
     */
    public CustomDialog setCustomView(Integer layout) {
        customView = LayoutInflater.from(context).inflate(layout, rootLayout);
        initDialogWidth();
        return this;
    }

    public View getCustomView() {
        return customView;
    }

    // dialog takes 72% of the screen width
    private void initDialogWidth() {
        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow);
        Display display = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Point pSize = new Point();
        display.getSize(pSize);
        // Truncated 72% of the display width; e.g. 720 px gives (int) 518.4 = 518.
        lp.width = (int) (pSize.x * 0.72);
        LogUtils.e("CustomBaseDialog", "width = " + ((int) (pSize.x * 0.72)), "ScreenWidth = " + pSize.x);
        getWindow().setAttributes(lp);
    }
}
