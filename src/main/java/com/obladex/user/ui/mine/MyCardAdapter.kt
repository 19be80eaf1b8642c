/*
 * Binds each card entity to a grid row. Each row shows a logo from a URL or a local resource, plus
 * the title and count. It also toggles the views v_1 and v_2 by layout position and list size.
 */
package com.obladex.user.ui.mine

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.MyCardEntity
import com.obladex.base.ext.setUrl
import com.obladex.user.R

/**
 * 我的卡包适配器(废弃)
 */
@Deprecated("废弃")
class MyCardAdapter(data: MutableList<MyCardEntity>) :
        BaseQuickAdapter<MyCardEntity, BaseViewHolder>(R.layout.item_my_card, data) {

    override fun convert(helper: BaseViewHolder, item: MyCardEntity) {
        //判断是否有网络地址再决定显示本地或者网络图片
        if (item.imgUrl.isEmpty()) {
            helper.setImageResource(R.id.iv_logo, item.tag)
        } else {
            helper.getView<ImageView>(R.id.iv_logo).setUrl(item.imgUrl)
        }

        helper.setText(R.id.tv_type, item.title)
                .setText(R.id.tv_info, item.count)

        // Odd positions pass false for v_1 and even ones pass true, so position 0 gets true and
        // position 1 gets false.
        if (helper.layoutPosition % 2 == 1) {
            helper.setGone(R.id.v_1, false)
        } else {
            helper.setGone(R.id.v_1, true)
        }

        // With at most four items, the first two positions pass true for v_2; otherwise the first
        // four do. For example, with 6 items, position 3 gets true and position 4 gets false.
        if (data.size <= 4) {
            if (helper.layoutPosition < 2) {
                helper.setGone(R.id.v_2, true)
            } else {
                helper.setGone(R.id.v_2, false)
            }
        } else {
            if (helper.layoutPosition < 4) {
                helper.setGone(R.id.v_2, true)
            } else {
                helper.setGone(R.id.v_2, false)
            }
        }
    }
}
