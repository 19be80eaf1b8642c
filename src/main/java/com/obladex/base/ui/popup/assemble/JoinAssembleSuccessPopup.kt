/*
 * Shows a centered, screen-wide popup after joining a group order, with rows of member avatars and
 * buttons whose clicks reach the caller through listener as an index. The constructor sets up the
 * window and then calls initView, which wires the clicks according to type and builds the avatar
 * rows from orderUserList. Clicking the button or the tv_look link does not dismiss the popup
 * here; only the close icon does.
 */
package com.obladex.base.ui.popup.assemble

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R
import com.obladex.base.entity.OrderUser
import com.obladex.base.ext.getGroupList
import com.obladex.base.ext.setUrl

import razerdp.basepopup.BasePopupWindow

class JoinAssembleSuccessPopup(context: Context, var type: Int, var orderUserList: List<OrderUser>, var listener: (index: Int) -> Unit) : BasePopupWindow(context) {
    init {
        // The content view must be set before initView, because every findViewById there looks up
        // a view inside this layout.
        setContentView(R.layout.popup_join_assemble_success)
        setWidth(ScreenUtils.getScreenWidth())// 设置宽度
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        // The underlying PopupWindow is made not focusable, so it does not take input focus.
        popupWindow.isFocusable = false
        initView()
    }

    private fun initView() {
        val tvLook: TextView = findViewById(R.id.tv_look)
        val btLook: TextView = findViewById(R.id.bt_look)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val llImg: LinearLayout = findViewById(R.id.ll_img)
        // Type 1 shows both the button and the extra tv_look link; any other type hides the link
        // and leaves only the button.
        if (type == 1) {
            btLook.text = "继续逛逛"
            tvLook.visibility = View.VISIBLE
        } else {
            btLook.text = "查看商品详情"
            tvLook.visibility = View.GONE
        }

        // With type 1 the button reports 1 and tv_look reports 2, so the caller gets two choices;
        // with, say, type 0 the button reports 2 as well, and the only reachable index is 2.
        btLook.setOnClickListener {
            if (type == 1) {
                listener(1)
            } else {
                listener(2)
            }
        }

        tvLook.setOnClickListener {
            listener(2)
        }
        ivClose.setOnClickListener { dismiss() }
        // An empty list leaves ll_img with no rows at all.
        if (orderUserList.isNotEmpty()) {
            // four avatars per row
            var listGroup = getGroupList(orderUserList, 4)
            // Each group becomes one horizontal wrap-content row, and rows are appended to ll_img
            // in list order.
            listGroup.forEach { _list ->
                val row = LinearLayout(context)
                row.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                row.orientation = LinearLayout.HORIZONTAL
                _list.forEach { user ->
                    val item: View = LayoutInflater.from(context).inflate(R.layout.item_join_assemble_sucess, null, false)
                    val ivKing: ImageView = item.findViewById(R.id.iv_king)
                    val ivHead: ImageView = item.findViewById(R.id.iv_head)
                    // Only a value of exactly 1 shows the iv_king badge; null or any other value
                    // hides it.
                    if (user.isGroupHeader != null && user.isGroupHeader == 1) {
                        ivKing.visibility = View.VISIBLE
                    } else {
                        ivKing.visibility = View.GONE
                    }
                    ivHead.setUrl(user.userInfo?.headImgurl, R.mipmap.ic_no_assemble_picture, R.mipmap.ic_no_assemble_picture)
                    row.addView(item)
                }
                llImg.addView(row)
            }
        }
    }

}
