/*
 * Binds each ProductEsResult to a richer shop-search row, which adds a level badge, a product
 * picture and the company name to the fields of the simpler list. type is read on every bind, so
 * changing it affects rows bound afterwards. The title, OEM text and price layout are built in
 * much the same steps as in the other adapter. The car line shows only the first entry of
 * carNames, and clicks are registered on both rl_root and mf_shop_name.
 */
package com.obladex.manufacture.ui.search

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult

/**
 * 店铺-商品列表中的搜索adapter
 *
 * type为3时隐藏等级图标和店铺名
 */
class ShopSearchProductListMuliAdapter(
        var type: Int,
        data: List<ProductEsResult>
) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_shop_search_product_mil_item, data) {


    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // The badge image is loaded only when appLabel has text; its visibility is set further
        // down from type and appLabel.
        if(!item.appLabel.isNullOrEmpty()){
            helper.getView<ImageView>(R.id.mf_level_img).setUrl(item.appLabel)
        }
        val isEmpty = !item.brandName.isNullOrBlank()
        var productName = if (isEmpty) item.brandName + " " else ""
        if (!item.name.isNullOrBlank()) {
            productName += item.name + " "
        }
        if (!item.brandSn.isNullOrEmpty()) {
            productName += item.brandSn + " "
        }

        if (item.isProprietary != 1) {
            helper.setText(R.id.tv_name, productName.trim())
        } else {
            // Proprietary rows load the icon from a relative path and shift the title by a fixed
            // 24dp gap, converted to pixels, to leave room for the icon.
            helper.getView<ImageView>(R.id.iv_pro).setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name))
                    .apply {
                        appendSpace(ConvertUtils.dp2px(24f))
                        append(productName.trim())
                    }
                    .create()

        }
        var oem = item.oems ?: ""
        if (!item.replaceOemsList.isNullOrEmpty()) {
            // Replacements are joined with spaces after a single comma. For example, oems "A" with
            // ["B","C"] gives "A,B C". With null oems the result is ",B C", and the next check
            // drops the comma.
            oem = (oem + ',' + item.replaceOemsList?.joinToString(" ")).trim()
        }
        if (oem.startsWith(",")) {
            oem = oem.substring(1)
        }
        helper.setText(R.id.tv_moq, if (item.minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else String.format(mContext.getString(R.string.mf_count_min, item.minBuyerNumber.toString())))
                .setText(R.id.tv_oem, "OEM：" + if (oem.isEmpty()) "暂无" else oem)
                .setText(R.id.tv_car, "适用车型：" + if (item.carNames.isNullOrEmpty()) "暂无~" else item.carNames?.get(0))
                .setText(R.id.mf_shop_name,item.companyName)
                .setGone(R.id.iv_pro, item.isProprietary == 1)
                .setGone(R.id.mf_level_img,type == 3 && !item.appLabel.isNullOrEmpty())
                .setGone(R.id.mf_shop_name,type == 3)
                .addOnClickListener(R.id.rl_root,R.id.mf_shop_name)
        // An empty-picture state is requested when image is null or blank, and the URL then falls
        // back to an empty string.
        helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
                .setImageUrl(item.image ?: "")
                .setEmptyPicture(item.image.isNullOrBlank())
                .setActivityType(-1)
                .hiddenPromote()

        helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
                .setPrice(item.dealersPrice)
                .setOriginalVisibility(false)
                .setActivityType(-1)
                .setManufacture(true)
                .setFactory(Constants.USER_TYPE.isFactory())
                .hiddenPrice()
                .create()

    }
}
