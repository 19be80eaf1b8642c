/*
 * Renders each Content service as a checkbox chip whose checked state and text style follow its
 * selected flag. The close icon is always hidden, and taps on the row root reach the activity's
 * child-click listener.
 */
package com.obladex.main.ui.apply

import android.os.Build
import android.widget.CheckBox
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Content
import com.obladex.main.R

class ServerAdapter(data: List<Content>) :
    BaseQuickAdapter<Content, BaseViewHolder>(R.layout.main_server_item, data) {

    var position = 2
    override fun convert(helper: BaseViewHolder, item: Content) {

        helper
            .setChecked(R.id.cb, item.selected == true)
            .setText(R.id.cb, item.content)
            .setGone(R.id.iv_close, false)
            .addOnClickListener(R.id.rl_root)

        val checkBox = helper.getView<CheckBox>(R.id.cb)
        // The padding is 4dp horizontally and 8dp vertically, converted to pixels for the device
        // density.
        checkBox.setPadding(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(8f))

        // setTextAppearance(int) needs API 23, so older devices only switch the text to fake bold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setTextAppearance(
                if (item.selected == true) R.style.TextAppearance_T12_Medium_colorPrimary
                else R.style.TextAppearance_T12_regular_colorSecond
            )
        } else {
            checkBox.paint.isFakeBoldText = item.selected == true // 设置粗体
        }
    }
}
