/*
 * Binds each favorited shop to an item_collection row showing its logo, name, address, car brands
 * and a shop-type badge. ll_right and rl_content are registered as child click targets, and the
 * activity's item-child click listener uses them to cancel the favorite or open the shop. Every
 * view is set on each bind, including fallbacks for missing values, so a recycled row keeps
 * nothing from its previous shop.
 */
package com.obladex.user.ui.collection

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.user.R
import com.obladex.user.entity.CollectionContent

class CollectionAdapter(data: List<CollectionContent>) :
    BaseQuickAdapter<CollectionContent, BaseViewHolder>(R.layout.item_collection, data) {

    override fun convert(helper: BaseViewHolder, item: CollectionContent) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.shopLogo ?: "")
        helper.setText(R.id.tv_name, item.shopName)
            .setText(R.id.tv_location, item.address)
            .addOnClickListener(R.id.ll_right, R.id.rl_content)
        val carList = item.carBrandList
        // Null and empty brand lists both show the placeholder text. Otherwise the brands are
        // joined with a full-width comma, so [A, B] shows as "A，B".
        if (carList != null && carList.isNotEmpty()) {
            helper.setText(R.id.tv_car, carList.joinToString("，"))
        } else {
            helper.setText(R.id.tv_car, "暂无信息")
        }
        // iv_type is hidden first, so a null storeType, type 1 or an unlisted type leaves it
        // hidden; 2 to 4 show one.
        helper.setGone(R.id.iv_type, false)
        item.storeType?.let {
            when (it) {
                2 -> helper.setGone(R.id.iv_type, true)
                    .setImageResource(R.id.iv_type, R.mipmap.ic_big_gc)
                3 -> helper.setGone(R.id.iv_type, true)
                    .setImageResource(R.id.iv_type, R.mipmap.ic_big_yc)
                4 -> helper.setGone(R.id.iv_type, true)
                    .setImageResource(R.id.iv_type, R.mipmap.ic_big_pp)
                else -> {}
            }
        }
    }
}
