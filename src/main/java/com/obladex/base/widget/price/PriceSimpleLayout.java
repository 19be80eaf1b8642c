/*
 * A price display whose setters write to the views immediately, so the call order decides the
 * final state. setLogin switches between the price and the login notice, and setPrice fills the
 * price text. setOriginalPrice draws or hides the struck-through original price against the stored
 * price, and hiddenPrice may replace everything with the apply notice. setPrice should come before
 * setOriginalPrice, and setLogin before hiddenPrice, which unboxes isLogin.
 */
package com.obladex.base.widget.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.obladex.base.R;
import com.obladex.base.dialog.ApplyStatusDialogUtil;
import com.obladex.base.utils.PriceUtils;
import com.obladex.base.widget.EllipsisTextView;

public class PriceSimpleLayout extends RelativeLayout {
    private TextView priceUnitText, priceText;
    private EllipsisTextView originalPriceText;
    private Double price;
    private Boolean hiddenPrice, isLogin;

    public PriceSimpleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hiddenPrice = false;
        LayoutInflater.from(context).inflate(R.layout.custom_combination_price_simple_layout, this, true);

        priceUnitText = findViewById(R.id.price_unit);
        priceText = findViewById(R.id.tv_price);
        originalPriceText = findViewById(R.id.tv_original_price);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceSimpleLayout);
        if (null != typedArray) {

            float priceUnitTextSize = typedArray.getDimension(R.styleable.PriceSimpleLayout_price_unit_text_size
                    , context.getResources().getDimension(R.dimen.sp10));
            float priceTextSize = typedArray.getDimension(R.styleable.PriceSimpleLayout_price_text_size
                    , context.getResources().getDimension(R.dimen.sp12));
            priceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitTextSize);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
        }
        typedArray.recycle();
    }

    public PriceSimpleLayout setLogin(Boolean login) {
        isLogin = login;
        // This also re-shows the unit view, which undoes a GONE left by a zero price.
        priceUnitText.setText(login ? R.string.price_unit : R.string.price_just_for_login);
        priceUnitText.setVisibility(VISIBLE);
        priceText.setVisibility(login ? VISIBLE : GONE);
        originalPriceText.setVisibility(login ? VISIBLE : GONE);
        return this;
    }

    public PriceSimpleLayout setPrice(Double price) {
        this.price = price;
        // Null counts as zero; the price view then shows the not-provided text and the currency
        // unit is hidden.
        Double priceNum = price == null ? 0.0 : price;
        if (priceNum == 0 || priceNum == 0) {
            priceText.setText(R.string.price_not_provide);
            priceUnitText.setVisibility(GONE);
        } else {
            priceText.setText(PriceUtils.priceFormat(priceNum.toString()));
        }
        return this;
    }

    public PriceSimpleLayout setOriginalPrice(Double originalPrice) {
        // A null stored price compares as 0.0, so an original price of 5.0 is shown when no price
        // was set; equal values hide it.
        if (null == originalPrice || 0 == originalPrice
                || 0 == originalPrice || originalPrice - (null == price ? 0.0 : price) == 0) {
            originalPriceText.setVisibility(GONE);
        } else {
            originalPriceText.setVisibility(VISIBLE);
            SpanUtils.with(originalPriceText).append(getContext().getString(R.string.price_unit))
                    .setStrikethrough()
                    .append(PriceUtils.priceFormat(originalPrice.toString()))
                    .setStrikethrough().create();
            // Hides the whole view when its text would be ellipsized, so no truncated amount
            // appears.
            originalPriceText.setOnEllipsisListener((isEllipsized, lineNum) ->
                    originalPriceText.setVisibility(isEllipsized ? GONE : VISIBLE)
            );
        }
        return this;
    }

    public PriceSimpleLayout setOriginalVisibility(Boolean visibility) {
        originalPriceText.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public PriceSimpleLayout hiddenPrice() {
        // When logged out, this delegates to setLogin(false), which restores the login notice.
        if (isLogin) {
            hiddenPrice = new ApplyStatusDialogUtil().hiddenPrice();
            // When not hidden, both views are made visible again regardless of earlier rules,
            // including a GONE set by setOriginalPrice.
            priceText.setVisibility(hiddenPrice ? GONE : VISIBLE);
            originalPriceText.setVisibility(hiddenPrice ? GONE : VISIBLE);
            if (hiddenPrice) priceUnitText.setText(R.string.price_for_apply);
            // The unit is re-shown even when the price is not hidden, for example after
            // setPrice(0.0) had hidden it.
            if (priceUnitText.getVisibility() == GONE) priceUnitText.setVisibility(VISIBLE);
        } else setLogin(false);
        return this;
    }
}
