/*
 * Shows up to three recent entries of one type in a flipping marquee list. The type comes from the
 * arguments in initData and is handed to LatelyXAdapter in initAdapter. refreshData asks the view
 * model to load entries, and the leastJoin observer then caps them at three, sets the marquee
 * count and notifies the adapter. setDate applies a given list the same way after a delay.
 */
package com.obladex.manufacture.ui.factory

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfLatelyFragmentBinding
import com.obladex.manufacture.entity.MFLeast
import com.obladex.manufacture.ui.home.ManufactureViewModel

class LatelyFragment : BaseFragment<MfLatelyFragmentBinding, ManufactureViewModel>() {
    
    companion object {
        fun newInstance(type: Int): LatelyFragment {
            return LatelyFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
    
    /**
     * Used when the fragment was built without a "type" argument.
     */
    private var type = ManufactureViewModel.TYPE_LEAST_AUTH
    private var mAdapter: LatelyXAdapter? = null
    
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.mf_lately_fragment
    
    override fun initVariableId(): Int = BR.viewModel
    
    override fun initData() {
        super.initData()
        arguments?.let {
            type = it.getInt("type", ManufactureViewModel.TYPE_LEAST_AUTH)
        }
    }
    
    override fun initAdapter() {
        super.initAdapter()
        // The adapter keeps whatever type holds at this moment, so initData must already have read
        // the argument.
        mAdapter = LatelyXAdapter(type, arrayListOf())
        // Attaches the adapter only when the recycler has none yet.
        if (binding.latelyRecycler.adapter == null) binding.latelyRecycler.adapter = mAdapter
    }
    
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.leastJoin?.observe(this, Observer {
            // A list of exactly one entry sends a "TabLayout" fragment result that carries this
            // fragment's type under "RemovePosition".
            if (it.size == 1) {
                LogUtils.e("removePosition", "removePosition = ${it.size}")
                setFragmentResult("TabLayout", bundleOf("RemovePosition" to type))
            }
            // Only the first three entries are shown: 5 entries give 3 rows, 2 entries give 2.
            mAdapter?.setData(it.take(3) as MutableList<MFLeast>?)
            binding.latelyRecycler.setItemCount(if (it.size <= 3) it.size else 3)
            binding.latelyRecycler.setFlippingLessCount(false)
            // An empty list skips the change notification.
            if (it.isNotEmpty()) mAdapter?.notifyDataChanged()
        })
    }
    
    /**
     * The result arrives later through the leastJoin observer, not as a return value.
     */
    fun refreshData() {
        viewModel?.leastJoinList(type)
    }
    
    fun setDate(data: List<MFLeast>) {
        // Runs the same steps as the observer, including the three-entry cap, after a 1000 ms
        // delay, if the view is still there.
        Handler().postDelayed({
            // the tab may have been removed before its view was made
            if (view == null) return@postDelayed
            mAdapter?.setData(data.take(3) as MutableList<MFLeast>?)
            binding.latelyRecycler.setItemCount(if (data.size <= 3) data.size else 3)
            binding.latelyRecycler.setFlippingLessCount(false)
            if (data.isNotEmpty()) mAdapter?.notifyDataChanged()
        }, 1000)
    }
    
}
