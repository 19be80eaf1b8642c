/*
 * Drives a store-search filter panel with two lists: car brands with an "all" checkbox and a
 * letter side bar, and a single-choice list of special conditions. initData copies the "type"
 * argument into the view model and asks it for scope and conditions. The observers then fill both
 * adapters, the side bar and the brand count. Clicks change the shared selection in the view model
 * (selectBrandNames, specialName, isScopeAllEvent). When the drawer closes, the current choice is
 * posted as a SelectStoreTypeCenter event.
 */
package com.obladex.home.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentStoreTypeSearchConditionBinding
import com.obladex.home.entity.CarBrandNameItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil
import java.util.concurrent.TimeUnit

class StoreTypeSearchSpecialConditionFragment : BaseFragment<FragmentStoreTypeSearchConditionBinding, StoreTypeSearchSpecialConditionViewModel>() {

    /**
     * Brand rows; each item is cast to CarBrandNameItem, whose selected flag must stay in step
     * with viewModel.selectBrandNames.
     */
    private lateinit var mBrandAdapter: BrandAdapter
    /**
     * Holds the sorted brand list and letter map given in the brandItemsEvent observer; it serves
     * both side-bar jumps and the floating letter header during scrolling.
     */
    private var sortUtilBrand = SortUtil()
    /**
     * Special-condition rows; its position field remembers the last clicked row, or NO_POSITION
     * when none is set.
     */
    private lateinit var mSpecialAdapter: SpecialAdapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_type_search_special_condition
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Floating letter header above the brand list, updated by sortUtilBrand while scrolling and
     * hidden when there are no letters.
     */
    private var tvLetterBrand: TextView? = null

    override fun initView() {
        // Looked up before super.initView() runs, so the field is set before the base setup goes
        // on.
        tvLetterBrand = rootView?.findViewById(R.id.tv_letter_car)
        super.initView()
        // Reset returns brands to the default scope. When isScopeAll is 1, every brand is
        // selected. Otherwise only the names in viewModel.brandNames are marked, and the checkbox
        // is cleared. In both cases the special choice is dropped.
        requireView().findViewById<Button>(R.id.bt_reset).setOnClickListener {
            if (viewModel?.isScopeAll == 1) {
                requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = true
                viewModel?.selectBrandNames?.clear()
                for (bean in mBrandAdapter.data) {
                    (bean as CarBrandNameItem).carBrandName.selected = true
                    viewModel?.selectBrandNames?.add(bean.carBrandName.carBrandName!!)
                }
                mBrandAdapter.notifyDataSetChanged()
            } else {
                requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = false
                viewModel?.selectBrandNames?.clear()
                for (bean in mBrandAdapter.data) {
                    (bean as CarBrandNameItem).carBrandName.selected = viewModel?.brandNames?.contains(bean.carBrandName.carBrandName) ?: false
                }
                // The selection is refilled from brandNames itself, not from the rows that
                // matched, so it holds exactly the default names.
                viewModel?.selectBrandNames?.addAll(viewModel?.brandNames ?: arrayListOf())
                mBrandAdapter.notifyDataSetChanged()
            }
            // Only a row that was actually chosen is unmarked; NO_POSITION means nothing to clear.
            if (mSpecialAdapter.position != RecyclerView.NO_POSITION) {
                mSpecialAdapter.data[mSpecialAdapter.position].selected = false
                mSpecialAdapter.notifyItemChanged(mSpecialAdapter.position)
            }
            mSpecialAdapter.position = RecyclerView.NO_POSITION
            viewModel?.specialName = null
        }
        val button = requireView().findViewById<Button>(R.id.bt_confirm)
        // throttleFirst passes only the first click in each two-second window, so rapid taps post
        // one OpenDrawerEvent with success set to false.
        button.clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val openDrawerEvent = Event.OpenDrawerEvent()
                    openDrawerEvent.success = false
                    openDrawerEvent._post()
                }
        // The "all" row toggles the checkbox and mirrors the new state into every brand row.
        // Unchecking leaves selectBrandNames empty; checking fills it with every name in the
        // adapter.
        requireView().findViewById<LinearLayout>(R.id.ll_all_car).clicks().subscribe {
            if (requireView().findViewById<CheckBox>(R.id.cb_car).isChecked) {
                requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = false
                viewModel?.selectBrandNames?.clear()
                for (bean in mBrandAdapter.data) {
                    (bean as CarBrandNameItem).carBrandName.selected = false
                }
            } else {
                requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = true
                viewModel?.selectBrandNames?.clear()
                for (bean in mBrandAdapter.data) {
                    (bean as CarBrandNameItem).carBrandName.selected = true
                    viewModel?.selectBrandNames?.add(bean.carBrandName.carBrandName!!)
                }
            }
            mBrandAdapter.notifyDataSetChanged()
        }
    }

    override fun initAdapter() {
        /**
         * 综 品牌Adapter
         */
        mBrandAdapter = BrandAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = mBrandAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll hands the sticky header container and the letter text to
                    // sortUtilBrand, which updates them from the first visible row.
                    sortUtilBrand.onScrolled(recyclerView, requireView().findViewById<LinearLayout>(R.id.ll_tin_car), tvLetterBrand)
                }
            })
        }
        // Toggles one brand. Adding the name that brings the count up to countAll checks the "all"
        // box; for example, with 30 brands, the 30th pick sets isScopeAllEvent to true. Removing
        // any name always clears it.
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carBrandName = mBrandAdapter.data[position] as CarBrandNameItem

            carBrandName.carBrandName.selected = !carBrandName.carBrandName.selected
            if (carBrandName.carBrandName.selected) {
                viewModel?.selectBrandNames?.add(carBrandName.carBrandName.carBrandName!!)
                if (viewModel?.selectBrandNames?.size == viewModel?.countAll) {
                    viewModel?.isScopeAllEvent?.value = true
                }
            } else {
                viewModel?.selectBrandNames?.remove(carBrandName.carBrandName.carBrandName!!)
                viewModel?.isScopeAllEvent?.value = false
            }
            mBrandAdapter.notifyItemChanged(position)
        }

        /**
         * 综 专项条件
         */
        mSpecialAdapter = SpecialAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = mSpecialAdapter
        }
        // Keeps at most one special condition marked. The clicked row is flipped, and any earlier
        // row that differs is unmarked. Clicking the same row twice turns it off and sets
        // specialName to null.
        mSpecialAdapter.setOnItemChildClickListener { adapter, view, position ->
            val special = mSpecialAdapter.data[position]
            special.selected = !special.selected
            if (special.selected) {
                viewModel?.specialName = special.specialName
            } else {
                viewModel?.specialName = null
            }
            mSpecialAdapter.notifyItemChanged(position)
            if (mSpecialAdapter.position != RecyclerView.NO_POSITION) {
                if (mSpecialAdapter.position != position) {
                    mSpecialAdapter.data[mSpecialAdapter.position].selected = false
                    mSpecialAdapter.notifyItemChanged(mSpecialAdapter.position)
                }
            }
            // Stored even when the row was just turned off, so a later reset or click still sees
            // this row as the last one.
            mSpecialAdapter.position = position
        }
    }

    /**
     * The type must be in the view model before the scope and condition requests are made; getInt
     * returns 0 when the argument is missing.
     */
    override fun initData() {
        arguments?.run {
            viewModel?.type = getInt("type")
        }
        viewModel?.getScope()
        viewModel?.findsearchcondition()
    }

    override fun initViewObservable() {
        viewModel?.specialListEvent?.observe(this) {
            mSpecialAdapter.setNewData(it)
        }
        viewModel?.brandLetterList?.observe(this) {
            // An empty or null letter list clears the brand rows and the side bar and hides the
            // header, so no stale letters remain.
            if (it.isNullOrEmpty()) {
                mBrandAdapter.setNewData(arrayListOf())
                requireView().findViewById<SideBar>(R.id.sb_car).reset(arrayListOf())
                tvLetterBrand?.visibility = View.GONE
            } else {
                requireView().findViewById<SideBar>(R.id.sb_car).reset(it)
                tvLetterBrand?.visibility = View.VISIBLE
                // A letter tap on the side bar makes sortUtilBrand move the brand RecyclerView to
                // that letter's section.
                requireView().findViewById<SideBar>(R.id.sb_car).setOnLetterChangedListener { index, letter ->
                    sortUtilBrand.onChange(index, letter, requireView().findViewById<RecyclerView>(R.id.rv_car))
                }
            }
        }
        viewModel?.brandItemsEvent?.observe(this) {
            sortUtilBrand.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
            // countAll is the size of the latest brand list; the brand click handler compares the
            // selection count with it.
            viewModel?.countAll = it.sortBeans.size
        }
        viewModel?.isScopeAllEvent?.observe(this) {
            requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = it
        }
        viewModel?.drawerClosedEvent?.observe(this) {
            // The checkbox decides the result: when checked, isAll is true and no name list is
            // sent. Otherwise a fresh copy of selectBrandNames is sent, so later clicks do not
            // change the posted list.
            com.obladex.home.event.Event.SelectStoreTypeCenter().run {
                if (requireView().findViewById<CheckBox>(R.id.cb_car).isChecked) {
                    isAll = true
                    carBrandNameList = null
                } else {
                    isAll = false
                    carBrandNameList = viewModel?.selectBrandNames?.toMutableList()
                }
                specialName = viewModel?.specialName
            }._post()
        }
    }

    companion object {
        /**
         * The type is stored under the "type" key, which initData reads back.
         */
        fun newInstance(type: Int): StoreTypeSearchSpecialConditionFragment {
            val fragment = StoreTypeSearchSpecialConditionFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
