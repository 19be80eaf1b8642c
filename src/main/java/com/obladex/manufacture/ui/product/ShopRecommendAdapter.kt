/*
 * Binds recommendation sections into a list of section headers and product cards. convertHead
 * fills a header's title, hides its more link when more equals 1, and registers that link for
 * child clicks. convert fills each card with car models, image, a composed title, OEM numbers,
 * minimum purchase count and a price layout. It then registers the card root for child clicks,
 * which the hosting fragment handles.
 */
package com.obladex.manufacture.ui.product

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.SectionRecommendEntity
import com.obladex.res.widget.round.RoundedImageView

// 推荐
class ShopRecommendAdapter(data: List<SectionRecommendEntity>) :
    BaseSectionQuickAdapter<SectionRecommendEntity, BaseViewHolder>(
        R.layout.mf_shop_recommend_item,
        R.layout.item_store_center_header,//head 文件
        data
    ) {

    override fun convertHead(helper: BaseViewHolder, item: SectionRecommendEntity) {
        helper.setText(R.id.tv_title, item.header)
            .setGone(R.id.tv_more, item.more == 1)// 是否加载更多
            .addOnClickListener(R.id.tv_more)
    }

    override fun convert(helper: BaseViewHolder, item: SectionRecommendEntity) {
        // Non-header rows must carry a result; the !! throws if it is null.
        val result = item.result!!
        if (result.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, "适用车型：暂无~")
        else helper.setText(
            R.id.tv_car,
            "适用车型：" + result.carNames?.joinToString("、")
        )

        helper.getView<RoundedImageView>(R.id.iv_logo)
            .setUrl("${result.image}")
        //商标品牌货号，商品毛坯货号
        var title = ""
        // Each present part gets a trailing space and the whole title is trimmed later; brand "A",
        // a blank sn and name "B" give "A B".
        if (!result.brandName.isNullOrBlank()) title += "${result.brandName} "
        if (!result.brandSn.isNullOrBlank()) title += "${result.brandSn} "
        if (!result.name.isNullOrBlank()) title += "${result.name} "

        var oems = result.oems
        val replaceOems = result.replaceOemsList?.joinToString(" ")
        // Replacement OEMs are space-joined and appended, so oems "X" with replacements [Y, Z]
        // give "X Y Z"; with no oems the result is just "Y Z".
        if (!replaceOems.isNullOrEmpty()) oems = if (oems.isNullOrEmpty()) replaceOems else "$oems $replaceOems"

        // A minimum of 0 uses the empty-minimum text; any other number is inserted into the
        // mf_count_min template.
        val count: String =
            if (result.minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else
                String.format(
                    mContext.getString(
                        R.string.mf_count_min,
                        result.minBuyerNumber.toString()
                    )
                )

        //设置价格
        val priceView = helper.getView<PriceMultipleLayout>(R.id.mf_shop_price_layout)
        // Shows dealersPrice with the original price hidden, in manufacture mode, with factory
        // mode taken from the stored user type.
        priceView.setPrice(result.dealersPrice)
            .setOriginalVisibility(false)
            .setManufacture(true)
            .setFactory(Constants.USER_TYPE.isFactory())
            .hiddenPrice()
            .create()


        helper.setText(R.id.rl_title, title.trim())
            .setText(
                R.id.tv_oem,
                "OEM：${if (oems.isNullOrBlank()) "暂无~" else oems}"
            )//oem
            .setText(R.id.tv_count, count)
            .addOnClickListener(R.id.ll_root)
    }
}
