/*
 * Runs a filter drawer for product search that lists brands and categories in two three-column
 * grids and turns taps into a search filter. Tapping an item toggles it, clears the previously
 * tapped item in that grid, copies the choice into the view model and updates the host activity's
 * filter indicator. post() then shows the view model's dialog, broadcasts a BrandConditionEvent
 * with brand, quality and category names, and closes the drawer. When fresh lists arrive through
 * the view model's LiveData, a main-thread Handler dismisses that dialog one second after the last
 * update. In brand mode, brand taps never broadcast and reset keeps the names.
 */
package com.obladex.manufacture.ui.search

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
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopProductSearchLayerBinding
import com.obladex.manufacture.entity.BrandName
import com.obladex.manufacture.event.Event

class SearchProductLayerFragment : BaseFragment<MfShopProductSearchLayerBinding, SearchProductLayerViewModel>() {

    /**
     * Both adapters are created in initAdapter and stay null until then, so every use goes through
     * ?.; each adapter's position field holds the last tapped index, with -1 meaning none.
     */
    private var mBrandAdapter: PsAttAdapter? = null
    private var mCategoryAdapter: PsCategoryAdapter? = null

    // Delay conditional monitoring
    private val delayMillis = 1 * 1000L
    /**
     * Message code shared by the dismiss timer: post() cancels it and the list observers re-arm
     * it.
     */
    private val what = 1
    /**
     * Bound to the main looper so handleMessage runs on the main thread, the same thread the
     * LiveData observers use.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == what) {
                viewModel?.dismissDialog()
                LogUtils.e("meaasge", "sendEmptyMessageDelayed#close")
            }
        }
    }

    /**
     * In brand mode a deselected category falls back to this value instead of null.
     */
    private var categoryNameParameter: String = ""
    /**
     * Each flag mirrors only the most recently tapped item in its grid; their OR drives the
     * activity's filter indicator.
     */
    private var brandFlag = false
    private var categoryFlag = false

    companion object {
        /**
         * The keys written here must match the ones read back in initData.
         */
        fun newInstance(brandName: String, fromBrand: Boolean = false): SearchProductLayerFragment {
            val fragment = SearchProductLayerFragment()
            val bundle = Bundle()
            bundle.putString("brand_name", brandName)
            bundle.putBoolean("FromBrand", fromBrand)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_shop_product_search_layer
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // Without arguments, the view model keeps whatever brandName and fromBrand it already had.
        arguments?.let {
            viewModel?.brandName = it.getString("brand_name")
            viewModel?.fromBrand = it.getBoolean("FromBrand", false)
            LogUtils.e("CarArrive", "brandName = ${viewModel?.brandName}")
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // Brand adapter
        mBrandAdapter = PsAttAdapter(ArrayList())
        binding.rvBrand.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
        }
        // The order matters: toggle the item, clear the earlier tap, then store the new index.
        // Tapping the same item twice therefore turns it off without touching any other item.
        mBrandAdapter?.setOnItemChildClickListener { adapter, _, position ->
            (adapter.data[position]as BrandName).selected =!(adapter.data[position]as BrandName).selected
            mBrandAdapter?.notifyItemChanged(position)
            brandFlag = (adapter.data[position]as BrandName).selected
            // keepBrand follows the tapped item's new state in both modes.
            viewModel?.keepBrand = brandFlag
            filterState()

            // 品牌信息筛选进入的
            if (viewModel?.fromBrand == true){
                val brandName = adapter.data[position] as BrandName
                viewModel?.keepBrand = brandName.selected
                LogUtils.e("mBrandAdapter", "mBrandAdapter = ${brandName.brandNameCn}/${brandName.brandNameEn}")
                // In brand mode, brandName stays fixed, and the post() below is skipped, so no
                // BrandConditionEvent is sent.
            }else{
                // 如果已经选择
                viewModel?.brandName = if ((adapter.data[position]as BrandName).selected){
                    // Example: with Chinese name "X" and English name "Y" the filter becomes
                    // "X/Y". A blank Chinese name gives just the English one, and a blank English
                    // name gives just the Chinese one. Deselecting gives null.
                    val cn = (adapter.data[position]as BrandName).brandNameCn
                    if (cn.isNullOrBlank()){
                        (adapter.data[position]as BrandName).brandNameEn!!
                    }else{
                        val en =(adapter.data[position]as BrandName).brandNameEn
                        if (en.isNullOrBlank()){
                            (adapter.data[position]as BrandName).brandNameCn!!
                        }else{
                            "${(adapter.data[position]as BrandName).brandNameCn}/${(adapter.data[position]as BrandName).brandNameEn}"
                        }
                    }


                }else{
                    null
                }
            }
            // Clears the previously tapped brand only when it differs from this one; for the same
            // index, the toggle above has already set the state.
            if (mBrandAdapter?.position != -1)
                if (mBrandAdapter?.position != position){
                    mBrandAdapter?.data!![mBrandAdapter?.position!!].selected =false
                    mBrandAdapter?.notifyItemChanged(mBrandAdapter?.position!!)
                }

            mBrandAdapter?.position = position
            if (viewModel?.fromBrand != true) post()
        }
        // Product Category Adapter
        mCategoryAdapter = PsCategoryAdapter(ArrayList())
        // This grid is found through requireView rather than binding, so initAdapter must run
        // after the fragment's view exists, or requireView throws.
        val rvCategory = requireView().findViewById<RecyclerView>(R.id.rv_category)
        rvCategory.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCategoryAdapter
        }
        mCategoryAdapter?.setOnItemChildClickListener { adapter, _, position ->
            adapter as PsCategoryAdapter
            // This follows the same toggle-then-clear-previous order as the brand grid, but
            // category taps post in both modes.
            adapter.data[position].selected = !adapter.data[position].selected
            adapter.notifyItemChanged(position)
            categoryFlag = adapter.data[position].selected
            viewModel?.keepCategory = categoryFlag
            filterState()

            // A selected item yields its categoryName. A deselected one yields null, except in
            // brand mode.
            viewModel?.categoryName = if (adapter.data[position].selected) {
                adapter.data[position].categoryName
            } else {
                if (viewModel?.fromBrand == true){
                    categoryNameParameter
                }else{
                    null
                }
            }
            if (adapter.position!= -1 && adapter.position != position){
                adapter.data[adapter.position].selected = false
                adapter.notifyItemChanged(adapter.position)
            }
            adapter.position = position
            post()
        }
    }

    override fun initListener() {
        //重置
        requireView().findViewById<Button>(R.id.bt_reset).setOnClickListener {
            // With nothing selected, reset only closes the drawer and posts no filter.
            if (!brandFlag && !categoryFlag){
                closeDraw()
            }else{
                // Flags are cleared before filterState so the activity indicator turns off. Then
                // every item in both grids is unselected and the stored indices are forgotten.
                brandFlag = false
                categoryFlag = false
                filterState()
                mCategoryAdapter?.data?.forEach { it.selected = false }
                mCategoryAdapter?.notifyDataSetChanged()
                mBrandAdapter?.data?.forEach { it.selected = false }
                mBrandAdapter?.notifyDataSetChanged()
                mCategoryAdapter?.position = -1
                mBrandAdapter?.position = -1
                // qualityName is cleared in both modes. Brand mode keeps brandName and
                // categoryName and only drops the keep flags.
                viewModel?.qualityName = null
                if (viewModel?.fromBrand!=true){
                    viewModel?.brandName = null
                    viewModel?.categoryName = null
                }else{
                    viewModel?.keepBrand = false
                    viewModel?.keepCategory = false
                }
                // Broadcasts the cleared filter; post() also closes the drawer.
                post()
            }

        }
        // Confirm only closes the drawer, since filters are already broadcast as items are tapped.
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            closeDraw()
        }
    }

    override fun initViewObservable() {
        viewModel?.brandListEvent?.observe(this, Observer {
            // A new list invalidates the stored index, so it is reset before the data is swapped.
            mBrandAdapter?.position = -1
            // An empty or null list hides both the section title and its grid.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
                mBrandAdapter?.setNewData(it)
            }
            // Restarting the timer makes the dialog close one second after the last of the brand
            // and category updates. For example, updates at 0 ms and 400 ms lead to a dismiss at
            // 1400 ms.
            mHandler.removeMessages(what)
            mHandler.sendEmptyMessageDelayed(what, delayMillis)
        })
        viewModel?.categoryListEvent?.observe(this, Observer {
            mCategoryAdapter?.position = -1
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.VISIBLE
                mCategoryAdapter?.setNewData(it)
            }
            mHandler.removeMessages(what)
            mHandler.sendEmptyMessageDelayed(what, delayMillis)

        })
    }

    /**
     * Does nothing when the view model is null. The pending dismiss is cancelled before the dialog
     * is shown, so a timer armed by an earlier list update cannot close the new dialog early.
     */
    private fun post() {
        viewModel?.let {
            LogUtils.e("meaasge", "sendEmptyMessageDelayed#show")
            mHandler.removeMessages(what)
            it.showDialog()
            // The event copies the view model's current names, so fields set to null by the tap
            // and reset handlers are sent as null.
            _post(Event.BrandConditionEvent().apply {
                brandName = viewModel?.brandName
                qualityName = viewModel?.qualityName
                categoryName = viewModel?.categoryName
            })
            // Because every post closes the drawer, each category tap, and each brand tap outside
            // brand mode, dismisses it.
            closeDraw()
        }
    }

    private fun filterState(){
        // The cast below requires the host activity to be a ShopSearchActivity; any other host
        // throws ClassCastException.
        LogUtils.e("updateSortFlag", "updateSortFlag = ${brandFlag||categoryFlag}")
        (requireActivity()as ShopSearchActivity).changeFilterState (brandFlag||categoryFlag)

    }

    /**
     * Posts the DrawLayoutEvent with open = false during this call.
     */
    private fun closeDraw(){
        _post(Event.DrawLayoutEvent().apply { open = false })
    }

}
