/*
 * Binds brand rows in a letter-indexed list, where each row shows the brand name, the logo and its
 * categories joined by "、". The letter header appears only on rows flagged isTop, and a divider
 * separates the letter groups.
 */
package com.obladex.home.ui.home

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.ProductCenterItem
import com.obladex.res.widget.side.SortBean

class ProductCenterAdapter(data:List<SortBean>):BaseQuickAdapter<SortBean,BaseViewHolder>(R.layout.item_product_center,data) {
    var position = -1
    override fun convert(helper: BaseViewHolder, item: SortBean) {
        // Every item must be a ProductCenterItem, because any other SortBean makes this cast
        // throw.
        var centerItem = item as ProductCenterItem
        val name = centerItem.content.brandName
        helper
                .setText(R.id.tv_title,name)
                .setText(R.id.letter_text,centerItem.letter)
                .setText(R.id.tv_brand,centerItem.content.categoryNames?.joinToString("、"))
                .addOnClickListener(R.id.rl_root)
        helper.getView<ImageView>(R.id.iv_logo).setUrl(centerItem.content.brandLogo?:"")

        if(centerItem.isTop) {
            helper.setGone(R.id.letter_text,true)
        }else{
            helper.setGone(R.id.letter_text,false)
        }
        if(helper.layoutPosition == itemCount-1) {//最后一个数据 隐藏分割线
            helper.setGone(R.id.divider_view,false)
        }else{
            // The divider is hidden when the next row shares this row's letter, so the letters A,
            // A, B show it only under the second A.
            helper.setGone(R.id.divider_view,centerItem.letter == data[helper.layoutPosition+1].letter)
        }
    }

}
