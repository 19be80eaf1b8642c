/*
 * Shows a list of shops in a popup that slides in from the bottom and slides back out to the
 * bottom, spanning the screen width with top gravity. The init block sets the layout, background,
 * gravity and width, then binds the given list through SelectShopPopupAdapter. A tap on a row's
 * close icon is passed to the caller's listener together with the adapter and the row position.
 */
package com.obladex.inquiry.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquirySellerEntity
import io.rong.imkit.utils.RongUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description: 选择门店
 */
class SelectShopPopup(context: Context, private val data: List<InquirySellerEntity>, private val listener: (SelectShopPopupAdapter, Int) -> Unit) : BasePopupWindow(context) {

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    init {
        setContentView(R.layout.popop_select_shop)
        // Color 0 is fully transparent.
        setBackgroundColor(0)
        setPopupGravity(Gravity.TOP)
        setWidth(RongUtils.screenWidth)
        initAdapter()
    }

    private fun initAdapter() {
        val adapter = SelectShopPopupAdapter(data)
        findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            this.adapter = adapter
        }
        // Only iv_close is registered as a child click target by the adapter's convert, and the id
        // check ignores any other child view.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_close) {
                listener(adapter, position)
            }
        }
    }
}
