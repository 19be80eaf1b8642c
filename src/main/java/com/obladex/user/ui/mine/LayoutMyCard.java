/*
 * Compound card view that inflates layout_my_card into itself and fills its logo, type text and
 * number from XML attributes. Once built, setNum can change only the number.
 */
package com.obladex.user.ui.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obladex.user.R;

public class LayoutMyCard extends LinearLayout {

    private ImageView ivLogo;
    private RelativeLayout rl;
    private TextView tvNum;
    private TextView tvType;

    public LayoutMyCard(Context context) {
        this(context, null);
    }

    public LayoutMyCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutMyCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // When built from code, attrs is null and every lookup returns its default: the logo falls
        // back to ic_no_data_1 and both strings are null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LayoutMyCard);
        int cardLog = typedArray.getResourceId(R.styleable.LayoutMyCard_my_card_log, R.mipmap.ic_no_data_1);
        String cardName = typedArray.getString(R.styleable.LayoutMyCard_my_card_name);
        String cardNum = typedArray.getString(R.styleable.LayoutMyCard_my_card_num);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_my_card, this, true);
        tvType = view.findViewById(R.id.tv_type);
        tvNum = view.findViewById(R.id.tv_num);
        ivLogo = view.findViewById(R.id.iv_logo);
        rl = view.findViewById(R.id.rl_root);

        // A missing or empty attribute keeps whatever text the layout file already holds.
        if (!TextUtils.isEmpty(cardName)) {
            tvType.setText(cardName);
        }
        if (!TextUtils.isEmpty(cardNum)) {
            tvNum.setText(cardNum);
        }
        ivLogo.setImageResource(cardLog);

        // Recycled only after all reads; the TypedArray must not be read after this point.
        typedArray.recycle();
    }

    /**
     * Null or empty input is ignored, so this method cannot clear a number that is already shown.
     */
    public void setNum(String num) {
        if (!TextUtils.isEmpty(num)) {
            tvNum.setText(num);
        }
    }

}
