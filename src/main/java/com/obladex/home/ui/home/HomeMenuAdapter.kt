/*
 * Binds menu grid entries with a title and a count badge. The icon comes from a URL, or from the
 * resource id in item.tag when img is blank.
 */
package com.obladex.home.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.HomeMenuEntity

class HomeMenuAdapter(data: MutableList<HomeMenuEntity>) : BaseQuickAdapter<HomeMenuEntity, BaseViewHolder>(R.layout.item_home_menu, data) {
    override fun convert(helper: BaseViewHolder, item: HomeMenuEntity) {
        if (item.img.isNullOrBlank()){
            helper.setImageResource(R.id.iv_menu, item.tag)
        } else {
            val ivMenu = helper.getView<ImageView>(R.id.iv_menu)
            ivMenu.setUrl(item.img)
        }
        helper.setText(R.id.tv_menu, item.title)

        // A zero or negative count hides the badge. Above 99, a plus is appended to the full
        // number, so 150 shows "150+" while 42 shows "42".
        if (item.count <= 0){
            helper.setGone(R.id.tv_count, false)
        } else{
            helper.setGone(R.id.tv_count, true)
            if (item.count > 99){
                helper.setText(R.id.tv_count, "${item.count}+")
            } else {
                helper.setText(R.id.tv_count, "${item.count}")
            }
        }
    }
}
