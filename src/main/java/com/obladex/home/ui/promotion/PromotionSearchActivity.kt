/*
 * Runs a promotion keyword search screen that shows past keywords as wrapping chips. Submitting
 * text or tapping a chip sends the keyword out as a PromotionKeyEvent and saves it through the
 * view model. Clearing the history hides it, empties the list and removes the cached entry. The
 * view model's historyListEvent is the only source of the chips, and it reaches the adapter
 * through initViewObservable.
 */
package com.obladex.home.ui.promotion

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityPromotionSearchBinding
import com.obladex.home.event.Event
import com.obladex.home.ui.search.v2.SearchAdapter

class PromotionSearchActivity : BaseActivity<ActivityPromotionSearchBinding, PromotionSearchViewModel>() {
    private lateinit var mHistoryAdapter: SearchAdapter


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_promotion_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initAdapter() {
        mHistoryAdapter = SearchAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rv_history).apply {
            // Rows fill left to right and wrap onto new lines, so chips of different widths pack
            // together.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = mHistoryAdapter
        }

        // Tapping a chip posts the keyword and saves it again, but unlike the search action it
        // leaves the screen open.
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            _post(Event.PromotionKeyEvent().apply { key = mHistoryAdapter.data[position] })
            viewModel?.setHistoryData(mHistoryAdapter.data[position])

        }
    }

    override fun initData() {
        viewModel?.getHistoryData()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Runs only when the dialog is confirmed. Emptying historyListEvent clears the chips
            // through the observer, and removing the cache key removes the saved history.
            showBasicDialog(title = "温馨提示", content = "您确认要删除全部搜索记录？") {
                viewModel?.showHistory?.set(false)
                viewModel?.historyListEvent?.value = ArrayList()
                _cache().remove("search_promotion_history_data")

            }
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        // For the search action, text that is not blank is posted, saved and the screen closed,
        // with true marking the action as handled. Blank text such as "  " posts an empty key and
        // closes the screen without saving, then returns false.
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = findViewById<EditText>(R.id.et_search).text.toString()
                if (key.isNotBlank()){
                    _post(Event.PromotionKeyEvent().apply { this.key = key })
                    viewModel?.setHistoryData(key)
                    finish()
                    return@setOnEditorActionListener true
                }else{
                    _post(Event.PromotionKeyEvent().apply { this.key = "" })
                    finish()
                }
            }
            // Any other editor action is not consumed, so the default handling still runs.
            return@setOnEditorActionListener false
        }
    }

    override fun initViewObservable() {
        // The observer is tied to this activity's lifecycle, so the adapter is only updated while
        // the screen is active.
        viewModel?.historyListEvent?.observe(this, {
            mHistoryAdapter.setNewData(it)
        })
    }
}
