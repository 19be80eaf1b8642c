/*
 * Binds each InquiryContent to a row of the inquiry form list through BaseQuickAdapter's convert
 * callback, filling in the text, avatar, status-dependent views and offer count.
 */
package com.obladex.inquiry.ui.form

import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.inquiry.R
import com.obladex.inquiry.databinding.ItemInquiryFormListBinding
import com.obladex.inquiry.entity.InquiryContent

class InquiryFormListAdapter(data: MutableList<InquiryContent>) :
        BaseQuickAdapter<InquiryContent, BaseViewHolder>(R.layout.item_inquiry_form_list, data) {

    /**
     * Reassigned on every convert, so it holds the binding of the row that was bound last.
     */
    lateinit var binding: ItemInquiryFormListBinding
    override fun convert(helper: BaseViewHolder, item: InquiryContent) {
        binding = DataBindingUtil.bind(helper.itemView)!!
        // A null statusEnum binds as 0; the same value drives the visibility flags of bt_stop (1),
        // img_status (2) and bt_over (3).
        binding.status = item.statusEnum ?: 0
        // createTime must be non-null, since the !! throws otherwise, and is shown as month and
        // day. Clicks on bt_stop and ll_root go to the adapter's child-click listener.
        helper.setText(R.id.tv_no, "询价单号: ${item.inquiryNo}")
                .setText(R.id.tv_car_info, item.title())
                .setGone(R.id.tv_car_info, item.showTitle())
                .setText(R.id.tv_user, if (item.createUser?.realname.isNullOrBlank()) {
                    // Shows the creator's real name, else the phone number, else an empty string.
                    if (item.createUser?.phone.isNullOrBlank()) "" else item.createUser?.phone
                } else item.createUser?.realname)
                .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime!!, "MM月dd日"))
                .setText(R.id.tv_title, item.inquiryTitles)
                .setGone(R.id.bt_stop, item.statusEnum == 1)
                .setGone(R.id.img_status, item.statusEnum == 2)
                .setGone(R.id.bt_over, item.statusEnum == 3)
                .addOnClickListener(R.id.bt_stop,R.id.ll_root)
        (helper.getView(R.id.head_img) as ImageView).setUrl(item.createUser?.headImgurl)

        val number = item.offerSellerNum ?: 0L
        // The resource string is parsed as HTML, so markup in it styles the count.
        val str = helper.itemView.context.getString(R.string.inquiry_form_number, number.toString())
        helper.getView<TextView>(R.id.tv_count).text = Html.fromHtml(str)
        // A null offerSellerNum shows as 0; a count of 0 uses fontColorThird and any other count
        // uses colorPrimary.
        helper.getView<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(helper.itemView.context,if(number==0L)R.color.fontColorThird else R.color.colorPrimary))
    }
}
