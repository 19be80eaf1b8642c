/*
 * Lists car brands sorted by letter in a RecyclerView, with a side letter bar for jumping between
 * groups. initData asks the view model for the ordered brands. The letterList observer sets up the
 * side bar, and the itemsEvent observer gives the same sorted list to SortUtil and to the adapter,
 * so positions stay in step. Tapping a brand opens CarSeriesActivity with a "bundle" extra holding
 * the brand name, id and logo, plus isFromLovelyCar set to true. While the list scrolls, SortUtil
 * reports back through a callback that updates the floating letter and the side bar.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseFragment
import com.obladex.base.ui.adapter.BrandCarAdapter
import com.obladex.base.ui.common.CarSeriesActivity
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyAddHandsFragmentBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortBean
import com.obladex.res.widget.side.SortUtil

class AddLovelyCarHandsFragment : BaseFragment<LovelyAddHandsFragmentBinding, LovelyCarViewModule>() {

    /**
     * Built in initAdapter; it must exist before letterList or itemsEvent emit, because both
     * observers call it.
     */
    private lateinit var mAdapter: BrandCarAdapter
    /**
     * Holds the sorted list and map from itemsEvent, and uses them both to scroll to a letter
     * group and to track the group while scrolling.
     */
    private val sortUtil: SortUtil = SortUtil()
    /**
     * Floating group letter, looked up in initView and updated by the scroll callback.
     */
    var tvLetter: TextView? = null
    private lateinit var errorView: CustomerErrorView

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.lovely_add_hands_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        super.initView()
        tvLetter = binding.root.findViewById(R.id.letter_text)
    }

    override fun initAdapter() {
        mAdapter = BrandCarAdapter(requireContext(), mutableListOf<SortBean>()) {
            // A null name becomes "" and a null id becomes -1L, so the bundle always has both
            // keys.
            val brandName = it.brandName ?: ""
            val brandId = it.brandId ?: -1L
            requireContext().startActivity(
                Intent(requireContext(), CarSeriesActivity::class.java)
                    .putExtra("bundle", Bundle().apply {//组装品牌数据
                        putString("brand_name", brandName)
                        putLong("brand_id", brandId)
                        putString("img_url", it.logo)
                        putBoolean("isFromLovelyCar", true)
                    })
            )
        }
        // Becomes the adapter's empty view only when letterList delivers a non-empty list.
        errorView = CustomerErrorView(context)
        binding.recycler?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }
        binding.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Built on every scroll event. ScrollSideBar finds the reported letter in the side
                // bar and scrolls to it: with letters [A, B, C] and "B", scroll(1) runs; with no
                // match, nothing happens.
                val callback = object : SideBarCallback {
                    override fun ShowGroupTitle(showGroupTitle: Boolean?) {
                        // A null value is treated like false and hides the letter.
                        tvLetter?.visibility = if (showGroupTitle == true) View.VISIBLE else View.GONE
                    }

                    override fun ScrollSideBar(letter: String, position: Int) {
                        tvLetter?.text = letter
                        val letters = binding.sb.letters
                        for (i in letters.indices) {
                            if (letters[i] == letter) {
                                binding.sb.scroll(i)
                                return
                            }
                        }
                    }
                }
                sortUtil.onScrolled(recyclerView, tvLetter, callback)
            }
        })
    }

    override fun initData() {
        viewModel?.findAllCarBrandOrder()
    }

    override fun initViewObservable() {
        viewModel?.letterList?.observe(this, { sortBeans ->
            if (sortBeans.isNullOrEmpty()) {
                // A null or empty list clears both the brand list and the side bar and hides the
                // floating letter.
                mAdapter.setNewData(mutableListOf())
                binding.sb.reset(mutableListOf())
                tvLetter?.visibility = View.GONE
            } else {
                binding.sb.reset(sortBeans)//初始化快速选择条
                tvLetter?.visibility = View.VISIBLE
                // Tapping a letter makes SortUtil scroll the recycler to that letter's group.
                binding.sb.setOnLetterChangedListener { position, letter ->
                    sortUtil.onChange(
                        position,
                        letter,
                        binding.recycler
                    )
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.itemsEvent?.observe(this, {
            // SortUtil gets the same list as the adapter, so letter positions point at the rows
            // the adapter shows.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans)
        })
    }
}
