/*
 * Binds each `PurchaseContent` into a purchase-order row through `BaseQuickAdapter`.
 * `demandStatus` drives the data-binding `enableStatus` flag, the status label and colour, and
 * whether the stop button is shown. Clicks on `bt_stop` and `ll_root` are registered as child
 * clicks, so the screen handles them through the adapter's child-click listener.
 */
package com.obladex.manufacture.ui.purchase

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderItemBinding
import com.obladex.manufacture.entity.PurchaseContent

class PurchaseOrderAdapter(data: MutableList<PurchaseContent>) :
    BaseQuickAdapter<PurchaseContent, BaseViewHolder>(R.layout.mf_purchase_order_item, data) {

    /**
     * Reassigned on every `convert`, so it only ever refers to the row bound most recently.
     */
    lateinit var binding: MfPurchaseOrderItemBinding

    override fun convert(helper: BaseViewHolder, item: PurchaseContent) {
        binding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) as MfPurchaseOrderItemBinding
        // True for every status except 3 and 4, for example 1 or 2.
        binding.enableStatus = (item.demandStatus != 4) && item.demandStatus != 3
        helper.setText(R.id.tv_no, item.categoryName)
            .setText(R.id.tv_car_info, item.content)
            .setGone(R.id.user_name, false)
            .setGone(R.id.user_name_text, false)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime!!, "MM月dd日  HH:mm"))
            .setText(R.id.purchase_num, "x" + (item.requirement))
            .setText(R.id.purchase_count_unit, item.purchaseUnit())
            .setText(R.id.tv_oem, item.oem ?: "暂无")
            .setGone(R.id.bt_stop, item.demandStatus == 1)
            .addOnClickListener(R.id.bt_stop)
            .addOnClickListener(R.id.ll_root)

        // Sets the content view's top margin to 12dp, converted to pixels, on every bind.
        val layoutParams = helper.getView<TextView>(R.id.content).layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, ConvertUtils.dp2px(12f), 0, 0)

        // Statuses 1, 2 and 3 have their own labels, and any other value, including 4, falls to
        // the last one.
        helper.getView<TextView>(R.id.tv_count).text =
            when (item.demandStatus) {
                1 -> "接单中"
                2 -> "洽谈中"
                3 -> "已过期"
                else -> "已终止"
            }
        // Status 3 gets the third font colour, and all other statuses get the primary colour.
        helper.getView<TextView>(R.id.tv_count).setTextColor(
            if (item.demandStatus != 3) ContextCompat.getColor(
                helper.itemView.context,
                R.color.colorPrimary
            )
            else ContextCompat.getColor(helper.itemView.context, R.color.fontColorThird)
        )
    }
}
