/*
 * Displays a product price as a currency unit, a whole-number part and a smaller decimal part,
 * with an optional struck-through original price and an activity tag. The setters only store
 * state, and create() renders it by choosing between a login prompt, a factory notice, an
 * apply-for-price notice or the drawn price. drawPrice and drawOriginalPrice can also be called
 * directly, but drawOriginalPrice reads the stored price field, so setPrice must come first for
 * the comparison to use the shown price. When an activity is drawn, its tag drawing runs after
 * drawOriginalPrice and restyles the same original-price view.
 */
package com.obladex.base.widget.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obladex.base.R;
import com.obladex.base.dialog.ApplyStatusDialogUtil;
import com.obladex.base.utils.PriceUtils;

public class PromotePriceLayout extends ConstraintLayout {


    /**
     * create() compares activityType against these three values; any other value leaves the price
     * views as they were left by earlier draws.
     */
    public static final int ACTIVITY_PROMOTE = 1;
    public static final int ACTIVITY_GROUP = 2;
    public static final int ACTIVITY_EMPTY = -1;
    /**
     * Null and zero both count as "no price" in every check below.
     */
    private Double price;
    private Double originalPrice;
    private Double groupPrice;
    /**
     * Null means not yet known; create() then fills it from stored preferences before deciding
     * what to draw.
     */
    private Boolean isLogin;
    /**
     * Only hiddenPrice() changes this, so it stays false unless that method is called before
     * create().
     */
    private Boolean hiddenPrice = false;
    private Boolean isManufacture = false;// 是否是制造商

    private Boolean isFactory = false;// 是否是工厂

    private int activityType = ACTIVITY_EMPTY;// 活动类型

    private TextView priceUnitText;
    private TextView priceText;
    private TextView priceDotText;
    private TextView originalPriceText;
    private TextView promoteFlag;

    /**
     * Only this two-argument constructor exists, so the view is built from XML or with an explicit
     * attribute set; the layout is inflated directly into this ConstraintLayout.
     */
    public PromotePriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_combination_price_promote_layout, this, true);

        priceUnitText = this.findViewById(R.id.tv_price_unit);
        priceText = this.findViewById(R.id.tv_price);
        priceDotText = this.findViewById(R.id.tv_price_dot);
        originalPriceText = this.findViewById(R.id.tv_price_original);
        promoteFlag = this.findViewById(R.id.promote_flag);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromotePriceLayout);
        if (null != typedArray) {
            float priceUnitSize = typedArray.getDimension(R.styleable.PromotePriceLayout_promotePriceUnitSize,
                    context.getResources().getDimension(R.dimen.sp12));
            float priceSize = typedArray.getDimension(R.styleable.PromotePriceLayout_promotePriceSize,
                    context.getResources().getDimension(R.dimen.sp18));
            float priceDotSize = typedArray.getDimension(R.styleable.PromotePriceLayout_promotePriceDotSize,
                    context.getResources().getDimension(R.dimen.sp12));
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the sizes from being
            // scaled a second time; defaults are sp12 for the unit and decimals and sp18 for the
            // whole part.
            priceUnitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitSize);
            priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceSize);
            priceDotText.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceDotSize);

        }

        typedArray.recycle();

    }

    public PromotePriceLayout setLogin(Boolean isLogin) {
        this.isLogin = isLogin;
        return this;
    }

    public PromotePriceLayout setManufacture(Boolean manufacture) {
        this.isManufacture = manufacture;
        return this;
    }

    public PromotePriceLayout setFactory(Boolean factory) {
        this.isFactory = factory;
        return this;
    }

    public PromotePriceLayout setPrice(Double price) {
        this.price = price;
        return this;
    }

    public PromotePriceLayout drawPrice(Double price) {
        // Each comparison unboxes the Double, so the 0 and 0.0 tests both match numeric zero; null
        // or zero shows the "not provided" text instead of digits.
        if (null != price && 0 != price && 0.0 != price) {
            //价格存在并以人民币标识
            priceUnitText.setText(R.string.price_unit);
            priceUnitText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            // The price is first rounded to two decimals, then passed through
            // PriceUtils.priceFormat. For example, if the formatted string is "12.50", priceText
            // shows "12" and priceDotText shows ".50".
            String priceStr = PriceUtils.priceFormat(String.format("%.2f", price));
            // split takes a regex, so the dot is escaped; if the formatted string has no dot, only
            // one piece results and the decimal view is hidden.
            String[] priceList = priceStr.split("\\.");
            priceText.setText(priceList[0]);//分开显示，小数点后字体变小
            priceDotText.setVisibility(priceList.length > 1 ? View.VISIBLE : View.GONE);
            if (priceList.length > 1) {
                priceDotText.setText('.' + priceList[1]);
            }
        } else {
            // 价格不存在
            priceUnitText.setText(R.string.price_not_provide);
            priceUnitText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * Applies the same null-or-zero test as drawPrice, but to the stored price field rather than
     * an argument.
     */
    private Boolean havePrice() {
        return null != price && 0 != price && 0.0 != price;
    }

    public PromotePriceLayout setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }


    public PromotePriceLayout drawOriginalPrice(Double originalPrice) {
        // The original price is hidden when it is null, zero or equal to the price, or when the
        // price is null. The price field is compared, not drawPrice's argument.
        if (null == originalPrice || 0 == originalPrice || 0.0 == originalPrice || null == price || (originalPrice - price) == 0) {
            originalPriceText.setVisibility(View.GONE);
        } else {
            originalPriceText.setVisibility(View.VISIBLE);
            // Each setStrikethrough applies to the span appended just before it, so both the unit
            // and the number are struck through. Double.toString gives text such as "99.0" before
            // priceFormat sees it.
            SpanUtils.with(originalPriceText)
                    .append(getContext().getString(R.string.price_unit))
                    .setStrikethrough()
                    .append(PriceUtils.priceFormat(originalPrice.toString()))
                    .setStrikethrough()
                    .create();
        }
        return this;
    }

    /**
     * Sets visibility directly; a later create() or drawOriginalPrice overrides it.
     */
    public PromotePriceLayout setOriginalVisibility(Boolean visibility) {
        originalPriceText.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }


    /**
     * Records the group price for create(), which draws it through drawPromoteGroup.
     */
    public PromotePriceLayout setPromoteGroup(Double groupPrice) {
        this.activityType = ACTIVITY_GROUP;

        this.groupPrice = groupPrice;
        return this;
    }

    /**
     * Reuses the original-price view to show the group price. setText replaces the struck-through
     * text drawOriginalPrice wrote, and the view is made visible even if that call hid it. Before
     * API 23, setTextAppearance(int) is unavailable, so fake bold is used instead.
     */
    private PromotePriceLayout drawPromoteGroup(Double groupPrice) {
        promoteFlag.setVisibility(View.VISIBLE);
        promoteFlag.setText(R.string.activity_group2);
        promoteFlag.setBackgroundResource(R.mipmap.biaoqian_pingtuanjia2_24_nor);

        originalPriceText.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            originalPriceText.setTextAppearance(R.style.TextAppearance_T12_Medium);
        } else {
            originalPriceText.getPaint().setFakeBoldText(true);
        }
        originalPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorPrimary));
        originalPriceText.setText(String.format(getContext().getString(R.string.price_unit_format), PriceUtils.priceFormat(groupPrice.toString())));


        return this;
    }

    public PromotePriceLayout setPromote(Double promotePrice) {
        activityType = ACTIVITY_PROMOTE;
        return this;
    }

    /**
     * Resets the original-price view to regular weight and the third font colour. This undoes the
     * bold primary styling a previous group draw may have left on the same view.
     */
    private PromotePriceLayout drawPromote() {
        promoteFlag.setVisibility(View.VISIBLE);
        promoteFlag.setText(R.string.activity_promote_time);
        promoteFlag.setBackgroundResource(R.drawable.shape_activity_promote_bg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            originalPriceText.setTextAppearance(R.style.TextAppearance_T12);
        } else {
            originalPriceText.getPaint().setFakeBoldText(false);
        }
        originalPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.fontColorThird));
        return this;
    }

    public PromotePriceLayout setActivityType(int activityType) {
        this.activityType = activityType;
        return this;
    }

    /**
     * Stores the result of ApplyStatusDialogUtil.hiddenPrice(); create() then shows the
     * apply-for-price text instead of any price.
     */
    public PromotePriceLayout hiddenPrice() {
        hiddenPrice = new ApplyStatusDialogUtil().hiddenPrice();
        return this;
    }


    /**
     * create() is the only method that renders the stored state; the setters only record values.
     * The precedence is login, then factory, then hidden price, then activity, and each earlier
     * case returns before the activity drawing. When isLogin was never set, the stored "is_login"
     * flag from the "obladex_buyer" preferences is read; it is false when the key is absent.
     */
    public PromotePriceLayout create() {
        if (isLogin == null) {
            isLogin = SPUtils.getInstance("obladex_buyer").getBoolean("is_login");
        }
        // Each early branch hides every price view and shows a message in priceUnitText only, then
        // returns before any activity drawing.
        if (!isLogin) {
            priceUnitText.setText(R.string.price_just_for_login);
            priceUnitText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(View.GONE);
            originalPriceText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            return this;
        }
        // 优先级 -> 工厂、隐藏价格、活动
        if (isFactory) {
            priceUnitText.setText(R.string.price_for_factory);
            priceUnitText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(View.GONE);
            originalPriceText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            return this;
        }
        if (hiddenPrice) {
            priceUnitText.setText(R.string.price_for_apply);
            // For manufacturers, the manufacturer variant of the apply text replaces the one just
            // set.
            if (isManufacture) {
                priceUnitText.setText(R.string.price_for_apply_mf);
            }
            priceUnitText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.GONE);
            priceDotText.setVisibility(View.GONE);
            originalPriceText.setVisibility(View.GONE);
            promoteFlag.setVisibility(View.GONE);
            return this;
        }
        // The three activity checks are separate ifs, but the constants differ, so at most one
        // branch runs.
        if (activityType == ACTIVITY_EMPTY) {
            drawPrice(price);
            drawOriginalPrice(originalPrice);
            promoteFlag.setVisibility(View.GONE);
        }
        if (activityType == ACTIVITY_GROUP) {
            drawPrice(price);
            drawOriginalPrice(originalPrice);
            // Runs after drawOriginalPrice so its group-price text and forced visibility win over
            // the original-price result.
            drawPromoteGroup(groupPrice);
        }
        if (activityType == ACTIVITY_PROMOTE) {
            drawPrice(price);
            drawOriginalPrice(originalPrice);
            drawPromote();
        }

        return this;
    }
}
