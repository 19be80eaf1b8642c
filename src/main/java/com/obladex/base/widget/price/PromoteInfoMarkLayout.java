/*
 * A product cover tile with an optional activity badge. The constructor sizes the square cover
 * from an attribute, and fluent setters then load the image, toggle the no-picture overlay, write
 * the promotion price and pick the activity style. setActivityType controls the cover border and
 * the badge row. hiddenPromote() can remove both again based on ApplyStatusDialogUtil, so it
 * should run after setActivityType, which would otherwise show the row again.
 */
package com.obladex.base.widget.price;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obladex.base.R;
import com.obladex.base.dialog.ApplyStatusDialogUtil;
import com.obladex.base.utils.PriceUtils;
import com.obladex.res.widget.round.RoundedImageView;

public class PromoteInfoMarkLayout extends ConstraintLayout {
    /**
     * These are the activity types accepted by setActivityType; EMPTY hides the badge row and any
     * other value shows it.
     */
    public static final int ACTIVITY_EMPTY = -1;
    public static final int ACTIVITY_PROMOTE = 1;
    public static final int ACTIVITY_GROUP = 2;

    private RoundedImageView productCoverImg;
    private ImageView emptyPicture;
    private ImageView promoteInfoBg;
    private ConstraintLayout promoteLayout;
    private TextView promoteText;
    private TextView promotePriceText, promotePriceDotText;
    private Boolean hiddenPromote = false;
    private int activityType=ACTIVITY_EMPTY;

    public PromoteInfoMarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_combination_promote_info_mark_layout, this, true);

        productCoverImg = findViewById(R.id.iv_logo);
        emptyPicture = findViewById(R.id.iv_no_pic);
        promoteLayout = findViewById(R.id.activity_price_line);
        promoteInfoBg = findViewById(R.id.activity_name_img);
        promoteText = findViewById(R.id.activity_name_text);
        promotePriceText = findViewById(R.id.discount_price);
        promotePriceDotText = findViewById(R.id.discount_price_dot);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PromoteInfoMarkLayout);
        if (null != typedArray) {
            int coverImgSize = typedArray.getDimensionPixelSize(R.styleable.PromoteInfoMarkLayout_coverImgSize
                    , context.getResources().getDimensionPixelSize(R.dimen.cover_img_size));
            ViewGroup.LayoutParams lp = productCoverImg.getLayoutParams();
            // Width and height take the same pixel size, which keeps the cover square; the default
            // is cover_img_size.
            lp.height = coverImgSize;
            lp.width = coverImgSize;
            productCoverImg.setLayoutParams(lp);
        }
        typedArray.recycle();
    }

    public PromoteInfoMarkLayout setImageUrl(String imgUrl) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_no_data_picture_3)
                .error(R.mipmap.ic_no_data_picture_3)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The argument is a path appended to a fixed host prefix. The placeholder also serves as
        // the error image, and dontAnimate swaps images without a transition.
        Glide.with(getContext()).load("http://files.example" + imgUrl).dontAnimate().apply(options).into(productCoverImg);
        return this;
    }

    public PromoteInfoMarkLayout setEmptyPicture(Boolean isEmpty) {
        emptyPicture.setVisibility(isEmpty ? VISIBLE : GONE);
        return this;
    }

    public PromoteInfoMarkLayout setPromotePrice(Double price) {
        // A null price is shown as zero.
        Double priceNum = price == null ? 0.0 : price;
        // The value is formatted to two decimals and split at the dot; if priceFormat returns
        // 8.00, the views show 8 and .00.
        String[] priceType = PriceUtils.priceFormat(String.format("%.2f", priceNum)).split("\\.");
        promotePriceText.setText(priceType[0]);
        promotePriceDotText.setVisibility(priceType.length > 1 ? VISIBLE : GONE);
        if (priceType.length > 1) {
            promotePriceDotText.setText("." + priceType[1]);
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) promotePriceText.getLayoutParams();
        // Without a decimal part the integer view gets an 8dp end margin; otherwise the margin is
        // 0 so the decimal view sits right after it.
        lp.setMarginEnd(priceType.length > 1 ? 0 : ConvertUtils.dp2px(8));
        promotePriceText.setLayoutParams(lp);
        return this;
    }

    public PromoteInfoMarkLayout setActivityType(int type) {
        // Chooses the dp0 dimension resource for EMPTY and msg_board_width for every other type.
        productCoverImg.setBorderWidth(type == ACTIVITY_EMPTY ? R.dimen.dp0 : R.dimen.msg_board_width);
        promoteLayout.setVisibility(type == ACTIVITY_EMPTY ? GONE : VISIBLE);
        // Only PROMOTE and GROUP set the colour, label and badge background; any other non-EMPTY
        // value shows the row with whatever was set before.
        if (type == ACTIVITY_PROMOTE) {
            productCoverImg.setBorderColor(ColorUtils.getColor(R.color.activity_promote));
            promoteText.setText(R.string.activity_promote_hint);
            promoteInfoBg.setBackgroundResource(R.mipmap.biaoqian_chanpzhutu_cuxiao_nor);
        }
        if (type == ACTIVITY_GROUP) {
            productCoverImg.setBorderColor(ColorUtils.getColor(R.color.activity_group_buy));
            promoteText.setText(R.string.activity_group_hint);
            promoteInfoBg.setBackgroundResource(R.drawable.shape_activity_group_buy);
        }
        return this;
    }

    public PromoteInfoMarkLayout hiddenPromote() {
        hiddenPromote = new ApplyStatusDialogUtil().hiddenPrice();
        // When the price is not hidden, nothing changes, so the state from setActivityType
        // remains.
        if (hiddenPromote) {
            productCoverImg.setBorderWidth(R.dimen.dp0);
            promoteLayout.setVisibility(GONE);
        }
        return this;
    }
}
