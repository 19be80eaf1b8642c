/*
 * Shows a paged list of promotion items under a bar of location, in-stock, time and brand filters,
 * and opens an item's detail screen when its row is tapped. Each filter tap updates local flags
 * and view model fields (sortType, provinceCode, cityCode), then calls onRefresh, which resets
 * currentPage to 1 and sets refreshing before requesting the list. The timendPromotionEntityEvent
 * observer then replaces or appends rows and advances currentPage. The address popup gets its
 * province and city lists through getProvince, getCity and the two list events, and
 * pull-to-refresh is wired only after firstEvent delivers the location.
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
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.TextViewUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentStartingBinding
import com.obladex.home.entity.TimendPromotionEntity
import com.obladex.home.event.Event
import com.obladex.home.ui.popup.SelectAddressPopup
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

class StartingFragment : BaseFragment<FragmentStartingBinding, StartingViewModel>() {


    /**
     * Assigned in initAdapter; being lateinit, any use before that throws.
     */
    private lateinit var mAdapter: StartingAdapter
    //定位窗口控件
    private var selectAddressPopup: SelectAddressPopup? = null
    /**
     * 1 while the location filter is highlighted and the popup is open, 0 after a confirm; while
     * it is 1, taps on the location filter do not reopen the popup.
     */
    private var addressFlag = 0
    /**
     * 1 while in-stock sorting is selected; taps on that filter are ignored until the time filter
     * clears it.
     */
    private var haveFlag = 0
    /**
     * Time filter state: 1 is unselected, 2 sends sortType 3 (down arrow), 3 sends sortType 4 (up
     * arrow).
     */
    private var timeFlag = 1



    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_starting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    /**
     * The first resume only sets inited to 1, so the initial load is left to the refresh layout;
     * each later resume reloads page 1 as a refresh.
     */
    override fun onResume() {
        if (viewModel?.inited == 1) {
            viewModel?.currentPage = 1
            viewModel?.refreshing = true
            LogUtils.e("StartingFragment","onResume")
            viewModel?.findtimendpromotionlist()
        }
        viewModel?.inited = 1
        super.onResume()
    }

    /**
     * true bolds the label and shows the up arrow; false restores the normal label and down arrow.
     */
    private fun updateAddress(flag: Boolean) {
        if (flag) {
            addressFlag = 1
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_position), true)
            requireView().findViewById<ImageView>(R.id.iv_position)
                .setBackgroundResource(R.mipmap.ic_ps_top_theme)
        } else {
            addressFlag = 0
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_position), false)
            requireView().findViewById<ImageView>(R.id.iv_position)
                .setBackgroundResource(R.mipmap.ic_ps_bottom)
        }
    }

    /**
     * Only selecting sets sortType (to 2); deselecting leaves sortType as it was, so the caller
     * must set another sort afterwards.
     */
    private fun updateHave(flag: Boolean) {
        val tvHave = requireView().findViewById<TextView>(R.id.tv_have)
        val paint = tvHave.paint
        paint.isFakeBoldText = true
        if (flag) {
            haveFlag = 1
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_have), true)
            viewModel?.sortType = 2
        } else {
            haveFlag = 0
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_have), false)
        }
    }

    /**
     * State 1 only resets the look and leaves sortType alone; values other than 1, 2 or 3 change
     * nothing.
     */
    private fun updateTime(flag: Int) {
        if (flag == 1) {
            timeFlag = 1
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), false)
            requireView().findViewById<ImageView>(R.id.iv_time)
                .setBackgroundResource(R.mipmap.ic_ps_bottom)
        } else if (flag == 2) {
            timeFlag = 2
            viewModel?.sortType = 3
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), true)
            requireView().findViewById<ImageView>(R.id.iv_time)
                .setBackgroundResource(R.mipmap.ic_ps_bottom)
        } else if (flag == 3) {
            timeFlag = 3
            viewModel?.sortType = 4
            TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), true)
            requireView().findViewById<ImageView>(R.id.iv_time)
                .setBackgroundResource(R.mipmap.ic_ps_top_theme)
        }
    }

    override fun initView() {
        initPopup()
        super.initView()
    }

    override fun initListener() {

        // throttleFirst drops further taps for two seconds after the first one.
        binding.root.findViewById<View>(R.id.back_top).clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { _ -> binding.recycler.smoothScrollToPosition(0) }

        //定位
        requireView().findViewById<LinearLayout>(R.id.ll_position).clicks()
            .throttleFirst(
                1,
                TimeUnit.SECONDS
            ).subscribe { _ ->
                if (addressFlag == 0) {
                    // The popup is anchored to ll_1.
                    selectAddressPopup?.showPopupWindow(requireView().findViewById(R.id.ll_1))
                }
                updateAddress(true)
            }

        //有货
        requireView().findViewById<LinearLayout>(R.id.ll_have).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { _ ->
                if (haveFlag == 0) {
                    // Selecting in-stock also resets the time filter to state 1, so only one sort
                    // is highlighted before reloading.
                    updateHave(true)
                    timeFlag = 1
                    updateTime(timeFlag)
                    onRefresh()
                }
            }

        //时间
        requireView().findViewById<LinearLayout>(R.id.ll_time).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { _ ->
                updateHave(false)
                // Taps go 1 to 2, then alternate 3 and 2, so after the first tap sortType switches
                // between 4 and 3.
                when (timeFlag) {
                    1 -> {
                        timeFlag = 2
                        updateTime(timeFlag)
                        onRefresh()
                    }
                    2 -> {
                        timeFlag = 3
                        updateTime(timeFlag)
                        onRefresh()
                    }
                    3 -> {
                        timeFlag = 2
                        updateTime(timeFlag)
                        onRefresh()
                    }
                    else -> {

                    }
                }

            }

        //品牌
        requireView().findViewById<LinearLayout>(R.id.ll_brand).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { _ ->
                val event = Event.OpenDrawerEvent()
                // The drawer is opened by posting an event, not by touching a drawer view here.
                event.open = true
                _post(event)
            }


    }

    private fun initPopup() {
        // The three callbacks handle confirm (code and name), province selection (code) and
        // dismissal (name).
        selectAddressPopup = SelectAddressPopup(requireContext(), { code, name ->
            //确定 => code name
            updateAddress(false)
            // -1 stands for the whole country, so both codes are cleared.
            if(code == -1L){
                viewModel?.provinceCode = null
                viewModel?.cityCode = null
            }else{
                // A confirmed code equal to the popup's province code means a province was picked;
                // otherwise the code is a city under that province.
                if (selectAddressPopup?.provinceCode == code) {
                    viewModel?.provinceCode = code
                    viewModel?.cityCode = null
                } else {
                    viewModel?.provinceCode = selectAddressPopup?.provinceCode
                    viewModel?.cityCode = code
                }
            }
            LogUtils.e("StartingFragment","Popup confirm")
            // Load-more stays off during the reload; the observer turns it back on when a
            // refreshed page has rows.
            mAdapter.setEnableLoadMore(false)
            onRefresh()


        }, { code ->
            //选择省以后
            if (code != -1L) {
                viewModel?.getCity(code)
            } else {
                // The whole-country choice gets a single local city entry with code -1 instead of
                // a city request.
                val list = ArrayList<AddressEntity>()
                val addressEntity = AddressEntity()
                addressEntity.name = "全国"
                addressEntity.code = -1
                list.add(addressEntity)
                viewModel?.listCityEvent?.value = list
            }
        }, { name ->
            //消失 => name

            requireView().findViewById<TextView>(R.id.tv_position).text = name

        })
    }

    override fun initData() {
        // A cached location JSON with a non-blank city name becomes the view model's address
        // before provinces are requested.
        val location = sp()
        val locationCache = location.getString("location");
        if(!locationCache.isNullOrBlank()){
            val spLocation = gson().fromJson(locationCache, SpLocation::class.java)
            val cityName = spLocation.cityName;
            if(!cityName.isNullOrBlank()){
                viewModel?.address = cityName!!
            }
        }

        viewModel?.getProvince()
    }

    /**
     * 空白页面
     */
    private lateinit var errorView: CustomerErrorView

    override fun initAdapter() {

        // The adapter starts empty; rows arrive only through the list observer.
        mAdapter = StartingAdapter(ArrayList())
        errorView = CustomerErrorView(requireContext())
        errorView.setTvError("未查询到相关促销商品~")
        val view = requireView().findViewById<RecyclerView>(R.id.recycler)
        view?.apply {
            layoutManager = LinearLayoutManager(this@StartingFragment.activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more asks for whatever currentPage the observer last advanced to.
        mAdapter.setOnLoadMoreListener({
            LogUtils.e("StartingFragment","上拉刷新")
            viewModel?.findtimendpromotionlist()
        }, requireView().findViewById(R.id.recycler))

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mAdapter.data[position]
            if (view.id == R.id.rl_root) {
                // The page number assumes 20 rows per page and rounds up: position 19 gives 20 and
                // page 1, position 20 gives 21 and page 2.
                val list: MutableList<ReqOrderSumbitData> = arrayListOf(
                    ReqOrderSumbitData(
                        entity.id, entity.userId, 1,
                        entity.promitionDetailResult?.promotionPrice.toString(),
                        if ((position + 1) % 20 != 0) (position + 1) / 20 + 1 else (position + 1) / 20,
                        position + 1
                    )
                )
                // The tracked payload is the one-element list serialised with Gson.
                SensorsDataAPI.getInstance()
                    .buy(TrackBuyEntity("立即抢购", Gson().toJson(list), 1, ""))
                // entity.id must be non-null. A missing or empty positions list sends -1.
                ArouterCenter.launchItemDetail(
                    entity.id!!,
                    entity.positionsList?.firstOrNull()?.id ?: -1,
                    -1,
                    entity.promitionDetailResult?.activeId ?: -1
                )
            }
        }
    }


    private fun initSmartRefresh() {
        // Starts an automatic refresh and sets the pull listener that reloads page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        LogUtils.e("StartingFragment","onRefresh")
        // Clears any pending load-more state before page 1 is requested.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findtimendpromotionlist()
    }

    override fun initViewObservable() {

        // currentPage is advanced here only when a page has rows; an empty page leaves it as it
        // was.
        viewModel?.timendPromotionEntityEvent?.observe(this, Observer<TimendPromotionEntity?> { data ->
            data?.list?.let {
                if(it.size == 0){
                    // The missing braces mean only setNewData depends on page 1; the empty view is
                    // set for every empty page.
                    if(viewModel?.currentPage == 1)
                    mAdapter.setNewData(ArrayList())
                    mAdapter.emptyView = errorView
                }else if (viewModel!!.refreshing) {
                    LogUtils.e("StartingFragment","setNewData")
                    viewModel!!.currentPage++
                    mAdapter.setNewData(it)
                    mAdapter.setEnableLoadMore(true)
                } else if (!viewModel!!.refreshing) {
                    viewModel!!.currentPage++
                    mAdapter.addData(it)
                    LogUtils.e("StartingFragment","addNewData")
                }
                // A page of fewer than 20 rows is taken as the last one: for example 12 rows calls
                // loadMoreEnd, while exactly 20 keeps load-more open.
                if(it.size<20){
                    mAdapter.loadMoreEnd(viewModel!!.refreshing)
                }else{
                    mAdapter.loadMoreComplete()
                }
            }

            // A null or empty list on a refresh clears the stale rows before the empty view is
            // shown.
            if (data?.list.isNullOrEmpty() ) {
                if (viewModel!!.refreshing ) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.emptyView = errorView
            }

        })



        viewModel?.listProvinceEvent?.observe(this, Observer<List<AddressEntity>> {
            selectAddressPopup?.setProvinceData(it.toMutableList())
            // When the view model holds a saved position, that province is preselected and its
            // cities fetched.
            if (viewModel?.currentPosition != -1) {
                selectAddressPopup?.mProvinceAdapter?.position = viewModel?.currentPosition ?: 0
                viewModel?.getCity(viewModel?.provinceCode)
            }
        })


        viewModel?.listCityEvent?.observe(this, Observer<List<AddressEntity>> {
            // The city selection is reset so a previous choice is not kept against a new list.
            selectAddressPopup?.mCityAdapter?.position = -1
            selectAddressPopup?.setCityData(it.toMutableList())
        })

        viewModel?.firstEvent?.observe(this, Observer {
            // The !! calls require old and new province code and name to be set before firstEvent
            // fires.
            selectAddressPopup?.oldCode = viewModel?.oldProvinceCode!!
            selectAddressPopup?.oldName = viewModel?.oldProvinceName!!

            selectAddressPopup?.newCode = viewModel?.provinceCode!!
            selectAddressPopup?.newName = viewModel?.provinceName!!

            //全国定位
            val isCity =  viewModel?.provinceName?.endsWith("市") ?: false
            val tvPosition = requireView().findViewById<TextView>(R.id.tv_position)
            if(isCity){
                tvPosition.text = viewModel?.provinceName?.substring(0,viewModel!!.provinceName!!.length-1)
            }else{
                if (viewModel?.provinceName?.endsWith("省") == true) {
                    tvPosition.text = viewModel?.provinceName?.substring(0,
                            viewModel!!.provinceName!!.length-1
                    )
                }else{
                    tvPosition.text = viewModel?.oldProvinceName
                }
            }
            selectAddressPopup?.setPosition(viewModel!!.currentPosition)

            /**
             * 定位信息加载完毕以后再加载此控件
             */
            initSmartRefresh()
        })

        // Stops the refresh animation once the view model reports the load is done.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })


        viewModel?.carNameEvent?.observe(this, Observer {
            // A null or blank car name falls back to the default 车型 label.
            if(it.isNullOrBlank()){
                requireView().findViewById<TextView>(R.id.tv_brand).text = "车型"
            }else{
                requireView().findViewById<TextView>(R.id.tv_brand).text = it
            }
        })
    }

}
