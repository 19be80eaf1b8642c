/*
 * Binds one followed-factory row per FactoryData item in a BaseQuickAdapter list. convert fills in
 * the cover, an optional level badge, the name, amount, establishment year and city. It styles the
 * follow button from isFollow, then hands category and certification rendering to shared helpers.
 * Clicks on the row root and on the status button are only registered here, and the hosting screen
 * handles them through its item-child click listener.
 */
package com.obladex.manufacture.ui.mine

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.utils.addAuths
import com.obladex.manufacture.utils.category

class FollowFactoryAdapter(data: List<FactoryData>) :
    BaseQuickAdapter<FactoryData, BaseViewHolder>(R.layout.mf_mine_follow_item, data) {
    override fun convert(helper: BaseViewHolder, item: FactoryData) {
        helper.getView<ImageView>(R.id.mf_cover_img).setUrl(item.coverImg())
        // The badge URL is loaded only when appLabel is non-empty, and the next line hides the
        // view otherwise, so a row without a label shows no badge.
        if (!item.factoryMemberLabelResult?.appLabel.isNullOrEmpty()) helper.getView<ImageView>(R.id.mf_level_img).setUrl(item.factoryMemberLabelResult?.appLabel)
        helper.setGone(R.id.mf_level_img, !item.factoryMemberLabelResult?.appLabel.isNullOrEmpty())
        helper.setText(R.id.mf_title_text, item.companyName)
            .setText(
                R.id.mf_count_text,
                String.format(mContext.getString(R.string.mf_count), item.startingAmount())
            )
            .setGone(R.id.mf_count_text, item.haveAmount())
            .setText(
                R.id.mf_year_text,
                String.format(mContext.getString(R.string.mf_year), item.establishYear)
            )
            .setGone(R.id.mf_year_text, item.showYear())
            .setText(R.id.address_text, item.cityName ?: "")
            .setText(R.id.mf_status, if (item.isFollow == 1) "取消关注" else "关注")
            .setTextColor(
                R.id.mf_status,
                ContextCompat.getColor(mContext, if (item.isFollow == 1) R.color.fontColorThird else R.color.white)
            )
            .setBackgroundRes(
                R.id.mf_status,
                if (item.isFollow == 1) R.drawable.common_shape_stroke_disable_05 else R.drawable.common_shape_solid
            )
        val authLayout = helper.getView<LinearLayout>(R.id.mf_auth_line)
        // A null categoryNames is passed as an empty string.
        category(mContext, helper.getView(R.id.mf_parts_text), item.categoryNames ?: "", item.plantArea)
        addAuths(mContext, authLayout, item.qualityCertification, item.systemCertification)
        helper.addOnClickListener(R.id.mf_root_layout, R.id.mf_status)
    }
}
