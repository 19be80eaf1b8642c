/*
 * Provides the search entry screen. It restores the enquiry id, the previous key and the user type
 * from the incoming "bundle" extra. When the keyboard's search action fires, it forwards them with
 * the new text to EnquiryResultActivity under the same keys, then closes itself.
 */
package com.obladex.seller.enquiry.ui.enquiry

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.seller.enquiry.BR
import com.obladex.seller.enquiry.R
import com.obladex.seller.enquiry.databinding.ActivityEnquirySearchBinding
import kotlinx.android.synthetic.main.activity_enquiry_search.*

class EnquirySearchActivity : BaseActivity<ActivityEnquirySearchBinding, NoViewModel>() {
    var key = ""
    var id: Long = 0
    var userType: Int = 4
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_enquiry_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // Without a bundle, the fields keep their defaults: empty key, id 0, type 4.
    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            id = it.getLong("id")
            key = it.getString("search_key", "")
            userType = it.getInt("type", 4)
            et_search.setText(key)
        }

    }

    override fun initListener() {
        // The keyboard opens as soon as listeners are attached, so typing can start at once.
        KeyboardUtils.showSoftInput(et_search)
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This local key shadows the field, so the text typed now is what gets sent.
                val key = et_search.text.toString()
                KeyboardUtils.hideSoftInput(et_search)
                val bundle = Bundle()
                bundle.putString("search_key", key)
                bundle.putLong("id", id)
                bundle.putInt("type", userType)
                val intent = Intent(this, EnquiryResultActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
                // Finishing here removes the search screen, so returning from the results does not
                // show it again.
                finish()
            }
            // Returning false leaves the action unconsumed, including for the search action.
            return@setOnEditorActionListener false
        }
        tv_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et_search)
            finish()
        }
    }
}
