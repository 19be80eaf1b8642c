/*
 * Shows a single-choice, letter-grouped list that filters either part categories or car brands,
 * depending on the "type" argument set by newInstance. initData copies the arguments into the view
 * model, and initViewObservable branches on filterType, so it only subscribes to the right streams
 * once those arguments have been copied. Each item list goes to both the adapter and sortUtil,
 * which keeps the side bar and the floating letter header in step with scrolling. Tapping a row
 * toggles it, clears the previously tracked row, stores the chosen name in the view model and asks
 * the host PartsSpecialActivity or PartsActivity to search again.
 */
package com.obladex.manufacture.ui.parts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.base.entity.CarSeriesItem
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfPartsFilterFragmentBinding
import com.obladex.manufacture.event.Event
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

class PartsFilterFragment : BaseFragment<MfPartsFilterFragmentBinding, PartsFilterViewModel>() {
    /**
     * Holds the sorted rows and the letter-to-position map passed to setDatas; both the scroll
     * callback and side bar taps read from it.
     */
    private var sortUtil = SortUtil()
    private lateinit var mAdapter: PartsFilterAdapter
    /**
     * Stays null until initView looks it up, so every use goes through a safe call.
     */
    var tvLetter: TextView? = null

    companion object {
        const val TYPE_PARTS = 1
        const val TYPE_BRAND = 2

        /**
         * A null or empty category is never written, so initData reads the "" default for both
         * cases.
         */
        fun newInstance(type: Int, category: String? = null): PartsFilterFragment {
            val fragment = PartsFilterFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            if (!category.isNullOrEmpty())
                bundle.putString("category_name", category)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.mf_parts_filter_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        arguments?.let {
            // A missing type falls back to TYPE_PARTS; any value other than 1 or 2 subscribes to
            // no item lists in initViewObservable.
            viewModel?.filterType = it.getInt("type", TYPE_PARTS)
            viewModel?.categoryName = it.getString("category_name", "")
        }

        // Every filterType other than TYPE_PARTS, including unknown ones, gets the brand title.
        binding.filterTitle.setText(if (viewModel?.filterType == TYPE_PARTS) R.string.mf_title_parts else R.string.mf_title_filter_brand)
    }

    override fun initView() {
        this.tvLetter = binding.root.findViewById(R.id.letter_text)
        // Hidden until ShowGroupTitle or emptyDataEvent makes it visible.
        tvLetter?.visibility = View.GONE
        binding.ivBack1.setOnClickListener {
            _post(Event.StoreResetEvent().apply { reset = false })
        }
        super.initView()
    }

    override fun initAdapter() {
        // 初始化列表recycler
        mAdapter = PartsFilterAdapter(ArrayList())
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = mAdapter
        //列表滑动监听
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On each scroll sortUtil works out the current group letter; the callback copies
                // it into the header and moves the side bar to the first entry equal to it,
                // leaving the side bar still if no entry matches.
                sortUtil.onScrolled(recyclerView, tvLetter, object : SideBarCallback {
                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter?.text = letter
                        for ((index, value) in binding.sb.letters.withIndex()) {
                            if (value == letter) {
                                binding.sb.scroll(index)
                                break
                            }
                        }
                    }

                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }

                })
            }

        })

        // list 点击
        mAdapter.setOnItemChildClickListener { _, _, position ->

            val item = mAdapter.data[position] as CarSeriesItem
            // Toggling means a second tap on the selected row deselects it, which later yields a
            // null name.
            item.carSeriesNameInfo.selected = !item.carSeriesNameInfo.selected
            mAdapter.notifyItemChanged(position)
            // Deselect the previously selected row
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                // The tapped row was already toggled above, so it is only cleared here when it
                // differs from the previous one.
                if (mAdapter.position != position) {
                    val previousItem = mAdapter.data[mAdapter.position] as CarSeriesItem
                    previousItem.carSeriesNameInfo.selected = false
                    mAdapter.notifyItemChanged(mAdapter.position)
                }
            }
            // Recorded even when this tap deselected the row.
            mAdapter.position = position
            if (viewModel?.filterType == TYPE_PARTS) {
                // Selected gives the brandName, or "" when that is null; deselected gives null. So
                // hosts receive null for a cleared filter and "" for a selection with no name.
                val selectedName = if (item.carSeriesNameInfo.selected) item.carSeriesNameInfo.brandName ?: "" else null
                viewModel?.categoryName = selectedName

                // The two host checks are independent; under any other activity only the view
                // model changes.
                if (requireActivity() is PartsSpecialActivity) {
                    (requireActivity() as PartsSpecialActivity).researchWithCategory(
                            selectedName)
                }

                if (requireActivity() is PartsActivity) {
                    (requireActivity() as PartsActivity).researchWithCategory(selectedName)
                }

            }
            if (viewModel?.filterType == TYPE_BRAND) {
                val selectedName = if (item.carSeriesNameInfo.selected) item.carSeriesNameInfo.brandName ?: "" else null
                // Brand filtering writes brandName, not categoryName.
                viewModel?.brandName = selectedName
                if (requireActivity() is PartsSpecialActivity) {
                    (requireActivity() as PartsSpecialActivity).researchWithCarBrand(selectedName)
                }

                // Computes the same value as selectedName, inline.
                if (requireActivity() is PartsActivity) {
                    (requireActivity() as PartsActivity).researchWithCarBrand(
                            if (item.carSeriesNameInfo.selected) item.carSeriesNameInfo.brandName
                                    ?: "" else null
                    )
                }
            }
            _post(Event.StoreResetEvent().apply { reset = false })

        }
    }

    /**
     * Clears the row highlight and seriesName; categoryName and brandName are left unchanged.
     */
    fun removeSelect() {
        if (mAdapter.position != -1) {
            viewModel?.seriesName = null
            if (mAdapter.position < mAdapter.data.size) {
                val item = mAdapter.data[mAdapter.position] as CarSeriesItem
                item.carSeriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = -1
        }

    }

    override fun initListener() {
        binding.resetBtn.setOnClickListener {

            // The host is told which filter type to reset, with TYPE_PARTS used when the view
            // model is null; afterwards only the name field for that type is cleared.
            if (requireActivity() is PartsSpecialActivity) {
                (requireActivity() as PartsSpecialActivity).reset(viewModel?.filterType ?: TYPE_PARTS)
            }
            if (requireActivity() is PartsActivity) {
                (requireActivity() as PartsActivity).reset(viewModel?.filterType ?: TYPE_PARTS)
            }
            if (viewModel?.filterType == TYPE_PARTS)
                viewModel?.categoryName = null
            if (viewModel?.filterType == TYPE_BRAND) {
                viewModel?.brandName = null
            }
            _post(Event.StoreResetEvent().apply { reset = false })
        }
        binding.confirmButton.setOnClickListener {
            _post(Event.StoreResetEvent().apply { reset = false })
        }
    }

    override fun initViewObservable() {
        if (viewModel?.filterType == TYPE_PARTS) {
            viewModel?.letterList?.observe(this) { letters ->
                binding.recycler.smoothScrollToPosition(0)
                // With letters, the side bar shows them, the header starts at the first letter,
                // and side bar taps jump via sortUtil.onChange. With none, both the list and the
                // side bar are emptied.
                if (null != letters && letters.isNotEmpty()) {
                    binding.sb.reset(letters)
                    binding.root.findViewById<TextView>(R.id.letter_text).text = letters[0]
                    binding.sb.setOnLetterChangedListener { position, letter ->
                        sortUtil.onChange(position, letter, binding.recycler)
                    }

                } else {
                    mAdapter.setNewData(ArrayList())
                    binding.sb.reset(ArrayList<String>())
                }

            }

            viewModel?.itemsEvent?.observe(
                    this) {
                // 刷新
                sortUtil.setDatas(it.sortBeans, it.map)
                mAdapter.setNewData(it.sortBeans)
            }
            viewModel?.emptyDataEvent?.observe(this) {
                // The empty view and the letter header are always shown in opposite states.
                binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE
                tvLetter?.visibility = if (it) View.GONE else View.VISIBLE
            }
            // Hides the header and the side bar whatever value is emitted.
            viewModel?.emptyCategoryEvent?.observe(this) {
                tvLetter?.visibility = View.GONE
                binding.sb.visibility = View.GONE
            }
        }

        // Mirrors the parts branch using the brand streams, with no emptyCategoryEvent handling.
        if (viewModel?.filterType == TYPE_BRAND) {
            viewModel?.letterBrandList?.observe(this) { letters ->
                binding.recycler.smoothScrollToPosition(0)
                if (null != letters && letters.isNotEmpty()) {
                    binding.sb.reset(letters)
                    binding.root.findViewById<TextView>(R.id.letter_text).text = letters[0]
                    binding.sb.setOnLetterChangedListener { position, letter ->
                        sortUtil.onChange(position, letter, binding.recycler)
                    }

                } else {
                    mAdapter.setNewData(ArrayList())
                    binding.sb.reset(ArrayList<String>())
                }
            }
            viewModel?.itemsBrandEvent?.observe(this) {
                // 刷新
                LogUtils.e("PartsFilter", "Adapter set data")
                sortUtil.setDatas(it.sortBeans, it.map)
                mAdapter.setNewData(it.sortBeans)
            }
            viewModel?.emptyDataEvent?.observe(this) {
                binding.emptyView.visibility = if (it) View.VISIBLE else View.GONE
                tvLetter?.visibility = if (it) View.GONE else View.VISIBLE
            }
        }

        // Clears the highlighted row when its index is still in range, sets brandName to "" (the
        // reset button sets null) and seriesName to null, and forgets the tracked row.
        viewModel?.resetEvent?.observe(this) {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                val item = mAdapter.data[mAdapter.position] as CarSeriesItem
                item.carSeriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.brandName = ""
            viewModel?.seriesName = null
            mAdapter.position = -1
        }

        // Same as resetEvent except that seriesName is kept.
        viewModel?.clearBrandEvent?.observe(this) {
            if (mAdapter.position != -1 && mAdapter.position < mAdapter.data.size) {
                val item = mAdapter.data[mAdapter.position] as CarSeriesItem
                item.carSeriesNameInfo.selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            viewModel?.brandName = ""
            mAdapter.position = -1
        }
    }
}
