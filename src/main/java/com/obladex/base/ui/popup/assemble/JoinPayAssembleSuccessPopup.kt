/*
 * Shows a centered, screen-wide popup after a paid group join, listing member avatars in rows and
 * reporting the single action button through a no-argument listener. The constructor sets the
 * layout before calling initView, which needs those views. The group header's avatar gets a
 * different border color and the iv_king badge, while every other member gets the grey border. The
 * action button does not dismiss the popup; only the close icon does.
 */
package com.obladex.base.ui.popup.assemble

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.base.R
import com.obladex.base.entity.OrderUser
import com.obladex.base.ext.getGroupList
import com.obladex.base.ext.setUrl
import com.obladex.res.widget.CircleImageView

import razerdp.basepopup.BasePopupWindow

class JoinPayAssembleSuccessPopup(context: Context, var orderUserList: List<OrderUser>, var listener: () -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_join_pay_assemble_success)
        setWidth(ScreenUtils.getScreenWidth())// 设置宽度
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        // The underlying PopupWindow is made not focusable, so it does not take input focus.
        popupWindow.isFocusable = false
        initView()
    }

    private fun initView() {
        val btLook: Button = findViewById(R.id.bt_look)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val llImg: LinearLayout = findViewById(R.id.ll_img)
        btLook.setOnClickListener {
            listener()
        }
        ivClose.setOnClickListener { dismiss() }
        // Nothing is added to ll_img when the list is empty.
        if (orderUserList.isNotEmpty()) {
            // four avatars per row
            var listGroup = getGroupList(orderUserList, 4)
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
                    // The CircleImageView type is needed for setBorderColor, so the item layout
                    // must hold that view type under iv_head, or the assignment fails at runtime.
                    val ivHead: CircleImageView = item.findViewById(R.id.iv_head)
                    // Null or any value other than 1 counts as an ordinary member; only exactly 1
                    // marks the group header.
                    if (user.isGroupHeader == null || user.isGroupHeader != 1) {
                        ivHead.setBorderColor(ColorUtils.getColor(R.color.cl_CBCBCB))
                        ivKing.visibility = View.GONE
                    } else {
                        ivHead.setBorderColor(ColorUtils.getColor(R.color.cl_font_F8AE4F))
                        ivKing.visibility = View.VISIBLE
                    }
                    ivHead.setUrl(user.userInfo?.headImgurl, R.mipmap.ic_no_assemble_picture, R.mipmap.ic_no_assemble_picture)
                    row.addView(item)
                }
                llImg.addView(row)
            }
        }
    }

}
