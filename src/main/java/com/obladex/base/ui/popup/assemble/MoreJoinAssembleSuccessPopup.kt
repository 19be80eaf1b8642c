/*
 * Shows a centered popup after joining a multi-item group order, combining avatar rows, a
 * countdown started from time, and a line of text built from goodsNumTotal and needPeopleSum.
 * Every user action goes through listener as an index: 1 for tv_wx, 2 for tv_circle and 3 for
 * bt_look. The first two also dismiss the popup after reporting, while bt_look leaves it open. All
 * views are looked up in initView, which the init block calls only after setting the content view.
 */
package com.obladex.base.ui.popup.assemble

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.obladex.base.R
import com.obladex.base.entity.OrderUser
import com.obladex.base.ext.getGroupList
import com.obladex.base.ext.setUrl
import com.obladex.res.widget.CircleImageView
import com.obladex.res.widget.countdown.CountdownView

import razerdp.basepopup.BasePopupWindow

/**
 * 参与多商品拼团
 */
class MoreJoinAssembleSuccessPopup(context: Context, var orderUserList: List<OrderUser>, var time: Long, var goodsNumTotal: Int=0, var needPeopleSum: Int=0, var listener: (index: Int) -> Unit) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.popup_more_join_assemble_success)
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
            listener(3)
        }
        ivClose.setOnClickListener { dismiss() }
        // An empty list leaves ll_img without avatar rows, but the countdown and info text below
        // are still set up.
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
                    val ivHead: CircleImageView = item.findViewById(R.id.iv_head)
                    // The header (exactly 1) gets the accent border and a visible iv_king badge;
                    // null or any other value gets the grey border and hides the badge.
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
        val tvInfo: TextView = findViewById(R.id.tv_info)
        val tvWx: TextView = findViewById(R.id.tv_wx)
        val tvCircle: TextView = findViewById(R.id.tv_circle)
        val cv: CountdownView = findViewById(R.id.cv)
        // Only a positive time starts the countdown; zero or a negative value stops it instead.
        if (time > 0) {
            cv.start(time)
        } else {
            cv.stop()
        }
        // Each setForegroundColor colors the span appended just before it, so the two numbers use
        // the theme color and the surrounding words use the primary font color. With goodsNumTotal
        // 2 and needPeopleSum 5, the digits 2 and 5 are highlighted; with the defaults, both
        // numbers read 0.
        SpanUtils.with(tvInfo)
                .append("仅剩")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append(goodsNumTotal.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("件拼成，最多")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .append(needPeopleSum.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
                .append("人")
                .setForegroundColor(ColorUtils.getColor(R.color.fontColorPrimary))
                .create()
        // The listener is called before dismiss, so it runs while the popup is still showing.
        tvWx.setOnClickListener {
            listener(1)
            dismiss()
        }
        tvCircle.setOnClickListener {
            listener(2)
            dismiss()
        }
    }

}
