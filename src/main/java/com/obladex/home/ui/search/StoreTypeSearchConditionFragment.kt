/*
 * Drives a filter panel for a store-type search. The user picks car brands from one letter-indexed
 * list, with an "all brands" checkbox, and a single category from a second list; each list has a
 * SideBar for jumping by letter. initData reads the "type" argument and asks the view model for
 * the scope and the search conditions. Observers then fill both adapters and hand the sorted items
 * to SortUtil. Clicks flip each item's `selected` flag and mirror it into the view model's
 * selectBrandNames and categoryName, and a later drawerClosedEvent reads those shared fields back
 * into the posted result.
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
import androidx.lifecycle.Observer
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
import com.obladex.home.entity.CategoryNameItem
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SortUtil
import java.util.concurrent.TimeUnit

class StoreTypeSearchConditionFragment : BaseFragment<FragmentStoreTypeSearchConditionBinding, StoreTypeSearchConditionViewModel>() {

    /**
     * Besides its data, this adapter's `position` holds the index of the currently selected
     * category, or -1 when none is selected; the reset and click handlers depend on that.
     */
    private lateinit var mCategoryAdapter: CategoryAdapter

    private var tvLetterCategory: TextView? = null

    private var sortUtilCategory = SortUtil()

    private lateinit var mBrandAdapter: BrandAdapter

    private var sortUtilBrand = SortUtil()

    private var tvLetterBrand: TextView? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_type_search_condition
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initView() {
        // Both letter headers are looked up here and stay null if rootView is null, so every later
        // use of them is null-safe.
        tvLetterBrand = rootView?.findViewById(R.id.tv_letter_car)
        tvLetterCategory = rootView?.findViewById(R.id.tv_letter_category)
        super.initView()
        // Reset: restore the brand selection to the store's scope and clear the category
        requireView().findViewById<Button>(R.id.bt_reset).clicks()
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                // When every brand is in scope, reset checks cb_car and selects every listed
                // brand, rebuilding selectBrandNames from the list itself.
                if (viewModel?.isScopeAll == 1) {
                    requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = true
                    viewModel?.selectBrandNames?.clear()
                    mBrandAdapter.data.forEach {
                        val carBrandNameItem = it as CarBrandNameItem
                        carBrandNameItem.carBrandName.selected = true
                        viewModel?.selectBrandNames?.add(carBrandNameItem.carBrandName.carBrandName!!)
                    }
                    mBrandAdapter.notifyDataSetChanged()
                } else {
                    requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = false
                    viewModel?.selectBrandNames?.clear()
                    mBrandAdapter.data.forEach {
                        val carBrandNameItem = it as CarBrandNameItem
                        // Otherwise only brands named in brandNames are marked, but
                        // selectBrandNames receives all of brandNames. For example, brandNames [A,
                        // B] with list [A, C] marks only A yet stores [A, B].
                        carBrandNameItem.carBrandName.selected = (viewModel?.brandNames ?: arrayListOf()).contains(carBrandNameItem.carBrandName.carBrandName)
                    }
                    viewModel?.selectBrandNames?.addAll(viewModel?.brandNames ?: mutableListOf())
                    mBrandAdapter.notifyDataSetChanged()
                }
                // -1 is not a valid index, so the old category highlight is cleared only when one
                // exists.
                if (mCategoryAdapter.position != -1) {
                    (mCategoryAdapter.data[mCategoryAdapter.position] as CategoryNameItem).categoryName.selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                mCategoryAdapter.position = -1
                viewModel?.categoryName = null
            }
        requireView().findViewById<Button>(R.id.bt_confirm).clicks()
            .throttleFirst(2, TimeUnit.SECONDS).subscribe {
                // Confirm only posts OpenDrawerEvent with success set to false; it changes no
                // selection state.
                Event.OpenDrawerEvent().apply { success = false }._post()
            }
        // Toggles "all brands" on or off
        requireView().findViewById<LinearLayout>(R.id.ll_all_car).clicks()
            .subscribe {
                // The checkbox's current state picks the branch. Checked clears every selection
                // and empties selectBrandNames; unchecked selects every brand and lists every
                // name.
                if (requireView().findViewById<CheckBox>(R.id.cb_car).isChecked) {
                    requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = false
                    viewModel?.selectBrandNames?.clear()
                    mBrandAdapter.data.forEach {
                        val carBrandNameItem = it as CarBrandNameItem
                        carBrandNameItem.carBrandName.selected = false
                    }
                } else {
                    requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = true
                    viewModel?.selectBrandNames?.clear()
                    mBrandAdapter.data.forEach {
                        val carBrandNameItem = it as CarBrandNameItem
                        carBrandNameItem.carBrandName.selected = true
                        viewModel?.selectBrandNames?.add(carBrandNameItem.carBrandName.carBrandName!!)
                    }
                }
                mBrandAdapter.notifyDataSetChanged()
            }
    }

    override fun initAdapter() {
        // The adapter starts empty; items arrive later through brandItemsEvent.
        mBrandAdapter = BrandAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_car)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mBrandAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_car)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // On each scroll, SortUtil updates the floating letter header in ll_tin_car
                    // and tvLetterBrand.
                    sortUtilBrand.onScrolled(
                        recyclerView,
                        requireView().findViewById<LinearLayout>(R.id.ll_tin_car),
                        tvLetterBrand
                    )
                }
            })
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            val carBrandNameItem = mBrandAdapter.data[position] as CarBrandNameItem
            carBrandNameItem.carBrandName.selected = !carBrandNameItem.carBrandName.selected
            if (carBrandNameItem.carBrandName.selected) {
                viewModel?.selectBrandNames?.add(carBrandNameItem.carBrandName.carBrandName!!)
                // Every brand picked one by one means "all brands"
                if (viewModel?.selectBrandNames?.size == viewModel?.countAll) {
                    viewModel?.isScopeAllEvent?.value = true
                }
            } else {
                viewModel?.selectBrandNames?.remove(carBrandNameItem.carBrandName.carBrandName!!)
                // Any single deselection emits false, which unchecks cb_car through the
                // isScopeAllEvent observer.
                viewModel?.isScopeAllEvent?.value = false
            }
            mBrandAdapter.notifyItemChanged(position)
        }
        mCategoryAdapter = CategoryAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_category)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mCategoryAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_category)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    sortUtilCategory.onScrolled(
                        recyclerView,
                        requireView().findViewById<LinearLayout>(R.id.ll_tin_category),
                        tvLetterCategory
                    )
                }
            })
        // Single choice: selecting a category clears the previously selected one
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val categoryNameItem = mCategoryAdapter.data[position] as CategoryNameItem
            // Tapping the selected category again deselects it and sets categoryName back to null.
            categoryNameItem.categoryName.selected = !categoryNameItem.categoryName.selected
            if (categoryNameItem.categoryName.selected) {
                viewModel?.categoryName = categoryNameItem.categoryName.categoryName
            } else {
                viewModel?.categoryName = null
            }
            mCategoryAdapter.notifyItemChanged(position)
            // For example, with 3 selected, a tap on 5 selects 5, clears 3 and stores 5. A second
            // tap on 5 deselects it, but position stays 5 rather than -1.
            if (mCategoryAdapter.position != -1) {
                if (mCategoryAdapter.position != position) {
                    (mCategoryAdapter.data[mCategoryAdapter.position] as CategoryNameItem).categoryName.selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
            }
            mCategoryAdapter.position = position
        }
    }

    override fun initData() {
        // "type" is written by newInstance; getInt yields 0 if the key is absent.
        arguments?.let { bundle ->
            viewModel?.type = bundle.getInt("type")
        }
        viewModel?.getScope()
        viewModel?.findsearchcondition()
    }

    override fun initViewObservable() {
        viewModel?.categoryLetterList?.observe(this, Observer {
            // A non-empty letter list loads the SideBar, shows the header and makes letter taps
            // scroll rv_category through SortUtil. A null or empty list instead empties the
            // adapter and the SideBar and hides the header.
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<SideBar>(R.id.sb_category).reset(it)
                tvLetterCategory?.visibility = View.VISIBLE
                requireView().findViewById<SideBar>(R.id.sb_category).setOnLetterChangedListener { currentClickIndex, currentLetter ->
                    sortUtilCategory.onChange(currentClickIndex, currentLetter, requireView().findViewById(R.id.rv_category))
                }
            } else {
                mCategoryAdapter.setNewData(mutableListOf())
                requireView().findViewById<SideBar>(R.id.sb_category).reset(mutableListOf())
                tvLetterCategory?.visibility = View.GONE
            }
        })

        viewModel?.categoryItemsEvent?.observe(this, Observer {
            // SortUtil gets the same sorted list as the adapter, along with its map, so letter
            // jumps and scroll headers line up with the displayed rows.
            sortUtilCategory.setDatas(it.sortBeans, it.map)
            mCategoryAdapter.setNewData(it.sortBeans)
        })

        viewModel?.brandLetterList?.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                requireView().findViewById<SideBar>(R.id.sb_car).reset(it)
                tvLetterBrand?.visibility = View.VISIBLE
                requireView().findViewById<SideBar>(R.id.sb_car).setOnLetterChangedListener { currentClickIndex, currentLetter ->
                    sortUtilBrand.onChange(currentClickIndex, currentLetter, requireView().findViewById(R.id.rv_car))
                }
            } else {
                // An empty brand letter list also clears the brand items, so stale brands are not
                // shown.
                mBrandAdapter.setNewData(mutableListOf())
                requireView().findViewById<SideBar>(R.id.sb_car).reset(mutableListOf())
                tvLetterBrand?.visibility = View.GONE
            }
        })

        viewModel?.brandItemsEvent?.observe(this, Observer {
            sortUtilBrand.setDatas(it.sortBeans, it.map)
            mBrandAdapter.setNewData(it.sortBeans)
            // countAll tracks the latest brand list, and the per-item click check compares against
            // it.
            viewModel?.countAll = it.sortBeans.size
        })
        viewModel?.isScopeAllEvent?.observe(this, Observer {
            // cb_car simply mirrors each emitted value, including those set from the brand click
            // handler.
            requireView().findViewById<CheckBox>(R.id.cb_car).isChecked = it
        })
        // Publishes the chosen conditions when the drawer closes
        viewModel?.drawerClosedEvent?.observe(this, Observer {
            val selectStoreTypeCenter = com.obladex.home.event.Event.SelectStoreTypeCenter()
            // A checked box sends isAll with no brand list. Otherwise it sends a toMutableList
            // copy, so later edits to selectBrandNames do not reach the posted event.
            if (requireView().findViewById<CheckBox>(R.id.cb_car).isChecked) {
                selectStoreTypeCenter.isAll = true
                selectStoreTypeCenter.carBrandNameList = null
            } else {
                selectStoreTypeCenter.isAll = false
                selectStoreTypeCenter.carBrandNameList = viewModel?.selectBrandNames?.toMutableList()
            }
            selectStoreTypeCenter.categoryName = viewModel?.categoryName
            selectStoreTypeCenter._post()
        })
    }


    companion object {
        /**
         * The type is stored under the "type" key that initData reads back.
         */
        fun newInstance(type: Int): StoreTypeSearchConditionFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = StoreTypeSearchConditionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
