/*
 * Binds each replacement-OEM row: its number, a sale badge, and which action button shows. Button
 * and error-text clicks go to the listener the activity registers.
 */
package com.obladex.home.ui.home.oem

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.sp
import com.obladex.home.R
import com.obladex.home.entity.FindReplaceOem

class OemReplaceAdapter(data: MutableList<FindReplaceOem>) : BaseQuickAdapter<FindReplaceOem, BaseViewHolder>(R.layout.item_oem_replace, data) {

    var showFlag: Boolean
    private fun isSaleText(result: FindReplaceOem, view: TextView) {
        view.run {
            // A value of 1 gives the on-sale text and background; any other value gives the other
            // pair.
            text = if (result.isSale == 1) "有售" else "无售"
            setBackgroundResource(if (result.isSale == 1) R.drawable.home_oem_selling else R.drawable.home_oem_sell_out)
        }
    }

    override fun convert(helper: BaseViewHolder, item: FindReplaceOem) {
        // setGone shows a view when its flag is true. isSale 1 shows only buy, 0 shows only find,
        // and other values show neither.
        helper.setText(R.id.tv_oem, item.replaceOems)
            .setGone(R.id.rl_1, showFlag)
            .setGone(R.id.bt_buy, item.isSale == 1)
            .setGone(R.id.bt_find, item.isSale == 0)
            .setGone(R.id.iv_type, showFlag)
            .addOnClickListener(R.id.bt_buy, R.id.bt_find, R.id.tv_error)
        isSaleText(item, helper.getView(R.id.iv_type))
    }

    init {
        // Read once per adapter instance; false only when the stored type is 6, which hides rl_1
        // and iv_type on every row.
        showFlag = sp().run { getInt("temp_transaction_type") != 6 }
    }
}
