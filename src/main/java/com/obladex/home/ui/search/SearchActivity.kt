/*
 * Drives the home search screen: two wrapping tag lists (hot words and history) fed by view-model
 * LiveData, plus a search box whose IME search action, or a tap on any tag, opens
 * SearchListActivity with the chosen keyword. Hot-tag taps and typed searches are first recorded
 * through setHistoryData, while history-tag taps are not. initAdapter must run before
 * initViewObservable, because the observers write straight into the lateinit adapters.
 */
package com.obladex.home.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._cache
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.toast
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySearchBinding
import kotlinx.android.synthetic.main.activity_search.*

/**
 * 首页搜索
 */
class SearchActivity:
        BaseActivity<ActivitySearchBinding, SearchViewModel>() {



    lateinit var mHotSearchAdapter:SearchAdapter
    private lateinit var mHistoryAdapter:SearchAdapter




    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_search

    override fun initVariableId() = BR.viewModel

    override fun initAdapter() {

        //热门搜索适配器
        mHotSearchAdapter= SearchAdapter(ArrayList())
        val rvHotSearch=rv_hot_search
        // Flexbox in row direction with wrapping lets short tags of any width flow left to right
        // onto as many lines as needed.
        rvHotSearch.layoutManager=FlexboxLayoutManager(rvHotSearch.context).apply {
            flexDirection=FlexDirection.ROW
            flexWrap=FlexWrap.WRAP
            justifyContent=JustifyContent.FLEX_START
        }
        rvHotSearch.adapter=mHotSearchAdapter

        //搜索记录适配器
        mHistoryAdapter= SearchAdapter(ArrayList())
        val rvHistory=rv_history
        rvHistory.layoutManager=FlexboxLayoutManager(rvHistory.context).apply {
            flexDirection=FlexDirection.ROW
            flexWrap=FlexWrap.WRAP
            justifyContent=JustifyContent.FLEX_START
        }
        rvHistory.adapter=mHistoryAdapter

        //热门搜索
        mHotSearchAdapter.setOnItemClickListener{ adapter, view, position ->
            viewModel?.setHistoryData(mHotSearchAdapter.data[position])
            launchSearchListActivity(mHotSearchAdapter.data[position])
        }

        //搜索记录
        mHistoryAdapter.setOnItemClickListener{ adapter, view, position ->
            launchSearchListActivity(mHistoryAdapter.data[position])

        }

    }

    // The key travels nested: a Bundle under "search_key" is itself put under the "bundle" extra,
    // so the receiving screen must unwrap both levels.
    private fun launchSearchListActivity(key:String){
        val bundle = Bundle().apply {
            putString("search_key",key)
        }
        val intent = Intent(this, SearchListActivity::class.java)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }


    override fun initData() {
        // History is requested before list(); their results arrive through the historyListEvent
        // and hotListEvent observers set up in initViewObservable.
        viewModel?.getHistoryData()
        viewModel?.list()
    }

    override fun initListener() {
        //清空输入框
        iv_close.setOnClickListener {
            et_search.setText("")
        }

        //搜索框点击搜索按钮
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text = et_search.text.toString()
                if (text.isNotBlank()){
                    KeyboardUtils.hideSoftInput(et_search)
                    viewModel?.setHistoryData(text)
                    launchSearchListActivity(text)
                    return@setOnEditorActionListener true
                }
                //输入为空时使用提示词搜索，示例提示词除外
                if (!et_search.hint.isNullOrBlank() && et_search.hint!="示例：赛威普刹车片英朗"){
                    KeyboardUtils.hideSoftInput(et_search)
                    viewModel?.setHistoryData(et_search.hint.toString())
                    launchSearchListActivity(et_search.hint.toString())
                    return@setOnEditorActionListener true
                }
                toast("检索条件不能为空")
            }
            false
        }


        //取消
        tv_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }

        //删除历史搜索
        iv_cancel.setOnClickListener {
            // The confirm callback hides the history section and keeps the card visible only when
            // hot words exist; for example, an empty hot list hides the whole card.
            showBasicDialog(title = "提示", content = "您确定要删除历史搜索吗？"){
                //清除搜索记录
                viewModel?.showHistory?.set(false)
                if (mHotSearchAdapter.data.isNullOrEmpty()){
                    viewModel?.showCard?.set(false)
                }else{
                    viewModel?.showCard?.set(true)
                }

                // Emitting an empty list clears mHistoryAdapter through the historyListEvent observer.
                viewModel?.historyListEvent?.value = ArrayList<String>()
                // Removing the cached key keeps getHistoryData from restoring the cleared history
                // on the next visit.
                _cache().remove("search_history_data")
            }
        }

    }

    override fun initViewObservable() {
        viewModel?.historyListEvent?.observe(this, Observer {
            mHistoryAdapter.setNewData(it)
        })
        viewModel?.hotListEvent?.observe(this, Observer {

            // Only the keyword text of each hot entry is shown, capped at the first 10; for
            // example, 15 entries show 10 tags.
            var wordList=it.map { word -> word.keyword }

            if (wordList.size > 10){
                wordList=wordList.take(10)
            }
            mHotSearchAdapter.setNewData(wordList)
        })
        viewModel?.inWord?.observe(this, Observer {
            et_search.hint=it
        })
        viewModel?.recommandWordListEvent?.observe(this,Observer{
            // Recommended words replace the hot list in mHotSearchAdapter without the 10-word cap.
            mHotSearchAdapter.setNewData(it)
        })
    }

}
