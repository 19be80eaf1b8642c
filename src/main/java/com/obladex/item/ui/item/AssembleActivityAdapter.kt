/*
 * Binds one product row of a group-buy activity list into its item layout, one call to convert per
 * visible row. The row shows the product image or a placeholder, a name joined from whichever
 * brand, name, serial and OEM fields are present, and an optional proprietary icon. It also shows
 * the first applicable car model, then service tags followed by an optional rebate badge, and
 * finally the price block. The price-hiding flag is read once when the adapter is built, and
 * clicks on the row root and the add button are routed through the adapter's child-click listener.
 */
package com.obladex.item.ui.item

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.ProductActivityResult
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.item.R

class AssembleActivityAdapter(data: MutableList<ProductActivityResult>) : BaseQuickAdapter<ProductActivityResult, BaseViewHolder>(
    R.layout.item_activity_assemble, data) {
    /**
     * Evaluated once at construction, so a later change in the dialog utility's setting is not
     * seen until a new adapter is created.
     */
    val hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
    override fun convert(helper: BaseViewHolder, item: ProductActivityResult) {
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        // A null or blank image clears the logo with an empty URL and shows the no-picture
        // placeholder instead.
        if (item.image.isNullOrBlank()){
            ivLogo.setUrl("")
            helper.setGone(R.id.iv_no_pic,true)
        }else{
            ivLogo.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic,false)
        }
        // Each present part is appended with a trailing space, so brandName "A", name "B", no
        // brandSn and oems "C" give "A B C ".
        var name = ""
        if (!item.brandName.isNullOrBlank()){
            name += item.brandName + " "
        }
        if (!item.name.isNullOrBlank()){
            name += item.name +" "
        }
        if (!item.brandSn.isNullOrBlank()){
            name += item.brandSn+" "
        }
        if (!item.oems.isNullOrBlank()){
            name += item.oems+" "
        }
        // Proprietary items show the icon and indent the name with a 24dp blank span, while other
        // rows hide the icon and set plain text.
        if (item.isProprietary == true) {
            helper.setGone(R.id.iv_pro, true)
            helper.getView<ImageView>(R.id.iv_pro).setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                .appendSpace(ConvertUtils.dp2px(24f))
                .append(name)
                .create()
        } else {
            helper.setGone(R.id.iv_pro, false)
                .setText(R.id.tv_name, name)
        }
        // Only the first car name is shown, and an empty or null list falls back to fixed no-info
        // text after the same label.
        if (!item.carNames.isNullOrEmpty()){
            helper.setText(R.id.tv_car,"适用车型："+item.carNames?.get(0))
        }else{
            helper.setText(R.id.tv_car,"适用车型：暂无信息")
        }
        // Views are recycled, so the tag container is cleared on every bind; without this, tags
        // and badges from earlier rows would pile up.
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        llImg.removeAllViews()
        if (item.servicelList.isNullOrEmpty()){
            llImg.removeAllViews()
        } else{
            mContext.setServiceTag2(llImg, item.servicelList!!.toMutableList())
        }
        // The rebate badge is appended after the service tags, only when a rebate group exists and
        // isRebate is 1 or 2; any other value adds nothing.
        if (item.rebateGroupId != null){
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ConvertUtils.dp2px(16f))
            val imageView = ImageView(mContext)
            layoutParams.rightMargin = ConvertUtils.dp2px(4.0f) //设置右外边距
            imageView.layoutParams = layoutParams
            if (item.isRebate == 1) {
                imageView.setImageResource(R.mipmap.ic_fance)
                llImg.addView(imageView)
            }else if (item.isRebate == 2 ){
                imageView.setImageResource(R.mipmap.ic_no_fl_new)
                llImg.addView(imageView)
            }
        }

        helper.getView<PriceMultipleLayout>(R.id.price_layout)
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
            .hiddenPrice()
            .create()
        // tv_price_0 is visible only while prices are not hidden.
        helper.setGone(R.id.tv_price_0,!hiddenPrice)

        helper.addOnClickListener(R.id.rl_root,R.id.iv_add)
    }
}
