/*
 * Shows a paged list of group-buy promotion items under a filter bar for address, time sort and
 * brand, with the list data loaded through the view model. initData requests provinces. The
 * province observer fills the address popup and requests cities. firstEvent then seeds the popup,
 * sets the address label and starts the first refresh. onRefresh and the filters share view model
 * state (provinceCode, cityCode, sortType, currentPage, refreshing), and the promotion observer
 * uses currentPage and refreshing to decide between replacing the list and appending a page.
 */
package com.obladex.home.ui.self

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.popup.ReplaceOemPopup
import com.obladex.base.utils.TextViewUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentNewAssembleStartBinding
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.event.Event
import com.obladex.home.ui.popup.SelectAddressPopup
import com.obladex.res.widget.CustomerErrorView
import java.util.concurrent.TimeUnit

/**
 * description:新版拼团发起列表页面
 *
 */
class NewAssembleStartFragment : BaseFragment<FragmentNewAssembleStartBinding, NewAssembleStartViewModel>() {

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_new_assemble_start
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    private lateinit var mAdapter: NewAssembleStartAdapter

    private lateinit var errorView: CustomerErrorView

    private var selectAddressPopup: SelectAddressPopup? = null

    /**
     * timeFlag holds the time tab state: 1 is unstyled and 2 and 3 are the two sort directions.
     * addressFlag is 1 while the address tab is highlighted and 0 otherwise.
     */
    private var timeFlag = 1
    private var addressFlag = 0

    companion object {
        /**
         * Wraps the type in the fragment arguments under the key "type".
         */
        fun newInstance(type: Int): NewAssembleStartFragment {
            val args = Bundle()
            val fragment = NewAssembleStartFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * true highlights the address tab and sets the arrow drawable to level 3, and false restores
     * it to level 1. It also records addressFlag, which the address click listener checks before
     * opening the popup.
     */
    private fun updateAddress(flag: Boolean) {
        val drawable = requireView().findViewById<ImageView>(R.id.iv_address).drawable
        when (flag) {
            true -> {
                addressFlag = 1
                TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_address), true)
                requireView().findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                drawable.level = 3
            }
            else -> {
                addressFlag = 0
                TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_address), false)
                requireView().findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                drawable.level = 1
            }
        }
    }

    /**
     * State 1 only resets the styling and leaves sortType as it was. State 2 sets sortType 3 and
     * state 3 sets sortType 4, each with a matching colour and drawable level.
     */
    private fun updateTime(flag: Int) {
        when (flag) {
            1 -> {
                timeFlag = 1
                TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), false)
                requireView().findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                requireView().findViewById<ImageView>(R.id.iv_time).drawable.level = 1
            }
            2 -> {
                timeFlag = 2
                viewModel?.sortType = 3
                TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), true)
                requireView().findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                requireView().findViewById<ImageView>(R.id.iv_time).drawable.level = 2
            }
            3 -> {
                timeFlag = 3
                viewModel?.sortType = 4
                TextViewUtils.setTextBold(requireView().findViewById(R.id.tv_time), true)
                requireView().findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                requireView().findViewById<ImageView>(R.id.iv_time).drawable.level = 3
            }
        }
    }

    override fun initView() {
        // The popup is built before super.initView(), so selectAddressPopup is already set when
        // that call returns.
        initPopup()
        super.initView()

    }

    override fun initListener() {
        //地址
        requireView().findViewById<LinearLayout>(R.id.ll_address).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Clicks are throttled to the first one per second. The popup opens only when the tab
            // is not already highlighted, but the tab is highlighted either way. The popup's
            // selection callback clears the highlight again with updateAddress(false).
            if (addressFlag == 0)
                selectAddressPopup?.showPopupWindow(requireView().findViewById<LinearLayout>(R.id.ll_1))
            updateAddress(true)
        }
        //时间
        requireView().findViewById<LinearLayout>(R.id.ll_time).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Each click cycles the sort 1→2→3→2→3… and reloads from page 1. For example, the
            // first click sets sortType 3 and the second sets sortType 4.
            when (timeFlag) {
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
        //品牌
        requireView().findViewById<LinearLayout>(R.id.ll_brand).clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            // Brand clicks are throttled to one per 3 seconds and post an open-drawer event. The
            // chosen brand name comes back through carNameEvent.
            val openSelfDrawerEvent = Event.OpenSelfDrawerEvent()
            openSelfDrawerEvent.open = true
            _post(openSelfDrawerEvent)
        }
    }

    private fun initPopup() {
        // The selection callback receives either a province code or a city code. -1 clears both
        // filters. A code equal to the popup's current provinceCode means the whole province was
        // picked. Any other code is a city inside the popup's province, so that province is kept
        // and cityCode is set.
        selectAddressPopup = SelectAddressPopup(requireContext(), { provinceCode, provinceName ->
            updateAddress(false)
            if (provinceCode == -1L) {
                viewModel?.provinceCode = null
                viewModel?.cityCode = null
            } else {
                if (selectAddressPopup?.provinceCode == provinceCode) {
                    viewModel?.provinceCode = provinceCode
                    viewModel?.cityCode = null
                } else {
                    viewModel?.provinceCode = selectAddressPopup?.provinceCode
                    viewModel?.cityCode = provinceCode
                }
            }
            onRefresh()
        }, { provinceCode ->
            if (provinceCode != -1L) {
                viewModel?.getCity(provinceCode)
            } else {
                val list = arrayListOf<AddressEntity>()
                list.add(AddressEntity().apply { name = "全国";code = -1L })
                viewModel?.listCityEvent?.value = list
            }
        }) { str ->
            requireView().findViewById<TextView>(R.id.tv_address).text = str
        }
    }

    override fun initData() {
        // The stored location overrides viewModel.address only when it has a non-blank cityName.
        // getProvince() starts the chain that ends in firstEvent and the first list load.
        val locationJson = sp().getString("location")
        if (!locationJson.isNullOrBlank()) {
            val location = gson().fromJson(locationJson, SpLocation::class.java)
            if (!location.cityName.isNullOrBlank())
                viewModel?.address = location.cityName ?: ""
        }
        viewModel?.getProvince()
    }

    override fun initAdapter() {
        val list = arrayListOf<HomeTimePromotionEntity>()
        mAdapter = NewAssembleStartAdapter(list)
        // errorView is installed as the adapter's empty view by the promotion observer whenever a
        // page arrives empty.
        errorView = CustomerErrorView(requireActivity())
        errorView.setTvError("未查询到相关促销商品~")
        requireView().findViewById<RecyclerView>(R.id.recycler)?.apply {
            this.layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val itemEntity = mAdapter.data[position]
            when (view.id) {
                R.id.rl_root -> {
                    // The item id is force-unwrapped. The first position id and the promotion's
                    // active id fall back to -1, and the third argument is always -1.
                    ArouterCenter.launchItemDetail(
                            itemEntity.id!!,
                            itemEntity.positionsList?.firstOrNull()?.id ?: -1L,
                            -1L,
                            itemEntity.promitionDetailResult?.activeId ?: -1L
                    )
                }
                R.id.ll_drop -> {
                    if (!mAdapter.data[position].replaceOemsList.isNullOrEmpty()) {
                        ReplaceOemPopup(requireActivity(), mAdapter.data[position].replaceOemsList
                                ?: arrayListOf()).showPopupWindow(view)
                    }
                }
                R.id.iv_add -> {                                                //点击加入购物车
                    val proprietary = sp().getString("PROPRIETARY")
                    // A missing parent_id becomes "-1", so the string is never blank; the item is
                    // refused when that text is one of the ids in PROPRIETARY.
                    val parentId = sp().getLong("parent_id", -1L).toString()
                    LogUtils.dTag("test44444444", proprietary)
                    LogUtils.dTag("test44444444", parentId)
                    // PROPRIETARY is split on runs of non-digits, so "12,34" gives ["12","34"],
                    // and a parentId of "34" matches. Those shop items show a toast and stop here.
                    if ((!parentId.isBlank()) && (proprietary.split(Regex("\\D+")).contains(parentId))) {
                        toast("自己店铺的商品不能加入购物车~")
                        return@setOnItemChildClickListener
                    }

                    (requireActivity() as NewAssembleActivity).startImg = view as ImageView
                    // The host activity must be a NewAssembleActivity, or the cast above throws.
                    // reqAdd is filled with the first position id (null if there is none), the
                    // product id and a quantity of 1 before add() sends it.
                    viewModel?.reqAdd?.positionsId = mAdapter.data[position].positionsList?.getOrNull(0)?.id
                    viewModel?.reqAdd?.sellerProductId = mAdapter.data[position].id
                    viewModel?.reqAdd?.num = 1
                    viewModel?.add()
                }
            }
        }
        mAdapter.setOnLoadMoreListener({
            // Load-more asks for whatever currentPage the observer last advanced to.
            viewModel?.findtimendpromotionlist()
        }, requireView().findViewById(R.id.recycler))
    }

    private fun initSmartRefresh() {
        // Only called from the firstEvent observer, so the first list load waits for the province
        // data.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Resets load-more, marks the request as a refresh so the observer replaces the list, and
        // restarts at page 1.
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findtimendpromotionlist()
    }

    override fun onResume() {
        // The first resume only sets inited to 1 after the check. Later resumes reload page 1 so
        // the list is current when the user returns.
        if (viewModel?.inited == 1) {
            viewModel?.currentPage = 1
            viewModel?.refreshing = true
            viewModel?.findtimendpromotionlist()
        }
        viewModel?.inited = 1
        super.onResume()
    }

    override fun initViewObservable() {
        viewModel?.timendPromotionEntityEvent?.observe(this, Observer { entity ->
            entity?.list?.let { list ->
                if (list.isEmpty()) {
                    if (viewModel?.currentPage == 1) mAdapter.setNewData(arrayListOf())
                    mAdapter.setEmptyView(errorView)
                } else {
                    if (viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.setNewData(list)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.addData(list)
                    }
                }
                if (list.size < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // This also covers a null entity or list. During a refresh it empties the adapter in
            // place so stale items do not remain under the empty view.
            if (entity?.list.isNullOrEmpty()) {
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }
        })
        viewModel?.listProvinceEvent?.observe(this, Observer {
            // When currentPosition is -1, only the province list is shown. Otherwise that province
            // is preselected and its cities are loaded with viewModel.provinceCode.
            selectAddressPopup?.setProvinceData(it.filterNotNull().toMutableList())
            if (viewModel?.currentPosition == -1) return@Observer
            selectAddressPopup?.mProvinceAdapter?.position = viewModel?.currentPosition ?: 0
            viewModel?.getCity(viewModel?.provinceCode)
        })
        viewModel?.listCityEvent?.observe(this, Observer {
            // The city selection is cleared before new data arrives, so no city from the previous
            // province stays marked.
            selectAddressPopup?.mCityAdapter?.position = -1
            selectAddressPopup?.setCityData(it.filterNotNull().toMutableList())
        })
        viewModel?.firstEvent?.observe(this, Observer {
            // Every old/new code and name is force-unwrapped, so a null in any of them throws
            // here.
            selectAddressPopup?.oldCode = viewModel?.oldProvinceCode!!
            selectAddressPopup?.oldName = viewModel?.oldProvinceName!!
            selectAddressPopup?.newCode = viewModel?.provinceCode!!
            selectAddressPopup?.newName = viewModel?.provinceName!!
            // A name ending in 市 or 省 loses that last character, so 广东省 shows as 广东. Any other
            // name shows the old province name instead.
            if (viewModel?.provinceName?.endsWith("市") != true && viewModel?.provinceName?.endsWith("省") != true)
                (requireView().findViewById<TextView>(R.id.tv_address)).text = viewModel?.oldProvinceName
            else
                (requireView().findViewById<TextView>(R.id.tv_address)).text = viewModel?.provinceName?.substring(0, viewModel?.provinceName?.length!! - 1)
            selectAddressPopup?.setPosition(viewModel?.currentPosition!!)
            initSmartRefresh()
        })
        viewModel?.finishTaskEvent?.observe(this, Observer {
            // Ends the pull-to-refresh animation once the view model reports the task finished.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.carNameEvent?.observe(this, Observer {
            // A null or blank brand name falls back to the default brand label.
            if (it.isNullOrBlank()) {
                requireView().findViewById<TextView>(R.id.tv_brand).text = "汽车品牌"
            } else {
                requireView().findViewById<TextView>(R.id.tv_brand).text = it
            }
        })
    }
}
