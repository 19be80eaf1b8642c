/*
 * Displays a price in the same unit, whole-part and decimal-part form as the single-line promote
 * layout, plus a separate group-price view and an original-price view that can hide itself when
 * ellipsized. Setters store state and create() renders it. Unlike the other layout, drawPrice and
 * drawOriginalPrice also write their arguments back to the fields. The group activity shows the
 * group price in its own view and hides the original price. The promote activity compares the
 * original price with the promote price passed to it. The factory notice needs both the factory
 * and the manufacturer flags.
 */
package com.obladex.base.widget.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obladex.base.R;
import com.obladex.base.dialog.ApplyStatusDialogUtil;
import com.obladex.base.utils.PriceUtils;
import com.obladex.base.widget.EllipsisTextView;

public class PromotePriceMultipleLayout extends RelativeLayout {


    public static final int ACTIVITY_PROMOTE = 1;
    public static final int ACTIVITY_GROUP = 2;
    public static final int ACTIVITY_EMPTY = -1;
    private Double price;
    private Double originalPrice;
    private Boolean isLogin;
    private Boolean hiddenPrice = false;
    /**
     * When true, drawOriginalPrice registers a listener that hides the original price whenever
     * EllipsisTextView reports it as ellipsized.
     */
    private Boolean foldPrice = true;
    private Boolean isManufacture = false;// 是否是制造商

    private Boolean isFactory = false;// 是否是工厂

    private int activityType = ACTIVITY_EMPTY;// 活动类型

    private TextView priceUnitText;
    private TextView priceText;
    private TextView priceDotText;
    private EllipsisTextView originalPriceText;
    private TextView promoteFlag;
    private Double promoteGroupPrice;
    private Double promotePrice;
    /**
     * Holds the group price text. Only the group activity makes it visible; the other draw paths
     * hide it.
     */
    private TextView priceGroupText;

    public PromotePriceMultipleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_combination_price_promote_multiple_layout, this, true);

        priceUnitText = this.findViewById(R.id.tv_price_unit);
        priceText = this.findViewById(R.id.tv_price);
        priceDotText = this.findViewById(R.id.tv_price_dot);
        originalPriceText = this.findViewById(R.id.tv_price_original);
        priceGroupText = this.findViewById(R.id.price_promote_group);
        promoteFlag = this.findViewById(R.id.activity_flag_text);
        // The tag starts hidden and is shown only by the group or promote drawing.
        promoteFlag.setVisibility(GONE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromotePriceMultipleLayout);
        float priceUnitSize = typedArray.getDimension(R.styleable.PromotePriceMultipleLayout_promoteMultiplePriceUnitSize,
                context.getResources().getDimension(R.dimen.sp12));
        float priceSize = typedArray.getDimension(R.styleable.PromotePriceMultipleLayout_promoteMultiplePriceSize,
                context.getResources().getDimension(R.dimen.sp18));
        float priceDotSize = typedArray.getDimension(R.styleable.PromotePriceMultipleLayout_promoteMultiplePriceDotSize,
                context.getResources().getDimension(R.dimen.sp12));
        priceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitSize);
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize);
        priceDotText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceDotSize);

        typedArray.recycle();

    }

    public PromotePriceMultipleLayout setFoldPrice(Boolean foldPrice) {
        this.foldPrice = foldPrice;
        return this;
    }

    public PromotePriceMultipleLayout setLogin(Boolean isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public PromotePriceMultipleLayout setManufacture(Boolean manufacture) {
        this.isManufacture = manufacture;
        return this;
    }

    public PromotePriceMultipleLayout setFactory(Boolean factory) {
        this.isFactory = factory;
        return this;
    }

    public PromotePriceMultipleLayout setPrice(Double price) {
        this.price = price;
        return this;
    }

    /**
     * Writing the field here means a following drawOriginalPrice compares against the value just
     * drawn. In the no-price branch, priceUnitText keeps its current visibility, and the
     * group-price view is hidden as well.
     */
    public PromotePriceMultipleLayout drawPrice(Double price) {
        this.price = price;
        if (null != price && 0 != price && 0.0 != price) {
            //价格存在并以人民币标识
            priceUnitText.setText(R.string.price_unit);
            priceUnitText.setVisibility(VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            String priceStr = PriceUtils.priceFormat(String.format("%.2f", price));
            // split takes a regex, so the dot is escaped; without a dot in the formatted string,
            // the decimal view is hidden.
            String[] priceList = priceStr.split("\\.");
            priceText.setText(priceList[0]);//分开显示，小数点后字体变小
            priceDotText.setVisibility(priceList.length > 1 ? View.VISIBLE : View.GONE);
            if (priceList.length > 1) {
                priceDotText.setText('.' + priceList[1]);
            }
        } else {
            // 价格不存在
            priceUnitText.setText(R.string.price_not_provide);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(GONE);
            priceGroupText.setVisibility(View.GONE);
        }

        return this;
    }


    public PromotePriceMultipleLayout setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }


    public PromotePriceMultipleLayout drawOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
        // The original price is hidden when it is null, zero or equal to the price field, or
        // when the price field is null.
        if (null == originalPrice || 0 == originalPrice || 0.0 == originalPrice || null == price || (originalPrice - price) == 0) {
            originalPriceText.setVisibility(View.GONE);
        } else {
            originalPriceText.setVisibility(View.VISIBLE);
            SpanUtils.with(originalPriceText)
                    .append(getContext().getString(R.string.price_unit))
                    .setStrikethrough()
                    .append(PriceUtils.priceFormat(originalPrice.toString()))
                    .setStrikethrough()
                    .create();
            // The listener receives whether the text was truncated and hides the view in that
            // case, so a partly cut-off original price is never left on screen.
            if (foldPrice) {
                originalPriceText.setOnEllipsisListener((ellipsized, position) -> originalPriceText.setVisibility(ellipsized ? GONE : VISIBLE));
            }
        }
        return this;
    }

    public PromotePriceMultipleLayout setActivityType(int activityType) {
        this.activityType = activityType;
        return this;
    }

    public PromotePriceMultipleLayout setOriginalVisibility(Boolean visibility) {
        originalPriceText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Stores the given value as the base price and hides the group and original-price views
     * immediately. It does not change activityType, so a later create() redraws from the stored
     * state.
     */
    public PromotePriceMultipleLayout setPromoteGroupPrice(Double promotePrice) {
        priceGroupText.setVisibility(View.GONE);
        setPrice(promotePrice);
        setOriginalVisibility(false);
        return this;
    }

    /**
     * Stores both values for create(); price becomes the base price that drawPromoteGroup passes
     * to drawPrice.
     */
    public PromotePriceMultipleLayout setPromoteGroup(Double promoteGroupPrice, Double price) {
        this.activityType = ACTIVITY_GROUP;

        this.promoteGroupPrice = promoteGroupPrice;
        this.price = price;
        return this;
    }

    /**
     * Sets the tag background's drawable level to 1 and draws the base price. The group price then
     * appears in its own view, while the original price is always hidden here.
     */
    private PromotePriceMultipleLayout drawPromoteGroup(Double promoteGroupPrice, Double price) {
        promoteFlag.setVisibility(View.VISIBLE);
        promoteFlag.setText(R.string.activity_group);
        promoteFlag.getBackground().setLevel(ACTIVITY_PROMOTE);
        drawPrice(price);
        priceGroupText.setVisibility(VISIBLE);
        // The group price goes through priceFormat after Double.toString, then into the
        // price_unit_format string resource.
        priceGroupText.setText(String.format(getContext().getString(R.string.price_unit_format), PriceUtils.priceFormat(promoteGroupPrice.toString())));

        originalPriceText.setVisibility(View.GONE);

        return this;
    }

    public PromotePriceMultipleLayout setPromote(Double promotePrice, Double originalPrice) {
        this.originalPrice = originalPrice;
        this.price = promotePrice;
        activityType = ACTIVITY_PROMOTE;
        return this;
    }

    /**
     * Sets the tag background level to 2 and draws the promote price. The visibility test uses the
     * arguments, not the fields. For example, original 100.0 with promote 80.0 shows the
     * struck-through 100.0, while original 80.0 with promote 80.0 hides it.
     */
    private PromotePriceMultipleLayout drawPromote(Double promotePrice, Double originalPrice) {
        promoteFlag.setVisibility(View.VISIBLE);
        promoteFlag.setText(R.string.activity_promote_time);
        promoteFlag.getBackground().setLevel(ACTIVITY_GROUP);

        priceGroupText.setVisibility(View.GONE);
        drawPrice(promotePrice);
        if (null == originalPrice || 0 == originalPrice || 0.0 == originalPrice || null == promotePrice || (originalPrice - promotePrice) == 0) {
            originalPriceText.setVisibility(View.GONE);

        } else {
            originalPriceText.setVisibility(View.VISIBLE);

            this.originalPrice = originalPrice;
            SpanUtils.with(originalPriceText)
                    .append(getContext().getString(R.string.price_unit))
                    .setStrikethrough()
                    .append(PriceUtils.priceFormat(originalPrice.toString()))
                    .setStrikethrough()
                    .create();
        }
        return this;
    }

    public PromotePriceMultipleLayout hiddenPrice() {
        hiddenPrice = new ApplyStatusDialogUtil().hiddenPrice();
        return this;
    }


    /**
     * Precedence is login, then factory together with manufacturer, then hidden price, then
     * activity; each earlier case returns before the activity drawing. A null isLogin is filled
     * from the "is_login" flag in the "obladex_buyer" SPUtils store, which reads false when the
     * key is absent.
     */
    public PromotePriceMultipleLayout create() {
        if (isLogin == null) {
            isLogin = SPUtils.getInstance("obladex_buyer").getBoolean("is_login");
        }
        if (!isLogin) {
            priceUnitText.setText(R.string.price_just_for_login);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(View.GONE);
            originalPriceText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            return this;
        }
        // Both flags must be true; a factory that is not a manufacturer falls through to the
        // hidden-price and activity checks.
        if (isFactory && isManufacture) {
            priceUnitText.setText(R.string.price_for_factory);
            priceDotText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            priceUnitText.setVisibility(View.VISIBLE);
            originalPriceText.setVisibility(View.GONE);
            priceGroupText.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            return this;
        }
        // For manufacturers, the manufacturer variant replaces the apply text just set, and all
        // price views are hidden.
        if (hiddenPrice) {
            priceUnitText.setText(R.string.price_for_apply);
            if (isManufacture) {
                priceUnitText.setText(R.string.price_for_apply_mf);
            }
            priceDotText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            priceUnitText.setVisibility(View.VISIBLE);
            originalPriceText.setVisibility(View.GONE);

            priceGroupText.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);
            return this;
        }
        // With no activity, the base and original prices are drawn and both the tag and the
        // group-price view are hidden.
        if (activityType == ACTIVITY_EMPTY) {
            drawPrice(price);
            drawOriginalPrice(originalPrice);
            promoteFlag.setVisibility(View.GONE);
            priceGroupText.setVisibility(View.GONE);
        }
        if (activityType == ACTIVITY_GROUP) {
            // Passes the stored base price, so the group drawing shows it next to the group price.
            drawPromoteGroup(promoteGroupPrice, price);
        }
        if (activityType == ACTIVITY_PROMOTE) {
            // Uses the fields set by setPromote, or by setPrice and setOriginalPrice if those were
            // called afterwards.
            drawPromote(price, originalPrice);
        }
        return this;
    }
}
