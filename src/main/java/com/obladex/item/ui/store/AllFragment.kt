/*
 * Shows a seller's products in a two-column grid with pull-to-refresh and paged load-more, all
 * driven by the view model's `appUserSearch`. `initData` seeds the request with the seller id and
 * the cached city. A pull-to-refresh goes through `onRefresh`, which resets paging. A load-more
 * request asks for the current page. The `listEvent` observer replaces or appends items, advances
 * `currentPage` and decides whether more pages remain. Taps on the header post
 * `SelectPositionEvent`s, and the `carNameEvent` and filter fields in the request drive the
 * header's highlight state.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreAllBinding
import com.obladex.item.event.Event
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

/**
 *<pre>
 *  @ Description: 店铺中心全部商品
 *</pre>
 */
class AllFragment : BaseFragment<FragmentStoreAllBinding, AllFragmentViewModel>() {

    /**
     * Assigned in `initAdapter`. The observers in `initViewObservable` read it, so reading it
     * before that assignment throws `UninitializedPropertyAccessException`.
     */
    private lateinit var mAdapter: StoreCenterAdapter
    /**
     * Set as the adapter's empty view when the first page comes back empty or the adapter ends up
     * holding no items.
     */
    private lateinit var errorView: CustomerErrorView

    companion object {
        /**
         * The id is stored under "id" and read back in `initData` as `sellerUserId`.
         */
        fun newInstance(id: Long): AllFragment {
            val fragment = AllFragment()
            val bundle = Bundle()
            bundle.putLong("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_all
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initAdapter() {
        errorView = CustomerErrorView(activity)
        errorView.setTvError("未查询到相关商品~")
        requireView().findViewById<RecyclerView>(R.id.recycler)?.run {
            layoutManager = GridLayoutManager(this.context, 2)
            setHasFixedSize(true)

            mAdapter = StoreCenterAdapter(mutableListOf()).apply {
                //自定义加载更多动画
                setLoadMoreView(CustomLoadMoreView())
                // Only taps on the `ll_root` child act. When `sys_type` is 2, the seller detail
                // opens with the product id. Otherwise the buyer detail gets the first position
                // id, or -1 when there is none, and the `activeId`, or -1 when null. The `!!`
                // throws if the item or its id is null.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.ll_root) {
                        //商户点击详情进入商户详情
                        if (sp().getInt("sys_type") == 2) {
                            ArouterCenter.launchSellerItemDetail(mAdapter.data[position]?.id!!)
                        } else {
                            ArouterCenter.launchItemDetail(
                                mAdapter.data[position]?.id!!,
                                mAdapter.data[position]?.positionsList?.firstOrNull()?.id ?: -1L,
                                activeId = mAdapter.data[position]?.activeId ?: -1L
                            )
                        }
                    }
                }
            }

            adapter = mAdapter

            // Load-more calls the search without resetting the page. It fetches whatever
            // `currentPage` the list observer last advanced to.
            mAdapter.setOnLoadMoreListener(
                {
                    viewModel?.appUserSearch()
                }, requireView().findViewById(
                    R.id.recycler
                )
            )

        }
    }


    /**
     * 更新汽车品牌显示
     */
    fun updateCar(selected: Boolean, text: String) {
        // Selected sets the theme colour and drawable level 2. Unselected sets the primary font
        // colour and level 1. The icon's drawable must react to levels for this to show.
        requireView().findViewById<TextView>(R.id.tv_car).text = text
        if (selected) {
            requireView().findViewById<TextView>(R.id.tv_car)
                .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            requireView().findViewById<ImageView>(R.id.iv_car).drawable.level = 2
        } else if (!selected) {
            requireView().findViewById<TextView>(R.id.tv_car)
                .setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            requireView().findViewById<ImageView>(R.id.iv_car).drawable.level = 1
        }
    }

    private fun updateSort(selected: Boolean) {
        if (selected) {
            requireView().findViewById<TextView>(R.id.tv_sort)
                .setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            requireView().findViewById<ImageView>(R.id.iv_sort)
                .setImageResource(R.mipmap.ic_ps_search_theme)
        } else {
            requireView().findViewById<TextView>(R.id.tv_sort)
                .setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            requireView().findViewById<ImageView>(R.id.iv_sort)
                .setImageResource(R.mipmap.ic_ps_search_gray)
        }
    }

    /**
     * A bundle lacking the key yields 0 from `getLong`. Only missing arguments give -1.
     */
    override fun initData() {
        //全部不进行筛选
        viewModel?.reqStoreCenter?.sellerUserId = arguments?.getLong("id") ?: -1L
        // The cached location is JSON. Only its `cityName` is used, and a null city becomes an
        // empty address.
        sp().getString("location").let {
            if (!it.isNullOrBlank()) {
                val spLocation =
                    gson().fromJson(it, SpLocation::class.java)
                viewModel?.reqStoreCenter?.address = spLocation.cityName ?: ""
            }
        }
    }

    override fun initRefresh() {
        //初始化时自动刷新
        with(requireView().findViewById<SmartRefreshLayout>(R.id.refresh)) {
            // Starts the refresh animation with no delay.
            autoRefresh(0, 100, 1f, false)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener {
                onRefresh()
            }
    }

    /**
     * Page 1 plus `refreshing` = true makes the list observer replace the adapter's data instead
     * of appending to it.
     */
    private fun onRefresh() {
        return with(viewModel) {
            this?.reqStoreCenter?.currentPage = 1
            this?.refreshing = true
            this?.appUserSearch()
        }
    }

    override fun initListener() {
        //排序
        requireView().findViewById<LinearLayout>(R.id.ll_sort).run {
            // `throttleFirst` ignores further taps within 2 seconds of the first one. Sort posts
            // position 0, and the car brand header below posts position 1.
            clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                _post(Event.SelectPositionEvent().apply {
                    position = 0
                })
            }
        }

        //汽车品牌
        requireView().findViewById<LinearLayout>(R.id.ll_car).run {
            clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
                _post(Event.SelectPositionEvent().apply {
                    position = 1
                })
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            //对viewModel里面的监听事件做的处理
            listEvent?.observe(this@AllFragment, Observer {
                //时间、品质、品牌或分类任一不为空时，筛选框颜色改变
                if (reqStoreCenter?.startTime != null
                    || !reqStoreCenter?.qualityName.isNullOrBlank()
                    || !reqStoreCenter?.brandName.isNullOrBlank()
                    || !reqStoreCenter?.categoryName.isNullOrBlank()
                ) {
                    updateSort(true)
                } else {
                    updateSort(false)
                }

                it?.run {
                    if (this.isEmpty()) {
                        // An empty result clears the list only on page 1. An empty later page
                        // leaves the loaded items in place.
                        val isRefresh = reqStoreCenter?.currentPage == 1
                        if (isRefresh) {
                            mAdapter.setEmptyView(errorView)
                            mAdapter.setNewData(arrayListOf())
                        }
                    } else {
                        // The page advances only after a non-empty result, for example from 3 to 4
                        // once page 3 arrives. `refreshing!!` throws if the flag is null.
                        if (refreshing!!) {
                            reqStoreCenter?.currentPage = reqStoreCenter?.currentPage!! + 1
                            mAdapter.setNewData(this)
                        } else if (!refreshing!!) {
                            reqStoreCenter?.currentPage = reqStoreCenter?.currentPage!! + 1
                            mAdapter.addData(this)
                        }
                    }

                    // This checks whether the result filled a whole page. With a `pageSize` of 10,
                    // 7 items end load-more and 10 items allow another request. An empty page also
                    // ends it.
                    if (this.size < reqStoreCenter?.pageSize!!) {
                        // If the current page is empty or the current page is insufficient for one page
                        mAdapter.loadMoreEnd(refreshing!!)
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }
                //列表显示异常时显示错误异常界面
                if (mAdapter.data.isNullOrEmpty()) {
                    mAdapter.setEmptyView(errorView)
                }
            })

            // This stops the refresh animation once the search task reports it has finished.
            finishTaskEvent?.observe(this@AllFragment, Observer {
                //停止刷新动画
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            })


            // A null or blank brand name restores the default "汽车品牌" label in the unselected
            // state.
            carNameEvent?.observe(this@AllFragment, Observer {
                if (it.isNullOrBlank()) {
                    updateCar(false, "汽车品牌")
                } else {
                    updateCar(true, it)
                }
            })
        }
    }


}
