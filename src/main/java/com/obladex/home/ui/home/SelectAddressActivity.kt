/*
 * Lets the user pick a city from a header showing the located city, recent picks and hot cities,
 * above a three-column grid of address items. The view model loads all of these, and LiveData
 * observers push them into the adapters. Every selection path follows the same order: post a
 * CityNameEvent, usually record the pick in history, save it as JSON under "location" in sp(),
 * then finish. Location permission decides which header rows are visible: ll1 when permission is
 * missing, and ll2 and ll3 when it is granted. The lateinit views and header adapters exist only
 * after initAdapter has run initHeader, and the observers depend on them.
 */
package com.obladex.home.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.sp
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivitySelectAddressBinding
import com.obladex.home.entity.AddressItem
import com.obladex.home.entity.HotCityEntity
import com.obladex.home.event.Event
import com.obladex.res.widget.CustomerErrorView

class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding, SelectAddressViewModel>() {

    override var title = "选择城市"
    /**
     * Created in initAdapter; the list observer and the item click handler both depend on it
     * already existing.
     */
    private lateinit var mAdapter: SelectAddressAdapter

    /**
     * Nullable because it is assigned only in initHeader; the visibility toggles use ?. so they do
     * nothing before then.
     */
    private var ll1: LinearLayout? = null
    private var ll2: LinearLayout? = null
    private var ll3: LinearLayout? = null
    private var errorView: CustomerErrorView? = null

    /**
     * Reading these before initAdapter runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderHotAdapter: SelectAddressHeaderAdapter
    private lateinit var mHeaderHistoryAdapter: SelectAddressHeaderAdapter
    private lateinit var tvLocation: TextView
    private lateinit var tvHistory: TextView
    private lateinit var tvHot: TextView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_address
    }

    /**
     * Only starts the loads; results arrive through the view model's LiveData, which
     * initViewObservable observes.
     */
    override fun initData() {
        super.initData()
        viewModel?.citylist()
        viewModel?.getHistoryData()
        viewModel?.list()
    }


    /**
     * Both header grids start empty with three columns and are filled later by setNewData from the
     * hot and history observers.
     */
    private fun initHeader(view: View) {
        val rvHot = view.findViewById<RecyclerView>(R.id.rv_hot)
        val rvHistoryCity = view.findViewById<RecyclerView>(R.id.rv_history)
        mHeaderHotAdapter = SelectAddressHeaderAdapter(ArrayList())
        mHeaderHistoryAdapter = SelectAddressHeaderAdapter(ArrayList())
        rvHot.layoutManager = GridLayoutManager(rvHot.context, 3)
        rvHot.setHasFixedSize(true)
        rvHot.adapter = mHeaderHotAdapter

        rvHistoryCity.layoutManager = GridLayoutManager(rvHistoryCity.context, 3)
        rvHistoryCity.setHasFixedSize(true)
        rvHistoryCity.adapter = mHeaderHistoryAdapter

        //历史记录列表点击事件
        mHeaderHistoryAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            LogUtils.d("test444", mHeaderHistoryAdapter.data[position].provinceCode.toString())
            // A null city name becomes "" and a null province code becomes 0. Unlike the other
            // pick handlers, this one does not call setHistoryData.
            post(mHeaderHistoryAdapter.data[position].cityName ?: "",
                mHeaderHistoryAdapter.data[position].provinceCode ?: 0)
            // This SpLocation carries four fields, including provinceName.
            sp().put("location",
                gson().toJson(SpLocation(mHeaderHistoryAdapter.data[position].cityCode,
                    mHeaderHistoryAdapter.data[position].cityName,
                    mHeaderHistoryAdapter.data[position].provinceCode,
                    mHeaderHistoryAdapter.data[position].provinceName)))
            finish()
        }

        //热门城市列表点击事件
        mHeaderHotAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            post(mHeaderHotAdapter.data[position].cityName ?: "",
                mHeaderHotAdapter.data[position].provinceCode ?: 0)
            //添加历史记录
            viewModel?.setHistoryData(HotCityEntity(cityName = mHeaderHotAdapter.data[position].cityName, cityCode = mHeaderHotAdapter.data[position].cityCode, provinceCode = mHeaderHotAdapter.data[position].provinceCode))
            // The saved SpLocation includes provinceName, but the HotCityEntity passed to
            // setHistoryData above omits it.
            sp().put("location",
                gson().toJson(SpLocation(mHeaderHotAdapter.data[position].cityCode,
                    mHeaderHotAdapter.data[position].cityName,
                    mHeaderHotAdapter.data[position].provinceCode,
                    mHeaderHotAdapter.data[position].provinceName)))
            finish()
        }

        ll1 = view.findViewById(R.id.ll_1)
        ll2 = view.findViewById(R.id.ll_2)
        ll3 = view.findViewById(R.id.ll_3)
        tvLocation = view.findViewById(R.id.tv_location)
        // Uses the view model's current located city; if cityName has no value yet, it posts ""
        // with code 0.
        tvLocation.setOnClickListener {
            post(viewModel?.cityName?.value ?: "", viewModel?.provinceCode ?: 0)
            viewModel?.setHistoryData(HotCityEntity(cityCode = viewModel?.cityCode, cityName = viewModel?.cityName?.value, provinceCode = viewModel?.provinceCode))
            sp().put("location",
                gson().toJson(SpLocation(viewModel?.cityCode,
                    viewModel?.cityName?.value,
                    viewModel?.provinceCode)))
            finish()
        }
        tvHistory = view.findViewById(R.id.tv_history)
        tvHot = view.findViewById(R.id.tv_hot)
        // Runs last so the ll fields are already found when location() changes their visibility.
        location()
    }

    /**
     * Treats permission as granted only when both coarse and fine are held. Otherwise it shows ll1
     * and asks for both.
     */
    private fun location() {
        val rxPermissions = RxPermissions(this)
        val coarseGranted = rxPermissions
            .isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineGranted = rxPermissions
            .isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        //判断定位权限，未授予时申请
        if (coarseGranted && fineGranted) {
            getLocation()
            ll1?.visibility = View.GONE
            ll2?.visibility = View.VISIBLE
            ll3?.visibility = View.VISIBLE
        } else {
            ll1?.visibility = View.VISIBLE
            ll2?.visibility = View.GONE
            ll3?.visibility = View.GONE
            // With two permissions, RxPermissions emits a single Boolean that is true only when
            // all are granted. On true only ll1 and ll2 change, and ll3 keeps its state until the
            // next onResume check.
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { aBoolean: Boolean ->
                    if (aBoolean) {
                        getLocation()
                        ll1?.visibility = View.GONE
                        ll2?.visibility = View.VISIBLE
                    } else {
                        // On denial, confirming the dialog opens this package's app details screen
                        // in system settings.
                        showBasicDialog(
                            title = "温馨提示",
                            content = "应用需要定位权限为您提供服务，是否去设置?",
                            callback = {
                                startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                    Uri.fromParts("package", packageName, null)))
                            }
                        )
                    }
                }
        }
    }

    /**
     * Repeats the permission check without requesting anything, so returning from the settings
     * screen refreshes which header rows show.
     */
    override fun onResume() {
        super.onResume()
        val rxPermissions = RxPermissions(this)
        val coarseGranted = rxPermissions
            .isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineGranted = rxPermissions
            .isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        if (coarseGranted && fineGranted) {
            getLocation()
            ll1?.visibility = View.GONE
            ll2?.visibility = View.VISIBLE
            ll3?.visibility = View.VISIBLE
        } else {
            ll1?.visibility = View.VISIBLE
            ll2?.visibility = View.GONE
            ll3?.visibility = View.GONE
        }
    }

    private fun getLocation() {

    }


    /**
     * Binding variable id under which the base class binds the view model to the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initViewObservable() {
        viewModel?.cityName?.observe(this) { t ->
            tvLocation.text = t
        }

        //监听历史记录
        viewModel?.historyListEvent?.observe(this) { t ->
            if (t == null || t.isEmpty()) {
                tvHistory.visibility = View.GONE
            } else {
                tvHistory.visibility = View.VISIBLE
                mHeaderHistoryAdapter.setNewData(t)
            }
        }

        //监听loading dismiss
        viewModel?.stopEvent?.observe(this) { t ->

        }

        //监听热门城市
        viewModel?.hotListEvent?.observe(this) { t ->
            mHeaderHotAdapter.setNewData(t)
        }

        // The main list mixes section headers (isHeader) with city entries; the click handler
        // below tells them apart.
        viewModel?.list?.observe(this) { t ->
            mAdapter.setNewData(t)
        }
    }

    override fun initAdapter() {
        mAdapter = SelectAddressAdapter(ArrayList())
        errorView = CustomerErrorView(context)
        // Inflated with no parent because it is attached to the adapter as a header view, not to a
        // layout.
        val headerView = layoutInflater.inflate(R.layout.layout_select_address_header, null, false)
        // Calls location() again, which requests the permissions if they are still missing.
        headerView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
            location()
        }
        // Shown only while permission is missing; tapping opens this app's settings page so the
        // user can grant location.
        headerView?.findViewById<LinearLayout>(R.id.ll_1)?.setOnClickListener {
            LogUtils.dTag("ddddd", "dddddddddddd")
            //定位无权限 去设置
            val intent = Intent()
            // Picks the intent form by SDK level: the details-settings action with a package URI,
            // or the older settings class with the package as an extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", packageName, null)
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
            startActivity(intent)
        }

        //定位城市点击事件
        headerView?.findViewById<TextView>(R.id.tv_location)?.setOnClickListener {
            post(viewModel?.cityName?.value ?: "", viewModel?.provinceCode ?: 0)
            viewModel?.setHistoryData(HotCityEntity(cityCode = viewModel?.cityCode, cityName = viewModel?.cityName?.value ?: "", provinceCode = viewModel?.provinceCode))
            sp().put("location",
                gson().toJson(SpLocation(viewModel?.cityCode,
                    viewModel?.cityName?.value,
                    viewModel?.provinceCode)))
            finish()
        }

        // Finds the header's grids and rows and sets their listeners before the header is
        // attached, so the observers have adapters to fill.
        initHeader(headerView)
        mAdapter.setHeaderView(headerView)

        // Looked up as nullable; if the layout has no recycler, the adapter is built but never
        // attached.
        val mRecycler = findViewById<RecyclerView?>(R.id.recycler)
        if (mRecycler != null) {
            mRecycler.layoutManager = GridLayoutManager(mRecycler.context, 3)
            mRecycler.setHasFixedSize(true)
            mRecycler.adapter = mAdapter
        }

        // Section header rows are ignored. For a city row, addressContent supplies name, code and
        // parentCode, and parentCode is used as the province code. The !! in the history call
        // throws if a non-header row has no addressContent.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!mAdapter.data[position].isHeader) {
                post(mAdapter.data[position].addressContent?.name ?: "",
                    mAdapter.data[position].addressContent?.parentCode ?: 0)
                //添加历史记录
                viewModel?.setHistoryData(HotCityEntity(cityCode = mAdapter.data[position].addressContent!!.code, cityName = mAdapter.data[position].addressContent!!.name, provinceCode = mAdapter.data[position].addressContent!!.parentCode))
                sp().put("location",
                    gson().toJson(SpLocation(mAdapter.data[position].addressContent?.code,
                        mAdapter.data[position].addressContent?.name,
                        mAdapter.data[position].addressContent?.parentCode)))
                finish()
            }
        }
    }

    /**
     * Shared by every pick path and called before the location is saved and the screen finishes.
     * It fills a CityNameEvent with the name and province code and sends it through _post.
     */
    fun post(name: String, code: Long) {
        //发送定位城市消息
        val event = Event.CityNameEvent().apply {
            cityName = name
            provinceCode = code
        }
        event._post()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
