/*
 * Shows the part-number search history as wrapping chips and sends taps on to other search
 * screens. BaseFragment hooks supply the layout and binding. initData asks the view model to load
 * the cached history, and initViewObservable pushes each emitted list into the adapter. Tapping a
 * chip opens product search, posts a click event and moves that key to the front of the history,
 * which reloads the list.
 */
package com.obladex.home.ui.search.v2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentPartNumberBinding
import com.obladex.home.event.Event

class PartNumberFragment : BaseFragment<FragmentPartNumberBinding, PartNumberViewModel>() {

    private lateinit var mHistoryAdapter: SearchAdapter

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_part_number
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initAdapter() {
        // Starts empty; its content arrives only through the historyListEvent observer.
        mHistoryAdapter = SearchAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_history).apply {
            // Row direction with wrapping lays history keys out as left-aligned chips that flow
            // onto new lines.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection=FlexDirection.ROW
            layoutManager.flexWrap=FlexWrap.WRAP
            layoutManager.justifyContent=JustifyContent.FLEX_START
            this.layoutManager = layoutManager
            adapter = mHistoryAdapter
        }
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.run {
                // The extras sit in a nested bundle stored under "bundle", so the receiving screen
                // must read them from there.
                val bundle = Bundle()
                bundle.putString("search_key", mHistoryAdapter.data[position])
                bundle.putInt("launch_type", 0)
                bundle.putInt("searchtype", 2)
                val intent = Intent(requireActivity(), ProductSearchActivity::class.java)
                intent.putExtra("bundle", bundle)
                this.startActivity(intent)
            }

            // Other subscribers learn which history key was tapped.
            Event.ClickKeyEvent().apply {
                key = mHistoryAdapter.data[position]
            }._post()

            // Reorders the stored history and reloads it, which emits a new list and refreshes
            // this adapter through the observer.
            viewModel?.setHistoryData(mHistoryAdapter.data[position])
        }
    }

    override fun initData() {
        viewModel?.getHistoryData()
    }

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            activity?.let {
                it.showBasicDialog(
                    content = "您确认要删除全部搜索记录？",
                    title = "温馨提示"
                ) {
                    // Runs only when the dialog is confirmed. Clearing hides the section, empties
                    // the shown list and deletes the cached JSON, so the next getHistoryData also
                    // finds nothing.
                    viewModel?.showHistory?.set(false)
                    viewModel?.historyListEvent?.value = java.util.ArrayList()
                    _cache().remove("search_part_number_history_data")
                }
            }
        }

        requireView().findViewById<TextView>(R.id.iv_oem).setOnClickListener {
            UMENGEvent(requireContext(), "Search-OEMBatch")
            // The batch screen is opened in mode 1 for OEM batch search.
            ArouterCenter.launchBatchSearch(batchSearchType = 1)
        }

        requireView().findViewById<TextView>(R.id.iv_vin).setOnClickListener {
            UMENGEvent(requireContext(), "Search-VINCarBatch")
            // The keyboard is closed before leaving for the VIN search screen.
            KeyboardUtils.hideSoftInput(activity)
            ArouterCenter.launchSearchEPC(2)
        }

    }

    override fun initViewObservable() {
        viewModel?.historyListEvent?.observe(this, Observer {
            // Replaces the adapter contents with each emitted list rather than appending.
            mHistoryAdapter.setNewData(it)
        })
    }
}
