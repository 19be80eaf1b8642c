/*
 * Builds the user's personal-center screen by loading profile, menu-icon, share-group and car data
 * through MineViewModel and drawing each result from its LiveData observer. Loads run in initData,
 * again on every onResume and again on pull-to-refresh. Optional sections (group list, car
 * add/info cards, enterprise certification, the two wallet variants, manufacture links) sit behind
 * ViewStubs. Each is inflated the first time its event needs it, and the resulting view or binding
 * is kept in a field so later events reuse it. The service grid is rebuilt from carData or
 * normalData, with icon URLs taken from the current listEmenuEvent value, and item clicks are
 * routed by ServiceEntity id. A scroll listener switches the toolbar between a transparent
 * expanded look and a white collapsed one, and onPause/onResume share the trackable flag so a
 * browse event is sent once per return to a visible page.
 */
package com.obladex.user.ui.mine

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.constant.Constants
import com.obladex.base.constant.GO_ASSEMBLE_ORDER
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ServiceEntity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.ServiceAdapter
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.base.ui.popup.assemble.OpenAssembleSuccessPopup
import com.obladex.base.utils.DialogUtils
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.res.widget.marque.Utils
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.FragmentMine2Binding
import com.obladex.user.databinding.UserCarWalletLayoutBinding
import com.obladex.user.databinding.UserEnterpriseCertificationLayoutBinding
import com.obladex.user.databinding.UserGroupLayoutBinding
import com.obladex.user.databinding.UserLovelyCarAddLayoutBinding
import com.obladex.user.databinding.UserLovelyCarInfoLayoutBinding
import com.obladex.user.databinding.UserManufactureLayoutBinding
import com.obladex.user.databinding.UserOtherWalletLayoutBinding
import com.obladex.user.ui.account.AccountActivity
import com.obladex.user.ui.after.AfterActivity
import com.obladex.user.ui.bankcard.BankCardActivity
import com.obladex.user.ui.claim.ClaimActivity
import com.obladex.user.ui.collection.CollectionActivity
import com.obladex.user.ui.coupon.MyCouponActivity
import com.obladex.user.ui.invoice.InvoiceActivity
import com.obladex.user.ui.money.MoneyActivity
import com.obladex.user.ui.rebate.RebateMineActivity
import com.obladex.user.ui.setting.SettingActivity
import com.obladex.user.ui.staff.StaffActivity
import com.obladex.user.ui.statistics.StatisticsActivity
import io.rong.imkit.RongIM
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_mine_2.*
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

/**
 * MineFragment
 * @Description 个人中心
 */
class MineFragment : BaseFragment<FragmentMine2Binding, MineViewModel>() {

    /**
     * Created in initAdapter and read by the listEvent observer and the share-button click; as a
     * lateinit it throws if those run before initAdapter.
     */
    private lateinit var mShareAdapter: ShareAssembleAdapter
    /**
     * Null until the first non-empty share list inflates the mine_group stub; after that it is
     * reused for every later list.
     */
    private var groupBinding: UserGroupLayoutBinding? = null
    /**
     * The car info card and the car add card are both inflated lazily by the addedLovelyCar
     * observer, which shows one of them and hides the other.
     */
    private var lovelyCarInfoLayoutBinding: UserLovelyCarInfoLayoutBinding? = null
    private var lovelyCarAddLayoutBinding: UserLovelyCarAddLayoutBinding? = null

    /**
     * Last profile received from myInfoEvent, read by the to-confirm badge, the other-wallet
     * userType and the collapsed toolbar colours; it is null until the first profile arrives, so
     * those readers fall back to defaults.
     */
    private var userInfo: MineEntity? = null
    /**
     * Root views of the two wallet ViewStubs; a stub can be inflated only once, so the inflated
     * view is kept here and rebound on each userIdentityEvent.
     */
    private var identityOtherWalletLayout: View? = null
    private var identityCarWalletLayout: View? = null

    /**
     * Layout the base class inflates and binds for this fragment.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine_2
    }

    /**
     * Binding variable id that the base class uses to attach the view model to the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Makes the status bar transparent first, then pads the toolbar under it and installs the
     * scroll listener that recolours it.
     */
    override fun initBar() {

        activity?.let {
            BarUtils.setStatusBarColor(it, ColorUtils.getColor(R.color.cl_transparent))
        }

        initToolBar()
        initToolView()
    }


    /**
     * Sends a browse event for this page each time the fragment becomes the visible page of its
     * pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            SensorsDataAPI.getInstance()?.track(EventType.TYPE_BROWSER, this, "我的")
        }

    }

    /**
     * Set by onPause while the page is visible and cleared by onResume after one tracked event, so
     * coming back to the page logs one browse event; it starts false so the first resume does not
     * add to the event sent from setUserVisibleHint.
     */
    private var trackable: Boolean = false

    override fun onResume() {
        super.onResume()
        // Profile and CRM sync (argument 0) are reloaded on every resume so counts and wallet
        // values stay current after returning from other screens.
        viewModel?.let {
            it.myinfo()
            it.syncCrm(0)
        }

        if (trackable && userVisibleHint) {
            LogUtils.e("FragmentLife", "MineFragment#onResume")
            SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, this, getString(R.string.user_title))
            trackable = false
        }

        LogUtils.e("FragmentLife#onResume", "onResume#onResume")

        // The manufacture links are shown only for passed distributors; ViewStubProxy.viewStub
        // becomes null once the stub has inflated, so the inflation and its three click listeners
        // happen at most once.
        if (Constants.USER_TYPE.isDistributorPassed()) {
            binding.mineManufacture.viewStub?.let { viewStub ->
                DataBindingUtil.getBinding<UserManufactureLayoutBinding?>(viewStub.inflate())?.apply {
                    mfFactoryLine.setOnClickListener {
                        ArouterCenter.launchFollowFactory()
                    }

                    mafWantToBuyLine.setOnClickListener {
                        ArouterCenter.launchPurchaseOrder()
                    }

                    mfStoreLine.setOnClickListener {
                        ArouterCenter.launchFollowShop()
                    }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        if (userVisibleHint) {
            LogUtils.e("FragmentLife", "MineFragment#onPause")
            trackable = true
        }
    }

    override fun initRefresh() {
        // Starts a refresh as soon as the fragment opens; the listener reloads profile, CRM sync
        // and share list, and finishTaskEvent stops the animation.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener {
            viewModel?.myinfo()
            viewModel?.syncCrm(0)
            viewModel?.list()
        }
    }


    /**
     * Adapter for the four-column service grid, filled by the initMenuEvent observer with carData
     * or normalData.
     */
    private lateinit var mAdapter: ServiceAdapter

    override fun initAdapter() {

        mShareAdapter = ShareAssembleAdapter(mutableListOf())
        // Tapping an item's share button asks the view model for share info by that item's id; the
        // answer comes back through shareInfoEntityEvent, which opens the popup.
        mShareAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.bt_share -> viewModel?.info(ReqShareInfo(mShareAdapter.data[i].id))
            }
        }

        mAdapter = ServiceAdapter(mutableListOf())

        recycler?.apply {
            // Four items per row; setHasFixedSize(false) because the list length differs between
            // car owners and other users.
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(false)
            //设置adapter
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            when (mAdapter.data[i].id) {
                1 -> {
                    activity?.startActivity(Intent(requireActivity(), StatisticsActivity::class.java))
                }
                2 -> {
                    activity?.startActivity(Intent(requireActivity(), ClaimActivity::class.java))
                }
                3 -> {
                    ArouterCenter.launchAddress()
                }
                4 -> {
                    activity?.startActivity(Intent(requireActivity(), InvoiceActivity::class.java))
                }
                5 -> {
                    // Both mainAccount and phone must already be set on the view model; the
                    // non-null assertions throw if either is null.
                    ArouterCenter.launchCompany(viewModel?.mainAccount!!, viewModel?.phone!!)
                }
                6 -> {
                    UMENGEvent(requireContext(), "User-subAccount", 1)
                    // Temporary accounts cannot manage staff: approveStatus 1 shows an upgrade
                    // prompt, 2 says review is pending, 3 says review failed, and any other status
                    // shows nothing.
                    if (viewModel?.isTemporary == 1) {
                        when (viewModel?.approveStatus) {
                            1 -> {
                                activity?.showBasicDialog(
                                    "升级",
                                    "下次再说",
                                    "温馨提示",
                                    "您还未升级为企业用户，升级为企业用户后才可创建子账号"
                                ) {
                                }
                            }
                            2 -> {
                                activity?.showKnowDialog("知道了", "您的企业认证信息还未审核，审核通过后才可创建子账号")
                            }
                            3 -> {
                                activity?.showBasicDialog(
                                    "去修改",
                                    "下次再说",
                                    "温馨提示",
                                    "您的企业认证信息审核未通过，请重新修改提交，审核通过后才可创建子账号"
                                ) {
                                }
                            }
                        }
                    } else {
                        // Non-temporary accounts open staff management, passing mainaccount inside
                        // a nested "bundle" extra; a null mainAccount is sent as 0.
                        activity?.let {
                            val bundle = Bundle()
                            bundle.putInt("mainaccount", viewModel?.mainAccount ?: 0)
                            val intent = Intent(requireActivity(), StaffActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            it.startActivity(intent)
                        }
                    }

                }
                7 -> {
                    //收藏
                    activity?.startActivity(Intent(requireActivity(), CollectionActivity::class.java))

                }
                8 -> {
                    //在线客服
                    viewModel?.active()
                }
                9 -> {
                    // Opens the info-square mini-program page; on Huawei devices the in-app circle
                    // page is also launched.
                    ShareUtils.launchMiniProgram(requireContext(), "/pages/info-square/index", false)
                    if (ShareUtils.isHuawei()) {
                        ArouterCenter.launchMyCiecle()
                    }
                }
                10 -> {
                    viewModel?.enterpriseCall()
                }
                else -> {

                }
            }
        }

    }


    override fun initData() {
        // expanedStaus true is the expanded-header state that initToolViewScroll later toggles;
        // the seller-system flag is true only when the stored "can_to_seller" value is 1.
        binding.expanedStaus = true
        binding.haveSellerSystem = sp().getInt("can_to_seller") == 1
        LogUtils.e("MineFragment", "can to seller ${binding.haveSellerSystem}")

        viewModel?.let {
            // Menu icons are requested once here, and their arrival fires initMenuEvent, which
            // builds the service grid; the share list is also loaded here and again on refresh.
            it.getMenuIcon()
            it.list()
        }
    }


    override fun initListener() {
        //全部订单
        tv_all_order.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchOrderList(Constants.ORDER_STATE.ALL.state)
            }
        //待确认订单
        binding.rlConfirm.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchOrderList(Constants.ORDER_STATE.DELAYNOTARIZE.state)
            }
        //待支付
        binding.rlPay.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchOrderList(Constants.ORDER_STATE.DELAYPAY.state)
            }
        //待发货
        binding.rlSend.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchOrderList(Constants.ORDER_STATE.DELAYSHIPMENTS.state)
            }
        //待收货
        binding.rlRec.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchOrderList(Constants.ORDER_STATE.DELAYCOLLECT.state)
            }
        //售后
        binding.rlAfter.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                activity?.startActivity(Intent(requireActivity(), AfterActivity::class.java))
            }
        //设置
        iv_setting.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                activity?.startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }

        //crm
        tv_crm.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Passes 1 to syncCrm, where onResume and pull-to-refresh pass 0.
                viewModel?.syncCrm(1)
            }

        //邀请有礼
        iv_invitation.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {

                UMENGEvent(requireActivity(), "User-invite", 1)

                var intent = Intent(requireActivity(), WebInvitationActivity::class.java)
                // The invitation page URL is the invite base address followed by the token stored
                // under "my_token".
                intent.putExtra("url", HttpConstants.H5_INVITE_CODE + sp().getString("my_token"))
                intent.putExtra("title", "邀请好友")
                startActivity(intent)
            }

    }

    override fun initViewObservable() {
        // A true event only requests the user's cars; which card to show is decided when
        // addedLovelyCar answers.
        viewModel?.showLovelyCarEvent?.observe(this) {
            if (it) {
                viewModel?.getLovelyCars()
            }
        }

        viewModel?.addedLovelyCar?.observe(this) {
            if (it) {
                // True means a first car exists: the info card is inflated once, shown and filled
                // from firstLovelyCar, and the add card is hidden.
                if (lovelyCarInfoLayoutBinding == null) {
                    binding.stubLovelyInfo.viewStub?.inflate()
                        ?.let { view ->
                            lovelyCarInfoLayoutBinding = DataBindingUtil.getBinding<UserLovelyCarInfoLayoutBinding?>(view)
                        }
                }

                lovelyCarAddLayoutBinding?.root?.visibility = View.GONE
                lovelyCarInfoLayoutBinding?.root?.visibility = View.VISIBLE
                lovelyCarInfoLayoutBinding?.lovelyCarInfo = viewModel?.firstLovelyCar
                lovelyCarInfoLayoutBinding?.lovelyCarCoverImg?.setUrl(viewModel?.firstLovelyCar?.carBrandLogo)

            } else {
                // False inflates the add card once and shows it in place of the info card.
                if (lovelyCarAddLayoutBinding == null) {
                    binding.stubLovelyAdd.viewStub?.inflate()?.let { view ->
                        lovelyCarAddLayoutBinding = DataBindingUtil.getBinding(view)
                    }
                }

                lovelyCarAddLayoutBinding?.root?.visibility = View.VISIBLE
                lovelyCarInfoLayoutBinding?.root?.visibility = View.GONE
            }

            // Click listeners are set again on every event because either card may have just been
            // inflated; both send a logged-out user to the login page with -1 instead.
            lovelyCarAddLayoutBinding?.homeAddLovelyCar?.setOnClickListener {
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                // Stores 2 as the add-car source before opening the add page.
                sp().put("AddLovelyCarSource", 2)
                ArouterCenter.launchLovelyCarAddPage(true)
            }
            lovelyCarInfoLayoutBinding?.switchCar?.setOnClickListener {
                if (!sp().getBoolean("is_login")) {
                    ArouterCenter.launchLogin(-1)
                    return@setOnClickListener
                }
                ArouterCenter.launchLovelyCarGarage()
            }
        }


        viewModel?.shareInfoEntityEvent?.observe(this) {
            // The popup reports a code: 1 copies the group link, 2 opens a private chat with
            // customer service, 3 opens the group order in the mini program; null counts are
            // passed as 0.
            OpenAssembleSuccessPopup(requireActivity(), it.surplusTime
                ?: 0, "拼团信息", it.sucNum ?: 0, it.needPeopleSum ?: 0) { code ->
                when (code) {
                    1 -> {
                        DialogUtils.setClipboard(requireActivity(), it.assembleUrl
                            ?: "", toast = "复制成功", isPrivate = true)
                    }
                    2 -> {
                        RongIM.getInstance().startPrivateChat(context, it.customerServiceId, null)
                    }
                    3 -> {
                        ShareUtils.launchMiniProgram(requireContext(), "${GO_ASSEMBLE_ORDER}${it.assembleOrderNo}", true)
                    }
                }
            }.showPopupWindow()
        }


        //分享拼团列表
        viewModel?.listEvent?.observe(this) { list ->
            if (list == null || list.isEmpty()) return@observe

            // The group section is inflated on the first non-empty list only, and its RecyclerView
            // is wired to mShareAdapter once; empty or null lists return early and leave it as it
            // is.
            if (groupBinding == null) {
                binding.mineGroup.viewStub?.inflate()?.let {
                    groupBinding = DataBindingUtil.getBinding(it)

                    groupBinding?.rvShare?.let {
                        it.layoutManager = LinearLayoutManager(it.context)
                        it.setHasFixedSize(true)
                        it.adapter = mShareAdapter
                    }
                }
            }

            groupBinding?.rvShare?.let {
                var layoutParams = it.layoutParams
                // Two or more items get 120dp of height and a single item 60dp, so three items
                // still show in 120dp and scroll inside the list.
                if (list.size >= 2) {
                    layoutParams?.height = ConvertUtils.dp2px(120f)
                } else {
                    layoutParams?.height = ConvertUtils.dp2px(60f)
                }
            }

            // Replaces the adapter's items with the latest list.
            mShareAdapter.setNewData(list)
        }

        viewModel?.targetIdEvent?.observe(this) {
            // Opens a private chat with the target id the view model emits, converted to a string.
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        }

        // Shows or hides the to-confirm row. Its badge reads the count from the last myInfoEvent,
        // so a zero or unset count keeps the badge hidden.
        binding.rlConfirm.apply {
            viewModel?.confirmEvent?.observe(this@MineFragment) {
                if (!it) {
                    visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    var count = userInfo?.waitSureOrderCount ?: 0
                    if (count == 0) {
                        requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.VISIBLE
                    }
                }
            }
        }

        // Each profile is stored for the other observers and bound to the layout; each order badge
        // is hidden when its count is null or 0 and otherwise shows the count capped at "99+", so
        // 7 shows "7" and 150 shows "99+".
        viewModel?.myInfoEvent?.observe(this) { user ->
            userInfo = user
            binding.userInfo = user
            //待确认
            user.waitSureOrderCount?.let {
                if (it == 0) {
                    requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.GONE

                } else {
                    requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_count_1).text = if (user.waitSureOrderCount!! > 99) "99+" else user.waitSureOrderCount.toString()
                }
            } ?: also {
                requireView().findViewById<TextView>(R.id.tv_count_1).visibility = View.GONE
            }

            //待支付
            user.waitPayOrderCount?.let {
                if (it == 0) {
                    requireView().findViewById<TextView>(R.id.tv_count_2).visibility = View.GONE

                } else {
                    requireView().findViewById<TextView>(R.id.tv_count_2).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_count_2).text = if (user.waitPayOrderCount!! > 99) "99+" else user.waitPayOrderCount.toString()

                }
            } ?: also {
                requireView().findViewById<TextView>(R.id.tv_count_2).visibility = View.GONE

            }

            //待发货
            user.waitSendOrderCount?.let {
                if (it == 0) {
                    requireView().findViewById<TextView>(R.id.tv_count_3).visibility = View.GONE

                } else {
                    requireView().findViewById<TextView>(R.id.tv_count_3).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_count_3).text = if (user.waitSendOrderCount!! > 99) "99+" else user.waitSendOrderCount.toString()
                }
            } ?: also {
                requireView().findViewById<TextView>(R.id.tv_count_3).visibility = View.GONE
            }

            //待收货
            user.waitTakeOrderCount?.let {
                if (it == 0) {
                    requireView().findViewById<TextView>(R.id.tv_count_4).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_count_4).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_count_4).text = if (user.waitTakeOrderCount!! > 99) "99+" else user.waitTakeOrderCount.toString()
                }
            } ?: also {
                requireView().findViewById<TextView>(R.id.tv_count_4).visibility = View.GONE
            }

            // After every profile update the page scrolls back to the top.
            binding.scrollView.smoothScrollTo(0, 0)

        }

        //控制列表
        viewModel?.initMenuEvent?.observe(this) {
            // userType 5 gets the car-owner grid; every other type gets the normal grid, and both
            // car cards are hidden.
            var isCarOwnerPassed = viewModel?.userType == 5
            if (isCarOwnerPassed) {
                mAdapter.setNewData(carData())
            } else {
                mAdapter.setNewData(normalData())

                lovelyCarAddLayoutBinding?.root?.visibility = View.GONE
                lovelyCarInfoLayoutBinding?.root?.visibility = View.GONE
            }
        }

        viewModel?.finishTaskEvent?.observe(this) {
            // Stops the pull-to-refresh animation when the view model reports its loads are done.
            refresh.finishRefresh()
        }

        viewModel?.applyEvent?.observe(this) {
            // Only a true event opens the apply page with the arguments 1, 0 and 6.
            if (it)
                ArouterCenter.launchApply(1, 0, 6)
        }

        //icon赋值
        viewModel?.listEmenuEvent?.observe(this) {
            // Icon list entries 0 to 4 fill the five order-row icons and entry 19 the invitation
            // icon; getOrNull passes null for entries beyond a short list.
            if (it == null || it.isEmpty()) return@observe
            setUrl(requireView().findViewById(R.id.iv_1), it.getOrNull(0))
            setUrl(requireView().findViewById(R.id.iv_2), it.getOrNull(1))
            setUrl(requireView().findViewById(R.id.iv_3), it.getOrNull(2))
            setUrl(requireView().findViewById(R.id.iv_4), it.getOrNull(3))
            setUrl(requireView().findViewById(R.id.iv_5), it.getOrNull(4))
            setUrl(requireView().findViewById(R.id.iv_invitation), it.getOrNull(19))
        }

        //头部背景和企业用户展示
        viewModel?.enterpriceEvent?.observe(this) {
            // True selects the taller car header and its top margin and shows the enterprise
            // certification area; false selects the other dimensions and hides that area if it was
            // ever inflated.
            LogUtils.e("MineFragment", "enterpriceEvent $it")

            //更改headview的布局高度
            var params = binding.userImageview.layoutParams
            params.height = if (it) resources.getDimension(R.dimen.user_head_bg_height_car).toInt() else resources.getDimension(R.dimen.user_head_bg_height_other).toInt()

            var headParams = binding.ivHead.layoutParams as ConstraintLayout.LayoutParams
            headParams.topMargin = if (it) resources.getDimension(R.dimen.user_head_bg_margin_car).toInt() else resources.getDimension(R.dimen.user_head_bg_margin_other).toInt()

            if (it) {
                //企业认证区域
                if (goEnterpriseLayout == null) {
                    goEnterpriseLayout = binding.root.findViewById<ViewStub>(R.id.mine_enterprise).inflate()
                    goEnterpriseButton = binding.root.findViewById<TextView>(R.id.go_enterprise)
                    goEnterpriseButton?.clicks()?.throttleFirst(2, TimeUnit.SECONDS)?.subscribe {
                        viewModel?.enterpriseCall()
                    }
                }
                val binding = DataBindingUtil.bind<ViewDataBinding>(goEnterpriseLayout!!) as UserEnterpriseCertificationLayoutBinding
                // The certification layout is rebound on every true event so it reflects the
                // current applyStatus, which defaults to 1.
                binding.applyStatus = viewModel?.applyStatus ?: 1

            } else {
                //隐藏企业认证区域
                goEnterpriseLayout?.let {
                    // Only reached when the area was inflated earlier, since goEnterpriseLayout is
                    // still null otherwise.
                    binding.root.findViewById<RelativeLayout>(R.id.go_enterprise_root).visibility = View.GONE
                }
            }
        }

        //升级为企业用户按钮 和改进的加入企业使用新art 用户既可以显示也可以隐藏
        viewModel?.userIdentityEvent?.observe(this) { user ->
            binding.root.findViewById<RelativeLayout>(R.id.go_enterprise_root)?.let { layout ->
                layout.visibility = if ((user.approveStatus != 4)) View.VISIBLE else View.GONE
            }

            // The error text shows only for status 3, and the icon below shows for status 1 or 3.
            binding.root.findViewById<TextView>(R.id.error_enterprise)?.let { layout ->
                layout.visibility = if ((user.approveStatus == 3)) View.VISIBLE else View.GONE
            }

            //企业认证区域的图标
            binding.root.findViewById<ImageView>(R.id.go_enterprise_img)?.let { layout ->
                layout.visibility = if ((user.approveStatus == 1) || (user.approveStatus == 3)) View.VISIBLE else View.GONE
            }

            //根据用户的身份切换钱包模块
            if (user.userType == 5 || user.isTemporary == 1) {
                if (identityCarWalletLayout == null) {
                    identityCarWalletLayout = binding.root.findViewById<ViewStub>(R.id.view_stub_car_wallet).inflate()
                }
                (DataBindingUtil.bind<ViewDataBinding>(identityCarWalletLayout!!) as UserCarWalletLayoutBinding).apply {
                    mineFragment = this@MineFragment
                    moneyZp = user.zpMoney()
                    coupons = user.couponCount.toString()
                    couponsShow = user.isCouponSoonExpire == 1
                    bankCard = user.bankCardCount.toString()
                }
            } else {
                if (identityOtherWalletLayout == null) {
                    identityOtherWalletLayout = binding.root.findViewById<ViewStub>(R.id.view_stub_other_wallet).inflate()
                }
                (DataBindingUtil.bind<ViewDataBinding>(identityOtherWalletLayout!!) as UserOtherWalletLayoutBinding).apply {
                    mineFragment = this@MineFragment
                    // Takes the type from the stored profile and falls back to 1 when no profile
                    // is stored.
                    userType = this@MineFragment.userInfo?.userType ?: 1
                    moneyZp = user.zpMoney()
                    coupons = user.couponCount.toString()
                    couponsShow = user.isCouponSoonExpire == 1
                    bankCard = user.bankCardCount.toString()

                    rebate = user.rebate()
                    var period = user.periodMoney()
                    this.period = period
                    // With periodBigDecimal the unit is "万" and the value is kept as given;
                    // otherwise a non-empty value other than "0" loses its decimals and gets "元"
                    // ("1234.56" becomes "1234"), and an empty or "0" value gets no unit.
                    if (user.periodBigDecimal) {
                        periodFlag = "万"
                    } else {
                        if (!period.isNullOrEmpty() && period != "0") {
                            this.period = if (period.contains(".")) {
                                period.split(".")[0]
                            } else {
                                period
                            }

                            periodFlag = "元"
                        } else {
                            periodFlag = ""
                        }
                    }
                }

                // Only for userType 3 the toolbar image shows the switch icon when
                // sellerAuditStatus is 2 and the upgrade icon otherwise.
                user.userType?.let {
                    if (it == 3) {
                        binding.stateInToolbarImage.setImageResource(
                            if (user.sellerAuditStatus == 2) R.mipmap.icon_qiehuan_24_white else R.mipmap.icon_shengji_48_white
                        )
                    }
                }
            }
        }
    }

    /**
     * Click handler for the wallet layouts, which receive this fragment through their mineFragment
     * variable; each group of ids (value, label, row) opens one screen, and any other id does
     * nothing.
     */
    fun clickEvent(view: View) {
        when (view.id) {
            R.id.zp_money_text_view, R.id.zp_money_text, R.id.zp_money_line -> {
                requireActivity().startActivity(Intent(requireActivity(), MoneyActivity::class.java))
            }
            R.id.coupons_text_view, R.id.coupons_text, R.id.coupons_line -> {
                requireActivity().startActivity(Intent(requireActivity(), MyCouponActivity::class.java))
            }
            R.id.rebate_text_view, R.id.rebate_text -> {
                requireActivity().startActivity(Intent(requireActivity(), RebateMineActivity::class.java))
            }
            R.id.period_text_view, R.id.period_text_layout -> {
                UMENGEvent(requireContext(), "User-payment")
                requireActivity().startActivity(Intent(requireActivity(), AccountActivity::class.java))
            }
            R.id.bank_card_text_view, R.id.bank_card_text, R.id.bank_card_line -> {
                requireActivity().startActivity(Intent(requireActivity(), BankCardActivity::class.java))
            }
            else -> {

            }
        }
    }


    ///////////////////////////////////item///////////////////////////////////

    var goEnterpriseButton: TextView? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Root of the inflated enterprise certification stub; it stays null until the first true
     * enterpriceEvent and is then reused.
     */
    private var goEnterpriseLayout: View? = null


    /**
     * Builds the six-item car-owner grid; when approveStatus is 1 a certification entry is
     * appended at index 6 and takes icon 27 if the list has more than 27 entries.
     */
    private fun carData(): MutableList<ServiceEntity> {

        var data = mutableListOf<ServiceEntity>(

            ServiceEntity(2, R.mipmap.ic_service_claim, "我的索赔"),
            ServiceEntity(3, R.mipmap.ic_service_address, "收货地址"),
            ServiceEntity(4, R.mipmap.ic_service_invoice, "发票信息"),
            ServiceEntity(7, R.mipmap.ic_service_collection, "收藏店铺"),
            ServiceEntity(8, R.mipmap.ic_service_kefu, "在线客服"),
            ServiceEntity(9, R.mipmap.ic_mine_cicle, "我的圈子")

        )


        if (viewModel?.approveStatus == 1) {
            data.add(ServiceEntity(10, R.mipmap.icon_renzhengqiye_36_nor, "认证企业"))
            if ((viewModel?.listEmenuEvent?.value?.size ?: 0) > 27) {
                viewModel?.listEmenuEvent?.value?.get(27)?.let { data1 -> data[6].imgUrl = data1 }
            }
        }

        // Icon list entries 11, 12, 13, 16, 17 and 18 override positions 0 to 5, so entry 16
        // becomes the collection icon; missing entries leave the local icon.
        mapOf(11 to 0, 12 to 1, 13 to 2, 16 to 3, 17 to 4, 18 to 5).forEach {
            viewModel?.listEmenuEvent?.value?.getOrNull(it.key)?.let { data1 -> data[it.value].imgUrl = data1 }
        }

        return data
    }

    /**
     * Builds the eight-item grid for all other users, which adds company info and staff
     * management.
     */
    private fun normalData(): MutableList<ServiceEntity> {

        var data = mutableListOf<ServiceEntity>(
            ServiceEntity(2, R.mipmap.ic_service_claim, "我的索赔"),
            ServiceEntity(3, R.mipmap.ic_service_address, "收货地址"),
            ServiceEntity(4, R.mipmap.ic_service_invoice, "发票信息"),
            ServiceEntity(5, R.mipmap.ic_service_company, "企业信息"),
            ServiceEntity(6, R.mipmap.ic_service_staff, "员工管理"),
            ServiceEntity(7, R.mipmap.ic_service_collection, "收藏店铺"),
            ServiceEntity(8, R.mipmap.ic_service_kefu, "在线客服"),
            ServiceEntity(9, R.mipmap.ic_mine_cicle, "我的圈子")
        )
        // Icon list entries 11 to 18 map in order to positions 0 to 7, and absent entries keep the
        // default local icon.
        mapOf(11 to 0, 12 to 1, 13 to 2, 14 to 3, 15 to 4, 16 to 5, 17 to 6, 18 to 7).forEach {
            if ((viewModel?.listEmenuEvent?.value?.getOrNull(it.key) != null)) {
                viewModel?.listEmenuEvent?.value?.getOrNull(it.key)?.let { data1 -> data[it.value].imgUrl = data1 }
            }
        }
        return data
    }


    /**
     * Loads a server-relative icon path into the view, with a placeholder shown while loading and
     * on error.
     */
    private fun setUrl(iv: ImageView, url: String?) {
        var requestOptions = RequestOptions()
            .placeholder(R.mipmap.ic_no_data_picture_3)
            .error(R.mipmap.ic_no_data_picture_3)
            .dontAnimate()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)


        Glide.with(iv.context).load("http://files.example" + url)
            .apply(requestOptions)
            .apply(RequestOptions())
            .into(iv)
    }


    ///////////////////////////////////View处理///////////////////////////////////


    private fun initToolView() {

        val toolbarGroup = Utils.dip2px(context, 60f)
        // Every scroll change goes to initToolViewScroll with the new and previous offsets.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            initToolViewScroll(scrollY, oldScrollY)
        }
    }


    ///////////////////////////////////滑动处理///////////////////////////////////

    private fun initToolViewScroll(scrollY: Int, oldScrollY: Int) {
        // scrollY is the new scroll position and oldScrollY the previous one, so a positive dy means
        // content moved up. The header background follows it at -scrollY.
        val dy = scrollY - oldScrollY
        // Moving up shifts the header background with the content and takes focus away from the
        // header image.
        if (dy > 0) {
            //被推上去了
            binding.refreshBg.y = (-scrollY).toFloat()
            binding.userImageview.isFocusable = false
            binding.userImageview.isFocusableInTouchMode = false
        } else {
            // When scrolling back down, the background snaps back only once scrollY is 195 or
            // less; at 300 it keeps its last offset.
            if (scrollY <= 195) {
                //未上去
                binding.refreshBg.y = 0f
            }
        }

        // The title's GONE state marks the expanded look, so this switch to a white toolbar, black
        // icons and dark status-bar icons happens once per collapse.
        if (dy > 0 && binding.titleInToolbar.visibility == View.GONE) {
            //需要显示
            binding.expanedStaus = false
            binding.titleInToolbar.visibility = View.VISIBLE
            binding.toolbar.setBackgroundColor(Color.WHITE)
            binding.ivSetting.imageTintList = ColorStateList.valueOf(Color.BLACK)
            binding.tvCrm.imageTintList = ColorStateList.valueOf(Color.BLACK)

            //控制 待信售商审核，非信售商，卖家销售系统三种身份切换文本颜色
            if (viewModel?.showChange?.get() == true) {
                // For userType 3 the status text turns the reviewing colour when sellerAuditStatus
                // is 1, the failed colour when it is 3, and black otherwise; other user types
                // always get black.
                if ((userInfo?.userType == 3)) {
                    binding.stateInToolbar.setTextColor(
                        if (userInfo?.sellerAuditStatus == 1) {
                            ContextCompat.getColor(requireContext(), R.color.user_mine_storing)
                        } else if (userInfo?.sellerAuditStatus == 3) {
                            ContextCompat.getColor(requireContext(), R.color.user_mine_store_fail)
                        } else {
                            Color.BLACK
                        }
                    )
                } else {
                    binding.stateInToolbar.setTextColor(Color.BLACK)
                }
            }
            binding.stateInToolbarImage.imageTintList = ColorStateList.valueOf(Color.BLACK)

            StatusBarUtils().setLightStatusBar(requireActivity(), true)//设置状态栏颜色为深色


        }

        // Only a return to exactly 0 restores the expanded look, so stopping at scrollY 10 keeps
        // the white toolbar.
        if (scrollY == 0 && binding.titleInToolbar.visibility == View.VISIBLE) {
            //需要隐藏
            binding.expanedStaus = true
            binding.titleInToolbar.visibility = View.GONE
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            binding.ivSetting.imageTintList = ColorStateList.valueOf(Color.WHITE)
            binding.tvCrm.imageTintList = ColorStateList.valueOf(Color.WHITE)
            if (viewModel?.showChange?.get() == true) {
                binding.stateInToolbar.setTextColor(Color.WHITE)
                binding.stateInToolbarImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
            }
            StatusBarUtils().setLightStatusBar(requireActivity(), false)
        }
    }


    /**
     * Pads the toolbar by the status bar height and sets its height to 46dp plus that height, so
     * its content sits below the transparent status bar; any exception, including one from
     * requireView when there is no view, is only printed.
     */
    private fun initToolBar() {
        //初始化toolbar
        try {
            if (requireView().findViewById<Toolbar?>(R.id.toolbar) != null) {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    openAndroidLStyle()
                    requireView().findViewById<Toolbar?>(R.id.toolbar).setPadding(0, statusBarHeight, 0, 0)
                    requireView().findViewById<Toolbar?>(R.id.toolbar).layoutParams.height = Utils.dip2px(context, 46f) + BarUtils.getStatusBarHeight()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On Lollipop and later the window clears the translucent flag, lays out behind the status bar
     * and paints it transparent; on KitKat it uses the translucent status flag instead.
     */
    private fun openAndroidLStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity?.window
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

}
