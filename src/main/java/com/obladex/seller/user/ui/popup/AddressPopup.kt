/*
 * Shows a bottom-anchored popup with a four-column grid of AddressEntity items that the user
 * toggles, and reports back through listener. Each tap flips the entity's selected flag, adds it
 * to or removes it from list, and redraws that cell through ItemAddressAdapter. The close icon
 * only dismisses. The ll_all row dismisses and passes null with 1. The ll_cancel row dismisses and
 * passes list with 0.
 */
package com.obladex.seller.user.ui.popup

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.base.entity.AddressEntity
import com.obladex.seller.user.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class AddressPopup(context: Context, data:  MutableList<AddressEntity>,  listener: (MutableList<AddressEntity>?, position:Int) -> Unit) : BasePopupWindow(context) {
    var context: Context = context

    var data: MutableList<AddressEntity> = data

    var listener: (MutableList<AddressEntity>?, position: Int) -> Unit = listener

    /**
     * Holds the entities selected in this popup, in tap order, and starts empty. An entity that
     * already had selected set before opening is not in it, so tapping that entity clears its flag
     * and the remove finds nothing.
     */
    var list: MutableList<AddressEntity> = arrayListOf()

    /**
     * initView must run after setContentView because its findViewById calls look up views inside
     * popup_address.
     */
    init {
        setContentView(R.layout.popup_address)
        width = RongUtils.screenWidth
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        val adapter = ItemAddressAdapter(data)
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        val llAll = findViewById<LinearLayout>(R.id.ll_all)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val llCancel = findViewById<LinearLayout>(R.id.ll_cancel)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = GridLayoutManager(context,4)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].selected = !adapter.data[position].selected
            // The flag is flipped on the entity object itself, so a later popup built from the
            // same entities shows the change.
            if (adapter.data[position].selected) {
                list.add(adapter.data[position])
            } else {
                list.remove(adapter.data[position])
            }
            adapter.notifyItemChanged(position)
        }

        ivClose.setOnClickListener {
            dismiss()
        }
        llAll.setOnClickListener{
            dismiss()
            listener.invoke(null,1)
        }
        llCancel.setOnClickListener {
            dismiss()
            listener.invoke(list,0)
        }
    }

}
