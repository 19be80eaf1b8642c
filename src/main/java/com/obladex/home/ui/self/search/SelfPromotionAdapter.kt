/*
 * Binds each time-limited promotion entity to a list row: title, OEM and vehicle lines, service
 * and rebate icons, stock and purchase-limit text, a start-time line and the price widgets. All of
 * it happens in convert, which reads only the item and the adapter's time field. Rows are
 * recycled, so each bind rewrites or resets every view that an earlier item could have changed.
 */
package com.obladex.home.ui.self.search

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PromoteInfoMarkLayout
import com.obladex.base.widget.price.PromotePriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity

class SelfPromotionAdapter(data: MutableList<HomeTimePromotionEntity>) : BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(R.layout.item_new_assemble_start,data) {
    /**
     * Reference time compared with each item's startTime. While it is below startTime, the
     * start-time line is shown. If it is left at 0, any item with a positive startTime shows that
     * line.
     */
    var time=0L
    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        ivLogo.setUrl(item.image ?: "")
        // Joins brandName, name, brandSn and oems, skipping null or blank parts and putting a
        // space after each. For example, brand "A", no name and brandSn "X1" give "A X1 ".
        var name = ""
        if (!item.brandName.isNullOrBlank()) {
            name += "${item.brandName} "
        }
        if (!item.name.isNullOrBlank()) {
            name += "${item.name} "
        }
        if (!item.brandSn.isNullOrBlank()) {
            name += "${item.brandSn} "
        }
        if (!item.oems.isNullOrBlank()) {
            name += "${item.oems} "
        }
        if (item.isProprietary == 1) {
            helper.setGone(R.id.iv_pro,false).setText(R.id.tv_name,name)
        } else {
            helper.setGone(R.id.iv_pro,false).setText(R.id.tv_name,name)
        }
        // Null or empty oems falls back to the placeholder text. The inner blank check also
        // catches an all-space value.
        if (!item.oems.isNullOrEmpty()) {
            helper.setText(
                R.id.tv_oem,
                "OEM：${if (item.oems.isNullOrBlank()) "暂无~" else item.oems}"
            )
        } else {
            helper.setText(R.id.tv_oem, "OEM：暂无~")
        }
        // setGone(id, true) shows the view and false hides it, so the drop arrow appears only when
        // replacement OEMs exist.
        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else {
            helper.setGone(R.id.iv_drop, true)
        }
        if (!item.carNames.isNullOrEmpty()) {
            // Only the first vehicle name is shown.
            helper.setText(R.id.tv_car, "${item.carNames?.get(0)}")
            helper.setGone(R.id.tv_car, true)
        } else {
            helper.setText(R.id.tv_car, "暂无~")
            helper.setGone(R.id.tv_car, true)
        }
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // The row view is reused across items, so the old tag icons are cleared before this item's
        // are added. Without this step, icons would pile up while scrolling.
        llImg.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            mContext.setServiceTag2(llImg, item.servicelList!!.toMutableList())
        }
        // The rebate icon is 16dp high with a 4dp right margin and goes after the service tags. It
        // is added only when rebateGroupId is set and isRebate is 1 or 2.
        if (item.rebateGroupId != null) {
            val imgPs =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f))
            val img = ImageView(mContext)
            imgPs.rightMargin = ConvertUtils.dp2px(4f)
            img.layoutParams = imgPs
            when(item.isRebate){
                1->{
                    img.setImageResource(R.mipmap.ic_fance)
                    llImg.addView(img)
                }
                2->{
                    img.setImageResource(R.mipmap.ic_no_fl_new)
                    llImg.addView(img)
                }
                else->{

                }
            }
        }
        val address =  item.positionsList?.firstOrNull()?.name ?: ""
        helper.setText(R.id.tv_address, "${address}有货")
        var content = ""
        // Builds the limit text. A leastNum above 1 adds a minimum-quantity part, and a non-zero
        // limit adds a cap. For example, leastNum 3 and limit 5 give both parts, while leastNum 1
        // and limit 0 leave the text empty.
        if (item.promitionDetailResult?.leastNum != null && item.promitionDetailResult?.leastNum!! > 1) {
            content += "${item.promitionDetailResult?.leastNum}件起购 "
        }
        if (item.promitionDetailResult?.limit != null && item.promitionDetailResult?.limit!! != 0) {
            content += "限购${item.promitionDetailResult?.limit}件"
        }
        // A null startTime counts as 0, so the line stays hidden unless time is negative.
        if(time< (item.promitionDetailResult?.startTime ?: 0) ){
            helper.setGone(R.id.tv_time,true)
        }else{
            helper.setGone(R.id.tv_time,false)
        }
        //设置价格
        val priceLayout = helper.getView<PromotePriceMultipleLayout>(R.id.price_layout)
        //统一活动价格
        priceLayout.setPrice(item.promitionDetailResult?.promotionPrice).setOriginalPrice(item.originalPrice)
        val productPictureLayout = helper.getView<PromoteInfoMarkLayout>(R.id.product_picture_layout)
        productPictureLayout.setImageUrl(item?.image ?: "").setEmptyPicture(item.image.isNullOrBlank())
        //统一活动价格
        productPictureLayout.setPromotePrice(item.promitionDetailResult?.promotionPrice)
        productPictureLayout.setActivityType(1)
        priceLayout.setPromote(item.promitionDetailResult?.promotionPrice, item.originalPrice)
        //隐藏原价
        priceLayout.hiddenPrice().create()
        productPictureLayout.hiddenPromote()


        val state: String
        // Only a non-null, non-zero isStock reads as in stock. This replaces the text set earlier.
        if(item.promitionDetailResult?.isStock != null && item.promitionDetailResult?.isStock != 0){
            state = "${address}有货"
        }else{
            state = "${address}无货"
        }
        // A null startTime is formatted as 0 milliseconds. The date text is set even when tv_time
        // is hidden.
        helper.setText(R.id.tv_address, state)
            .setText(R.id.tv_limit, content)
            .setText(
                R.id.tv_time, "${
                    TimeUtils.millis2String(
                        item.promitionDetailResult?.startTime
                            ?: 0, "yyyy年MM月dd日 HH:mm"
                    )
                }开抢"
            )
            .addOnClickListener(R.id.rl_root,R.id.iv_add,R.id.ll_drop)
    }

}
