/*
 * A city picker screen that shows a letter-indexed list of cities, with a header row for the
 * device's current city and a history section. Choosing a city posts a city-name event, records
 * the city in history, saves it as JSON under "location" in shared preferences, and then finishes
 * the screen. The current location comes from a one-shot AMap client whose listener passes the
 * coordinates to the view model, and the view model's cityName LiveData then fills the header
 * text. Location permission is checked on every resume and again 500 ms after each list update,
 * through a Handler message.
 */
package com.obladex.home.ui.home.v2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.gson
import com.obladex.base.ext._post
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelectAddressV2Binding
import com.obladex.home.entity.CityEntity
import com.obladex.home.entity.SelectAddressItem
import com.obladex.home.event.Event
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.side.SideBar
import com.obladex.res.widget.side.SideBarCallback
import com.obladex.res.widget.side.SortUtil

class SelectAddressActivity : BaseActivity<ActivitySelectAddressV2Binding, SelectAddressViewModel>() {

    override var title: String = "城市"
    private lateinit var mAdapter: SelectAddressAdapter

    /**
     * Floating section letter above the list. It is assigned in initView before super.initView
     * runs, and it is read by the scroll listener.
     */
    lateinit var tvLetter: TextView

    /**
     * Holds the sorted items (mDatas) and the map from each letter to a position range
     * (mLetterMap). Side-bar jumps and scroll updates both read them, and the history insertion
     * rewrites both.
     */
    private var sortUtil = SortUtil()

    private var mLocationClient: AMapLocationClient? = null
    /**
     * Ignores null results and any nonzero errorCode, so only a successful fix reaches
     * viewModel.location. Longitude is passed first, then latitude.
     */
    private var mLocationListener = AMapLocationListener { location ->
        if (location == null || location.errorCode != 0) return@AMapLocationListener
        var lat = location?.latitude
        var lng = location?.longitude
        viewModel?.location(lng!!,lat!!)
    }

    private var mLocationOption: AMapLocationClientOption? = AMapLocationClientOption()


    /**
     * Runs at construction, before any lifecycle callback, so these options are ready when
     * initLocation applies them. With once-location set, each startLocation call delivers a single
     * result.
     */
    init {
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //获取一次定位结果：
//该方法默认为false。
        mLocationOption!!.setOnceLocation(true)
        //获取最近3s内精度最高的一次定位结果：
//设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。
//如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption!!.setOnceLocationLatest(true)
    }

    /**
     * The privacy flags are updated before the client is constructed. The client is built on the
     * application context, then gets the listener and the options prepared in init.
     */
    private fun initLocation() {
        //初始化定位
        AMapLocationClient.updatePrivacyAgree(this, true)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        mLocationClient = AMapLocationClient(Utils.getApp())
        //设置定位回调监听
        mLocationClient!!.setLocationListener(mLocationListener)

        mLocationClient?.setLocationOption(mLocationOption)
    }


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_select_address_v2
    override fun initVariableId(): Int = BR.viewModel

    /**
     * Re-checking here means that, after returning from the settings page, the header reflects the
     * new permission state and location starts if both permissions are granted.
     */
    override fun onResume() {
        super.onResume()
        haveLocationPermission()
    }

    /**
     * getLocation does nothing while mLocationClient is still null, so no fix can start before
     * initLocation has run here.
     */
    override fun initData() {
        initLocation()
        viewModel?.getHistoryData()
        viewModel?.getData()
    }

    override fun initView() {
        tvLetter = findViewById(R.id.tv_letter)
        super.initView()
    }


    private lateinit var errorView: CustomerErrorView


    override fun initAdapter() {
        // The callback type codes are: 0 opens the app settings, 1 picks the located city, 2 asks
        // for a location fix, 3 picks the listed city in entity. Any other type is ignored.
        mAdapter = SelectAddressAdapter(this, arrayListOf()) { type, entity ->
            when (type) {
                0 -> {
                    //打开定位权限
                    val context: Context = this
                    val intent = Intent()
                    // On SDK 9 and above this opens this package's app-details settings page. The
                    // else branch addresses the older installed-app-details activity by class
                    // name.
                    if (Build.VERSION.SDK_INT >= 9) {
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", context.packageName, null)
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        intent.action = "android.intent.action.VIEW"
                        intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                        intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
                    }
                    context.startActivity(intent)
                }
                1 -> {
                    //选择定位的
                    val findAddressName = viewModel?.cityName?.value ?: ""
                    post(findAddressName, viewModel?.provinceCode ?: 0L)
                    viewModel?.let {
                        it.setHistoryData(
                            CityEntity(
                                cityName = it.cityName?.value, cityCode = it.cityCode, provinceCode = it.provinceCode
                            )
                        )
                    }

                    // The saved SpLocation for the located city carries no provinceName, unlike
                    // the type 3 branch.
                    sp().put(
                        "location",
                        gson().toJson(
                            SpLocation(
                                cityCode = viewModel?.cityCode,
                                cityName = viewModel?.cityName?.value,
                                provinceCode = viewModel?.provinceCode,
                            )
                        )
                    )
                    finish()
                }
                2 -> {
                    //点击定位
                    location()
                }
                // A city picked from the list: it uses entity's fields, and null fields become ""
                // and 0L for the event.
                3 -> {
                    post(
                        entity?.cityName ?: "",
                        entity?.provinceCode ?: 0L
                    )
                    viewModel?.let {
                        it.setHistoryData(
                            CityEntity(
                                cityName = entity?.cityName,
                                cityCode = entity?.cityCode,
                                provinceCode = entity?.provinceCode
                            )
                        )
                    }
                    sp().put(
                        "location",
                        gson().toJson(
                            SpLocation(
                                cityCode = entity?.cityCode,
                                cityName = entity?.cityName,
                                provinceCode = entity?.provinceCode,
                                provinceName = entity?.provinceName
                            )
                        )
                    )
                    finish()
                }
            }
        }

        // Only attached as the adapter's empty view inside the letterList observer, when that list
        // is non-empty.
        errorView = CustomerErrorView(context)

        findViewById<RecyclerView>(R.id.recycler)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = mAdapter
        }


        findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll, the floating letter above the list is updated from sortUtil's
                // letter map.
                // 滚动时更新顶部悬浮的字母
                sortUtil.onScrolled(recyclerView, findViewById<LinearLayout>(R.id.ll_tin), tvLetter)
            }
        })



    }

    /**
     * Needs both coarse and fine permission before it starts location. This method only reports
     * the state to the adapter and never requests permission.
     */
    private fun haveLocationPermission() {
        val rxPermission = RxPermissions(this@SelectAddressActivity)
        val coarseGranted = rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineGranted = rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        if (coarseGranted && fineGranted) {
            LogUtils.e("haveLocationPermission","有定位权限")
            mAdapter.checkPermission(true)
            getLocation()
        } else {
            LogUtils.e("haveLocationPermission","没有定位权限")
            mAdapter.checkPermission(false)
        }
    }

    /**
     * Requests both permissions when either one is missing. When granted, it starts location and
     * swaps the header's button for the location text directly. When denied, it offers a dialog
     * that opens the app-details page.
     */
    private fun location() {
        val rxPermission = RxPermissions(this@SelectAddressActivity)
        val coarseGranted = rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineGranted = rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        if (coarseGranted && fineGranted) {
            getLocation()
            mAdapter.checkPermission(true)
        } else {
            mAdapter.checkPermission(false)
            rxPermission.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe {
                if (it) {
                    getLocation()
                    mAdapter.openLocationBtn?.visibility = View.GONE
                    mAdapter.locationText?.visibility = View.VISIBLE
                }else{
                    showBasicDialog(title = "温馨提示", content = "应用需要定位权限为您提供服务，是否去设置?", callback = {
                        // 打开应用详情页以便开启定位权限
                        startActivity(
                            Intent(
                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    })
                }
            }
        }
    }

    /**
     * With the once-location options, each call yields one fix that goes to mLocationListener.
     */
    private fun getLocation() {
        mLocationClient?.let {
            //启动定位
            it.startLocation()
        }
    }

    override fun initViewObservable() {
        // A non-empty letter list resets the side bar and routes letter taps to sortUtil.onChange,
        // which moves the recycler. An empty list clears the adapter and the side bar and hides
        // the floating letter.
        viewModel?.letterList?.observe(this, Observer {
            val empty = it.isNullOrEmpty()
            if (!empty) {
                findViewById<SideBar>(R.id.sb).reset(it)
                findViewById<TextView>(R.id.tv_letter).visibility = View.VISIBLE
                findViewById<SideBar>(R.id.sb).setOnLetterChangedListener { position, letter ->
                    sortUtil.onChange(position, letter, findViewById(R.id.recycler))
                }
                mAdapter.setEmptyView(
                    errorView
                )
            } else {
                mAdapter.setNewData(arrayListOf())
                findViewById<SideBar>(R.id.sb).reset(arrayListOf())
                findViewById<TextView>(R.id.tv_letter).visibility = View.GONE
            }
        })
        viewModel?.itemsEvent?.observe(this, Observer {
            // sortUtil gets the items and letter map before the adapter, so scroll and side-bar
            // lookups match the rows shown.
            sortUtil.setDatas(it.sortBeans, it.map)
            mAdapter.setNewData(it.sortBeans as List<SelectAddressItem>)

            LogUtils.e("haveLocationPermission","itemsEvent")

            // A what=0 message delivered after 500 ms calls haveLocationPermission. onDestroy
            // removes any pending message.
            checkLocationPermission.apply {
                val message = Message()
                message.what = 0
                sendMessageDelayed(message, 500)
            }

        })

        viewModel?.historyListEvent?.observe(this, Observer {
            val mHistoryDatas = mAdapter.mHistoryAdapter?.data
            // Inserts a history row only when the adapter has no history data yet, the new list is
            // non-empty and the view model reports inited. Otherwise it just replaces the history
            // adapter's data.
            if (mHistoryDatas.isNullOrEmpty() && !it.isNullOrEmpty() && viewModel?.inited == true) {
                // "历" goes at index 1 of the letters, right after the first entry, matching the
                // row inserted at adapter position 1.
                viewModel?.letters?.add(1, "历")
                findViewById<SideBar>(R.id.sb).reset(viewModel?.letters)
                val model = SelectAddressItem(type = SelectAddressItem.TYPE_HISTORY, history = it)
                model.letter = "历史搜索"
                model.isTop = true
                mAdapter.data.add(1, model)
                // Rebuilds the letter map in iteration order. The first entry is kept, "历" gets
                // [1,2] just before the second entry, and every later range is shifted by one. For
                // example {A:[0,1], B:[1,5], C:[5,9]} becomes {A:[0,1], 历:[1,2], B:[2,6],
                // C:[6,10]}. If the map has only one entry, "历" is never added.
                val mLMap = mutableMapOf<String, IntArray>()
                sortUtil.mLetterMap?.let { letterMap ->
                    var i = 0
                    for ((letter, range) in letterMap.entries) {
                        when (i) {
                            0 -> {
                                mLMap[letter] = range
                            }
                            1 -> {
                                mLMap["历"] = intArrayOf(1, 2)
                                mLMap[letter] = intArrayOf((range[0] + 1), (range[1] + 1))
                            }
                            else -> {
                                mLMap[letter] = intArrayOf((range[0] + 1), (range[1] + 1))
                            }
                        }
                        i++
                    }
                }
                sortUtil.mLetterMap = mLMap
                // Keeps sortUtil's item list aligned with the adapter list, which also got the
                // model at index 1.
                sortUtil.mDatas.add(1, model)
                // A full refresh, because a row was inserted into the adapter's list directly.
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.mHistoryAdapter?.setNewData(it)
            }

        })

        // Stops the client when the view model signals that location is done.
        viewModel?.stopEvent?.observe(this, Observer {
            mLocationClient?.stopLocation()
        })

        // Each new city name updates the header text and ends the header's refresh state.
        viewModel?.cityName?.observe(this, Observer {
            mAdapter.locationText?.text = it
            mAdapter.stopRefresh()
        })
    }

    /**
     * Broadcasts the chosen city name and province code as an Event.CityNameEvent through _post.
     */
    private fun post(name: String, code: Long) {
        _post(Event.CityNameEvent().apply {
            cityName = name
            provinceCode = code
        })
    }


    /**
     * Removing pending messages keeps the delayed handler from calling haveLocationPermission
     * after destruction. The client is stopped, then destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkLocationPermission.removeCallbacksAndMessages(null)
        mLocationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
    }


    //实现一个Handler
    private val checkLocationPermission = @SuppressLint("HandlerLeak")
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Only
     * what=0 is handled. Any other message is ignored.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    haveLocationPermission()
                }
            }
        }
    }
}
