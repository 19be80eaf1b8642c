/*
 * Shows a screen-wide popup at the bottom of the screen that lists ProductEsResult rows through
 * SelectNewProductV2Adapter and turns row clicks into quantity-change requests. The constructor
 * sets up the window and calls init, which creates the adapter and wires its child-click listener.
 * updateData replaces the rows. Quantity changes are not applied here: each is only reported
 * through updateListener, and the list changes only when updateData is called again.
 */
package com.obladex.item.ui.popup.cart

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.ui.popup.UpdateNumPopupV2
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow

/**
 * updateListener receives the id, positionsId, activeId, an action code, the current num and a new
 * value; the action is 0 for minus, 1 for plus and 2 for a typed number, and the last argument is
 * -1 except for action 2.
 */
class SelectNewProductV2Popup(
    context: Context,
    var updateListener: (Long, Long?, Long?, Int, Int, Int) -> Unit
) : BasePopupWindow(context) {

    /**
     * Assigned in init; updateData checks isInitialized before using it.
     */
    lateinit var mAdapter: SelectNewProductV2Adapter

    init {
        setContentView(R.layout.popup_select_new_product)
        setWidth(RongUtils.screenWidth)
        setBackgroundColor(ColorUtils.getColor(R.color.cl_transparent))
        setPopupGravity(Gravity.BOTTOM)
        init()
    }

    fun init() {

        mAdapter = SelectNewProductV2Adapter(mutableListOf())
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // item is the adapter position used to index mAdapter.data; id!! throws if the product has
        // no id.
        mAdapter.setOnItemChildClickListener { adapter, view, item ->
            when (view.id) {
                R.id.bt_minus -> updateListener.invoke(
                    mAdapter.data[item].id!!,
                    mAdapter.data[item].positionsId,
                    mAdapter.data[item].activeId,
                    0,
                    mAdapter.data[item].num,
                    -1
                )
                R.id.bt_plus -> updateListener.invoke(
                    mAdapter.data[item].id!!,
                    mAdapter.data[item].positionsId,
                    mAdapter.data[item].activeId,
                    1,
                    mAdapter.data[item].num,
                    -1
                )
                R.id.tv_edit -> {
                    // Opens a number editor that starts at the current count; the value it returns
                    // is forwarded as the new quantity with action 2.
                    UpdateNumPopupV2(context, mAdapter.data[item].num, null, null, 1) {
                        updateListener.invoke(
                            mAdapter.data[item].id!!,
                            mAdapter.data[item].positionsId,
                            mAdapter.data[item].activeId,
                            2,
                            mAdapter.data[item].num,
                            it
                        )
                    }.showPopupWindow()
                }
                R.id.ll_root -> {
                }
                R.id.ll_drop -> {
                    // The replacement OEM popup opens only for a non-empty list and is anchored to
                    // the tapped view.
                    if (!mAdapter.data[item].replaceOemsList.isNullOrEmpty()) {
                        ReplaceOemPopup(context, mAdapter.data[item].replaceOemsList ?: arrayListOf())
                            .showPopupWindow(view)
                    }
                }
                else -> {
                }
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }

    /**
     * Replaces the adapter's rows with list, and does nothing if the adapter has not been created
     * yet.
     */
    fun updateData(list: MutableList<ProductEsResult>) {
        if (this::mAdapter.isInitialized)
            mAdapter.setNewData(list)
    }

}
