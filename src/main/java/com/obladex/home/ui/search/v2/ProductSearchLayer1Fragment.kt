/*
 * Shows a product-search filter panel with five three-column grids for sort attribute, store,
 * quality, brand and category, each filled from a view-model LiveData. Tapping an item toggles it,
 * writes the chosen value into the view model and usually clears the grid's earlier choice. Most
 * taps then call post, which shows a loading dialog and posts a RightSelectConditionEvent built
 * from the view model's current brand, quality, category, store type and a sort code. When new
 * quality, category or brand lists arrive, a main-looper handler closes the dialog one second
 * later. The hosting activity must be a ProductSearchActivity, since the filter-icon state is
 * pushed to it through a cast.
 */
package com.obladex.home.ui.search.v2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentProductSearchLayer1Binding
import com.obladex.home.event.Event
import java.util.concurrent.TimeUnit

class ProductSearchLayer1Fragment : BaseFragment<FragmentProductSearchLayer1Binding, ProductSearchLayer1ViewModel>() {

    /**
     * These flags record whether the brand, category and quality grids currently have a checked
     * item; their OR decides whether the activity shows its filter icon.
     */
    private var brandFlag = false
    private var categoryFlag = false
    private var qualityFlag = false

    private lateinit var mAttAdapter: PsAttAdapter
    private lateinit var mStoreAdapter: PsStoreAdapter
    private lateinit var mQualityAdapter: PsQualityAdapter
    private lateinit var mCategoryAdapter: PsCategoryAdapter
    private lateinit var mBrandAdapter: PsBrandAdapter
    /**
     * Category passed in through the arguments, kept so that unchecking a category in FromBrand
     * mode can put this value back into the view model.
     */
    private var categoryNameParameter: String = ""

    //延迟dialog
    private val delayMillis: Long = 1000
    /**
     * Single message code, used both to schedule the dialog dismissal and to cancel a pending one.
     */
    private val what: Int = 1

    /**
     * Bound to the main looper so dismissDialog runs on the UI thread; messages with any other
     * code are ignored.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == what) {
                viewModel?.dismissDialog()
                LogUtils.e("meaasge", "sendEmptyMessageDelayed#close")
            }
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_product_search_layer_1
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Builds the brand label from the brands list, e.g. ["A", "B"] gives "A、B"; an empty or null
     * list sets null.
     */
    override fun initView() {
        super.initView()
        if (viewModel?.brands.isNullOrEmpty()) {
            viewModel?.brandsStr?.set(null)
        } else {
            viewModel?.brandsStr?.set(viewModel?.brands?.joinToString("、"))
        }
    }

    /**
     * Starts loading the attribute list, then copies the arguments into the view model; a missing
     * "brands" becomes an empty list and a missing "category_name" becomes "".
     */
    override fun initData() {
        viewModel?.getAttList()

        arguments?.let {
            viewModel?.brands = it.getStringArrayList("brands") ?: arrayListOf()
            viewModel?.brandName = it.getString("brand_name")
            categoryNameParameter = it.getString("category_name") ?: ""
            viewModel?.categoryName = categoryNameParameter
            viewModel?.fromBrand = it.getBoolean("FromBrand", false)
        }
    }

    /**
     * Each adapter's position field holds the index of the last clicked item, or -1 when nothing
     * has been picked since the last reset or data load.
     */
    override fun initAdapter() {
        mAttAdapter = PsAttAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_att).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mAttAdapter
        }
        mAttAdapter.apply {
            // Sort grid: a checked item sets productDataEnum to its sort code, and unchecking
            // falls back to code 1; the code is then posted.
            setOnItemChildClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)

                if (data[position].selected) {
                    viewModel?.productDataEnum = data[position].sort
                } else {
                    viewModel?.productDataEnum = 1
                }
                // Clicking the same item twice only toggles it, while clicking another item clears
                // the old one. Position is updated even when the item was just unchecked, so it
                // may point at an unchecked item.
                if (this.position != -1 && this.position != position) {
                    data[this.position].selected = false
                    notifyItemChanged(this.position)
                }
                this.position = position

                viewModel?.productDataEnum?.let {
                    post(it)
                }
            }
        }


        mStoreAdapter = PsStoreAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_store).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mStoreAdapter
        }
        mStoreAdapter.apply {
            // Store grid: storeType becomes the item's code or null, and the request reuses the
            // current sort code.
            setOnItemChildClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)
                if (data[position].selected) {
                    viewModel?.storeType = data[position].code
                } else {
                    viewModel?.storeType = null
                }
                if (this.position != -1 && this.position != position) {
                    data[this.position].selected = false
                    notifyItemChanged(this.position)
                }
                this.position = position
                viewModel?.productDataEnum?.let {
                    post(it)
                }
            }
        }

        mQualityAdapter = PsQualityAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_quality).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mQualityAdapter
        }
        mQualityAdapter.apply {
            // Quality grid: the flag and filter icon are updated before qualityName is written,
            // and -1 is posted as the sort code instead of the stored productDataEnum.
            setOnItemChildClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)

                qualityFlag = data[position].selected
                filterState()
                if (data[position].selected) {
                    viewModel?.qualityName = data[position].qualityName
                } else {
                    viewModel?.qualityName = null
                }
                if (this.position != -1 && this.position != position) {
                    data[this.position].selected = false
                    notifyItemChanged(this.position)
                }
                this.position = position
                post(-1)
            }
        }

        mBrandAdapter = PsBrandAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_brand).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
        }
        mBrandAdapter.apply {
            // keepBrand always mirrors whether the clicked brand is now checked.
            setOnItemChildClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)

                brandFlag = data[position].selected
                viewModel?.keepBrand = brandFlag
                LogUtils.e("clearSelectStatus", "viewModel?.keepBrand = ${viewModel?.keepBrand}")

                // In FromBrand mode a brand tap only updates the activity's icon through
                // changeFilterStateFromBrand and returns. brandName, the old selection, position
                // and the request are left untouched, so several brands can stay checked.
                if (viewModel?.fromBrand == true) {
                    //判断标签是否Check，然后决定是否显示筛选icon
                    val sort: Boolean = brandFlag || categoryFlag || qualityFlag
                    LogUtils.e("updateSortFlag", "updateSortFlag = $sort")
                    (requireActivity() as ProductSearchActivity).changeFilterStateFromBrand(sort)
                    return@setOnItemChildClickListener
                }
                if (data[position].selected) {
                    // Label rule: blank Chinese name gives the English name, blank English name
                    // gives the Chinese one, otherwise "Cn/En", e.g. "甲" and "A" give "甲/A". If
                    // both are blank the English value is used, and the !! throws when it is null.
                    viewModel?.brandName =
                            if (data[position].brandNameCn.isNullOrBlank()) {
                                data[position].brandNameEn!!
                            } else if (data[position].brandNameEn.isNullOrBlank()) {
                                data[position].brandNameCn!!
                            } else {
                                "${data[position].brandNameCn}/${data[position].brandNameEn}"
                            }
                } else {
                    viewModel?.brandName = null
                }
                if (this.position != -1 && this.position != position) {
                    data[this.position].selected = false
                    notifyItemChanged(this.position)
                }
                this.position = position
                viewModel?.productDataEnum?.let {
                    post(it)
                }
            }
        }

        mCategoryAdapter = PsCategoryAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_category).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCategoryAdapter
        }
        mCategoryAdapter.apply {
            // Category grid: after the icon update, a checked item sets categoryName. Unchecking
            // restores categoryNameParameter in FromBrand mode so the search stays in the category
            // passed in; otherwise it clears the name. The request is posted with sort code -1.
            setOnItemChildClickListener { _, _, position ->
                data[position].selected = !data[position].selected
                notifyItemChanged(position)

                categoryFlag = data[position].selected
                viewModel?.keepCategory = categoryFlag
                //判断标签是否Check，然后决定是否显示筛选icon
                val sort: Boolean = brandFlag || categoryFlag || qualityFlag
                LogUtils.e("updateSortFlag", "updateSortFlag = $sort")
                (requireActivity() as ProductSearchActivity).changeFilterState(sort)
                if (data[position].selected) {
                    viewModel?.categoryName = data[position].categoryName
                } else {
                    val fromBrand = viewModel?.fromBrand
                    if (fromBrand == true) {
                        viewModel?.categoryName = categoryNameParameter
                    } else {
                        viewModel?.categoryName = null
                    }
                }
                if (this.position != -1 && this.position != position) {
                    data[this.position].selected = false
                    notifyItemChanged(this.position)
                }
                this.position = position
                post(-1)
            }
        }
    }


    /**
     * throttleFirst drops repeat taps within the window: three seconds for the car text, two for
     * reset and confirm.
     */
    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_car).clicks().throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    // Posts a SelectPositionEvent with position 1 through _post; the listener for
                    // it lives elsewhere.
                    val selectCarEvent = Event.SelectPositionEvent().apply {
                        position = 1
                    }
                    _post(selectCarEvent)
                }

        requireView().findViewById<Button>(R.id.bt_reset).clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    // Flags are cleared first so filterState hides the filter icon before the
                    // grids are emptied.
                    brandFlag = false
                    categoryFlag = false
                    qualityFlag = false
                    filterState()
                    //重置
                    if (mStoreAdapter.position != -1) {
                        mStoreAdapter.data[mStoreAdapter.position].selected = false
                        mStoreAdapter.notifyItemChanged(mStoreAdapter.position)
                    }
                    mStoreAdapter.position = -1
                    viewModel?.storeType = null

                    mQualityAdapter.run { data.forEach { it.selected = false }; notifyDataSetChanged() }
                    mQualityAdapter.position = -1
                    viewModel?.qualityName = null

                    mCategoryAdapter.run { data.forEach { it.selected = false }; notifyDataSetChanged() }
                    mCategoryAdapter.position = -1

                    mBrandAdapter.run { data.forEach { it.selected = false }; notifyDataSetChanged() }
                    mBrandAdapter.position = -1
                    // Outside FromBrand mode the chosen brand and category names are dropped. In
                    // FromBrand mode, which is also the path taken when viewModel is null, the
                    // names are kept and only the keep flags are cleared.
                    if (viewModel?.fromBrand == false) {
                        viewModel?.brandName = null
                        viewModel?.categoryName = null
                    } else {
                        viewModel?.keepBrand = false
                        viewModel?.keepCategory = false
                    }

                    // Rebuilds the brand label exactly as initView does.
                    if (viewModel?.brands.isNullOrEmpty()) {
                        viewModel?.brandsStr?.set(null)
                    } else {
                        viewModel?.brandsStr?.set(viewModel?.brands?.joinToString("、"))
                    }


                    //重置
                    val resetEvent = Event.ResetEvent().apply {
                        reset = true
                        fromBrand = viewModel?.fromBrand == true
                    }
                    _post(resetEvent)
                }
        requireView().findViewById<Button>(R.id.bt_confirm).clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    //关闭fragment
                    val searchEvent = Event.SearchSortEvent().apply {
                        open = false
                    }
                    _post(searchEvent)
                }
    }

    override fun initViewObservable() {
        // An empty or null attribute list hides both the title and the grid.
        viewModel?.attListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_att).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_att).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_att).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_att).visibility = View.VISIBLE
                mAttAdapter.setNewData(it)
            }
        })
        viewModel?.storeListEvent?.observe(this, Observer {
            // New store data makes the old index meaningless, so the remembered selection is
            // dropped.
            mStoreAdapter.position = -1
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_store).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_store).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_store).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_store).visibility = View.GONE
                mStoreAdapter.setNewData(it)
            }
        })
        viewModel?.qualityListEvent?.observe(this, Observer {
            mQualityAdapter.position = -1
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_quality).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_quality).visibility = View.VISIBLE
                mQualityAdapter.setNewData(it)
            }
            // Each of the quality, category and brand lists cancels any pending dismissal and
            // schedules a new one, so the dialog closes 1000 ms after the last of these lists
            // arrives; attribute and store lists schedule nothing.
            mHandler.removeMessages(what)
            mHandler.sendEmptyMessageDelayed(what, delayMillis)
        })
        viewModel?.categoryListEvent?.observe(this, Observer {
            mCategoryAdapter.position = -1
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.VISIBLE
                mCategoryAdapter.setNewData(it)
            }
            mHandler.removeMessages(what)
            mHandler.sendEmptyMessageDelayed(what, delayMillis)
        })
        viewModel?.brandListEvent?.observe(this, Observer {
            // The remembered brand index comes from the first item already marked selected, or -1
            // for none or a null list, so single selection stays consistent with preselected data.
            mBrandAdapter.position = it?.indexOfFirst { brand -> brand.selected } ?: -1
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
                mBrandAdapter.setNewData(it)
            }
            mHandler.removeMessages(what)
            mHandler.sendEmptyMessageDelayed(what, delayMillis)
        })
    }

    /**
     * Runs only when viewModel is not null, since everything sits inside viewModel?.apply.
     */
    private fun post(productDataEnumCode: Int) {
        LogUtils.e("getData#post", "code = $productDataEnumCode")
        viewModel?.apply {
            LogUtils.e("meaasge", "sendEmptyMessageDelayed#show")
            // Cancelling first keeps a dismissal scheduled by an earlier list load from closing
            // this new dialog early.
            mHandler.removeMessages(what)
            showDialog()
            val rightEvent = Event.RightSelectConditionEvent().apply {
                // Inside the event's apply, a bare brandName would mean the event's own field, so
                // the fragment's view model is named explicitly.
                brandName = this@ProductSearchLayer1Fragment.viewModel?.brandName
                qualityName = this@ProductSearchLayer1Fragment.viewModel?.qualityName
                productDataEnum = productDataEnumCode
                categoryName = this@ProductSearchLayer1Fragment.viewModel?.categoryName
                storeType = this@ProductSearchLayer1Fragment.viewModel?.storeType
            }
            _post(rightEvent)
        }

    }

    /**
     * Maps an outside index to a grid position by subtracting 2, e.g. index 3 checks item 1 and
     * index 1 leaves nothing checked. It does nothing before the adapter exists or while no item
     * is checked, and it posts no request.
     */
    fun selectAtt(index: Int) {
        if (this::mAttAdapter.isInitialized) {
            LogUtils.e("changeAttFragment", "index = $index")
            if (mAttAdapter.position != -1) {
                LogUtils.e("changeAttFragment", "index = $index")
                mAttAdapter.data[mAttAdapter.position].selected = false
                mAttAdapter.notifyItemChanged(mAttAdapter.position)
                mAttAdapter.position = index - 2
                if (mAttAdapter.position != -1) {
                    mAttAdapter.data[mAttAdapter.position].selected = true
                    mAttAdapter.notifyItemChanged(mAttAdapter.position)
                }
            }
        }
    }

    /**
     * Shared by the quality click handler and reset; the brand and category handlers repeat the
     * same check inline.
     */
    private fun filterState() {
        //判断标签是否Check，然后决定是否显示筛选icon
        val sort: Boolean = brandFlag || categoryFlag || qualityFlag
        LogUtils.e("updateSortFlag", "updateSortFlag = $sort")
        (requireActivity() as ProductSearchActivity).changeFilterState(sort)
    }

    companion object {

        /**
         * Stores the arguments under the same keys initData reads back, including the "FromBrand"
         * key with its capital letters.
         */
        fun newInstance(brands: ArrayList<String>, brandName: String, categoryName: String, fromBrand: Boolean = false): ProductSearchLayer1Fragment {
            val fragment = ProductSearchLayer1Fragment()
            val args = Bundle().apply {
                putStringArrayList("brands", brands)
                putString("brand_name", brandName)
                putString("category_name", categoryName)
                putBoolean("FromBrand", fromBrand)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
