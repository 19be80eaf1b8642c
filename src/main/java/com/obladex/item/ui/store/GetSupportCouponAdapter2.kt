/*
 * Binds a mixed list of coupon-group rows using three layouts: a header with a name and an
 * optional tv_dj view, a product line, and a spend-threshold row. Each MultiCouponGroup's item
 * type must be one of the three registered in init. convert switches on the holder's view type to
 * fill the matching layout. The threshold row uses the same layout and text pattern as
 * GetSupportCouponAdapter3, taking the amount from head and the count from giftNum.
 */
package com.obladex.item.ui.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.MultiCouponGroup

class GetSupportCouponAdapter2(data: MutableList<MultiCouponGroup>) : BaseMultiItemQuickAdapter<MultiCouponGroup,BaseViewHolder>(data){

    init {
        addItemType(MultiCouponGroup.TYPE_HEAD,R.layout.item_get_support_coupon_2_header)
        addItemType(MultiCouponGroup.TYPE_CONTENT,R.layout.item_get_support_coupon_2_body)
        addItemType(MultiCouponGroup.TYPE_CONTENT_COUPON,R.layout.item_get_support_coupon_3)
    }

    override fun convert(helper: BaseViewHolder, item: MultiCouponGroup) {
        when(helper.itemViewType){
            MultiCouponGroup.TYPE_HEAD->{
                helper.setText(R.id.tv_name,"${item.head}").setGone(R.id.tv_dj, item.isStandByOverlay == 1)
            }

            MultiCouponGroup.TYPE_CONTENT->{
                helper.getView<ImageView>(R.id.iv_logo).setUrl(item.content?.imageUrl)
                helper.setText(R.id.tv_num,"${item.content?.num}件")
                // Type 1 content joins brandName, name, brandSn and breviaryOems, each followed by
                // a space; type 2 uses the name alone; any other type, or null content, leaves the
                // title empty.
                var title = ""
                if (item.content != null && item.content!!.type==1) {
                    if (!item.content!!.brandName.isNullOrBlank())
                        title += item.content!!.brandName + " "
                    if (!item.content!!.name.isNullOrBlank())
                        title += item.content!!.name + " "
                    if (!item.content!!.brandSn.isNullOrBlank())
                        title += item.content!!.brandSn + " "
                    if (!item.content!!.breviaryOems.isNullOrBlank())
                        title += item.content!!.breviaryOems + " "
                }
                if (item.content!=null&&item.content!!.type==2){
                    title +=item.content!!.name
                }
                // The five-space prefix is kept even when the title is empty.
                helper.setText(R.id.tv_name, "     $title")
            }
            MultiCouponGroup.TYPE_CONTENT_COUPON->{
                helper.setGone(R.id.tv_dj, item.isStandByOverlay == 1)
                        .setText(R.id.tv_name,"满${item.head}元").setText(R.id.tv_num,"下单商品${item.giftNum}件")
            }
        }

    }
}
