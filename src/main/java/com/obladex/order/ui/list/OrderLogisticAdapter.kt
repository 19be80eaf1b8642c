/*
 * Binds each ProductResult to one logistics item row: a title joined from brand, name, brand
 * serial and OEM fields, plus location, quantity, image and three check-state icons. The caller
 * sets status and userType before binding, and they decide whether the clear button may appear.
 */
package com.obladex.order.ui.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.order.R
import com.obladex.order.entity.ProductResult

class OrderLogisticAdapter(data: MutableList<ProductResult>) : BaseQuickAdapter<ProductResult, BaseViewHolder>(R.layout.item_order_logistics,data){
    var status = 0
    var userType = 0
    override fun convert(helper: BaseViewHolder, item: ProductResult) {

        // Each non-blank part adds two trailing spaces, e.g. band "A" and name "B" alone give "A
        // B  ".
        var tvTitle = ""
        if (!item.sellerProductBand.isNullOrBlank()){
            tvTitle = tvTitle + item.sellerProductBand + "  "
        }
        if (!item.sellerProductName.isNullOrBlank()){
            tvTitle = tvTitle + item.sellerProductName + "  "
        }
        if (!item.sellerProductBrandSn.isNullOrBlank()){
            tvTitle = tvTitle + item.sellerProductBrandSn + "  "
        }
        if (!item.sellerProductOems.isNullOrBlank()){
            tvTitle = tvTitle + item.sellerProductOems + "  "
        }
        helper.setText(R.id.tv_title, tvTitle)
            .setText(R.id.tv_address, item.positionsName?:"")
            .setText(R.id.tv_num, "X" + (item.actualNum?:""))

        helper.getView<ImageView>(R.id.iv_bg).setUrl(item.sellerProductImage)


        // Here setGone shows the view when the flag is true, so the clear button appears only for
        // status 3 or 4, a userType other than 1 or 2, and isCheck == 1.
        if((status == 4 ||status == 3) && userType != 1 && userType != 2){
            helper.setGone(R.id.iv_all_clear,item.isCheck ==1)
        }else{
            helper.setGone(R.id.iv_all_clear,false)
        }
        // isCheck 3 shows the cleared icon and 2 shows the clearing icon; taps on the clear button
        // go to the fragment's item-child listener.
        helper.setGone(R.id.iv_cleared,item.isCheck == 3)
                .setGone(R.id.iv_clearing,item.isCheck == 2)
                .addOnClickListener(R.id.iv_all_clear)
    }

}
