/*
 * Binds each InquiryDetail to a row with an editable product name, an editable quantity, a
 * two-digit position label and a delete button wired as a child click. Text watchers write edits
 * back into the adapter's data at the holder's current position and then call
 * viewModel.enablePublishBtn. Each EditText keeps its current watcher in its tag, so convert can
 * remove it before attaching a new one and watchers do not pile up on recycled views.
 */
package com.obladex.inquiry.ui.publish.v3

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.InquiryDetail
import com.obladex.base.ext.setLimit
import com.obladex.base.ext.toast
import com.obladex.inquiry.R
import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel

class FastInquiryAdapterV3 constructor(
    var viewModel: FastInquiryViewModel,
    data: MutableList<InquiryDetail>) :
    BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_fast_inquiry_v3, data) {

    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        val helperView = helper.getView<EditText>(R.id.et_name)
        helperView.setLimit(50)

        // layoutPosition is zero-based; adding one gives labels 01 to 09 for the first nine rows,
        // then 10, 11 and so on.
        val position = helper.layoutPosition + 1

        helper.setText(R.id.et_name, item.productInfo ?: "")
            .setText(R.id.tv_num, if (position < 10) "0${position}" else position.toString())
            .addOnClickListener(R.id.iv_delete)

        val oldTextNameWatcher = helperView.tag
        if (oldTextNameWatcher is TextWatcher) {
            helperView.removeTextChangedListener(oldTextNameWatcher)
        }

        val textNameWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val productInfo = s.toString().trim()
                // The position is read when the edit happens rather than captured at bind time, so
                // the write goes to the row the view shows now.
                data[helper.layoutPosition].productInfo = productInfo
                viewModel.enablePublishBtn()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        helperView.addTextChangedListener(textNameWatcher)
        helperView.tag = textNameWatcher

        val helperViewNum = helper.getView<EditText>(R.id.et_num)
        val oldNumWatcher = helperViewNum.tag
        if (oldNumWatcher is TextWatcher) {
            helperViewNum.removeTextChangedListener(oldNumWatcher)
        }
        // The old watcher is already removed here, so this setText does not run quantity checks
        // against the previously bound row.
        helperViewNum.setText(item.num.toString())

        val textNumWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val numText = s.toString().trim()
                // Text that parses to zero, such as "0" or "00", is rejected: a toast is shown and
                // the field is reset to the stored number with the cursor at the end. That setText
                // re-enters this watcher with the stored value.
                if (!numText.isBlank() && numText.toLongOrNull() == 0L) {
                    toast("配件数量不能为0")
                    helperViewNum.setText(data[helper.layoutPosition].num.toString())
                    helperViewNum.setSelection(helperViewNum.text.length)
                    return
                }
                // Blank text is ignored, so clearing the field keeps the stored number. Text equal
                // to the stored value, such as the echo from setText, is skipped. Non-numeric or
                // overflowing text fails toLongOrNull and returns without saving.
                if (!numText.isBlank() && data[helper.layoutPosition].num.toString() != numText) {
                    data[helper.layoutPosition].num = numText.toLongOrNull() ?: return
                    viewModel.enablePublishBtn()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        helperViewNum.addTextChangedListener(textNumWatcher)
        helperViewNum.tag = textNumWatcher
    }
}
