/*
 * Binds each ProductEsResult to one row of the shop search list: a title built from brand, name
 * and brand serial, the applicable car models, the OEM numbers, the minimum order, the store name
 * and a price layout. For proprietary items the title gets a leading gap and the flag view zy_flag
 * has its visibility tied to isProprietary. Only the ll_root click is registered, so the adapter's
 * item-child click handling receives it.
 */
package com.obladex.manufacture.ui.search

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult

class ShopSearchProductListAdapter(data: List<ProductEsResult>)
    : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_shop_search_product_item, data) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // Each non-blank part adds itself plus a trailing space. For example, brand "X", name
        // "Pump" and a blank serial give "X Pump ", which is trimmed before display to "X Pump".
        val isEmpty = !item.brandName.isNullOrBlank()
        var productName = if (isEmpty) item.brandName + " " else ""
        if (!item.name.isNullOrBlank()) {
            productName += item?.name + " "
        }
        if (!item.brandSn.isNullOrBlank()) {
            productName += item.brandSn + " "
        }

        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(R.id.tv_car, "适用车型：" + item.carNames?.joinToString("、"))
        }
        val textView: TextView = helper.getView(R.id.product_title)

        if (item.isProprietary != 1) {
            textView.text = productName.trim()
        } else {
            //标题前面留出自营标识的位置
            SpanUtils.with(textView)
                .appendSpace(mContext.resources.getDimension(R.dimen.comment_zy_flag_margin).toInt())
                .append(productName.trim())
                .create()
        }
        // oems comes first, then each replacement with a leading comma. For example, oems "A" with
        // replacements ["B","C"] gives "A,B,C". With null oems the result is ",B,C", which the
        // next check cuts to "B,C".
        var oem = item.oems ?: ""
        if (!item.replaceOemsList.isNullOrEmpty()) {
            item.replaceOemsList?.forEach {
                oem += "," + it
            }
        }
        if (oem.startsWith(",")) {
            oem = oem.substring(1)
        }
        helper.setText(R.id.tv_oem, "OEM:" + if (oem.isEmpty()) "暂无" else oem)
            .setText(R.id.tv_moq, if (item.minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else String.format(mContext.getString(R.string.mf_count_min, item.minBuyerNumber.toString())))
            .setText(R.id.tv_store, item.storeName)
            .setGone(R.id.zy_flag, item.isProprietary == 1)
            .addOnClickListener(R.id.ll_root)
        helper.getView<PromotePriceLayout>(R.id.price_layout)
            .setPrice(item.dealersPrice)
            .setActivityType(-1)
            .setManufacture(true)
            .setFactory(Constants.USER_TYPE.isFactory())
            .hiddenPrice()
            .create()

    }
}
