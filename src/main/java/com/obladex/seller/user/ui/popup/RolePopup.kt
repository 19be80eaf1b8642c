/*
 * Shows a bottom-anchored single-choice list of RoleEntity items and hands the tapped one to
 * listener. Unlike AddressPopup it keeps no selection state: a tap dismisses and calls listener
 * with that item, and the ll_cancel row dismisses with no callback.
 */
package com.obladex.seller.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.seller.user.R
import com.obladex.seller.user.entity.RoleEntity

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class RolePopup(context: Context, data: MutableList<RoleEntity>, var listener: (RoleEntity) -> Unit) : BasePopupWindow(context) {

    var context: Context = context

    var data: MutableList<RoleEntity> = data

    init {
        setContentView(R.layout.popup_role)
        width = RongUtils.screenWidth
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        val adapter = ItemRoleAdapter(data)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            listener(adapter.data[position])
        }

        llCancel.setOnClickListener {
            dismiss()
        }
    }

}
