/*
 * Binds each product search result into a grid item showing its image, title, applicable car
 * models, OEM numbers, minimum order and price. The title and the OEM text are built from
 * whichever optional parts are present. A click listener on ll_root is registered through the view
 * holder so the adapter's child click handling receives taps. The minimum order line hides itself
 * whenever its text would be ellipsized.
 */
package com.obladex.manufacture.ui.product

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.EllipsisTextView
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.res.widget.round.RoundedImageView

class ShopAllGridAdapter(data: List<ProductEsResult>) :
        BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_shop_recommend_item, data) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<RoundedImageView>(R.id.iv_logo).setUrl("" + (item.image))

        // The order here is brand, brandSn, then name, each followed by one space; trimming below
        // drops the last space, so "A", "S", "N" give "A S N".
        var titleStr = ""
        if (!item.brandName.isNullOrBlank()) {
            titleStr = titleStr + item.brandName + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            titleStr = titleStr + item.brandSn + " "
        }
        if (!item.name.isNullOrBlank()) {
            titleStr = titleStr + item.name + " "
        }

        val carNames = item.carNames
        // A null or empty list shows the placeholder; otherwise models are joined with "、".
        if (carNames.isNullOrEmpty()) {
            //适用车型
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + carNames.joinToString("、"))
        }

        //OEM  拼接OEM和替换OEM
        var oems = item.oems
        // Replacement OEMs are space-joined and appended after the main OEMs: "X" plus ["Y","Z"]
        // gives "X Y Z", and with no main OEMs just "Y Z".
        var replaceOems = item?.replaceOemsList?.joinToString(" ")
        if (!replaceOems.isNullOrEmpty()) {
            oems = if (oems.isNullOrEmpty()) replaceOems else oems + " " + replaceOems
        }
        helper.setText(R.id.rl_title, titleStr.trim()) //title
                .setText(R.id.tv_oem, "OEM：" + if (oems.isNullOrBlank()) "暂无~" else oems).setText(
                        R.id.tv_count,   //最小起订
                if (item.minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else String.format(mContext.getString(R.string.mf_count_min, item.minBuyerNumber.toString()))
        )
                .addOnClickListener(R.id.ll_root)
                //超出时隐藏
                .getView<EllipsisTextView>(R.id.tv_count)
                .setOnEllipsisListener { isEllipsis, _ ->
                    helper.setVisible(R.id.tv_count, isEllipsis.not())
                }

        //价格
        helper.getView<PriceMultipleLayout>(R.id.mf_shop_price_layout)
                .setPrice(item.dealersPrice)
                .setOriginalVisibility(false)
                .setManufacture(true)
                .setFactory(Constants.USER_TYPE.isFactory())
                .hiddenPrice()
                .create()
    }
}
