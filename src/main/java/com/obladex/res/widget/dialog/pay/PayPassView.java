/*
 * Builds its layout in code: a title bar with a close key, six framed boxes, a forget link and a
 * three-column keypad. Every key press goes through press(), which edits mPass and redraws the
 * boxes from its length. At six digits, press() empties both the buffer and the boxes before
 * calling onPassFinish. The close and forget taps only forward to the listener, and the view never
 * hides itself. With no listener set, a finished password is dropped.
 */
package com.obladex.res.widget.dialog.pay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six-digit payment password pad: the digits typed on its own keypad fill six boxes as dots; the
 * sixth digit hands the password to the listener and clears the boxes for another try.
 */
public class PayPassView extends LinearLayout {

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    /**
     * Sets both the number of boxes and the length at which the password is handed over.
     */
    private static final int LENGTH = 6;

    private final TextView[] mBoxes = new TextView[LENGTH];
    private final TextView mForget;
    /**
     * Holds the typed digits in order. It never holds more than LENGTH, because it is emptied as
     * soon as it reaches that length.
     */
    private final StringBuilder mPass = new StringBuilder();
    private OnPayClickListener mListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("×", 22, Color.parseColor("#666666"));
        close.setPadding(dp(16), 0, dp(16), 0);
        close.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayClose();
            }
        });
        bar.addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48)));
        TextView title = text("请输入支付密码", 16, Color.parseColor("#333333"));
        bar.addView(title, new LayoutParams(0, dp(48), 1));
        // An empty 48dp cell that balances the close key, so the weighted title sits centred
        // across the bar.
        bar.addView(new TextView(context), new LayoutParams(dp(48), dp(48)));
        addView(bar);

        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable frame = new GradientDrawable();
            // A 1 px frame, not converted from dp.
            frame.setStroke(1, Color.parseColor("#CCCCCC"));
            mBoxes[i] = text("", 20, Color.BLACK);
            mBoxes[i].setBackground(frame);
            boxes.addView(mBoxes[i], new LayoutParams(dp(44), dp(44)));
        }
        LayoutParams boxesLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxesLp.topMargin = boxesLp.bottomMargin = dp(12);
        addView(boxes, boxesLp);

        mForget = text("忘记密码？", 14, Color.parseColor("#0084FF"));
        mForget.setGravity(Gravity.END);
        mForget.setPadding(dp(16), 0, dp(16), dp(12));
        mForget.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayForget();
            }
        });
        addView(mForget);

        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        keypad.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Twelve keys fill four rows of three. The empty label leaves a cell with no listener and
        // no white background, so it shows the keypad grey. The last key works as backspace in
        // press().
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (String key : keys) {
            TextView button = text(key, 20, Color.BLACK);
            if (!key.isEmpty()) {
                button.setBackgroundColor(Color.WHITE);
                button.setOnClickListener(v -> press(key));
            }
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            lp.height = dp(52);
            // The 1 px gaps let the grey keypad background show as grid lines.
            lp.setMargins(1, 1, 1, 1);
            keypad.addView(button, lp);
        }
        addView(keypad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void press(String key) {
        // Deleting from an empty buffer changes nothing, but the boxes are still redrawn.
        if ("删除".equals(key)) {
            if (mPass.length() > 0) {
                mPass.deleteCharAt(mPass.length() - 1);
            }
        } else if (mPass.length() < LENGTH) {
            mPass.append(key);
        }
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mPass.length() ? "●" : "");
        }
        // For example, on the sixth digit the boxes fill, then clear at once, and the listener
        // gets the six digits with the buffer already empty and ready for a new try.
        if (mPass.length() == LENGTH) {
            String pass = mPass.toString();
            mPass.setLength(0);
            for (TextView box : mBoxes) {
                box.setText("");
            }
            if (mListener != null) {
                mListener.onPassFinish(pass);
            }
        }
    }

    /**
     * Text of the forget-password link; an empty text hides the link.
     */
    public void setForgetText(String text) {
        mForget.setText(text);
        // TextUtils.isEmpty treats both null and "" as empty.
        mForget.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        mListener = listener;
    }

    private TextView text(String text, float sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 44 at density 2.75 gives 121.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
