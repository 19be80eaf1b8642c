/*
 * Binds each part entry to a list row, showing the quantity-and-lowest-price block only for a
 * non-null, non-zero productNum. It splits the price into integer and fraction views, switches
 * between the add and cancel buttons by the selected flag, and registers child clicks for the host
 * to handle.
 */
package com.obladex.epc.ui.structure

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartInfoEntity

class StructureStep3Adapter(data: MutableList<PartInfoEntity>) :
    BaseQuickAdapter<PartInfoEntity, BaseViewHolder>(R.layout.item_structure_step_3, data) {
    override fun convert(helper: BaseViewHolder, item: PartInfoEntity) {

        // In this library, setGone(id, visible) shows the view when true and hides it as GONE when
        // false.
        if (item.productNum == null || item.productNum == 0) {
            helper.setGone(R.id.ll_m_count, false)
        } else {
            helper.setGone(R.id.ll_m_count, true)
                .setText(R.id.tv_m_price, if (item.minPrice == null) "--" else "¥${item.minPrice}")
                .setText(R.id.tv_m_count, if (item.productNum == null) "--" else item.productNum.toString())


        }
        // A null price is replaced by 0.0 only so the split has input. For example, 12.5 shows
        // "12" in tv_price and ".5" in tv_price_end, while a null price shows "--" and hides the
        // fraction and unit views.
        val payments = (item.price ?: 0.0).toString().split(".")
        helper
            .setText(R.id.tv_num, item.picSequence)
            .setText(R.id.tv_count, "用量：${item.perUseNum}")
            .setText(R.id.tv_name, item.kpsName)
            .setText(R.id.tv_oem, item.kpsCode ?: "--")
            .setText(R.id.tv_price, if (item.price == null) "--" else payments[0])
            .setText(R.id.tv_price_end, ".${if (payments.size == 1) "00" else payments[1]}")
            .setGone(R.id.tv_price_end, item.price != null)
            .setGone(R.id.tv_price_unit, item.price != null)
            .setGone(R.id.tv_add, !item.selected)
            .setGone(R.id.tv_cancel, item.selected)
            .addOnClickListener(R.id.tv_cancel, R.id.tv_add, R.id.tv_look)
        // This overrides the setGone call above for tv_add, so a selected row hides the button as
        // INVISIBLE and keeps its space.
        helper.getView<TextView>(R.id.tv_add).visibility =
            if (item.selected) View.INVISIBLE else View.VISIBLE


    }
}
