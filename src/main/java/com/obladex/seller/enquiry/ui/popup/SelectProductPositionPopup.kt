/*
 * Shows a bottom sheet that lists ProductPosition choices, using the same layout as the seller
 * position popup. It reports both the tapped row's index and its item to listener, then closes
 * itself. The adapter is built during construction, so setData can be called right after the popup
 * is created.
 */
package com.obladex.seller.enquiry.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.ProductPosition

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectProductPositionPopup(context: Context, var listener: ((index: Int, position: ProductPosition) -> Unit)) :
    BasePopupWindow(context) {

    private var mAdapter: SelectProductPositionAdapter? = null

    init {
        setContentView(R.layout.popup_select_enquiry_position)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        // Runs after setContentView so that the recycler and cancel views it looks up exist.
        bindEvent()
    }

    fun setData(list: List<ProductPosition>) {
        mAdapter?.setNewData(list)
    }

    private fun bindEvent() {
        val mArrayList = ArrayList<ProductPosition>()
        mAdapter = SelectProductPositionAdapter(mArrayList)
        val manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            val selected = mAdapter?.data?.get(position)

            // The index is the adapter position of the tapped row, e.g. tapping the third row
            // sends 2 along with that row's item.
            listener(position, selected!!)
            dismiss()
        }
        // Cancel closes the sheet without calling listener.
        findViewById<View>(R.id.ll_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Enters from the bottom and leaves downward.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
