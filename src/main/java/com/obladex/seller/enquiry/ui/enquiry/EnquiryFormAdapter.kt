/*
 * Shows each InquiryList as one row of item_enquity_form. Some fields are filled through data
 * binding and others through direct setText calls. A badge shows the buyer's company type and is
 * tinted by the inquiry's status. The status label and the action button are also set from the
 * status. Clicks on bt_order and rl_root are registered here, so the adapter's child-click
 * listener receives both.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.utils.TextViewUtils
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.ItemEnquityFormBinding
import com.obladex.seller.enquiry.entity.InquiryList

class EnquiryFormAdapter(data: MutableList<InquiryList>) : BaseQuickAdapter<InquiryList, BaseViewHolder>(R.layout.item_enquity_form, data) {

    /**
     * This is reassigned on every convert call, so it holds the binding of the row bound most
     * recently, not of any particular row.
     */
    lateinit var itemBinding: ItemEnquityFormBinding

    override fun convert(helper: BaseViewHolder, item: InquiryList) {
        // The cast only succeeds if item_enquity_form is a data-binding layout that generates
        // ItemEnquityFormBinding.
        itemBinding = DataBindingUtil.bind<ViewDataBinding>(helper.itemView) as ItemEnquityFormBinding
        itemBinding.info = item
        // The title falls back from company name to the creator's realname, then to the phone. If
        // all three are null, the text is set to null. A null createTime becomes 0L, so it formats
        // as the epoch instead of failing.
        helper.setText(R.id.tv_name, item.inquiryBuyer?.carInfo ?: "")
                .setText(R.id.tv_title, item.inquiryBuyer?.companyInfo?.companyName ?: item.inquiryBuyer?.createUser?.realname
                ?: item.inquiryBuyer?.createUser?.phone)
                .setText(R.id.tv_content, TextViewUtils.ToDBC(item.inquiryBuyer?.inquiryTitles ?: "--"))
                .setText(R.id.tv_quality, item.inquiryBuyer?.qualityNames ?: "--")
                .setText(R.id.tv_time, TimeUtils.millis2String(item.inquiryBuyer?.createTime
                        ?: 0L, "MM月dd日 HH:mm"))
                .addOnClickListener(R.id.bt_order)
                .addOnClickListener(R.id.rl_root)


        // 询价单有五种状态  待抢单   statusEnum 1
//                         待报价   statusEnum 2
//                         已报价   statusEnum 3
//                         已下单   statusEnum 4
//                         已过期   statusEnum 5
        val iv_type = helper.getView<TextView>(R.id.iv_type)
        // 3  经销商
        // 4  修理厂
        val dealer = item.inquiryBuyer?.companyInfo?.typeEnum == 3
        val garage = item.inquiryBuyer?.companyInfo?.typeEnum == 4
        // The badge shows only for typeEnum 3 or 4. For any other type it is hidden, and the when
        // below leaves its text and tint unchanged.
        iv_type.isVisible = dealer || garage
        val statusEnum = item.statusEnum
        val typeEnum = item.inquiryBuyer?.companyInfo?.typeEnum
        when (typeEnum) {
            3 -> {
                iv_type.text = "经销商"
                // An expired inquiry (statusEnum 5) greys the badge whatever the type. For
                // example, type 3 with status 5 uses fontColorDisable instead of colorPrimary.
                iv_type.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, if (statusEnum == 5) {
                    R.color.fontColorDisable
                } else {
                    R.color.colorPrimary
                }))
            }
            4 -> {
                iv_type.text = "修理厂"
                iv_type.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, if (statusEnum == 5) {
                    R.color.fontColorDisable
                } else {
                    R.color.self_post
                }))
            }
        }
        // In this adapter library, setGone with true makes the view visible. So bt_order appears
        // only for statuses 1 and 2, each with its own action label. Statuses 3 to 5 and unknown
        // values hide it.
        when (statusEnum) {
            // 待抢单
            1 -> helper.setText(R.id.tv_status, "待抢单")
                    .setGone(R.id.bt_order, true)
                    .setText(R.id.bt_order, "立即抢单")
            // 待报价
            2 -> helper.setText(R.id.tv_status, "待报价")
                    .setGone(R.id.bt_order, true)
                    .setText(R.id.bt_order, "立即报价")
            // 已报价
            3 -> helper.setText(R.id.tv_status, "已报价")
                    .setGone(R.id.bt_order, false)
            // 已下单
            4 -> helper.setText(R.id.tv_status, "已下单")
                    .setGone(R.id.bt_order, false)

            // 已过期
            5 -> helper.setText(R.id.tv_status, "已过期")
                    .setGone(R.id.bt_order, false)
            else -> helper.setGone(R.id.bt_order, false)
        }
    }

}
