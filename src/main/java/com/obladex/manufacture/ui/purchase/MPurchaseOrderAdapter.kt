/*
 * Renders one purchase-demand row per PurchaseManufactureContent. Labels, visibility and the
 * action button are chosen from the demand's demandStatus and the item's negotiateStatus. A
 * demandStatus of 4 marks the order as over. An over order disables the row's binding state and
 * ends with the count label showing the terminated text, with the action button and talked marker
 * hidden. Otherwise negotiateStatus 1 to 3 pick the action button's style and text, and 1, 2 and 5
 * pick the status label. Clicks on the stop button and row root go to the adapter's child click
 * listener.
 */
package com.obladex.manufacture.ui.purchase

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPurchaseOrderItemBinding
import com.obladex.manufacture.entity.PurchaseManufactureContent

class MPurchaseOrderAdapter(data: List<PurchaseManufactureContent>) :
    BaseQuickAdapter<PurchaseManufactureContent, BaseViewHolder>(
        R.layout.mf_purchase_order_item, data
    ) {
    /**
     * Reassigned on every convert, so it refers to the row bound last.
     */
    lateinit var binding: MfPurchaseOrderItemBinding
    override fun convert(helper: BaseViewHolder, item: PurchaseManufactureContent) {
        // Manufacture users get the buyer name hidden and a 6dp rather than 12dp top margin on the
        // content view.
        var isMF = Constants.USER_TYPE.isManufacture()
        binding = DataBindingUtil.bind(helper.itemView)!!
        var isOver = item.demandOrderResult?.demandStatus == 4
        // The row is enabled unless the order is over or negotiateStatus is 4 or 5.
        binding.enableStatus= if(isOver){
            false
        }else{
            item.negotiateStatus != 5 && item.negotiateStatus != 4
        }

        // setGone(id, true) shows a view. The stop button shows unless status is 4 or 5, the
        // talked marker shows only for status 3, and the count label shows for every other status.
        // createTime must be non-null here.
        helper.setText(R.id.tv_no, item.demandOrderResult?.categoryName)
            .setText(R.id.tv_car_info, item.demandOrderResult?.content)
            .setText(R.id.user_name_text, item.demandOrderResult?.buyerName)
            .setGone(R.id.user_name, isMF)
            .setGone(R.id.user_name_text, isMF)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime!!, "MM月dd日  HH:mm"))
            .setText(R.id.purchase_num, "x" + item.demandOrderResult?.requirement)
            .setText(R.id.purchase_count_unit, item.demandOrderResult?.purchaseUnit() ?: "个")
            .setText(R.id.tv_oem, item.demandOrderResult?.oem ?: "暂无")
            .setGone(R.id.bt_stop, item.negotiateStatus != 4 && item.negotiateStatus != 5)
            .setGone(
                R.id.manufacture_talked_img,
                item.negotiateStatus == 3
            )
            .setGone(R.id.tv_count, item.negotiateStatus != 3)
            .addOnClickListener(R.id.bt_stop, R.id.ll_root)
        val layoutParams = helper.getView<TextView>(R.id.content).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0,
            ConvertUtils.dp2px(if (isMF) 6f else 12f),
            0,
            0
        )

        if (isOver) {
            helper.setText(R.id.tv_count, "已终止").setGone(R.id.tv_count, true)
                .setGone(R.id.manufacture_talked_img, false)
                .setGone(R.id.bt_stop, false)
        }else{
            val textView: TextView = helper.getView(R.id.tv_count)
            // Example: status 2 on an open demand shows the waiting-to-negotiate label and a
            // stroked, primary-coloured button. Status 4 falls to the else branch and shows the
            // terminated label, with the stop button already hidden above.
            textView.text = when (item.negotiateStatus) {
                1 -> {
                    "待接单"
                }
                2 -> {
                    "待洽谈"
                }
                5 -> {
                    "已过期"
                }
                else -> {
                    "已终止"
                }
            }
            val have: TextView = helper.getView(R.id.bt_stop)
            if (item.negotiateStatus == 1) {
                have.setBackgroundResource(R.drawable.common_shape_solid)
                // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
                have.setTextColor(-0x1)
                have.text = "立即接单"
            }
            if (item.negotiateStatus == 2) {
                have.setBackgroundResource(R.drawable.common_shape_stroke_05)
                have.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                have.text = "立即洽谈"
            }
            if (item.negotiateStatus == 3) {
                if(!isOver) {
                    have.setBackgroundResource(R.drawable.common_shape_stroke_05)
                    have.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    have.text = "继续洽谈"
                }
            }
            if (isOver) {
                helper.setGone(R.id.tv_count, true).setText(R.id.tv_count, "已终止")
                    .setGone(R.id.manufacture_talked_img, false)
                    .setGone(R.id.bt_stop, false)
            }
        }
    }

}
