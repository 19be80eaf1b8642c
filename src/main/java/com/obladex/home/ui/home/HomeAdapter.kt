/*
 * Binds recommended-product cards. Each card shows an image with a fallback picture, a title
 * joined from up to four optional fields, a price or placeholder text and a tax tag. A row of
 * service-tag images is rebuilt on every bind.
 */
package com.obladex.home.ui.home

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.RecommendProduct

class HomeAdapter(data: MutableList<RecommendProduct>) : BaseQuickAdapter<RecommendProduct, BaseViewHolder>(R.layout.item_home_recommend_body, data)  {

    override fun convert(helper: BaseViewHolder, item: RecommendProduct) {
        val iv = helper.getView<ImageView>(R.id.iv_image)
        iv.setUrl(
            "${item.image}",
            R.mipmap.ic_no_data_picture_3
        )
        // Each non-blank part except oem gets two trailing spaces. For example, brand "A", a blank
        // product name, brandSn "S" and oem "O" give "A  S  O".
        var name  = ""
        if (!item.brandName.isNullOrBlank()){
            name = "${item.brandName}  "
        }
        if (!item.sellerProductName.isNullOrBlank()) {
            name = "$name${item.sellerProductName}  "
        }
        if (!item.brandSn.isNullOrBlank()){
            name = "$name${item.brandSn}  "
        }
        if (!item.oem.isNullOrBlank()){
            name = "$name${item.oem}"
        }
        // A price of 12.5 shows "¥12.50". A null or 0.0 price shows the placeholder text and also
        // hides the tax tag.
        helper.setText(R.id.tv_name,name)
            .setText(R.id.tv_price, if (item.price == null || item.price ==0.0) "暂未定价" else String.format("¥%.2f", item.price))
            .setGone(R.id.tv_is_tag,(item.isTax == null || item.isTax!=0) && item.price!=null && item.price!=0.0)
            .addOnClickListener(R.id.rl_root)

        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Rows are recycled, so the previous row's tag images must be cleared before new ones are
        // added, or they would pile up.
        llImg.removeAllViews()
        val tags = item.serviceTags
        if (!tags.isNullOrEmpty()){
            val serviceLabelList = tags.map { it.image }
            mContext.setServiceTagList(llImg, serviceLabelList.toMutableList(), tags[tags.size -1].months)
        }
    }

}
