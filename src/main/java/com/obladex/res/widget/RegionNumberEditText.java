/*
 * An EditText for integers that snaps typed values into a range set by setRegion. setRegion must
 * come first, since it sets numeric input and the bounds, and setTextWatcher then adds the
 * listener that clamps on each change.
 */
package com.obladex.res.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RegionNumberEditText extends AppCompatEditText {
    private int max;
    private int min;
    private Context context;

    public RegionNumberEditText(Context context) {
        super(context);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RegionNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The maximum comes first in the argument order.
     */
    public void setRegion(int max, int min) {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        this.max = max;
        this.min = min;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A bound of -1 turns clamping off.
                if (start >= 0 && min != -1 && max != -1) {
                    try {
                        // Empty or non-numeric text throws and is ignored, so clearing the field
                        // is allowed.
                        int num = Integer.parseInt(charSequence.toString());
                        if (num > max) {
                            //超过范围
                            String str = String.valueOf(max);
                            // Replacing the text fires this method again, but the new value is in
                            // range so nothing further changes.
                            setText(str);
                        } else if (num < min && (long) num * 10 > max) {
                            String str = String.valueOf(min);
                            setText(str);
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
