/*
 * Row view that inflates its own layout into itself and shows a name next to an icon that setInfo
 * switches on or off.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obladex.item.R

class LayoutMzItem(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    lateinit var tv_name: TextView
    lateinit var iv_dj: ImageView

    init {
        // attachToRoot is true, so the returned view is this layout and the lookups search its
        // children.
        var view = LayoutInflater.from(context)
            .inflate(R.layout.layout_mz_item, this, true)
        tv_name = view.findViewById(R.id.tv_name)
        iv_dj = view.findViewById(R.id.iv_dj)
    }
    /**
     * The icon is visible only when isDj is 1; any other value removes it from the layout.
     */
    fun setInfo(text: String, isDj: Int) {
        tv_name.text = text
        iv_dj.visibility = if (isDj == 1) View.VISIBLE else View.GONE
    }

}
