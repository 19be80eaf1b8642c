/*
 * Binds product rows for a selection list, using two layouts chosen by ItemProduct.itemType: type
 * 1 is a selectable row and type 2 uses the invalid-product layout. Both types build the same
 * title, price, image and service tag strip. Only type 1 sets the quantity text, the checkbox and
 * the click listeners. Each type hides a different extra text view.
 */
package com.obladex.user.ui.claim

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.user.R
import com.obladex.user.entity.ItemProduct

class SelectProductAdapter(data: MutableList<ItemProduct>) :
    BaseMultiItemQuickAdapter<ItemProduct, BaseViewHolder>(data) {

    init {
        // convert binds only types 1 and 2, and an item with any other itemType is left unbound.
        addItemType(1, R.layout.item_select_product_body)
        addItemType(2, R.layout.item_select_product_invalid_body)

    }

    override fun convert(helper: BaseViewHolder, item: ItemProduct) {
        when (item.itemType) {
            1 -> {
                // Non-blank brand, name, code and OEM are joined in that order, each followed by a
                // space, e.g. brand "A", a blank name, code "C1" and OEM "X" give "A C1 X ".
                var title = ""
                if (!item.product.goodsBrand.isNullOrBlank()) {
                    title += item.product.goodsBrand + " "
                }
                if (!item.product.goodsName.isNullOrBlank()) {
                    title += item.product.goodsName + " "
                }
                if (!item.product.goodsCode.isNullOrBlank()) {
                    title += item.product.goodsCode + " "
                }
                if (!item.product.goodsOem.isNullOrBlank()) {
                    title += item.product.goodsOem + " "
                }
                helper
                    .setText(R.id.tv_title, title)
                    .setText(R.id.tv_edit, "${item.product.tnum}")
                    .setText(R.id.tv_price, "¥%.2f".format(item.product.buyerGoodsPrice))
                    .setGone(
                        R.id.cb,
                        item.product.tnum == null || !(item.product.tnum == 0)
                    )
                    .setChecked(
                        R.id.cb,
                        item.product.selected
                    )
                    .addOnClickListener(R.id.cb, R.id.bt_minus, R.id.bt_plus, R.id.tv_edit)

                val ivCar = helper.getView<ImageView>(R.id.iv_car)
                ivCar.setUrl(item.product.goodsImg + "")
                var llImg = helper.getView<LinearLayout>(R.id.ll_img)
                // Cleared before rebinding because a recycled holder still contains the previous
                // product's tags.
                llImg.removeAllViews()

                val tagList = item.product.tagList
                if (tagList != null && tagList.isNotEmpty()) {
                    // Every tag contributes its image value, but only the last tag's months is
                    // passed, e.g. tags with months 6 then 12 pass 12.
                    val idList = tagList.map { it.image }.toMutableList()
                    mContext.setServiceTagList(
                        llImg,
                        idList,
                        tagList[tagList.size - 1].months
                    )
                }

                // Every selectable row hides the position text.
                helper.setGone(R.id.tv_position, false)
            }
            2 -> {
                var title = ""
                if (!item.product.goodsBrand.isNullOrBlank()) {
                    title += item.product.goodsBrand + " "
                }
                if (!item.product.goodsName.isNullOrBlank()) {
                    title += item.product.goodsName + " "
                }
                if (!item.product.goodsCode.isNullOrBlank()) {
                    title += item.product.goodsCode + " "
                }
                if (!item.product.goodsOem.isNullOrBlank()) {
                    title += item.product.goodsOem + " "
                }
                helper
                    .setText(R.id.tv_title, title)
                    .setText(R.id.tv_price, "¥%.2f".format(item.product.buyerGoodsPrice))

                val ivCar = helper.getView<ImageView>(R.id.iv_car)
                ivCar.setUrl(item.product.goodsImg + "")

                var llImg = helper.getView<LinearLayout>(R.id.ll_img)
                llImg.removeAllViews()
                val tagList = item.product.tagList
                if (tagList != null && tagList.isNotEmpty()) {
                    val idList = tagList.map { it.image }.toMutableList()
                    mContext.setServiceTagList(
                        llImg,
                        idList,
                        tagList[tagList.size - 1].months
                    )
                }

                // Invalid rows hide the tax text instead and never get quantity, checkbox or click
                // bindings.
                helper.setGone(R.id.tv_tax, false)
            }
        }
    }
}
