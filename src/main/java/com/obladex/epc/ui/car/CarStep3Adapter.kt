/*
 * Fills one list row per part with its name, OEM code, a price split across an integer view and a
 * fraction view, an optional lowest-price and product-count block, and the select/cancel buttons.
 * Their clicks are registered as child clicks, so whoever listens on the adapter handles them.
 */
package com.obladex.epc.ui.car

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartInfoEntity

class CarStep3Adapter(data: MutableList<PartInfoEntity>) :
    BaseQuickAdapter<PartInfoEntity, BaseViewHolder>(R.layout.item_car_step_3, data) {


    override fun convert(helper: BaseViewHolder, item: PartInfoEntity) {

        // The block shows only when productNum is non-null and non-zero; otherwise GONE removes it
        // from the row.
        if (item.productNum != null && item.productNum != 0) {
            helper.setGone(R.id.ll_m_count, true)
                .setText(R.id.tv_m_price, if (item.minPrice == null) "--" else "¥${item.minPrice}")
                .setText(R.id.tv_m_count, if (item.productNum == null) "--" else "${item.productNum}")
        } else {
            helper.setGone(R.id.ll_m_count, false)
        }


        // For price 12.5 this yields ["12", "5"], shown as 12 and .5. A null price becomes 0.0
        // only so that split works; below, "--" is shown and the fraction and unit are hidden.
        val split = (item.price ?: 0.0).toString().split(".")

        helper.setText(R.id.tv_name, item.kpsName ?: "未知")
            .setText(R.id.tv_oem, "OEM：${item.kpsCode ?: "--"}")
            .setText(R.id.tv_price, if (item.price != null) split[0] else "--")
            .setText(R.id.tv_price_dot, "." + (if (split.size == 1) "00" else split[1]))
            .setGone(R.id.tv_price_dot, item.price != null)
            .setGone(R.id.tv_price_unit, item.price != null)
            .setGone(R.id.tv_cancel, item.selected)
            .setGone(R.id.tv_search, !item.picPath.isNullOrBlank())
            .addOnClickListener(R.id.tv_search, R.id.tv_cancel, R.id.tv_add, R.id.tv_look)

        // When selected, the add button turns INVISIBLE and keeps its space, while tv_cancel is
        // toggled with GONE.
        helper.getView<TextView>(R.id.tv_add).visibility =
            if (item.selected) View.INVISIBLE else View.VISIBLE

    }

}
