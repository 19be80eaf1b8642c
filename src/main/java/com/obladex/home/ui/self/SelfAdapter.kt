/*
 * Fills one home recommendation row from a ProductEsResultV2 in BaseQuickAdapter's convert, which
 * runs for each bound position on a reused holder. The promotion, coupon and shipping tags, the
 * image, the title, the applicable-model line and the service and rebate tags are set first. Then
 * the activity styling and the two prices are chosen from whether activeId or assembleId is set.
 * The caller-set flags isLogin and hiddenPrice also decide whether the activity price views show.
 * The PromotePriceMultipleLayout is set through chained setters and finished with create at the
 * end.
 */
package com.obladex.home.ui.self

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.base.widget.CustomerTagView
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.res.widget.round.RoundedImageView

class SelfAdapter(data: MutableList<ProductEsResultV2>) :
    BaseQuickAdapter<ProductEsResultV2, BaseViewHolder>(R.layout.item_home_recommend, data) {
    /**
     * Read on every bind, so a change only reaches rows bound after it unless the list is
     * refreshed.
     */
    var isLogin = true
    /**
     * Computed once when the adapter is built, not on each bind; reassign it to pick up a new
     * value.
     */
    var hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()

    override fun convert(helper: BaseViewHolder, item: ProductEsResultV2) {
        val cv: CustomerTagView = helper.getView(R.id.cv)
        cv.reset()
        cv.max(3)
        item.fullGiveInfo?.let {
            // Discount type 1 builds threshold, unit and discount: discountCondition 1 gives the
            // piece unit 件, anything else the yuan unit 元, so threshold 2 by count reads like
            // "2件…折".
            if (it.discountType == 1) {
                cv.setTvFull(
                    "${it.threshould}${
                        if (it.discountCondition == 1) {
                            "件"
                        } else {
                            "元"
                        }
                    }${it.discount?.priceFormat()}折"
                )
            } else {
                // Gift type 2 shows the threshold and gift count, e.g. "3送1". Any other gift type
                // shows the threshold with its unit followed by 送赠品.
                if (it.giftType == 2) {
                    cv.setTvFull("${it.threshould}送${it.giftNum}")
                } else {
                    cv.setTvFull(
                        "${it.threshould}${
                            if (it.discountCondition == 1) {
                                "件"
                            } else {
                                "元"
                            }
                        }送赠品"
                    )
                }
            }
        }
        if (!item.coupons.isNullOrEmpty()) {
            // Only the first two coupon descriptions are shown; any coupons past index 1 are
            // ignored.
            if (item.coupons!!.size == 1) {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
            } else {
                cv.setTvCdes1(item.coupons!![0].conditionsDescribe)
                cv.setTvCdes2(item.coupons!![1].conditionsDescribe)
            }
        }

        // An amount of exactly 0.0 shows plain 包邮. A positive amount shows its formatted value
        // before 包邮. Null or negative adds no shipping tag.
        if (item.baoYouAmount == 0.0) {
            cv.setTvBy("包邮")
        } else if ((item.baoYouAmount ?: 0.0) > 0.0) {
            cv.setTvBy("${item.baoYouAmount?.priceFormat()}包邮")
        }
        helper.setGone(R.id.v_1, cv.getCount() != 0)

        val mProPic = helper.getView<RoundedImageView>(R.id.iv_logo)
        if (!item.image.isNullOrBlank()) {
            helper.setGone(R.id.iv_no_pic, false)
            mProPic.setUrl("${item.image}")
        } else {
            if (item.activeId == null && item.assembleId == null) {
                helper.setGone(R.id.iv_no_pic, true)
            } else {
                helper.setGone(R.id.iv_no_pic, false)
            }
            mProPic.setUrl("${item.storeLogo}")
        }

        helper.setGone(R.id.iv_no_pic, false)

        var mPromotePrice = item.price
        var mPrice = item.originalPrice
        // Promotions swap the pair. With price 80 and originalPrice 100, mPromotePrice becomes 100
        // and mPrice 80, so discount_price below shows 80. Without activeId it would show 100.
        if (item.activeId != null) {
            mPromotePrice = item.originalPrice
            mPrice = item.price
        }
        var pro = ""
        // Each non-blank part is followed by two spaces except oems, so brand "A", name "B" and no
        // oems give "A  B  ".
        if (!item.brandName.isNullOrBlank()) {
            pro += "${item.brandName}  "
        }
        if (!item.name.isNullOrBlank()) {
            pro += "${item.name}  "
        }
        if (!item.brandSn.isNullOrBlank()) {
            pro += "${item.brandSn}  "
        }
        if (!item.oems.isNullOrBlank()) {
            pro += item.oems
        }
        helper.setGone(R.id.zy_flag, false)
            .setText(R.id.product_title, pro)
            .addOnClickListener(R.id.rl_root)

        // A null or empty car name falls back to the "none" text after the 适用车型 label.
        if (item.oneCarName.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：${item.oneCarName}")
        }

        val llImages = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared before adding so service tags from a recycled row do not pile up.
        llImages.removeAllViews()
        item.servicelList?.let {
            if (!it.isNullOrEmpty()) {
                mContext.setServiceTagList(llImages, it.toMutableList())
            }
        }

        //返利
        helper.setGone(R.id.status_rebate, (item.rebateGroupId != null))
        val tv = helper.getView<TextView>(R.id.status_rebate)
        // isRebate 1 and 2 pick a text colour and a background drawable level; other values leave
        // both as they were.
        if (item.isRebate == 1) {
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorPrimary))
            tv.background.level = 1
        }
        if (item.isRebate == 2) {
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.rebate_store_color))
            tv.background.level = 2
        }

        // True only when neither assembleId nor activeId is set. The activity views show when
        // either id exists. The price line and background also need a hidden price off and a
        // logged-in user.
        val isAssembleOrPro = (item.assembleId == null && item.activeId == null)
        if (!isAssembleOrPro) helper.setGone(R.id.iv_no_pic, false)
        helper.setGone(R.id.activity_name_text, !isAssembleOrPro)
            .setGone(R.id.activity_name_img, !isAssembleOrPro)
            .setGone(
                R.id.activity_price_line,
                !isAssembleOrPro && !hiddenPrice && isLogin
            )
            .setGone(R.id.activity_flag_text, !isAssembleOrPro)
            .setGone(R.id.activity_bg, !isAssembleOrPro && !hiddenPrice && isLogin)


        // The number is formatted to two decimals and split on the dot. Text "12" yields ["12"],
        // which hides the dot view. Text "12.5" yields ["12", "5"], and ".5" is shown after the
        // whole part.
        val price = PriceUtils.priceFormat(String.format("%.2f", mPrice))
            .split(".")
        val discountPrice = helper.getView<TextView>(R.id.discount_price)
        var promoteLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        promoteLayout.setPrice(mPromotePrice).setOriginalPrice(mPrice)
        if (item.assembleId == null && item.activeId == null) {
            promoteLayout.setActivityType(-1)
        }
        // If both ids are set, the activeId branch below runs second and overwrites the border,
        // label, image and background chosen here.
        if (item.assembleId != null) {
            mProPic.setBorderColor(ColorUtils.getColor(R.color.activity_group_buy))
            helper.setText(R.id.activity_name_text, "拼团到手价")
                .setImageResource(
                    R.id.activity_name_img,
                    R.mipmap.biaoqian_chanpzhutu_pintuan_da_nor2
                )
                .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_group)
                .setText(R.id.discount_price, price[0])
                .setGone(R.id.discount_price_dot, price.size > 1)
            promoteLayout.setPromoteGroup(mPrice, mPromotePrice)
        }
        if (item.activeId != null) {
            mProPic.setBorderColor(ColorUtils.getColor(R.color.activity_promote))
            helper.setText(R.id.activity_name_text, "促销到手价")
                .setImageResource(
                    R.id.activity_name_img,
                    R.mipmap.biaoqian_chanpzhutu_cuxiao_da_nor2
                )
                .setBackgroundRes(R.id.activity_bg, R.drawable.home_activity_bg_promote)
                .setText(R.id.discount_price, price[0])
                .setGone(R.id.discount_price_dot, price.size > 1)
            promoteLayout.setPromote(mPrice, mPromotePrice)
        }
        if (price.size > 1) helper.setText(R.id.discount_price_dot, ".${price[1]}")
        val layoutParam = discountPrice.layoutParams as ConstraintLayout.LayoutParams
        // With no decimal part, discount_price gets a 12dp end margin in place of the hidden
        // decimal view; otherwise the margin is zero.
        layoutParam.marginEnd = if (price.size <= 1) ConvertUtils.dp2px(12f) else 0
        discountPrice.layoutParams = layoutParam
        promoteLayout.setLogin(isLogin)
        // A zero mPrice on a group-buy row seen by a logged-in user also passes the promote price
        // to setPromoteGroupPrice.
        if (mPrice == 0.0 && item.assembleId != null && isLogin) promoteLayout.setPromoteGroupPrice(
            mPromotePrice
        )
        // Called last, after every setter on the layout in this method.
        promoteLayout.hiddenPrice().create()
    }

}
