/*
 * Binds each factory record to a list row: cover, member badge, name, starting amount, founding
 * year, city, online state, avatar, keyword tags, certification icons and a strip of recommended
 * product images. Glide is bound to the adapter context on every bind, and shared request options
 * supply the placeholder and error image for offline avatars. Keyword tags and certifications are
 * filled by shared helpers, and recommended products by addProducts, which rebuilds its strip on
 * every bind. Only clicks on the row root are forwarded, as child clicks.
 */
package com.obladex.manufacture.ui.factory

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.entity.RecommendProduct
import com.obladex.manufacture.utils.addAuths
import com.obladex.manufacture.utils.category
import com.obladex.manufacture.utils.MyGrayscaleTransformation
import com.obladex.res.widget.round.RoundedImageView

/**
 * Rows are inflated from mf_factory_item; the list passed in becomes the adapter's data, which the
 * last-row divider check reads.
 */
class FactoryAdapter(data: MutableList<FactoryData>) : BaseQuickAdapter<FactoryData, BaseViewHolder>(R.layout.mf_factory_item, data) {

    private var glide: RequestManager? = null

    /**
     * Placeholder and error use the same image, and this option is applied only on the grayscale
     * offline-avatar path.
     */
    private val option: RequestOptions = RequestOptions()
        .placeholder(com.obladex.base.R.mipmap.ic_no_data_picture_3)
        .error(com.obladex.base.R.mipmap.ic_no_data_picture_3)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    override fun convert(helper: BaseViewHolder, item: FactoryData) {

        glide = Glide.with(mContext)
        helper.getView<ImageView>(R.id.mf_cover_img).setUrl(item.coverImg())
        val label = item.factoryMemberLabelResult?.appLabel
        // The badge view is shown only for a non-empty label, so a null label and an empty one
        // both hide it.
        helper.setVisible(R.id.mf_level_img, !label.isNullOrEmpty())
        if (!label.isNullOrEmpty()) {
            helper.getView<ImageView>(R.id.mf_level_img).setUrl(label)
        }
        // setGone shows a view when its flag is true, so the divider shows on every row but the
        // last: with 5 items, positions 0 to 3 draw it.
        helper.setText(R.id.mf_title_text, item.companyName)
            .setText(R.id.mf_count_text, String.format(mContext.getString(R.string.mf_count), item.startingAmount()))
            .setText(R.id.mf_year_text, String.format(mContext.getString(R.string.mf_year), item.establishYear))
            .setGone(R.id.mf_year_text, item.showYear())
            .setText(R.id.address_text, item.cityName ?: "")
            .setText(R.id.mf_online_btn, if (item.isOnline == 1) R.string.mf_factory_online else R.string.mf_factory_offline)
            .setGone(R.id.mf_count_text, item.haveAmount())
            .setGone(R.id.break_line, helper.layoutPosition != data.size - 1)
        LogUtils.e("FactoryAdapter", "moq = ${item.moq}", item.moq != null && item.moq != 0)
        // Only isOnline == 1 gets the highlight colour; every other value uses the disabled colour
        // and the offline text.
        helper.getView<TextView>(R.id.mf_online_btn).setTextColor(ContextCompat.getColor(mContext, if (item.isOnline == 1) R.color.car_type_compare else R.color.fontColorDisable))
        // Only isOnline == 0 loads a grayscale avatar; any other value, 1 included, loads in
        // colour, with a null URL passed on as "".
        if (item.isOnline == 0) {
            glide?.load("http://images.example" + item.headImgurl)
                ?.dontAnimate()
                ?.apply(option)
                ?.transform(MyGrayscaleTransformation())
                ?.into(helper.getView<ImageView>(R.id.head_img))
        } else helper.getView<ImageView>(R.id.head_img).setUrl(item.headImgurl ?: "")

        val authLine = helper.getView<LinearLayout>(R.id.mf_auth_line)
        val compat = helper.getView<LinearLayoutCompat>(R.id.mf_parts_text)

        //关键词
        category(mContext, compat, item.categoryNames ?: "", item.plantArea)
        //认证
        addAuths(mContext, authLine, item.qualityCertification, item.systemCertification)

        //产品
        addProducts(helper.getView<LinearLayout>(R.id.mf_product_line), item.recommendProduct)
        // Registered as a child click, so it reaches the item-child click listener rather than the
        // plain item click listener.
        helper.addOnClickListener(R.id.mf_root_layout)

    }

    /**
     * 添加产品图片
     *
     * @param productsLine LinearLayout
     * @param productList List<RecommendProduct>?
     */
    private fun addProducts(productsLine: LinearLayout, productList: List<RecommendProduct>?) {
        // Fills the product strip with one rounded image per product and hides the strip when the
        // list is null or empty.
        productsLine.visibility = if (productList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Rows are recycled, so the previous row's images must be cleared, or each bind would add
        // its images after the old ones.
        productsLine.removeAllViews()
        // Only the second component of each product, its cover URL, is used.
        productList?.forEachIndexed { index, (_, cover) ->
            val productImg = LayoutInflater.from(mContext).inflate(R.layout.mf_mark_product_img_layout, null)

            val productImgView = productImg.findViewById<RoundedImageView>(R.id.mf_product_cover)
            // The cast needs a ConstraintLayout parent for the cover view inside the inflated
            // layout; any other parent throws.
            val params = productImgView.layoutParams as ConstraintLayout.LayoutParams
            // Every image but the last gets a 4dp end margin: with three products, the first two
            // get the gap and the third sits flush.
            if (index != productList.size - 1) {
                params.marginEnd = ConvertUtils.dp2px(4f)
            }

            productImgView.setUrl(cover)
            productsLine.addView(productImg)
        }
    }
}
