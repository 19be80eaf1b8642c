/*
 * Shows a bottom sheet that lists SellerPositionEntity choices, reports the tapped one to listener
 * and then closes itself. bindEvent runs during construction, so the adapter already exists when
 * setData replaces its rows.
 */
package com.obladex.seller.enquiry.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.entity.SellerPositionEntity

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectEnquiryPositionPopup(context: Context, var listener: ((position: SellerPositionEntity) -> Unit)) :
    BasePopupWindow(context) {

    private var mAdapter: SelectEnquiryPositionAdapter? = null

    init {
        setContentView(R.layout.popup_select_enquiry_position)
        setWidth(RongUtils.screenWidth)
        setPopupGravity(Gravity.BOTTOM)
        // Must follow setContentView, since bindEvent looks up the recycler and cancel views
        // inside the content.
        bindEvent()
    }

    fun setData(list: List<SellerPositionEntity>) {
        // Replaces the whole list rather than appending to it.
        mAdapter?.setNewData(list)
    }

    private fun bindEvent() {
        val mArrayList = ArrayList<SellerPositionEntity>()
        mAdapter = SelectEnquiryPositionAdapter(mArrayList)
        val manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // The item is passed to listener before dismiss, so the caller receives the choice while
        // the popup is still showing.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val selected = mAdapter?.data?.get(position)
            listener(selected!!)
            dismiss()
        }
        // Cancel closes the sheet without calling listener.
        findViewById<View>(R.id.ll_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom edge; the dismiss animation slides it back down.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
