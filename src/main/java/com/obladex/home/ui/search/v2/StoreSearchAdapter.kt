/*
 * Binds each ShopContent row of the store search lists: the name, a space-joined province, city
 * and area address, and the business scope as a labelled list. The divider is hidden on the last
 * row, and the logo falls back to a placeholder image.
 */
package com.obladex.home.ui.search.v2

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.ShopContent

class StoreSearchAdapter(data: MutableList<ShopContent>) :
    BaseQuickAdapter<ShopContent, BaseViewHolder>(R.layout.item_store_search, data) {
    override fun convert(helper: BaseViewHolder, item: ShopContent?) {
        helper.setText(R.id.tv_name, item?.storeName ?: "")
            .setText(R.id.tv_address, "${item?.provinceName} ${item?.cityName} ${item?.areaName}")
            .setText(R.id.tv_scope, "主营：${item?.shopCarBeanList?.joinToString("、")}")
            .getView<View>(R.id.home_break_line).visibility =
            if (helper.bindingAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        // A null or blank logo URL shows the bundled placeholder instead of loading an image.
        if (item?.logoImgurl.isNullOrBlank()) {
            helper.setImageResource(R.id.iv_logo, R.mipmap.ic_no_data_picture_3)
        } else {
            helper.getView<ImageView>(R.id.iv_logo).setUrl(item?.logoImgurl?:"")
        }
    }
}
