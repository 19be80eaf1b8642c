/*
 * Binds each FactoryData row with a cover image, the company name and a line of small product
 * thumbnails. convert fills the fixed views, then addProducts rebuilds the thumbnail line from the
 * item's recommendProduct list. Taps on the row's root layout go to BaseQuickAdapter's child-click
 * handling through addOnClickListener.
 */
package com.obladex.manufacture.ui.factory

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.entity.RecommendProduct
import com.obladex.res.widget.round.RoundedImageView

class FactoryStrengthAdapter(
    val recycler: RecyclerView,
    data: List<FactoryData>,
) :
    BaseQuickAdapter<FactoryData, BaseViewHolder>(R.layout.mf_factory_strength_item, data) {
    /**
     * item is nullable here, so every read goes through ?. and falls back to an empty name.
     */
    override fun convert(helper: BaseViewHolder, item: FactoryData?) {

            helper.getView<ImageView>(R.id.mf_cover_img)
                .setUrl("${item?.coverImg()}")
            val productsLine = helper.getView<LinearLayoutCompat>(R.id.mf_product_line)
            addProducts(productsLine, item?.recommendProduct)
            helper.setText(R.id.mf_factory_name, item?.companyName ?: "")
                .addOnClickListener(R.id.mf_root_layout)
    }
    
    private fun addProducts(
        productsLine: LinearLayoutCompat,
        productList: List<RecommendProduct>?,
    ) {
        // Holders are recycled, so thumbnails from the item bound earlier must be removed first;
        // otherwise each bind would add more.
        productsLine.removeAllViews()
        productList?.forEachIndexed { index, s ->
            val cover = s.component2()
            val view = LayoutInflater.from(mContext).inflate(R.layout.mf_mark_product_img_small_layout, null)
            val viewById = view.findViewById<RoundedImageView>(R.id.mf_product_cover)
            // The cast requires the thumbnail's parent in mf_mark_product_img_small_layout to be a
            // ConstraintLayout.
            val layoutParams = viewById.layoutParams as ConstraintLayout.LayoutParams
            // Every thumbnail but the last gets a 4dp end margin: with 3 products, the first two
            // are spaced and the third sits flush.
            if (index != productList.size - 1) {
                layoutParams.marginEnd = ConvertUtils.dp2px(4f)
            }
            viewById.layoutParams = layoutParams
            viewById.setUrl(cover)
            productsLine.addView(view)
        }
    }
}
