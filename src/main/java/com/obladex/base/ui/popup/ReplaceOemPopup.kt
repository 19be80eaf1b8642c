/*
 * Shows a bottom-anchored popup on a transparent background that lists the given strings in a
 * vertical RecyclerView through ReplaceOemAdapter. The list is fixed at construction, and the
 * popup neither changes it nor reacts to taps on its rows.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.R
import razerdp.basepopup.BasePopupWindow

@Deprecated(message = "在2.9.7版本UI重构中被优化")
class ReplaceOemPopup(context: Context, data: List<String>) : BasePopupWindow(context) {

    var context: Context = context
    /**
     * This is assigned before the init block runs, so initView sees the list.
     */
    var data: List<String> = data

    init {
        setContentView(R.layout.popup_replace_oem)
        setBackgroundColor(Color.TRANSPARENT)
        setClipChildren(false)
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val mAdapter = ReplaceOemAdapter(data)

        with(recycler) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
    }
}
