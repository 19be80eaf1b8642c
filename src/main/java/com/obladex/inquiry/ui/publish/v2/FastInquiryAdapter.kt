/*
 * Binds editable rows of inquiry details, each with a product name, a quantity and a delete
 * button, and writes edits straight back into the adapter's data list. Each EditText keeps its
 * current TextWatcher in its tag, so a recycled row can detach it before a new one is added. This
 * keeps one edit from landing in two rows.
 */
package com.obladex.inquiry.ui.publish.v2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext.setLimit
import com.obladex.inquiry.R

class FastInquiryAdapter(data: List<InquiryDetail>) :
    BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_fast_inquiry, data) {
    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        helper.getView<EditText>(R.id.et_name).setLimit(50)

        // The row number is shown one-based from the layout position; iv_delete taps go to the
        // adapter's child click listener.
        helper.setText(R.id.et_name, item.productInfo ?: "")
            .setText(R.id.tv_num, "${helper.layoutPosition + 1}")
            .addOnClickListener(R.id.iv_delete)

        // 移除复用时残留的监听
        val etName = helper.getView<EditText>(R.id.et_name)
        (etName.tag as? TextWatcher)?.let { etName.removeTextChangedListener(it) }
        val tw = object : TextWatcher {
            // The position is read when the text changes, not when bound, so the edit lands on
            // whatever row the holder shows at that moment.
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString().trim()

                // Blank input clears productInfo, so a removed name is not kept.
                data[helper.layoutPosition].productInfo = trim
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        etName.addTextChangedListener(tw)
        etName.tag = tw

        // The old watcher is removed before setText, so filling in the stored quantity does not
        // run it.
        val etNum = helper.getView<EditText>(R.id.et_num)
        (etNum.tag as? TextWatcher)?.let {
            etNum.removeTextChangedListener(it)
        }
        etNum.setText(item.num.toString())
        val tw2 = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString().trim()
                // Clearing the field keeps the previous num; typing 12 over a stored 12 skips the
                // write.
                if (trim.isBlank()) return
                // Non-numeric or out-of-range text leaves num unchanged.
                if (data[helper.layoutPosition].num.toString() != trim) {
                    data[helper.layoutPosition].num = trim.toLongOrNull() ?: return
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        etNum.addTextChangedListener(tw2)
        etNum.tag = tw2
    }
}
