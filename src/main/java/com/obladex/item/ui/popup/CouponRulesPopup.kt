/*
 * Builds a full-screen-width popup anchored to the bottom that explains rebate rules from a
 * RebateContentEntity. The constructor sets the layout, width and gravity, then calls initView,
 * which reads the entity once and writes tier lines, brand names, the accounting schedule and a
 * remark into four TextViews. The close and confirm views both just dismiss. The show and dismiss
 * animations slide the panel in from the bottom edge and back out to it.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.obladex.base.entity.RebateContentEntity
import com.obladex.base.ext.priceFormat
import com.obladex.item.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CouponRulesPopup(context: Context, var entity: RebateContentEntity) :
    BasePopupWindow(context) {
    init {
        // The content view must be set before initView, since every findViewById there searches
        // this layout.
        setContentView(R.layout.popup_coupon_rules)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.item_confirm).setOnClickListener { dismiss() }
        val brandView = findViewById<TextView>(R.id.tv_brand)
        val priceView = findViewById<TextView>(R.id.tv_price)
        val typeView = findViewById<TextView>(R.id.tv_c_2)
        val remarkView = findViewById<TextView>(R.id.tv_c_4)

        // Tier lines from every detail entry are appended to priceStr in list order, and brand
        // names from all entries go into one list. With a null or empty detailList, both strings
        // stay empty.
        var priceStr = ""
        var brandStr = ""
        var brandList = ArrayList<String>()
        if (!entity.detailList.isNullOrEmpty()) {
            entity.detailList?.forEach {
                if (!it.percentList.isNullOrEmpty()) {
                    it.percentList!!.forEach {
                        var str = ""
                        // Only an isExtra of exactly 1 gives the extra-rebate line. A null or any
                        // other value falls through to the tier forms below.
                        if (it.isExtra != null && it.isExtra == 1) {
                            str = "超过${it.startMoney}元以上 额外返利${it.rebatePercent?.priceFormat()}%。\n"
                        } else {
                            // A start with no end becomes an open-ended tier. Every other case,
                            // including both ends being null, uses the range form. For example,
                            // startMoney 100 and endMoney 200 give a line beginning "100 < 商品金额 ≤
                            // 200元".
                            if (it.endMoney == null && it.startMoney != null) {
                                str = "${it.startMoney}元以上 返利${it.rebatePercent?.priceFormat()}%；\n"
                            } else {
                                str = "${it.startMoney} < 商品金额 ≤ ${it.endMoney}元 返利${it.rebatePercent?.priceFormat()}%；\n"
                            }
                        }
                        priceStr += str
                    }
                }

                if (!it.brandList.isNullOrEmpty()) {
                    brandList.addAll(it.brandList!!.map { it.brandName!! })
                }
            }
            brandStr = brandList.joinToString(";")
        }

        // Type 1 hides the brand line and type 2 shows it with the joined names. A null or any
        // other value leaves the view as inflated.
        if (entity.rebateType != null) {
            when (entity.rebateType) {
                1 -> {
                    brandView.visibility = View.GONE
                }
                2 -> {
                    brandView.visibility = View.VISIBLE
                    brandView.text = "品牌：${brandStr}"
                }
            }

        }
        priceView.text = priceStr

        if (entity.accountingType == null || entity.accountingType != 2) {
            typeView.text = "按月返利，返利金核算日期为：每月13号"
        } else {
            typeView.text = "按季度返利，返利金核算日期为：1月13号、4月13号、7月13号、10月13号；"
        }
        // Any rebateType other than 1, including null, gets the brand-rebate label.
        var brandStrR = if (entity.rebateType == null || entity.rebateType != 1) {
            "品牌返利"
        } else {
            "全店返利"
        }
        remarkView.text = "${brandStrR}，返利时仅计算订单状态为交易完成的订单，交易未完成的订单会在下一个返利核算日进行返利。"
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()

    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    }
}
