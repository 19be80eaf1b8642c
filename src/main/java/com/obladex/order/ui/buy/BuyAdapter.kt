/*
 * Binds each PayInfoEntity to an item_buy row showing its quantity and formatted buy amount. Only
 * a selected entry gets the selected background and a visible buy button.
 */
package com.obladex.order.ui.buy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.PayInfoEntity
import com.obladex.base.utils.PriceUtils
import com.obladex.order.R

class BuyAdapter(data: MutableList<PayInfoEntity?>) : BaseQuickAdapter<PayInfoEntity, BaseViewHolder>(R.layout.item_buy, data) {

    var position: Int = 0

    override fun convert(helper: BaseViewHolder, item: PayInfoEntity) {
        // setGone shows the view when the flag is true and hides it as GONE otherwise, so only the
        // selected entry shows its buy button.
        helper.setGone(R.id.bt_buy, item.selected)
            .setBackgroundRes(
                R.id.info_line,
                if (item.selected) R.drawable.order_vip_select else R.drawable.order_vip_normal
            )
            .setText(R.id.tv_count, item.quantityStr)
            .setText(R.id.tv_price, PriceUtils.priceFormat(item.buyAmount.toString()))
            .addOnClickListener(R.id.rl_root)
    }

}
