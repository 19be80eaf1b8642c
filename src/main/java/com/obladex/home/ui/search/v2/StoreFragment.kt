/*
 * Shows the stored search history as wrapping chips and lets the user reuse or clear it. Tapping
 * an item opens StoreSearchActivity with that key, posts a ClickKeyEvent and hands the key to
 * setHistoryData. The list arrives through historyListEvent, which initViewObservable binds to the
 * adapter. initAdapter and initListener look up views through view!!, so the fragment's view must
 * already exist.
 */
package com.obladex.home.ui.search.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentStoreBinding
import com.obladex.home.event.Event

class StoreFragment : BaseFragment<FragmentStoreBinding, StoreViewModel>() {

    /**
     * Assigned in initAdapter and used by the historyListEvent observer, so an emission before
     * initAdapter runs would throw.
     */
    private lateinit var mHistoryAdapter: SearchAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initAdapter() {
        mHistoryAdapter = SearchAdapter(arrayListOf())
        view!!.findViewById<RecyclerView>(R.id.rv_history).apply {
            // ROW with WRAP lays the history keys out left to right and starts a new line when one
            // fills, aligned to the start.
            this.layoutManager = FlexboxLayoutManager(context)
                .apply {
                    this.flexDirection = FlexDirection.ROW
                    this.flexWrap = FlexWrap.WRAP
                    this.justifyContent = JustifyContent.FLEX_START
                }
            this.adapter = mHistoryAdapter
        }.also { recyclerView ->
            mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
                activity?.let {
                    val bundle = Bundle()
                    // The key goes under search_key inside an extra named bundle, so the receiving
                    // activity has to unwrap both levels.
                    bundle.putString("search_key", mHistoryAdapter.data[position])
                    val searchIntent = Intent(activity!!, StoreSearchActivity::class.java).also { intent ->
                        intent.putExtra("bundle", bundle)
                    }
                    it.startActivity(searchIntent)
                }
                // Broadcasting the key lets a SearchViewModel with bus subscriptions registered
                // set its key value from it.
                _post(Event.ClickKeyEvent().also { click ->
                    click.key = mHistoryAdapter.data[position]
                })

                viewModel?.setHistoryData(mHistoryAdapter.data[position])
            }
        }
    }

    override fun initData() {
        viewModel?.getHistoryData()
    }

    override fun initListener() {
        view!!.findViewById<ImageView>(R.id.iv_cancel)
            .setOnClickListener {
                activity?.let {
                    it.showBasicDialog(
                        title = "温馨提示",
                        content = "您确认要删除全部搜索记录？"
                    ) {
                        // On confirm, the history is hidden, the adapter is emptied through
                        // historyListEvent and the cached history entry is removed.
                        viewModel?.showHistory?.set(false)
                        viewModel?.historyListEvent?.value = arrayListOf()
                        _cache().remove("search_product_history_data")
                    }
                }
            }
    }

    override fun initViewObservable() {
        viewModel?.historyListEvent?.observe(this, Observer {
            mHistoryAdapter.setNewData(it)
        })
    }
}
