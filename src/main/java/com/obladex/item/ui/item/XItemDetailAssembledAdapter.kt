/*
 * Supplies rows to an XMarqueeView for finished group entries. Each bind rebuilds a pile of member
 * avatars from orderUserList, shows their nicknames joined by "、", and hides the divider on the
 * last row.
 */
package com.obladex.item.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.obladex.base.entity.UserInfo
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.marque.XMarqueeView
import com.obladex.res.widget.marque.XMarqueeViewAdapter
import com.obladex.res.widget.pile.PileLayout
import com.obladex.base.entity.AssembleInfoContentContent

class XItemDetailAssembledAdapter(
    var context: Context, data: MutableList<AssembleInfoContentContent>,
    var listener: () -> Unit
) : XMarqueeViewAdapter<AssembleInfoContentContent>(data) {
    override fun onCreateView(parent: XMarqueeView?): View {
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_item_detail_assembled, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {
        val pl = view.findViewById<PileLayout>(R.id.pl)
        val desc = view.findViewById<TextView>(R.id.tv_name)
        val info1 = view.findViewById<TextView>(R.id.tv_assemble_info)

        val item = mDatas[position]
        // Clearing first keeps avatars from an earlier binding of this view from piling up when it
        // is bound again.
        pl.removeAllViews()
        if (!item?.orderUserList.isNullOrEmpty()) {
            // 拼团成员列表
            item?.orderUserList?.forEach { n: UserInfo ->
                val iv = LayoutInflater.from(context)
                    .inflate(R.layout.item_item_detial_assemble_head, pl, false) as CircleImageView
                iv.setUrl(n.userInfo?.headImgurl)
                pl.addView(iv)
            }
        }
        // A null orderUserList leaves the text null, and a member with no nickname shows up as
        // "null" in the joined string.
        desc.text = item?.orderUserList?.map { n -> n.userInfo?.nickname }?.joinToString("、")
        // With itemCount 3, position 2 hides the divider and positions 0 and 1 show it; the takeIf
        // and elvis branch always yields VISIBLE.
        view.findViewById<View>(R.id.item_break_line).visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE.takeIf { true }
                ?: View.VISIBLE
    }

}
