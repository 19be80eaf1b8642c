/*
 * Binds grouped-product cards with a logo and the name and car name text. The price and original
 * price go to a PriceSimpleLayout along with the login flag.
 */
package com.obladex.home.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceSimpleLayout
import com.obladex.home.R
import com.obladex.home.entity.Produt

class HomeAssembleAdapter(data: MutableList<Produt>) : BaseQuickAdapter<Produt, BaseViewHolder>(R.layout.item_home_assemble, data){

    /**
     * This flag is read on each bind, so a change only shows on rows bound after it.
     */
    var isLogin = true

    override fun convert(helper: BaseViewHolder, item: Produt) {

        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        ivLogo.setUrl("${item.image}")


        helper.setText(R.id.tv_name, item.name?:"")
            .setText(R.id.tv_brand,item.oneCarName?:"")
            .addOnClickListener(R.id.rl_root)

        // tv_brand is forced visible on every bind, so a recycled row never keeps an earlier
        // visibility.
        helper.getView<TextView>(R.id.tv_brand).apply {
            visibility = View.VISIBLE
        }

        val priceSimpleLayout = helper.getView<PriceSimpleLayout>(R.id.price_layout)
        priceSimpleLayout.setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
            .setLogin(isLogin)
            .hiddenPrice()


    }
}
