/*
 * Shows a seller's group-buy products in a pull-to-refresh list. initData copies the bundle extras
 * and the stored city name into the view model. The refresh listener asks the view model to load
 * the list, and the assembleListEvent observer hands each result to the adapter and ends the
 * refresh. mRecommendAdapter is set in initAdapter and read by the click handler and the observer,
 * so initAdapter must run before either fires.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.FooterView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.ActivityStoreAssembleBinding

/**
 * description:商家拼团商品列表
 */
class StoreAssembleActivity : BaseActivity<ActivityStoreAssembleBinding, StoreAssembleViewModel>() {

    private lateinit var mRecommendAdapter: StoreAssembleAdapter

    override var title: String = "拼团商品"


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_store_assemble

    override fun initVariableId(): Int = BR.viewModel

    override fun initAdapter() {
        //设置Recycler固定高度
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val mAdapter = StoreAssembleAdapter(ArrayList())
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rl_root -> {
                        //跳转到商家APP的商品详情
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mRecommendAdapter.data[position].id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mRecommendAdapter.data[position].id!!,
                                mRecommendAdapter.data[position].positionsList?.firstOrNull()?.id?:-1,
                                activeId = mRecommendAdapter.data[position].activeId?:-1)
                        }
                    }
                }
            }
            adapter = mAdapter
            mRecommendAdapter = mAdapter
        }
    }


    override fun initData() {
        val intent = intent.getBundleExtra("bundle")
        // A missing bundle gives sellerUserId -1, an empty code and type 0.
        viewModel.setSellerUserId(intent?.getLong("sellerUserId") ?: -1)
        viewModel.code = intent?.getString("code", "") ?: ""
        viewModel.setType(intent?.getInt("type", 0) ?: 0)
        val locationJson = sp().getString("location")
        // Only a non-blank stored location is parsed; its city name, or an empty string, becomes
        // the address.
        if (locationJson != null && locationJson.isNotBlank()) {
            val location = gson().fromJson(locationJson, SpLocation::class.java)
            viewModel.address = (location.cityName?:"")
        }
    }


    override fun initRefresh() {
        // Starts a refresh with no delay; animationOnly false lets the refresh listener run, which
        // starts the load.
        binding.refresh.autoRefresh(0, 100, 1f, false)
        binding.refresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        viewModel.findstoreassemblelist()
    }

    override fun initViewObservable() {
        viewModel.assembleListEvent.observe(this, Observer {
            mRecommendAdapter.setNewData(it)
            if (it.size > 0) {
                // Old footers are removed first so repeated refreshes do not stack end markers; an
                // empty list gets no footer.
                mRecommendAdapter.removeAllFooterView()
                val footView = FooterView(this)
                footView.setTvEndText("以上为全部拼团商品")
                mRecommendAdapter.addFooterView(footView)
            }
            // Ends the refresh whether or not any items arrived.
            binding.refresh.finishRefresh()
        })
    }
}
