/*
 * Binds one collected-shop row per ShopCollection: logo, name, address and categories. It also
 * sets a status button whose text, colour and background follow collectioned. The two click
 * targets registered at the end are the ids FollowShopActivity switches on.
 */
package com.obladex.manufacture.ui.mine

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ShopCollection
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R

class FollowShopAdapter(data: List<ShopCollection>) :
    BaseQuickAdapter<ShopCollection, BaseViewHolder>(R.layout.mf_mine_follow_shop_item, data) {

    override fun convert(helper: BaseViewHolder, item: ShopCollection) {
        // A null logo is passed to setUrl as an empty string.
        helper.getView<ImageView>(R.id.mf_shop_cover_img).setUrl(item.shopLogo ?: "")
        helper.setText(R.id.mf_shop_name, item.shopName)
            .setText(R.id.address_text, item.address ?: "")
            .setText(R.id.mf_category_name, item.categoryNames?.replace(",", "、"))
            .setText(R.id.mf_status, if (item.collectioned) R.string.mf_uncollection else R.string.mf_collection)
            .setTextColor(
                R.id.mf_status,
                ContextCompat.getColor(mContext, if (item.collectioned) R.color.fontColorThird else R.color.white)
            )
            .setBackgroundRes(
                R.id.mf_status,
                if (item.collectioned) R.drawable.common_shape_stroke_disable_05 else R.drawable.common_shape_solid
            )
        helper.addOnClickListener(R.id.root_layout, R.id.mf_status)
    }

}
