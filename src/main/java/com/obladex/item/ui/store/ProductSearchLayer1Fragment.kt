/*
 * Shows brand chips in a three-column grid inside a drawer and turns taps into a brand filter.
 * Brand lists arrive through the view model's brandListEvent, and the first one builds the
 * RecyclerView, so the adapter exists only after that. In normal mode a tap keeps at most one
 * brand selected, stores its display text in the view model and posts it as a BrandConditionEvent.
 * When opened from the brand center, a tap instead sets keepBrand and passes the text to the
 * hosting SelfSearchActivity.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreProductSearchLayer1Binding
import com.obladex.item.entity.BrandName
import com.obladex.item.event.Event

class ProductSearchLayer1Fragment :
    BaseFragment<FragmentStoreProductSearchLayer1Binding,ProductSearchLayer1ViewModel>(){

    /**
     * Null until the first brand list is observed; its position field holds the index of the
     * selected brand, or -1 when none is recorded.
     */
    private var mBrandAdapter: PsAttAdapter?=null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)= R.layout.fragment_store_product_search_layer_1

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        super.initData()
        arguments?.let {
            // Keys match those written by newInstance; a missing brand_name leaves brandName null,
            // and the view model then matches no brand.
            viewModel?.brandName = it.getString("brand_name")
            viewModel?.fromBrand = it.getBoolean("FromBrand",false)
            LogUtils.e("CarArrive", "brandName = ${viewModel?.brandName}")
        }
    }

    fun initRV(){
        // Runs only from the first brand-list emission, because it needs the inflated view; the
        // adapter starts empty and is filled by setNewData.
        mBrandAdapter = PsAttAdapter(ArrayList())
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_att)
        rv.run {
            layoutManager = GridLayoutManager(context,3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
        }
        // The tapped item is toggled first, so both branches below read its new state.
        mBrandAdapter?.setOnItemChildClickListener { adapter, _, position ->
            mBrandAdapter!!.data[position].selected = !mBrandAdapter!!.data[position].selected
            mBrandAdapter?.notifyItemChanged(position)
            if (viewModel?.fromBrand == true) {
                //从品牌中心来的，无需置空，只需要文字字
                (adapter.data[position] as BrandName).let {
                    viewModel?.keepBrand = it.selected
                    // In this branch the text always joins both names with a slash, and the
                    // activity receives it together with the new selected flag.
                    val text = "${it.brandNameCn}/${it.brandNameEn}"
                    LogUtils.e("mBrandAdapter", "mBrandAdapter = ${text}")
                    (requireActivity() as SelfSearchActivity).setBrandName(
                        text,
                        it.selected)
                }
            } else {
                if (mBrandAdapter!!.data[position].selected) {
                    // Uses the same rule the view model uses to match names: Cn "X" with a blank
                    // En gives "X", and Cn "X" with En "Y" gives "X/Y".
                    viewModel?.brandName = when {
                        mBrandAdapter!!.data[position].brandNameCn.isNullOrBlank() -> {
                            mBrandAdapter!!.data[position].brandNameEn!!
                        }
                        mBrandAdapter!!.data[position].brandNameEn.isNullOrBlank() -> {
                            mBrandAdapter!!.data[position].brandNameCn!!
                        }
                        else -> {
                            "${mBrandAdapter!!.data[position].brandNameCn}/${mBrandAdapter!!.data[
                                position
                            ].brandNameEn}"
                        }
                    }
                } else {
                    viewModel?.brandName = null
                }
                // Keeps a single selection by clearing and redrawing the previously selected item
                // when a different one is tapped.
                if (mBrandAdapter?.position != -1) {
                    if (mBrandAdapter?.position != position) {
                        mBrandAdapter!!.data[mBrandAdapter!!.position].selected = false
                        mBrandAdapter?.run {
                            notifyItemChanged(mBrandAdapter!!.position)
                        }
                    }
                }
                mBrandAdapter?.position = position
                // Posts the new brandName, or null after a deselect; brand-center taps skip this
                // and go through the activity.
                post()
            }
        }
    }
    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back_1).setOnClickListener {
            // Closes the drawer by posting a DrawLayoutEvent with open set to false; confirm posts
            // the same event, since each tap has already posted its selection.
            Event.DrawLayoutEvent().apply { open = false }._post()
        }
        requireView().findViewById<Button>(R.id.bt_reset).setOnClickListener {
            // In brand-center mode the activity is told to unselect the current name, and
            // brandName is kept so it can still be matched against later lists.
            if (viewModel?.fromBrand == true){
                viewModel?.keepBrand = false
                viewModel?.brandName?.let {
                    (requireActivity() as SelfSearchActivity).setBrandName(it, false)
                }
            }else{
                viewModel?.brandName = null
            }
            // Clears the recorded selection, if any, then sets position to -1 before posting a
            // null or kept brandName.
            if (mBrandAdapter!!.position != -1){
                mBrandAdapter!!.run {
                    data[position].selected=false
                    notifyItemChanged(position)
                }
            }
            mBrandAdapter?.position =-1
            post()
        }
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            Event.DrawLayoutEvent().apply { open = false }._post()
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            brandListEvent.observe(this@ProductSearchLayer1Fragment, Observer {
                if (mBrandAdapter == null){
                    initRV()
                }
                // Recomputes the selected index from the incoming list: flags [false, true, true]
                // give 1, and a null list or one with nothing selected gives -1.
                mBrandAdapter?.position = it?.indexOfFirst { brand -> brand.selected } ?: -1
                mBrandAdapter?.setNewData(it)
            })
        }
    }

    private fun post() {
        // Each post carries the current brandName, so null is sent when nothing is selected.
        val brandCondition = Event.BrandConditionEvent()
        brandCondition.brandName = viewModel?.brandName
        brandCondition._post()
    }

    companion object{
        /**
         * 添加fragment的新实例化方法
         */
        fun newInstance(
            brandName: String,
            fromBrand: Boolean = false
        ) =ProductSearchLayer1Fragment().apply {
            // These keys must stay in sync with the ones read in initData.
            arguments = Bundle().also {
                it.putString("brand_name", brandName)
                it.putBoolean("FromBrand",fromBrand)
            }
        }
    }
}
