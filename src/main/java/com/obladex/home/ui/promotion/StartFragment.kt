/*
 * Shows a paged list of timed promotions that can be filtered by region and sorted by time, with
 * header controls for position, time, brand and back-to-top. A shared view model holds the page
 * number, refreshing flag, sort type and province/city codes; the fragment sets these fields and
 * then calls findtimendpromotionlist, and observers apply the results to the adapter. Province
 * data comes in first, and only the firstEvent observer starts the refresh layout, so the first
 * load waits for the default province. The address popup and the timeFlag and addressFlag fields
 * keep the header icons and the filters in step.
 */
package com.obladex.home.ui.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.TextViewUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentStartBinding
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.event.Event
import com.obladex.home.ui.popup.SelectAddressPopup
import com.obladex.res.widget.CustomerErrorView

import java.util.concurrent.TimeUnit

class StartFragment: BaseFragment<FragmentStartBinding, StartViewModel>() {
    private lateinit var mAdapter: StartAdapter
    private lateinit var errorView: CustomerErrorView

    private var selectAddressPopup: SelectAddressPopup? = null

    //1 未排序，2 sortType 3，3 sortType 4
    private var timeFlag = 1


    /**
     * 1 while the address popup has been opened from the header and no choice has come back yet, 0
     * otherwise; while it is 1, clicks on the position header do not open the popup again.
     */
    private var addressFlag = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_start
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Sets addressFlag and the header style together: bold text with the top icon while the popup
     * is open, plain text with the bottom icon after a choice.
     */
    private fun updateAddress(flag:Boolean) {
        if (flag) {
            addressFlag = 1
            TextViewUtils.setTextBold(requireView()!!.findViewById(R.id.tv_position), true)
            requireView()!!.findViewById<ImageView>(R.id.iv_position)
                .setBackgroundResource(R.mipmap.ic_ps_top_theme)
        } else {
            addressFlag = 0
            TextViewUtils.setTextBold(requireView()!!.findViewById(R.id.tv_position), false)
            requireView()!!.findViewById<ImageView>(R.id.iv_position)
                .setBackgroundResource(R.mipmap.ic_ps_bottom)
        }
    }

    /**
     * Moves the time header to state 1, 2 or 3 and, for states 2 and 3, writes the matching
     * sortType to the view model before the next load. State 1 only resets the visuals and does
     * not touch sortType.
     */
    private fun updateTime(flag:Int) {
        when(flag) {
            1 -> {
                timeFlag = 1

                TextViewUtils.setTextBold(requireView()!!.findViewById(R.id.tv_time), false)
                requireView()!!.findViewById<ImageView>(R.id.iv_time)
                    .setBackgroundResource(R.mipmap.ic_ps_bottom)
            }
            2 -> {
                timeFlag = 2
                viewModel?.sortType = 3
                TextViewUtils.setTextBold(requireView()!!.findViewById(R.id.tv_time), true)
                requireView()!!.findViewById<ImageView>(R.id.iv_time)
                    .setBackgroundResource(R.mipmap.ic_ps_bottom)
            }
            3 -> {
                timeFlag = 3
                viewModel?.sortType = 4
                TextViewUtils.setTextBold(requireView()!!.findViewById(R.id.tv_time), true)
                requireView()!!.findViewById<ImageView>(R.id.iv_time)
                    .setBackgroundResource(R.mipmap.ic_ps_top_theme)
            }
        }
    }

    /**
     * 控件处理
     */
    override fun initView() {
        // The popup is built before the base setup runs, so any listeners or observers set up
        // there can already reach selectAddressPopup.
        initPopup()
        super.initView()
    }

    /**
     * RxBinding设置监听 防抖动
     */
    override fun initListener() {
        val backTop = binding.root.findViewById<View>(R.id.back_top)
        backTop.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)//2秒内点击一次有效 ，防抖动
            .subscribe {
                binding.recycler.smoothScrollToPosition(0)

            }
        val llPosition = requireView()!!.findViewById<LinearLayout>(R.id.ll_position)
        llPosition.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)//1秒内点击一次有效 ，防抖动
            .subscribe {
                // The popup is shown only from the closed state. updateAddress(true) then marks it
                // open, and the popup's selection callback sets it back to closed.
                if (addressFlag == 0) {
                    selectAddressPopup?.showPopupWindow(requireView()!!.findViewById(R.id.ll_1))
                }
                updateAddress(true)
            }
        val llTime = requireView()!!.findViewById<LinearLayout>(R.id.ll_time)
        llTime.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)//1秒内点击一次有效 ，防抖动
            .subscribe {
                // Cycles the sort: from unsorted (1) to 2, then back and forth between 2 and 3, so
                // after the first click it never returns to 1. Each step reloads from page 1.
                when(timeFlag) {
                    1 -> {
                        updateTime(2)
                        onRefresh()
                    }
                    2 -> {
                        updateTime(3)
                        onRefresh()
                    }
                    3 -> {
                        updateTime(2)
                        onRefresh()
                    }
                }
            }

        val llBrand = requireView()!!.findViewById<LinearLayout>(R.id.ll_brand)
        llBrand.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)//3秒内点击一次有效 ，防抖动
            .subscribe {
                // Asks for a drawer to open by posting an event, not by calling it directly.
                var event = Event.OpenDrawerEvent()
                event.open = true
                _post(event)
            }
    }

    private fun initPopup() {
        selectAddressPopup = SelectAddressPopup(requireContext(), { code, name ->
            updateAddress(false)
            // -1 means the nationwide entry, so both filters are cleared. If the code equals the
            // popup's current province, the user picked the province itself; any other code is a
            // city under that province.
            if (code == -1L) {
                viewModel?.provinceCode = null
                viewModel?.cityCode = null
            } else {
                if (selectAddressPopup?.provinceCode != null && code == selectAddressPopup?.provinceCode) {
                    viewModel?.provinceCode = code
                    viewModel?.cityCode = null
                } else {
                    viewModel?.provinceCode = selectAddressPopup?.provinceCode
                    viewModel?.cityCode = code
                }
            }
            onRefresh()
        }, {
            // Called when a province is clicked. For a real code it asks the view model for its
            // cities. For -1 it puts a single "全国" entry with code -1 straight into listCityEvent,
            // so picking it reaches the -1 branch of the selection callback above.
            if (it != -1L) {
                viewModel?.getCity(it)
            } else {
                val listAll = mutableListOf<AddressEntity>()
                val entity = AddressEntity()
                entity.name = "全国"
                entity.code = -1
                listAll.add(entity)
                viewModel?.listCityEvent?.value = listAll
            }
        }, {
            requireView()!!.findViewById<TextView>(R.id.tv_position).text = it
        })
    }

    override fun initData() {
        // Restores the saved city name from the JSON stored under "location" and uses it as the
        // view model address before provinces are requested.
        val location = sp().getString("location")
        if (location != null && !location.isNullOrBlank()) {
            val spLocation = gson().fromJson<SpLocation>(location, SpLocation::class.java)
            if (spLocation.cityName != null && !spLocation.cityName.isNullOrBlank()) {
                viewModel?.address = spLocation.cityName?:""
            }
        }
        viewModel?.getProvince()
    }

    /**
     * 初始化Adapter
     */
    override fun initAdapter() {
        val list = mutableListOf<HomeTimePromotionEntity>()
        mAdapter = StartAdapter(list)
        // The same error view is reused as the empty view whenever a load returns no items.
        errorView = CustomerErrorView(requireActivity())
        errorView.setTvError("未查询到相关促销商品~")

        requireView()?.findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.layoutManager = LinearLayoutManager(requireActivity())
            this.setHasFixedSize(true)
            this.adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when(view.id){
                R.id.rl_root -> {
                    // Opens the item detail with the item id, the id of its first position and the
                    // active id of its promotion, using -1 for any value that is missing.
                    ArouterCenter.launchItemDetail(item.id!!, item.positionsList?.firstOrNull()?.id?:-1,-1,item.promitionDetailResult?.activeId?:-1)
                }
            }
        }
        // Each load-more call loads currentPage. The observer has already moved currentPage
        // forward after the previous page arrived.
        mAdapter.setOnLoadMoreListener({
            viewModel?.findtimendpromotionlist()
        }, requireView()!!.findViewById(R.id.recycler))
    }

    private fun initSmartRefresh() {
        // This runs once per firstEvent. autoRefresh starts a refresh with no delay, and the
        // listener set next sends it on to onRefresh, which loads the first page.
        requireView()?.findViewById<SmartRefreshLayout>(R.id.refresh)?.autoRefresh(0, 100, 1f, false)
        requireView()?.findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Resets the adapter's load-more state so that a list that had reached its end can page
        // again after the filters change.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findtimendpromotionlist()
    }

    override fun onResume() {
        // The first resume is skipped because loading then waits for firstEvent. Each later resume
        // reloads page 1.
        if (viewModel?.inited == 1) {
            viewModel?.currentPage = 1
            viewModel?.refreshing = true
            viewModel?.findtimendpromotionlist()
        }
        viewModel?.inited = 1
        super.onResume()
    }

    /**
     * 数据监听注册
     */
    override fun initViewObservable() {
        viewModel?.timendPromotionEntityEvent?.observe(this, Observer {list ->
            if (list?.list != null) {
                // An empty page clears the list only when it is page 1, so a short final load-more
                // page keeps the rows already shown.
                if (list.list?.size == 0) {
                    if (viewModel?.currentPage == 1) {
                        mAdapter.setNewData(mutableListOf())
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // When refreshing, the list is replaced; otherwise the page is appended. In
                    // both cases currentPage moves forward so that the next load-more asks for the
                    // following page.
                    if (viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.setNewData(list.list)
                    } else {
                        if (!viewModel?.refreshing!!) {
                            viewModel?.currentPage = viewModel?.currentPage!! + 1
                            mAdapter.addData(list.list!!)
                        }
                    }
                }
                // A page with fewer than 20 items is taken as the last one; for example 12 items
                // end paging, while 20 items allow another load-more.
                if (list.list!!.size < 20) mAdapter?.loadMoreEnd(viewModel?.refreshing!!) else mAdapter?.loadMoreComplete()
            }
            // Also covers a null result or a null list. If refreshing, the rows are cleared in
            // place before the empty view is shown.
            if (list?.list.isNullOrEmpty() || list == null) {
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.listProvinceEvent?.observe(this, Observer {
            selectAddressPopup?.setProvinceData(it.toMutableList())
            // When the view model has a selected province index, the popup highlights it and the
            // city list for provinceCode is requested.
            if (viewModel?.currentPosition != -1) {
                selectAddressPopup?.mProvinceAdapter?.position = viewModel?.currentPosition?:0
                viewModel?.getCity(viewModel?.provinceCode)
            }
        })
        viewModel?.listCityEvent?.observe(this, Observer {
            // Clears the city highlight so that an index from the previous province does not point
            // into the new list.
            selectAddressPopup?.mCityAdapter?.position = -1
            selectAddressPopup?.setCityData(it.toMutableList())
        })
        viewModel?.firstEvent?.observe(this, Observer {
            selectAddressPopup?.oldCode = viewModel?.oldProvinceCode!!
            selectAddressPopup?.oldName = viewModel?.oldProvinceName!!
            selectAddressPopup?.newCode = viewModel?.provinceCode!!
            selectAddressPopup?.newName = viewModel?.provinceName!!
            // A province name ending in 市 or 省 is shown without its last character; for example a
            // three-character name ending in 省 shows its first two characters. Any other name
            // shows oldProvinceName instead.
            val flag = viewModel?.provinceName?.endsWith("市")?:false
            var flag2 = if (flag) false else viewModel?.provinceName?.endsWith("省") != true
            if (flag2) {
                requireView()!!.findViewById<TextView>(R.id.tv_position).text = viewModel?.oldProvinceName
            } else {
                requireView()!!.findViewById<TextView>(R.id.tv_position).text = viewModel?.provinceName?.substring(0, viewModel?.provinceName?.length!! - 1)
            }
            // Selecting the position and then starting the refresh makes the first load use the
            // province codes set just above.
            selectAddressPopup?.setPosition(viewModel?.currentPosition!!)
            initSmartRefresh()
        })
        // Ends the pull-to-refresh animation once the view model reports that its task has
        // finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView()?.findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        })
        viewModel?.carNameEvent?.observe(this, Observer {
            // A null or blank car name shows the default label "车型".
            if (it.isNullOrBlank()) {
                requireView()!!.findViewById<TextView>(R.id.tv_brand)?.text = "车型"
            } else {
                requireView()!!.findViewById<TextView>(R.id.tv_brand)?.text = it
            }
        })
    }
}
