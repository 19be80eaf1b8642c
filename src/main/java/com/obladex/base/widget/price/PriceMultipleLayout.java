/*
 * A price display built in two phases. The fluent setters only store the login, factory,
 * manufacture, price and original-price values, and create() turns them into text and visibility
 * on the unit, integer, decimal and struck-through original-price views. create() checks
 * logged-out first, then factory, then hidden-price; each of these replaces the unit text with a
 * notice and hides the other views. The price and original price are drawn only when none of them
 * applies. hiddenPrice() reads its flag from ApplyStatusDialogUtil at the moment it is called, so
 * it must precede create().
 */
package com.obladex.base.widget.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obladex.base.R;
import com.obladex.base.dialog.ApplyStatusDialogUtil;
import com.obladex.base.utils.PriceUtils;
import com.obladex.base.widget.EllipsisTextView;

public class PriceMultipleLayout extends RelativeLayout {
    private TextView priceUnitText, priceText, priceDotText;
    private EllipsisTextView originalPriceText;
    /**
     * create() unboxes these flags, so setManufacture and setFactory need non-null values.
     */
    private Boolean hiddenPrice = false, isManufacture = false, isFactory = false;
    private Double originalPrice, price;
    /**
     * Null means unset; create() then fills it from shared preferences and keeps that value for
     * later calls.
     */
    private Boolean isLogin;

    public PriceMultipleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_combination_price_multiple_layout, this, true);

        priceUnitText = findViewById(R.id.tv_price_unit);
        priceText = findViewById(R.id.tv_price);
        priceDotText = findViewById(R.id.tv_price_dot);
        originalPriceText = findViewById(R.id.original_price);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceMultipleLayout);
        if (null != typedArray) {
            float priceUnitTextSize = typedArray.getDimension(R.styleable.PriceMultipleLayout_priceUnitTextSize
                    , context.getResources().getDimension(R.dimen.sp10));
            float priceTextSize = typedArray.getDimension(R.styleable.PriceMultipleLayout_priceTextSize
                    , context.getResources().getDimension(R.dimen.sp14));
            float priceDotSize = typedArray.getDimension(R.styleable.PriceMultipleLayout_priceDotTextSize
                    , context.getResources().getDimension(R.dimen.sp10));
            // The attribute values are already in pixels, so COMPLEX_UNIT_PX applies them without
            // further scaling; the defaults are sp10, sp14 and sp10.
            priceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitTextSize);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
            priceDotText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceDotSize);
        }
        typedArray.recycle();
    }

    public PriceMultipleLayout setLogin(Boolean login) {
        isLogin = login;
        return this;
    }

    public PriceMultipleLayout setManufacture(Boolean manufacture) {
        isManufacture = manufacture;
        return this;
    }

    public PriceMultipleLayout setFactory(Boolean factory) {
        isFactory = factory;
        return this;
    }

    public PriceMultipleLayout setPrice(Double price) {
        this.price = price;
        return this;
    }

    private PriceMultipleLayout drawPrice() {
        // Null or zero shows the not-provided text in the unit view and hides both number views.
        if (null == price || 0 == price || 0 == price) {
            priceUnitText.setText(R.string.price_not_provide);
            priceText.setVisibility(GONE);
            priceDotText.setVisibility(GONE);
        } else {
            priceUnitText.setText(R.string.price_unit);
            priceText.setVisibility(VISIBLE);
            // The price is formatted to two decimals, passed through PriceUtils.priceFormat, then
            // split at the dot. If the formatted value is 12.50, priceText gets 12 and
            // priceDotText gets .50; with no dot the decimal view is hidden.
            String[] priceType = PriceUtils.priceFormat(String.format("%.2f", price)).split("\\.");
            priceText.setText(priceType[0]);
            priceDotText.setVisibility(priceType.length > 1 ? VISIBLE : GONE);
            if (priceType.length > 1) {
                priceDotText.setText("." + priceType[1]);
            }
        }
        return this;
    }

    public PriceMultipleLayout setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    private PriceMultipleLayout drawOriginalPrice() {
        // Hidden when absent, zero or equal to the current price. It is also hidden when the
        // current price is absent.
        if (null == originalPrice || 0 == originalPrice
                || 0 == originalPrice || null == price || originalPrice - price == 0) {
            originalPriceText.setVisibility(GONE);
        } else {
            originalPriceText.setVisibility(VISIBLE);
            // Builds the struck-through currency symbol plus the amount. The amount goes through
            // toString rather than the two-decimal format, so 99.0 reaches priceFormat as 99.0.
            SpanUtils.with(originalPriceText).append(getContext().getString(R.string.price_unit))
                    .setStrikethrough()
                    .append(PriceUtils.priceFormat(originalPrice.toString()))
                    .setStrikethrough().create();
            // If the text would be ellipsized, the whole view is hidden instead of showing a
            // cut-off price.
            originalPriceText.setOnEllipsisListener((isEllipsized, lineNum) ->
                    originalPriceText.setVisibility(isEllipsized ? GONE : VISIBLE)
            );
        }
        return this;
    }

    /**
     * Acts immediately, but a later create() resets this view's visibility, so call it afterwards
     * to keep the choice.
     */
    public PriceMultipleLayout setOriginalVisibility(Boolean visibility) {
        originalPriceText.setVisibility(visibility ? VISIBLE : GONE);
        return this;
    }

    public PriceMultipleLayout hiddenPrice() {
        hiddenPrice = new ApplyStatusDialogUtil().hiddenPrice();
        return this;
    }

    public PriceMultipleLayout create() {
        if (isLogin == null) {
            // The fallback is the is_login key in the obladex_buyer store; SPUtils returns false
            // when the key is missing, which leads to the login notice.
            isLogin = SPUtils.getInstance("obladex_buyer").getBoolean("is_login");
        }

        if (!isLogin) {
            priceUnitText.setText(R.string.price_just_for_login);
            priceText.setVisibility(GONE);
            originalPriceText.setVisibility(GONE);
            priceDotText.setVisibility(GONE);
            return this;
        }
        if (isFactory) {
            priceUnitText.setText(R.string.price_for_factory);
            priceDotText.setVisibility(GONE);
            originalPriceText.setVisibility(GONE);
            priceText.setVisibility(GONE);
            return this;
        }
        if (hiddenPrice) {
            priceUnitText.setText(R.string.price_for_apply);
            // Manufacture only changes which apply notice is shown; the hidden views are the same
            // either way.
            if (isManufacture) {
                priceUnitText.setText(R.string.price_for_apply_mf);
            }
            priceDotText.setVisibility(GONE);
            originalPriceText.setVisibility(GONE);
            priceText.setVisibility(GONE);
            return this;
        }
        drawPrice();
        drawOriginalPrice();
        return this;
    }
}
