/*
 * Shows each Detail of a basket group as a row with its name, OEM code, usage count and a price
 * split into whole and fractional parts. Taps on the right area and the content area are reported
 * as child clicks to the outer adapter.
 */
package com.obladex.epc.ui.basket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.Detail
import java.util.Locale

class ItemPartsBasketAdapter(data: MutableList<Detail>) :
    BaseQuickAdapter<Detail, BaseViewHolder>(
        R.layout.item_item_parts_basket,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: Detail?) {
        // A null or zero price becomes "0.00"; otherwise Locale.US gives a dot separator, so 12.5
        // formats as "12.50".
        val price = if (item?.price != null&&item?.price!=0.00) {
            // 使用 String.format() 方法将 double 类型转换为字符串并保留两位小数
            java.lang.String.format(Locale.US, "%.2f", item!!.price)
        } else  {
            "0.00"
        }


        // "12.50" splits into "12" for tv_price and ".50" for tv_price_end.
        val split = price.split(".")

        helper.setText(R.id.tv_name, item?.kpsName ?: "未知")
            .setText(R.id.tv_oem, "OEM: " + (item?.kpsCode ?: ""))
            .setText(R.id.tv_price, split[0])
            .setText(R.id.tv_price_end, ".${split[1]}")
            .setText(R.id.tv_num, "用量: " + (item?.perUseNum ?: "0"))
            .addOnClickListener(R.id.ll_right, R.id.rl_content)

    }

}
