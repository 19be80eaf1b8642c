/*
 * Supplies views to a marquee: each entry inflates item_item_self and shows a one-character type
 * label with a matching tint colour, followed by the entry's name.
 */
package com.obladex.home.ui.self

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.obladex.home.R
import com.obladex.home.entity.XMContent
import com.obladex.res.widget.marque.XMarqueeView
import com.obladex.res.widget.marque.XMarqueeViewAdapter

class XSelfAdapter(data: MutableList<XMContent>) : XMarqueeViewAdapter<XMContent>(data) {

    override fun onCreateView(parent: XMarqueeView?): View {
        // Inflates with a null root, so the layout params of the XML root are not applied during
        // inflation.
        return LayoutInflater.from(parent?.context).inflate(R.layout.item_item_self, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {

        val tv_type = view.findViewById<TextView>(R.id.tv_type)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)

        // Types 0, 1 and 2 each get their own label, and any other type falls back to the type 0
        // label.
        tv_type.text = when (mDatas[position].type) {
            0 -> {
                "邮"
            }
            1 -> {
                "新"
            }
            2 -> {
                "首"
            }
            else -> {
                "邮"
            }
        }

        // The tint follows the same mapping as the label, so an unknown type shows the type 0
        // label on the type 0 colour.
        tv_type.backgroundTintList = ColorStateList.valueOf(
            when (mDatas[position].type) {
                0 -> {
                    ColorUtils.getColor(R.color.self_post)
                }
                1 -> {
                    ColorUtils.getColor(R.color.self_new)
                }
                2 -> {
                    ColorUtils.getColor(R.color.self_first)
                }
                else -> {
                    ColorUtils.getColor(R.color.self_post)
                }
            }
        )

        // A null name is shown as empty text.
        tv_info.text = mDatas[position].name.orEmpty()
    }
}
