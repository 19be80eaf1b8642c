/*
 * Binds one search result to a recycled item_search row. For each row, convert picks an image,
 * builds a title from the non-blank name parts, and redraws the service tags. It then chooses the
 * action icon and price text from the price, isStock and isArrival fields, and fills the car
 * models, tax and stock text. Clicks on the action icon and the row root are registered as child
 * clicks.
 */
package com.obladex.home.ui.search

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResult

class SearchListAdapter(
    data: MutableList<ProductEsResult>
) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_search, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // 店铺名称
        helper.setText(R.id.tv_shop, item.storeName)
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        // The product image comes first; otherwise the store logo is loaded with the placeholder
        // as fallback; otherwise the placeholder itself is shown.
        if (!item.image.isNullOrBlank()) {
            ivLogo.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        } else {
            if (!item.storeLogo.isNullOrBlank()) {
                ivLogo.setUrl(item.storeLogo ?: "", R.mipmap.ic_no_data_picture_3)
            } else {
                helper.setImageResource(R.id.iv_logo, R.mipmap.ic_no_data_picture_3)
            }
            helper.setGone(R.id.iv_no_pic, true)
        }


        //设置品牌、名称、原厂标号
        var title = ""
        // Each non-blank part adds itself plus a space, so brandName "A" and name "B" give "A B "
        // with a trailing space; if all parts are blank the title is empty.
        if (!item.brandName.isNullOrBlank()) {
            title += "${item.brandName} "
        }
        if (!item.name.isNullOrBlank()) {
            title += "${item.name} "
        }
        if (!item.brandSn.isNullOrBlank()) {
            title += "${item.brandSn} "
        }

        if (!item.oems.isNullOrBlank()) {
            title += "${item.oems} "
        }

        helper.setText(R.id.tv_title, title)


        // 服务标签
        if (!item.serviceList.isNullOrEmpty()) {
            val mData = item.serviceList!!.map {
                it.image
            }
            // Rows are recycled, so old tag views are cleared before new ones are added; otherwise
            // tags from earlier items would pile up.
            helper.getView<LinearLayout>(R.id.ll_img).apply {
                removeAllViews()
            }.run {
                // The months value is taken only from the last service entry.
                mContext.setServiceTagList(
                    this,
                    mData.toMutableList(),
                    item.serviceList!![item.serviceList!!.size - 1].months
                )
            }
        } else {
            helper.getView<LinearLayout>(R.id.ll_img).removeAllViews()
        }
        // The add-cart icon is set first as the default, so a recycled row never keeps an earlier
        // item's icon.
        helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_add_cart)
        // 设置价格
        if (item.price != null && item.price != 0.0 ) {
            if (item.isArrival == 1 && item.isStock == 0) {
                helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_noticed)
            }

            if (item.isStock == 0 && item.isArrival == 0) {
                helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_notice)
            }

            helper.setText(R.id.tv_price, String.format("¥%.2f", item.price))
        } else {
            helper.setText(R.id.tv_price, "暂未定价")
            // When unpriced and out of stock, any isArrival other than 1 gives the notice icon.
            // When unpriced and in stock, the row shows the inquiry icon.
            if (item.isStock == 0) {
                if (item.isArrival != 1) {
                    helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_notice)
                } else
                    helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_noticed)
            } else {
                helper.getView<ImageView>(R.id.iv_type).setImageResource(R.mipmap.ic_small_inquiry)
            }
        }

        //车型
        if (!item.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, item.carNames!!.joinToString("，"))
        else helper.setText(R.id.tv_car, "暂无")

        //含税
        helper.setGone(R.id.tv_tax, item.isTax == 1)

        // 库存
        helper.setText(
            R.id.tv_address, item.positionsName + if (item.isStock == 0) "无货" else "有货"
        )
            .addOnClickListener(R.id.iv_type, R.id.rl_root)

    }
}
