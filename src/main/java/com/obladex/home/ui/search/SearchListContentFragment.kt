/*
 * Shows a paged list of search results under a drop-down filter menu, with a badge for the view
 * model's count on the cart icon. When viewModel.type is 1 the search box can be edited and
 * submitted; otherwise tapping it closes the activity. The region, sort and stock menus write
 * their choices into viewModel.reqSearch, then call onRefresh, which resets paging and asks the
 * view model to search. Results, counts, provinces, cities and notice replies come back through
 * the view model's events, which initViewObservable turns into adapter and tab updates.
 * clickPosition links an item click to the later noticeEvent reply.
 */
package com.obladex.home.ui.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.MineEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.entity.ConversationProductMessage
import com.obladex.base.widget.CustomLoadMoreView
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.FragmentSearchListContentBinding
import com.obladex.home.event.Event
import com.obladex.res.widget.DropDownMenu
import com.obladex.res.widget.badge.QBadgeView
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import java.util.ArrayList

/**
 * Most lateinit views and adapters are assigned from initView through initDropMenu and
 * initContent, and the observers and listeners use them later.
 */
class SearchListContentFragment : BaseFragment<FragmentSearchListContentBinding, SearchListContentViewModel>() {

    private lateinit var mProvinceAdapter: ItemProvinceAdapter
    private lateinit var mCityAdapter: ItemCityAdapter
    /**
     * The click handler sets this and the noticeEvent observer reads it, so a notice reply marks
     * whichever row was tapped last.
     */
    private var clickPosition = 0 //列表item 的点击位置
    /**
     * The position of each heading must match the position of its view in popupViews; initView
     * replaces entry 0 with viewModel.name.
     */
    private val heads = arrayOf("全国", "默认", "品牌", "全部")
    private lateinit var rvProvince: RecyclerView
    private val popupViews: MutableList<View> = ArrayList()
    /**
     * Shown by the result adapter as its empty view whenever a search returns no products.
     */
    private lateinit var errorView: View
    private lateinit var mAdapter: SearchListAdapter
    private lateinit var refresh: SmartRefreshLayout
    private lateinit var ivCount: ImageView
    private lateinit var qbv: QBadgeView
    private lateinit var tvMsg: TextView
    private lateinit var tvError: TextView

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_search_list_content

    override fun initVariableId() = BR.viewModel

    override fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_finish).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.iv_carts).setOnClickListener {
            ArouterCenter.launchCart()
        }
    }

    /**
     * Reloads the badge count each time the fragment returns to the foreground, so changes made on
     * other screens show up here.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.count()
    }

    //初始化View
    override fun initView() {
        super.initView()
        // type comes from the arguments through initData; only type 1 turns the box into an
        // editable search field.
        if (viewModel?.type == 1) {
            requireView().findViewById<EditText>(R.id.et_search).setText(viewModel?.key?.get() ?: "")
            requireView().findViewById<TextView>(R.id.tv_search).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.et_search).isClickable = true
            requireView().findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
            requireView().findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is read again from the view rather than from v, and it must not be
                    // blank before it replaces the keyword and restarts paging.
                    val et_search = requireView().findViewById<EditText>(R.id.et_search).text.toString()
                    if (et_search.isNotBlank()) {
                        KeyboardUtils.hideSoftInput(requireView().findViewById<EditText>(R.id.et_search))
                        viewModel?.reqSearch?.keyword = et_search
                        onRefresh()
                    } else {
                        toast("检索条件不能为空")
                        // Returning false leaves the IME action unhandled, so the keyboard stays
                        // open after the blank-input toast.
                        return@setOnEditorActionListener false
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        } else {
            // In this mode the box can still be tapped but cannot take focus, so a tap goes to the
            // click listener, which closes the activity.
            requireView().findViewById<EditText>(R.id.et_search).hint = ""
            requireView().findViewById<TextView>(R.id.tv_search).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_search).isClickable = true
            requireView().findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
            requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
                activity?.finish()
            }
            requireView().findViewById<EditText>(R.id.et_search).setOnClickListener {
                activity?.finish()
            }
        }
        // The cart icon is kept so that initCount can attach the badge to it.
        ivCount = rootView?.findViewById<ImageView>(R.id.iv_carts)!!
        errorView = LayoutInflater.from(activity).inflate(R.layout.layout_error, null, false)
        tvMsg = errorView.findViewById(R.id.tv_msg)
        tvError = errorView.findViewById(R.id.tv_error)
        tvError.setOnClickListener {
            ArouterCenter.launchPublish()
        }
        // The region tab shows the view model's current name, or the first default heading when it
        // is null.
        heads[0] = viewModel?.name ?: "全国"
        // initDropMenu must run before initCount and before any observer fires, because it creates
        // mAdapter, refresh and the province and city adapters.
        initDropMenu()
        initCount()
    }

    private fun initContent(view: View) {
        refresh = view.findViewById(R.id.refresh)
        val recycler: RecyclerView? = view.findViewById(R.id.recycler)
        mAdapter = SearchListAdapter(arrayListOf())
        mAdapter.setLoadMoreView(CustomLoadMoreView())
        recycler?.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        // Load-more sets refreshing to false so that the esEvent observer appends the page instead
        // of replacing the list, and it keeps currentPage as the result handler left it.
        mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            viewModel?.refreshing = false
            viewModel?.search()
        }, recycler)
        //item点击事件
        mAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            clickPosition = position
            // A tap on the row root opens the detail screen; a tap on the type icon chooses an
            // action from price, isStock and isArrival.
            if (view.id == R.id.rl_root) {
                ArouterCenter.launchItemDetail(mAdapter.data[clickPosition].id!!.toLong())
            } else if (view.id == R.id.iv_type) {
                // With a nonzero price, isStock 1 sends one unit through reqAdd and add(), and
                // isStock 0 with isArrival 0 requests a notice; any other mix does nothing.
                if (mAdapter.data[clickPosition].price != 0.0 && mAdapter.data[clickPosition] != null) {
                    if (mAdapter.data[clickPosition].isStock == 1) {
                        //有货直接购买
                        viewModel?.reqAdd?.positionsId = mAdapter.data[clickPosition].positionsId
                        viewModel?.reqAdd?.sellerProductId = mAdapter.data[clickPosition].id
                        viewModel?.reqAdd?.num = 1
                        viewModel?.add()
                    }
                    if (mAdapter.data[clickPosition].isStock == 0 && mAdapter.data[clickPosition].isArrival == 0) {
                        //到货通知
                        viewModel?.notice(mAdapter.data[clickPosition].id!!, mAdapter.data[clickPosition].positionsId!!)
                    }
                } else if (mAdapter.data[clickPosition].isStock != 0) {
                    //立即询价
                    viewModel?.sellerProductId = mAdapter.data[clickPosition].id!!
                    // A zero price with isStock other than 0 counts as an inquiry: a vehicle user
                    // sends a product message to the seller, and any other user type calls
                    // saveinquirybysellerproductid.
                    if (sp().getInt("user_type") == MineEntity.USER_TYPE_VEHICLE) {
                        toast("有货 询价")
                        LogUtils.e("sendMessage", "有货 询价")
                        val productMessage = ConversationProductMessage()
                        mAdapter.data[clickPosition].also {
                            //图片， 价格 ，name+ brand+型号+原厂编号,来源sellUserId
                            productMessage.image = it?.image
                            // The price is always written with two decimals, so 12.5 becomes
                            // "12.50" and a null price becomes "0.00".
                            productMessage.price = String.format("%.2f", (it?.price ?: 0.00))
                            // Each non-blank part is added with a trailing space; brand "A", name
                            // "B", null brandSn and oems "C" give "A B C ".
                            var text = ""
                            if (!it?.brandName.isNullOrBlank()) {
                                text += it?.brandName + " "
                            }
                            if (!it?.name.isNullOrBlank()) {
                                text += it?.name + " "
                            }
                            if (!it?.brandSn.isNullOrBlank()) {
                                text += it?.brandSn + " "
                            }
                            if (!it?.oems.isNullOrBlank()) {
                                text += it?.oems + " "
                            }
                            productMessage.text = text
                            productMessage.transactionType = "4"
                            productMessage.sellerProductId = "${viewModel?.sellerProductId}"
                            // The message goes to a private conversation whose target id is the
                            // item's sellerUserId as a string.
                            val message = Message.obtain("${it?.sellerUserId}", Conversation.ConversationType.PRIVATE, productMessage)
                            val config = MessagePushConfig.Builder()
                                .setAndroidConfig(
                                    AndroidConfig.Builder()
                                        .setNotificationId("channel_im")
                                        .setChannelIdHW("channel_im")
                                        .setChannelIdMi("channel_im")
                                        .setChannelIdOPPO("channel_im")
                                        .build()
                                ).build()
                            RongIM.getInstance()
                                .sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
                                    override fun onAttached(p0: Message?) {}
                                    // The chat screen opens only after the send succeeds; a failed
                                    // send just shows a toast.
                                    override fun onSuccess(p0: Message?) {
                                        RongIM.getInstance().startPrivateChat(context, "${it?.sellerUserId}", null)
                                    }

                                    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                                        toast("联系客服失败")
                                    }
                                })
                        }
                    } else {
                        viewModel?.saveinquirybysellerproductid()
                    }
                } else if (mAdapter.data[clickPosition].isArrival == 0) {
                    //到货通知
                    viewModel?.notice(mAdapter.data[clickPosition].id!!, mAdapter.data[clickPosition].positionsId!!)
                }
            }
        })
        refresh.autoRefresh(0, 100, 1f, false)
        // A pull-to-refresh goes through the same onRefresh path as the menu changes.
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    /**
     * Every filter change and every new keyword ends up here: it clears the pending load-more
     * state and asks for page 1 with refreshing set, so the next result replaces the list.
     */
    private fun onRefresh() {
        mAdapter.loadMoreComplete()
        viewModel?.refreshing = true
        viewModel?.reqSearch?.currentPage = 1
        viewModel?.search()
    }

    /**
     * The content view holds the result list and is passed to DropDownMenu, so initContent has to
     * build its adapter before the menu is set up.
     */
    private fun initDropMenu() {
        val addressView: View = LayoutInflater.from(activity).inflate(R.layout.item_drop_menu_address, null)
        val inStockView: View = LayoutInflater.from(activity).inflate(R.layout.item_drop_menu_in_stock, null)
        val sortView: View = LayoutInflater.from(activity).inflate(R.layout.item_drop_menu_sort, null)
        val contentView: View = LayoutInflater.from(activity).inflate(R.layout.item_drop_menu_content, null)
        initContent(contentView)

        initMenuAddress(addressView)

        initMenuInStock(inStockView)

        initMenuSort(sortView)

        popupViews.clear()
        popupViews.add(addressView)
        popupViews.add(sortView)
        // Tab 2 gets an empty placeholder because its tab click posts an event instead of opening
        // a panel.
        popupViews.add(TextView(activity)) //空View 无效选择
        popupViews.add(inStockView)
        requireView().findViewById<DropDownMenu>(R.id.ddm).setDropDownMenu(
            heads.toMutableList(),
            popupViews,
            contentView
        )
        // The listener is called with the clicked tab index; only index 2 posts a SearchSortEvent
        // with open set to true.
        requireView().findViewById<DropDownMenu>(R.id.ddm).setOnTabClickListener {
            val searchSortEvent = Event.SearchSortEvent()
            searchSortEvent.open = true
            if (it == 2) {
                _post(searchSortEvent)
            }
        }
    }

    /**
     * The five sort buttons map in order to sortType 1 through 5. Any other id leaves sortType
     * unchanged but still triggers a refresh.
     */
    private fun initMenuSort(sortView: View) {
        sortView.findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            val ddm = requireView().findViewById<DropDownMenu>(R.id.ddm)
            when (checkedId) {
                R.id.rb_2_1 -> {
                    ddm.setTabText("默认")
                    viewModel?.reqSearch?.sortType = 1
                }
                R.id.rb_2_2 -> {
                    ddm.setTabText("销量由高...")
                    viewModel?.reqSearch?.sortType = 2
                }
                R.id.rb_2_3 -> {
                    ddm.setTabText("价格由低...")
                    viewModel?.reqSearch?.sortType = 3
                }
                R.id.rb_2_4 -> {
                    ddm.setTabText("价格由高...")
                    viewModel?.reqSearch?.sortType = 4
                }
                R.id.rb_2_5 -> {
                    ddm.setTabText("促销")
                    viewModel?.reqSearch?.sortType = 5
                }
                else -> {}
            }
            onRefresh()
            requireView().findViewById<DropDownMenu>(R.id.ddm).closeMenu()
        }
    }

    /**
     * The first button sets isStockAndPrice to 0 and the second sets it to 1; either choice
     * reloads page 1 and closes the menu.
     */
    private fun initMenuInStock(inStockView: View) {
        inStockView.findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { group, checkedId ->
            val ddm = requireView().findViewById<DropDownMenu>(R.id.ddm)
            when (checkedId) {
                R.id.rb_4_1 -> {
                    ddm.setTabText("全部")
                    viewModel?.reqSearch?.isStockAndPrice = 0
                }
                R.id.rb_4_2 -> {
                    ddm.setTabText("仅有货")
                    viewModel?.reqSearch?.isStockAndPrice = 1
                }
                else -> {}
            }
            onRefresh()
            requireView().findViewById<DropDownMenu>(R.id.ddm).closeMenu()
        }
    }

    /**
     * Province and city taps only stage viewModel.name and viewModel.code; reqSearch.code changes,
     * and the list reloads, only when the confirm button is pressed.
     */
    private fun initMenuAddress(addressView: View) {
        rvProvince = addressView.findViewById<RecyclerView>(R.id.rv_province)
        val rvCity = addressView.findViewById<RecyclerView>(R.id.rv_city)
        val btReset = addressView.findViewById<Button>(R.id.bt_reset)
        val btConfirm = addressView.findViewById<Button>(R.id.bt_confirm)


        mProvinceAdapter = ItemProvinceAdapter(arrayListOf())
        mCityAdapter = ItemCityAdapter(arrayListOf())
        rvProvince.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = mProvinceAdapter
        }
        rvCity.apply {
            layoutManager = GridLayoutManager(activity, 2)
            setHasFixedSize(true)
            adapter = mCityAdapter
        }
        //省点击
        mProvinceAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.bt_address) {
                // Tapping the selected province again is ignored, so the city list is not
                // requested twice.
                if (mProvinceAdapter.position == position) return@setOnItemChildClickListener
                mProvinceAdapter.data[position].selected = true
                mProvinceAdapter.notifyItemChanged(position)
                // An adapter position of -1 means no row is selected yet, so there is no previous
                // row to clear.
                if (mProvinceAdapter.position != -1) {
                    mProvinceAdapter.data[mProvinceAdapter.position].selected = false
                    mProvinceAdapter.notifyItemChanged(mProvinceAdapter.position)
                }
                mProvinceAdapter.position = position
                // The city list that comes back through listCityEvent replaces the grid and clears
                // the city selection.
                viewModel?.getCity(mProvinceAdapter.data[position].code)
                viewModel?.name = mProvinceAdapter.data[position].name!!
                viewModel?.code = mProvinceAdapter.data[position].code!!
            }
        }
        //城市点击
        mCityAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.bt_address) {
                // City selection follows the same rules as province selection, but a city's name
                // and code replace the province's staged values.
                if (mCityAdapter.position == position) return@setOnItemChildClickListener
                mCityAdapter.data[position].selected = true
                mCityAdapter.notifyItemChanged(position)
                if (mCityAdapter.position != -1) {
                    mCityAdapter.data[mCityAdapter.position].selected = false
                    mCityAdapter.notifyItemChanged(mCityAdapter.position)
                }
                mCityAdapter.position = position
                viewModel?.name = mCityAdapter.data[position].name!!
                viewModel?.code = mCityAdapter.data[position].code!!
            }
        }
        //重置
        btReset.setOnClickListener {
            // Reset restores only the tab text, the name and the codes. The list is not
            // reloaded until a later refresh.
            viewModel?.name = viewModel?.oldName!!
            viewModel?.code = viewModel?.oldCode
            viewModel?.reqSearch?.code = viewModel?.oldCode
            requireView().findViewById<DropDownMenu>(R.id.ddm).setTabText(viewModel?.oldName)
        }
        //确定
        btConfirm.setOnClickListener {
            requireView().findViewById<DropDownMenu>(R.id.ddm).setTabText(viewModel?.name)
            // The staged code becomes the search filter here, and onRefresh then reloads from page
            // 1.
            viewModel?.reqSearch?.code = viewModel?.code ?: null
            onRefresh()
            requireView().findViewById<DropDownMenu>(R.id.ddm).closeMenu()
        }
    }

    /**
     * The badge is created only while the fragment has an activity; it sits at the top end of the
     * cart icon.
     */
    private fun initCount() {
        activity?.let {
            qbv = QBadgeView(context)
            qbv.bindTarget(ivCount)
            qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        }
    }

    override fun initData() {
        arguments?.apply {
            // The keyword and type come from the arguments written by newInstance. A missing type
            // gives 0, and a null key gives an empty keyword.
            viewModel?.key?.set(getString("search_key"))
            viewModel?.type = getInt("type", 0)
            viewModel?.reqSearch?.keyword = viewModel?.key?.get() ?: ""
        }
        // These requests feed locationless defaults, the badge and the province list through the
        // events observed in initViewObservable.
        viewModel?.getLocation()
        viewModel?.count()
        viewModel?.getProvince()
    }

    companion object {
        /**
         * type defaults to 0, the mode in which tapping the search box closes the activity.
         */
        fun newInstance(key: String, type: Int = 0) =
            SearchListContentFragment().apply {
                arguments = Bundle().also {
                    it.putString("search_key", key)
                    it.putInt("type", type)
                }
            }
    }

    //请求
    override fun initViewObservable() {

        // A null count shows as 0 on the badge.
        viewModel?.countEvent?.observe(this, Observer {
            qbv.setBadgeNumber(it ?: 0)
        })

        // Any finished task stops the pull-to-refresh animation, whether or not results arrived.
        viewModel?.finishTaskEvent?.observe(this, Observer {
            refresh.finishRefresh()
        })

        viewModel?.esEvent?.observe(this, Observer {
            it?.productEsResult?.let { productEsResult ->
                // 解决es传空
                if (productEsResult.size == 0) {
                    if (viewModel?.reqSearch?.currentPage == 1) {
                        mAdapter.setNewData(arrayListOf())
                    }
                    if (!viewModel?.key?.get().isNullOrBlank()) {
                        tvMsg.text = "\"${viewModel?.key?.get() ?: ""}\""
                        // For non-vehicle users the publish link is shown and the keyword is saved
                        // under product_name, for use after ArouterCenter.launchPublish.
                        if (sp().getInt("user_type") == MineEntity.USER_TYPE_VEHICLE) {
                            tvError.visibility = View.GONE
                        } else {
                            tvError.visibility = View.VISIBLE
                            sp().put("product_name", viewModel?.key?.get() ?: "")
                        }
                    }
                    mAdapter.setEmptyView(errorView)
                } else {
                    // Paging example: onRefresh sets currentPage to 1, and a full first page
                    // replaces the list and moves currentPage to 2; a load-more then appends page
                    // 2 and moves it to 3.
                    if (viewModel?.refreshing!!) {
                        viewModel?.reqSearch?.currentPage =
                            viewModel?.reqSearch?.currentPage!! + 1
                        mAdapter.setNewData(productEsResult)
                    } else if (!viewModel?.refreshing!!) {
                        viewModel?.reqSearch?.currentPage =
                            viewModel?.reqSearch?.currentPage!! + 1
                        mAdapter.addData(productEsResult)
                    }
                }

                // A page shorter than pageSize ends paging. With a page size of 20, a page of 7
                // rows calls loadMoreEnd, while 20 rows allow another load.
                if (productEsResult.size < viewModel?.reqSearch?.pageSize!!) {
                    mAdapter.loadMoreEnd(viewModel?.refreshing!!)
                } else {
                    mAdapter.loadMoreComplete()
                }
            }

            // 解决es传空
            if (it?.productEsResult.isNullOrEmpty()) {
                // This also runs when productEsResult is null, which the block above skips. During
                // a refresh the rows are removed in place and the error view is set.
                if (viewModel?.refreshing!!) {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                }
                if (!viewModel?.key?.get().isNullOrBlank() && !viewModel?.key?.get()
                        .isNullOrBlank()
                ) {
                    tvMsg.text = "\"${viewModel?.key?.get() ?: ""}\""
                    if (sp().getInt("user_type") == MineEntity.USER_TYPE_VEHICLE) {
                        tvError.visibility = View.GONE
                    } else {
                        tvError.visibility = View.VISIBLE
                        sp().put("product_name", viewModel?.key?.get() ?: "")
                    }
                }
                mAdapter.setEmptyView(errorView)
            }

        })
        viewModel?.listProvinceEvent?.observe(this, Observer {
            mProvinceAdapter.setNewData(it)
            //存在默认定位时
            if (viewModel?.currentPosition != -1) {
                mProvinceAdapter.position = viewModel?.currentPosition ?: 0
                requireView().findViewById<DropDownMenu>(R.id.ddm).setTabText(0, viewModel?.name)
                viewModel?.getCity(viewModel?.code)
                val mScroller = TopSmoothScroller(activity)
                mScroller.targetPosition = viewModel?.currentPosition ?: 0
                rvProvince.layoutManager?.startSmoothScroll(mScroller)
            }
        })
        viewModel?.listCityEvent?.observe(this, Observer {
            // Resetting to -1 before the new data keeps an index from the previous province's
            // cities from being treated as selected.
            mCityAdapter.position = -1
            mCityAdapter.setNewData(it)
        })
        viewModel?.noticeEvent?.observe(this, Observer {
            // A successful notice sets isArrival to 1 on the tapped row, so tapping it again no
            // longer requests a notice.
            if (it) {
                mAdapter.data[clickPosition].isArrival = 1
                mAdapter.notifyItemChanged(clickPosition)
            }
        })
        viewModel?.brandNameEvent?.observe(this, Observer {
            if (it == null) {
                requireView().findViewById<DropDownMenu>(R.id.ddm).setTabText(4, "品牌")
            } else {
                val names = it.split("/")
                if (names.isNotEmpty()) {
                    val name = if (names.get(0).length > 4) names.get(0).substring(0, 3) else names.get(0)
                    requireView().findViewById<DropDownMenu>(R.id.ddm).setTabText(4, name)
                }
            }
        })
        // The view model can start the first search itself through this event, for example once
        // the location is known.
        viewModel?.firstEvent?.observe(this, Observer {
            onRefresh()
        })
        //联系客服
        viewModel?.targetIdEvent?.observe(this, Observer {
            // The id from the view model becomes the target of a private chat.
            RongIM.getInstance().startPrivateChat(context, "$it", null)
        })
    }
}
