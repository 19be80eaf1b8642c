/*
 * Sets up the product search landing screen, with hot keywords in a two-column grid and past
 * keywords wrapped in a flexbox. Tapping a keyword in either list opens ProductSearchActivity with
 * that keyword, posts a ClickKeyEvent and has the view model record it in history. initData asks
 * the view model to load both lists, and initViewObservable copies each LiveData result into its
 * adapter. The observers use the lateinit adapters, so initAdapter must have run before any list
 * value is delivered.
 */
package com.obladex.home.ui.search.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductV2Binding
import com.obladex.home.event.Event
import com.obladex.home.ui.search.v3.SearchHotAdapter

class ProductFragment : BaseFragment<FragmentProductV2Binding, ProductViewModel>() {
    private lateinit var mHotAdapter: SearchHotAdapter
    private lateinit var mHistoryAdapter: SearchAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_product_v2

    override fun initVariableId() = BR.viewModel

    /**
     * requireView throws unless the fragment's view already exists, so this must run after the
     * layout is inflated. Both adapters start empty and are filled only by the observers.
     */
    override fun initAdapter() {
        mHotAdapter = SearchHotAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_hot).run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mHotAdapter
        }
        mHistoryAdapter = SearchAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_history).run {
            // ROW with WRAP lays history keywords left to right and moves them to a new line when
            // the row is full, so keywords of different lengths pack like tags.
            val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
                //方向 上下左右
                flexDirection = FlexDirection.ROW
                //是否换行
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            layoutManager = flexboxLayoutManager
            adapter = mHistoryAdapter
        }
        // The activity launch is skipped when the fragment is detached, but the event post and the
        // history update still run. The keyword is read from the adapter's current data at the
        // tapped position.
        mHotAdapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                val bundle = Bundle()
                bundle.putString("search_key", mHotAdapter.data[position])
                bundle.putInt("launch_type", 0)
                bundle.putInt("searchtype", 1)
                val intent = Intent(requireContext(), ProductSearchActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivity(intent)
            }
            val clickKeyEvent = Event.ClickKeyEvent()
            clickKeyEvent.key = mHotAdapter.data[position]
            _post(clickKeyEvent)
            // Records the tapped keyword in history, so a hot keyword also appears in the history
            // list.
            viewModel?.setHistoryData(mHotAdapter.data[position])
        }
        // Does the same as the hot-keyword handler, except the keyword comes from the history
        // adapter.
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                val bundle = Bundle()
                bundle.putString("search_key", mHistoryAdapter.data[position])
                bundle.putInt("launch_type", 0)
                bundle.putInt("searchtype", 1)
                val intent = Intent(requireContext(), ProductSearchActivity::class.java)
                intent.putExtra("bundle", bundle)
                it.startActivity(intent)
            }
            val clickKeyEvent = Event.ClickKeyEvent()
            clickKeyEvent.key = mHistoryAdapter.data[position]
            _post(clickKeyEvent)
            viewModel?.setHistoryData(mHistoryAdapter.data[position])
        }
    }

    override fun initData() {
        viewModel?.getHistoryData()
        viewModel?.find()
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Nothing is cleared unless the user confirms the dialog. On confirm, the history
            // section is hidden, the observed list is set to empty so the adapter clears, and the
            // cached history entry is removed.
            activity?.showBasicDialog(title = "温馨提示", content = "您确认要删除全部搜索记录？") {
                viewModel?.showHistory?.set(false)
                viewModel?.historyListEvent?.value = mutableListOf()
                _cache().remove("search_product_history_data")
            }
        }
        requireView().findViewById<TextView>(R.id.iv_oem).setOnClickListener {
            // Each of these shortcut buttons logs its analytics event before it navigates.
            UMENGEvent(requireContext(), "Search-OEMBatch")
            ArouterCenter.launchBatchSearch(batchSearchType = 1)
        }
        requireView().findViewById<TextView>(R.id.iv_vin).setOnClickListener {
            UMENGEvent(requireContext(), "Search-VINCarBatch")
            // Hides the keyboard before opening the VIN lookup screen.
            KeyboardUtils.hideSoftInput(activity)
            ArouterCenter.launchSearchEPC(2)
        }
    }

    override fun initViewObservable() {
        // setNewData replaces the whole adapter list with each emitted value instead of appending
        // to it.
        viewModel?.historyListEvent?.observe(this, Observer {
            mHistoryAdapter.setNewData(it)
        })
        viewModel?.hotListEvent?.observe(this, Observer {
            mHotAdapter.setNewData(it)
        })
    }
}
