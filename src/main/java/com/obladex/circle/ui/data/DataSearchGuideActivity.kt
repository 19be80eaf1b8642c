/*
 * Search entry screen: it takes id and category from the launch bundle, opens the keyboard, and
 * when the keyboard's search action is pressed with non-blank text it starts
 * DataSearchResultActivity with search_key, id and category. Cancel hides the keyboard and closes
 * the screen.
 */
package com.obladex.circle.ui.data

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.ActivityDataSearchGuideBinding
import kotlinx.android.synthetic.main.activity_data_search_guide.*

class DataSearchGuideActivity : BaseActivity<ActivityDataSearchGuideBinding, NoViewModel>() {


    // Both values stay 0 when the activity is started without a bundle.
    var id: Long = 0
    var category: Long = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_data_search_guide
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            id = it.getLong("id")
            // A bundle that has no category gives -1, not 0.
            category = it.getLong("category", -1L)
        }
    }

    override fun initListener() {
        KeyboardUtils.showSoftInput(et_search)
        tv_cancel.setOnClickListener { finish() }
        // Returns true only when a search is started; other actions and blank text return false
        // and go to default handling.
        et_search.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                val content = et_search.text.toString()
                if (content.isNotBlank()) {
                    KeyboardUtils.hideSoftInput(et_search)
                    val context: Context = this
                    val bundle = Bundle().apply {
                        putString("search_key", content)
                        putLong("id", id)
                        putLong("category", category)
                    }
                    val searchIntent = Intent(context, DataSearchResultActivity::class.java)
                    searchIntent.putExtra("bundle", bundle)
                    context.startActivity(searchIntent)
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // This listener replaces the one set on tv_cancel above, so cancel hides the keyboard
        // before finishing.
        tv_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
    }
}
