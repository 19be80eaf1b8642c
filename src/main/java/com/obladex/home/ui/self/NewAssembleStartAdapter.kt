/*
 * Binds each HomeTimePromotionEntity to one item_new_assemble_start row. The row shows the
 * picture, a combined name, the OEM and car lines, service tags with an optional rebate icon,
 * prices, stock, purchase limits and the sale start time. Click listeners for three child views
 * are registered so the host screen can handle those taps through the adapter.
 */
package com.obladex.home.ui.self

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity

/**
 * Description：拼团主会场适配器
 */
class NewAssembleStartAdapter(data: List<HomeTimePromotionEntity>) : BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(R.layout.item_new_assemble_start, data)
{
    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
                .setImageUrl(item.image ?: "")
                .setEmptyPicture(false)
                .setActivityType(-1)
        // Joins each non-blank part, with a trailing space after each, e.g. brandName "A" and name
        // "B" give "A B ".
        var name = ""
        if(!item.brandName.isNullOrBlank()){
            name+="${item.brandName} "
        }
        if(!item.name.isNullOrBlank()){
            name+="${item.name} "
        }
        if(!item.brandSn.isNullOrBlank()){
            name+="${item.brandSn} "
        }
        if(!item.oems.isNullOrBlank()){
            name+="${item.oems} "
        }
        if(item.isProprietary == 1){
            helper.setGone(R.id.iv_pro,false)
                    .setText(R.id.tv_name,name)
        }else{
            helper.setGone(R.id.iv_pro,false).setText(R.id.tv_name,name)
        }
        // This check uses isNullOrEmpty, unlike the isNullOrBlank used for the name, so
        // whitespace-only oems is shown as it is.
        if(!item.oems.isNullOrEmpty()){
            helper.setText(R.id.tv_oem,"OEM："+(item.oems?:"暂无"))
        }else{
            helper.setText(R.id.tv_oem,"OEM：暂无")
        }

        // BaseViewHolder.setGone(id, true) makes the view visible, so the drop arrow shows only
        // when replacement OEMs exist.
        if(item.replaceOemsList.isNullOrEmpty()){
            helper.setGone(R.id.iv_drop,false)
        }else{
            helper.setGone(R.id.iv_drop,true)
        }
        if( !item.carNames.isNullOrEmpty()){
            // Only the first car name is shown.
            helper.setText(R.id.tv_car,""+item.carNames?.get(0))
            helper.setGone(R.id.tv_car,true)
        }else{
            helper.setText(R.id.tv_car,"暂无~")
            helper.setGone(R.id.tv_car,true)
        }
        val ll: LinearLayout = helper.getView(R.id.ll_img)
        // Rows are recycled, so old tag views must be cleared first or tags from earlier items
        // would pile up.
        ll.removeAllViews()
        if(!item.servicelList.isNullOrEmpty()){
            mContext.setServiceTag2(ll,item.servicelList!!.toMutableList())
        }


        // The rebate icon, 16dp high with a 4dp right margin, is added after the service tags only
        // when isRebate is 1 or 2; any other value adds nothing.
        if(item.rebateGroupId!=null){

            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ConvertUtils.dp2px(16F))
            val imV=ImageView(mContext)
            params.rightMargin= ConvertUtils.dp2px(4F)
            imV.layoutParams=params
            if(item.isRebate==1){
                imV.setImageResource(R.mipmap.ic_fance)
                ll.addView(imV)
            }else if(item.isRebate==2){
                imV.setImageResource(R.mipmap.ic_no_fl_new)
                ll.addView(imV)
            }
        }

        helper.setText(R.id.tv_address,(item.positionsList?.firstOrNull()?.name ?: "")+"有货")
        var limit = ""
        // leastNum above 1 gives "N件起购 ", and a non-zero limit appends "限购M件". For example,
        // leastNum 3 and limit 5 give "3件起购 限购5件", while leastNum 1 and limit 0 leave the text
        // empty.
        if (item.promitionDetailResult?.leastNum!=null&&item.promitionDetailResult?.leastNum!! > 1) {
            limit = (item.promitionDetailResult?.leastNum.toString() + "件起购 ")
        }
        if (item.promitionDetailResult?.limit!=null&&item.promitionDetailResult?.limit != 0) {
            limit += ("限购" + (item.promitionDetailResult?.limit.toString()+'件'))
        }
        helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
                .setPrice(item.promitionDetailResult?.promotionPrice)
                .setOriginalPrice(item.originalPrice)
                .hiddenPrice()
                .create()
        // Replaces the address text set above: a non-null, non-zero isStock gives "有货", otherwise
        // "无货", prefixed by the first position name or nothing.
        helper.setText(R.id.tv_address,
                if (item.promitionDetailResult?.isStock != null && item.promitionDetailResult?.isStock != 0) "${item.positionsList?.firstOrNull()?.name ?: ""}有货" else "${item.positionsList?.firstOrNull()?.name ?: ""}无货")
                .setText(R.id.tv_limit,limit)
                .setText(R.id.tv_time, TimeUtils.millis2String((item.promitionDetailResult?.startTime?:0), "yyyy年MM月dd日 HH:mm") + "开抢")
                .addOnClickListener(R.id.rl_root,R.id.iv_add,R.id.ll_drop)

    }


}
