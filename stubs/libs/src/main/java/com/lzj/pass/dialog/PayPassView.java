/**
 * Stand-in for PayPassView 1.x's PayPassView (not served here): a close button, a six-digit entry and a
 * "forgot" link; the listener hears when six digits are in, when it is closed and when the link is tapped.
 */
package com.lzj.pass.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayPassView extends LinearLayout {
    private static final int PASS_LENGTH = 6;

    private final TextView mForget;
    private OnPayClickListener mListener;

    public interface OnPayClickListener {
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();
    }

    public PayPassView(Context context) {
        super(context);
        setOrientation(VERTICAL);

        LinearLayout top = new LinearLayout(context);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setPadding(24, 8, 24, 8);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        top.addView(close);
        top.addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(top);

        // In this stub a plain system EditText replaces the library's six password boxes and its
        // built-in number keypad.
        EditText pass = new EditText(context);
        pass.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pass.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASS_LENGTH)});
        pass.setGravity(Gravity.CENTER);
        pass.setHint("6位数字");
        addView(pass);

        mForget = new TextView(context);
        mForget.setText("忘记密码?");
        mForget.setGravity(Gravity.END);
        mForget.setPadding(24, 16, 24, 16);
        addView(mForget);

        close.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayClose();
            }
        });
        mForget.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayForget();
            }
        });
        pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASS_LENGTH && mListener != null) {
                    mListener.onPassFinish(s.toString());
                }
            }
        });
    }

    public void setForgetText(String text) {
        mForget.setText(text);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        mListener = listener;
    }
}
