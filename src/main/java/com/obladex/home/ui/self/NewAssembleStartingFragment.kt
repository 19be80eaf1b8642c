/*
 * Shows a paged, sortable list of promotion products filtered by region, and lets the user open an
 * item, add it to the cart or view its replacement OEM list. Clicks and popup choices write the
 * filter and paging state into the view model (provinceCode, cityCode, sortType, currentPage,
 * refreshing) and then call findtimendpromotionlist. The view model answers through LiveData
 * events observed in initViewObservable, which fill the adapter and advance currentPage. Province
 * and city lists go from the view model into SelectAddressPopup, and the refresh control is only
 * set up once firstEvent arrives.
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
import com.obladex.home.databinding.FragmentNewAssembleStartingBinding
import com.obladex.home.event.Event
import com.obladex.home.ui.popup.SelectAddressPopup
import com.obladex.res.widget.CustomerErrorView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class NewAssembleStartingFragment : BaseFragment<FragmentNewAssembleStartingBinding, NewAssembleStartingViewModel>() {


    private lateinit var mAdapter: NewAssembleStartingAdapter
    private lateinit var errorView: CustomerErrorView
    /**
     * 1 while the address tab is highlighted, 0 otherwise; the address click opens the popup only
     * when this is 0.
     */
    private var addressFlag: Int = 0
    /**
     * Sort state of the time tab: 1 is neutral, 2 and 3 are the two sort orders (sortType 3 and
     * 4).
     */
    private var timeFlag: Int = 1


    companion object {
        /**
         * Stores the given type in the fragment arguments under the key "type".
         */
        fun newInstance(type: Int): NewAssembleStartingFragment {
            val newAssembleFragment = NewAssembleStartingFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            newAssembleFragment.arguments = bundle
            return newAssembleFragment
        }

    }


    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_new_assemble_starting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The first resume only sets inited to 1, so it does not fetch; each later resume reloads page
     * 1 as a refresh.
     */
    override fun onResume() {
        if (viewModel?.inited == 1) {
            viewModel?.currentPage = 1
            viewModel?.refreshing = true
            viewModel?.findtimendpromotionlist()
        }
        viewModel?.inited = 1
        super.onResume()
    }

    /**
     * true highlights the address tab while the popup is open (bold, theme colour, icon level 3);
     * false restores it (icon level 1).
     */
    private fun updateAddress(flag: Boolean) {
        val drawable = view!!.findViewById<ImageView>(R.id.iv_address).drawable
        if (flag) {
            addressFlag = 1
            TextViewUtils.setTextBold(view!!.findViewById(R.id.tv_address), true)
            view!!.findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
            drawable.level = 3
        } else {
            addressFlag = 0
            TextViewUtils.setTextBold(view!!.findViewById(R.id.tv_address), false)
            view!!.findViewById<TextView>(R.id.tv_address).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
            drawable.level = 1
        }
    }

    /**
     * Each case sets timeFlag, the label style and the icon level to the same number; case 1
     * leaves sortType unchanged.
     */
    private fun updateTime(flag: Int) {
        when (flag) {
            1 -> {
                timeFlag = 1
                TextViewUtils.setTextBold(view!!.findViewById(R.id.tv_time), false)
                view!!.findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.fontColorPrimary))
                view!!.findViewById<ImageView>(R.id.iv_time).drawable.level = 1
            }
            2 -> {
                timeFlag = 2
                viewModel?.sortType=3
                TextViewUtils.setTextBold(view!!.findViewById(R.id.tv_time), true)
                view!!.findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.colorPrimary))
                view!!.findViewById<ImageView>(R.id.iv_time).drawable.level =2
            }
            3 -> {
                timeFlag = 3
                viewModel?.sortType=4
                TextViewUtils.setTextBold(view!!.findViewById(R.id.tv_time), true)
                view!!.findViewById<TextView>(R.id.tv_time).setTextColor(ColorUtils.getColor(R.color.cl_theme_primary))
                view!!.findViewById<ImageView>(R.id.iv_time).drawable.level = 3
            }

        }
    }

    private var selectAddressPopup: SelectAddressPopup? = null


    override fun initView() {
        initPopup()
        super.initView()

    }

    override fun initListener() {
        // Clicks are throttled to one per second; the tab is highlighted even when the popup is
        // not shown again.
        view!!.findViewById<LinearLayout>(R.id.ll_address).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (addressFlag == 0)
                selectAddressPopup?.showPopupWindow(view!!.findViewById<LinearLayout>(R.id.ll_address))
            updateAddress(true)
        }
        // The tab cycles 1 → 2 → 3 → 2 → 3 and never returns to 1, so after the first click it
        // toggles between sortType 3 and 4; every change reloads from page 1.
        view!!.findViewById<LinearLayout>(R.id.ll_time).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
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
        // Posts a drawer event with open set to true to request the brand drawer.
        view!!.findViewById<LinearLayout>(R.id.ll_brand).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            val drawerEvent = Event.OpenSelfDrawerEvent()
            drawerEvent.open = true
            _post(drawerEvent)
        }


    }

    /**
     * The popup gets three callbacks: a final choice that sets the filter and reloads, a province
     * pick that loads its cities, and a label text for tv_address.
     */
    private fun initPopup() {
        selectAddressPopup = SelectAddressPopup(context!!, { provinceCode, provinceName ->
            updateAddress(false)
            // -1 stands for the whole country, so both region filters are cleared.
            if (provinceCode == -1L) {
                viewModel?.provinceCode = null
                viewModel?.cityCode = null
            } else {
                // A code equal to the popup's current province means the province itself was
                // chosen; any other code is taken as a city under that province. E.g. popup
                // province 44 and code 44 give province 44 with no city; code 4401 gives province
                // 44 and city 4401.
                if (selectAddressPopup?.provinceCode != null && provinceCode == selectAddressPopup?.provinceCode) {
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
                // The whole-country pick has no cities to fetch, so a single "全国" entry with code
                // -1 is posted straight into listCityEvent.
                val list = ArrayList<AddressEntity>()
                list.add(AddressEntity().apply {
                    name = "全国"
                    code = -1
                })
                viewModel?.listCityEvent?.value = list
            }

        }, {
            view!!.findViewById<TextView>(R.id.tv_address).text = it
        })

    }


    /**
     * A saved location whose cityName is not blank sets the view model's address before provinces
     * are requested.
     */
    override fun initData() {
        val info = sp().getString("location")
        if (!info.isNullOrBlank()) {
            val location = gson().fromJson<SpLocation>(info, SpLocation::class.java)
            if (!location.cityName.isNullOrBlank()) {
                viewModel?.address = location.cityName ?: ""
            }
        }

        viewModel?.getProvince()
    }

    override fun initAdapter() {
        mAdapter = NewAssembleStartingAdapter(ArrayList())
        errorView = CustomerErrorView(activity!!)
        errorView.setTvError("未查询到相关促销商品~")
        view!!.findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more calls the fetch with the current currentPage, which the list observer has
        // already moved past the last page received.
        mAdapter.setOnLoadMoreListener({ viewModel?.findtimendpromotionlist() }, view!!.findViewById(R.id.recycler))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.rl_root -> {
                    // item.id must not be null here; a missing first position or promotion falls
                    // back to -1.
                    val companyId = item.id!!
                    val productId = item.positionsList?.get(0)?.id ?: -1L
                    val timingActiveId = -1L
                    val fullSubtractionActiveId: Long = item.promitionDetailResult?.activeId ?: -1
                    ArouterCenter.launchItemDetail(companyId, productId, timingActiveId, fullSubtractionActiveId)
                }
                R.id.iv_add -> {
                    val proprietary = sp().getString("PROPRIETARY")
                    // The default -1 becomes "-1", so the blank check never skips the match.
                    // The id must be one of the ids in the PROPRIETARY string.
                    val id = sp().getLong("parent_id", -1).toString()
                    LogUtils.dTag("test44444444", proprietary)
                    LogUtils.dTag("test44444444", id)
                    // PROPRIETARY is split on runs of non-digits into ids, e.g. "12,34" gives 12
                    // and 34; a parent_id of 34 blocks adding the store's own product.
                    if ((id.isNotBlank()) && (proprietary.split(Regex("\\D+")).contains(id))) {
                        toast("自己店铺的商品不能加入购物车~")
                        return@setOnItemChildClickListener
                    }
                    (activity as NewAssembleActivity).startImg = view as ImageView
                    viewModel?.reqAdd?.positionsId = mAdapter.data[position].positionsList?.getOrNull(0)?.id
                    viewModel?.reqAdd?.sellerProductId = mAdapter.data[position].id
                    viewModel?.reqAdd?.num = 1
                    viewModel?.add()
                }
                R.id.ll_drop -> {
                    val list: List<String>? = mAdapter.data[position].replaceOemsList
                    // The popup opens only when the list is non-null and has entries.
                    list?.takeIf { it.isNotEmpty() }?.apply {
                        ReplaceOemPopup(activity!!, this).showPopupWindow(view)
                    }
                }
            }

        }
    }


    /**
     * Called from the firstEvent observer, so automatic and pull-to-refresh loads only begin after
     * the region state is set.
     */
    private fun initSmartRefresh() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1f, false)
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * loadMoreComplete resets the adapter's load-more state before the list restarts at page 1.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.currentPage = 1
        viewModel?.findtimendpromotionlist()
    }

    override fun initViewObservable() {
        viewModel?.timendPromotionEntityEvent?.observe(this, Observer {
            // A non-empty reply advances currentPage, so the next load-more asks for the following
            // page. A refresh replaces the data and an append adds to it. E.g. a refresh of 20
            // items moves page 1 to 2 and keeps load-more open; a next reply of 7 items is
            // appended, moves page to 3 and ends load-more.
            if (it?.list != null) {
                if (it.list?.size == 0) {
                    if (viewModel?.currentPage == 1) mAdapter.setNewData(mutableListOf())
                    mAdapter.setEmptyView(errorView)

                } else {
                    if (viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.setNewData(it.list)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.currentPage = viewModel?.currentPage!! + 1
                        mAdapter.addData(it.list!!)
                    }
                }
                // Fewer than 20 items means the last page; loadMoreEnd gets refreshing as its
                // argument.
                if (it.list?.size!! < 20) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }

            }

            // A null or empty reply during a refresh clears the old rows so only the empty view
            // remains.
            if (it == null || it.list == null || it.list?.size == 0) {
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                mAdapter.setEmptyView(errorView)
            }


        })

        // A province already selected (currentPosition not -1) is marked in the popup, and its
        // cities are requested.
        viewModel?.listProvinceEvent?.observe(this, Observer {

            selectAddressPopup?.setProvinceData(it.toMutableList())
            if (viewModel?.currentPosition != -1) {
                selectAddressPopup?.mProvinceAdapter?.position = viewModel?.currentPosition ?: 0
                viewModel?.getCity(viewModel?.provinceCode)
            }

        })

        // The city selection is reset to -1 before each new city list, so a stale index is not
        // kept.
        viewModel?.listCityEvent?.observe(this, Observer {
            selectAddressPopup?.mCityAdapter?.position = -1
            selectAddressPopup?.setCityData(it.toMutableList())
        })

        // oldProvinceCode, oldProvinceName, provinceCode, provinceName and currentPosition must
        // all be set before this event fires, because each is read with !!.
        viewModel?.firstEvent?.observe(this, Observer {
            selectAddressPopup?.oldCode = viewModel?.oldProvinceCode!!
            selectAddressPopup?.oldName = viewModel?.oldProvinceName!!
            selectAddressPopup?.newCode = viewModel?.provinceCode!!
            selectAddressPopup?.newName = viewModel?.provinceName!!
            // A trailing 市 or 省 is dropped from the label, e.g. "广东省" shows as "广东"; other names
            // show oldProvinceName instead.
            if (viewModel?.provinceName?.endsWith("市") == true || viewModel?.provinceName?.endsWith("省") == true) {
                view!!.findViewById<TextView>(R.id.tv_address).text = viewModel?.provinceName?.substring(0, viewModel?.provinceName?.length!! - 1)
            } else {
                view!!.findViewById<TextView>(R.id.tv_address).text = viewModel?.oldProvinceName
            }
            selectAddressPopup?.setPosition(viewModel?.currentPosition!!)
            initSmartRefresh()
        })

        // Stops the refresh animation when the view model reports the load finished.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })

        // A blank brand name falls back to the default label "汽车品牌".
        viewModel?.carNameEvent?.observe(this, Observer {
            if (it.isNullOrBlank()) {
                view!!.findViewById<TextView>(R.id.tv_brand).text = "汽车品牌"
            } else {
                view!!.findViewById<TextView>(R.id.tv_brand).text = it
            }
        })

    }


}
