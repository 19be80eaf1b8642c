/*
 * Shows a bottom sheet of return reasons as single-choice radio rows that slide in from and out to
 * the bottom. The selection is kept in three places: the items' selected flags, the adapter's
 * position index and the content field, and the item click handler keeps them in step. Confirm
 * passes content to listener and dismisses, or shows a toast when nothing is chosen. isAssemble
 * and isPart only toggle two extra views.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R
import com.obladex.base.entity.Content
import com.obladex.base.ext.toast
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectNewReturnReasonPopup(
        context: Context,
        var isPart: Boolean = false,
        var isAssemble: Boolean = false,
        var data: List<Content>,
        val listener: (content: Content) -> Unit) : BasePopupWindow(context) {

    /**
     * The last chosen reason; it stays null until an item is preselected in data or tapped.
     */
    var content: Content? = null

    init {
        setContentView(R.layout.popup_new_select_return_reason)
        width = ScreenUtils.getScreenWidth()
        popupGravity = Gravity.BOTTOM
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        val tv_assemble = findViewById<TextView>(R.id.tv_assemble)
        if (isAssemble) {
            tv_assemble.visibility = View.VISIBLE
        } else {
            tv_assemble.visibility = View.GONE
        }
        val adapter = ItemReturnReasonAdapter(data)
        // Seeds position and content from the incoming data; if several items are marked selected,
        // the last one wins.
        data.forEachIndexed { index, s ->
            if (s.selected) {
                adapter.position = index
                content = s
            }
        }
        recyclerView?.apply {
            this.adapter = adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.position == position && adapter.data[position].selected) return@setOnItemClickListener
            adapter.data[position].selected = !(adapter.data[position].selected)
            if (adapter.data[position].selected) {
                content = adapter.data[position]
            }
            // Clears the previous row: with row 1 selected, tapping row 3 marks row 3 selected,
            // unmarks row 1, refreshes both rows and stores 3 as position.
            if (adapter.position != -1) {
                adapter.data[adapter.position].selected = false
                adapter.notifyItemChanged(adapter.position)
            }
            adapter.position = position
            adapter.notifyItemChanged(position)
        }
        val ll_part = findViewById<LinearLayout>(R.id.ll_part)
        if (isPart) {
            ll_part.visibility = View.VISIBLE
        } else {
            ll_part.visibility = View.GONE
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            if (content == null) {
                // The toast asks the user to choose a refund reason.
                toast("请选择退款原因")
            } else {
                listener.invoke(content!!)
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


}
