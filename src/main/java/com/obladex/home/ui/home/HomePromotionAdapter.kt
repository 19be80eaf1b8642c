/*
 * Binds time-limited promotion cards with a logo, name and car name. A status badge is chosen from
 * the promotion's end-day flag and start time. The price layout gets the promotion price, original
 * price and login flag.
 */
package com.obladex.home.ui.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceSimpleLayout
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity

class HomePromotionAdapter(data: MutableList<HomeTimePromotionEntity>) : BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(R.layout.item_home_discount, data){

    /**
     * This flag goes to the price layout during each bind, so rows already on screen keep the old
     * value until they are rebound.
     */
    var isLogin = true

    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        ivLogo.setUrl("${item.image}")

        helper.setText(R.id.tv_name, if (item.name.isNullOrBlank()) "" else "${item.name}  ")
        val dayStatus = helper.getView<TextView>(R.id.day_status)

        // The clock is read once per bind, so an "about to start" badge does not change until the
        // row is bound again.
        val currentTimeMillis = System.currentTimeMillis()
        // 促销实体
        val promitionDetailResult = item.promitionDetailResult
        if (promitionDetailResult?.isEndDay == 1) {
            // 最后一天
            dayStatus.setBackgroundResource(R.drawable.home_sale_lastday)
            dayStatus.text = "最后一天"
            dayStatus.setTextColor(Color.WHITE)
        } else {
            // A missing result or start time falls back to 0, which any current time exceeds, so
            // the badge shows the in-progress style. A start time an hour ahead shows the upcoming
            // style instead.
            val isNotice = currentTimeMillis < (promitionDetailResult?.startTime ?: 0L)
            // 提醒或者 抢购
            dayStatus.setBackgroundResource(if (isNotice) R.drawable.home_sale_notice else R.drawable.home_sale_normal)
            dayStatus.text = if (isNotice) "即将开始" else "正在热抢"
            dayStatus.setTextColor(ContextCompat.getColor(dayStatus.context,
                if (isNotice) R.color.self_new  else R.color.colorPrimary))
        }


        helper.setText(R.id.tv_brand, item.oneCarName?:"")
            .addOnClickListener(R.id.rl_root)

        helper.getView<TextView>(R.id.tv_brand).apply {
            visibility = View.VISIBLE
        }

        val priceSimpleLayout = helper.getView<PriceSimpleLayout>(R.id.price_layout)
        // Without a promotion result, the price passed is 0.0.
        priceSimpleLayout.setPrice(promitionDetailResult?.promotionPrice ?: 0.0)
            .setOriginalPrice(item.originalPrice)
            .setLogin(isLogin)
            .hiddenPrice()

    }

}
