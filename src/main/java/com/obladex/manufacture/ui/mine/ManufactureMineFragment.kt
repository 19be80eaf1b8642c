/*
 * Shows the manufacturer's "mine" page: the user profile header, purchase-order counters, a grid
 * of service shortcuts and a join banner. Data flows one way: lifecycle and visibility hooks and
 * pull-to-refresh call MineViewModel loaders, and the observers in initViewObservable write the
 * results into the binding and the adapter. The shortcut list is rebuilt from the view model's
 * current menu-icon list and profile, so its contents depend on what those events hold at that
 * moment. A scroll listener switches the toolbar between a transparent style at the top and a
 * white style once the page scrolls.
 */
package com.obladex.manufacture.ui.mine

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ServiceEntity
import com.obladex.base.ext.sp
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.adapter.ServiceAdapter
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.share.ShareUtils
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfMineFragmentBinding
import com.obladex.manufacture.ui.join.JoinManufactureActivity
import com.obladex.manufacture.ui.purchase.PurchaseOrderActivity
import com.obladex.res.widget.marque.Utils

import io.rong.imkit.RongIM

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class ManufactureMineFragment : BaseFragment<MfMineFragmentBinding, MineViewModel>() {


    /**
     * Created in initAdapter, so initAdapter has to run before initMenuEvent or zpCircleCountEvent
     * deliver a value.
     */
    private lateinit var mAdapter: ServiceAdapter

    /**
     * Set in onPause while the page is visible and cleared in onResume, so a return to the visible
     * page is tracked and reloaded once.
     */
    private var trackable: Boolean = false

    /**
     * Holds the last profile delivered by myInfoEvent.
     */
    private var userInfo: MineEntity? = null

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.mf_mine_fragment
    }

    override fun initVariableId(): Int {
            return BR.viewModel
        }

        override fun initBar() {
            activity?.let {
                BarUtils.setStatusBarColor(it, ColorUtils.getColor(R.color.cl_transparent))
            }
            initToolBar()

            initToolView()
        }

        /**
         * Every time the page becomes visible, a browse event is sent and the profile is reloaded.
         * The reload is skipped when the stored approve_status is already 4.
         */
        override fun setUserVisibleHint(isVisibleToUser: Boolean) {
            super.setUserVisibleHint(isVisibleToUser)
            //感知 fragment 显现或隐藏
            if (isVisibleToUser) {
                LogUtils.e("FragmentLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
                if (SensorsDataAPI.getInstance() != null) {
                    SensorsDataAPI.getInstance()
                        .track(EventType.TYPE_BROWSER, this, "我的")
                }
                if (sp().getInt("approve_status") != 4) {
                    viewModel?.userInfo()
                }

            }
        }

        override fun initData() {
            super.initData()
            // The menu-icon list loaded here feeds the images in listEmenuEvent and the shortcut
            // icons in normalData.
            viewModel?.getMenuIcon()
        }

        override fun initView() {
            super.initView()

            initBanner()

        }


        override fun onResume() {
            super.onResume()

            // Only runs after a pause that happened while the page was visible, so resuming a
            // hidden page neither tracks nor reloads.
            if (trackable && userVisibleHint) {
                LogUtils.e("FragmentLife", "MineFragment#onResume")

                SensorsDataAPI.getInstance()
                    .track(
                        EventType.TYPE_BROWSER,
                        this,
                        getString(R.string.user_title)
                    )
                trackable = false
                LogUtils.e("getList", "onResume")
                viewModel?.userInfo()
            }

            LogUtils.e("FragmentLife#onResume", "onResume#onResume")
        }

        override fun onPause() {
            super.onPause()
            if (userVisibleHint) {
                LogUtils.e("FragmentLife", "MineFragment#onPause")
                trackable = true
            }
        }

        override fun initRefresh() {
            // Starts a refresh right away, which fires the listener below. That listener loads the
            // profile, and finishTaskEvent stops the indicator.
            binding.refresh.autoRefresh(0, 100, 1F, false)
            binding.refresh.setOnRefreshListener { refreshLayout ->
                LogUtils.e("getList", "autoRefresh")
                viewModel?.userInfo()
            }
        }

        override fun initAdapter() {
            super.initAdapter()

            // Starts empty. initMenuEvent fills it through normalData.
            mAdapter = ServiceAdapter(ArrayList())
            binding.recycler.run {
                layoutManager =
                    GridLayoutManager(this.context, 4)
                setHasFixedSize(false)
                adapter = mAdapter
            }
            // Branches on the entity id and not the position, because normalData removes entries
            // and shifts positions.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.data[position]
                when (item.id) {
                    1 -> {
                        // A main account opens its own factory by user_id. Any other account opens
                        // the parent account's factory.
                        if (sp().getInt("main_account") == 1) {
                            ArouterCenter.launchFactoryDetail(sp().getLong("user_id"))
                        } else {
                            ArouterCenter.launchFactoryDetail(sp().getLong("parent_id"))
                        }
                    }

                    2 -> {
                        requireActivity().startActivity(Intent(requireContext(), FollowFactoryActivity::class.java))
                    }

                    3 -> {
                        // Falls back to 0 and an empty phone if the profile has not arrived yet.
                        ArouterCenter.launchCompany(
                            viewModel?.myInfoEvent?.value?.isMain ?: 0,
                            viewModel?.myInfoEvent?.value?.phone ?: ""
                        )
                    }

                    4 -> viewModel?.active()

                    5 -> {
                        // Opens the mini program first. On devices where ShareUtils.isHuawei is
                        // true, the in-app circle screen is opened as well.
                        ShareUtils.launchMiniProgram(requireContext(), "/pages/info-square/index",false)
                        if(ShareUtils.isHuawei()){
                            //如果是Huawei手机
                            ArouterCenter.launchCircle()
                        }
                    }
                }
            }
        }

        override fun initListener() {
            super.initListener()

            binding.tvAllOrder.setOnClickListener {
                requireActivity().startActivity(Intent(requireContext(), PurchaseOrderActivity::class.java))
            }
            binding.rlConfirm.setOnClickListener {
                // The three status rows open the purchase-order list with arguments 1, 2 and 3.
                ArouterCenter.launchPurchaseOrder(1)
            }
            binding.rlPay.setOnClickListener {
                ArouterCenter.launchPurchaseOrder(2)
            }
            binding.rlSend.setOnClickListener {
                ArouterCenter.launchPurchaseOrder(3)
            }

            binding.manufactureJoinBtn.setOnClickListener {
                requireActivity().startActivity(Intent(requireContext(), JoinManufactureActivity::class.java))
            }

        }

        override fun initViewObservable() {
            // The emitted id is passed as a string to start a private chat.
            viewModel?.targetIdEvent?.observe(this, {
                RongIM.getInstance().startPrivateChat(context, it.toString(), null)
            })

            viewModel?.myInfoEvent?.observe(this, {
                userInfo = it
                binding.userInfo = it
                // The level image is shown only for approve status 4. Its URL is set only when
                // appLabel has text.
                if (!it.appLabel.isNullOrEmpty()) {
                    binding.mfLevelImg.setUrl(it.appLabel)
                }

                binding.mfLevelImg.visibility = if (it.approveStatus == 4)
                    View.VISIBLE
                else
                    View.GONE

                // A null or zero count hides the badge. Counts above 99 show as "99+", so 150
                // shows "99+" and 7 shows "7".
                if (it.waitSendOrderCount != null && it.waitSendOrderCount != 0) {
                    binding.tvCount3.visibility = View.VISIBLE
                    binding.tvCount3.text =
                        if ((it?.waitSendOrderCount ?: 0) > 99) "99+" else it.waitSendOrderCount.toString()
                } else {
                    binding.tvCount3.visibility = View.GONE
                }

                // Scrolls back to the top after each profile update, which also restores the
                // transparent toolbar through initToolView.
                binding.scrollView.smoothScrollTo(0, 0)
            })

            viewModel?.initMenuEvent?.observe(this, {
                mAdapter.setNewData(normalData())
            })

            viewModel?.finishTaskEvent?.observe(this, {
                binding.refresh.finishRefresh()
            })

            // An empty or null list leaves the three images as they are.
            viewModel?.listEmenuEvent?.observe(this, {
                if (it.isNullOrEmpty()) {
                    return@observe
                }
                // getOrNull gives null when the list is shorter than the index, so a list of 25
                // entries passes null for iv1.
                setUrl(binding.iv1, it.getOrNull(26))
                setUrl(binding.iv2, it.getOrNull(24))
                setUrl(binding.iv3, it.getOrNull(25))
            })

            viewModel?.joinBannerData?.observe(this, {
                // Each image path is prefixed with the file host before it is handed to the
                // banner.
                val list = it.map { "http://files.example" + it.image }
                binding.manufactureJoinBtn.setDatas(list)
            })

            viewModel?.purchaseOrderCountEvent?.observe(this, {
                // Reads both counts as ints from the JSON object. A badge with count 0 is hidden,
                // and counts over 99 show "99+".
                val waitTakingCount = it!!.get("waitTakingNum").asInt
                val waitNegotiationCount = it!!.get("waitNegotiationNum").asInt
                LogUtils.e("purchaseOrderCountEvent", "waitTakingNum = $waitTakingCount", "waitNegotiationNum = $waitNegotiationCount")
                binding.tvCount1.text = if (waitTakingCount > 99) "99+" else waitTakingCount?.toString()
                binding.tvCount1.visibility =
                    if (waitTakingCount != 0)
                        View.VISIBLE
                    else
                        View.GONE
                binding.tvCount2.text = if (waitNegotiationCount > 99) "99+" else waitNegotiationCount?.toString()
                binding.tvCount2.visibility =
                    if (waitNegotiationCount != 0)
                        View.VISIBLE
                    else
                        View.GONE
            })

            viewModel?.zpCircleCountEvent?.observe(this, {
                val list = mAdapter.data
                // Writes the count onto the last entry in the adapter, which is the last item
                // normalData kept.
                var item = list[mAdapter.itemCount - 1]
                item.count = it
            })

        }

        /**
         * Loads the file host plus the given path, with the same picture used as placeholder and
         * error. Memory and disk caching are both off, so every call fetches again.
         */
        private fun setUrl(imageView: ImageView, url: String?) {
            val options = RequestOptions()
                .placeholder(R.mipmap.ic_no_data_picture_3)
                .error(R.mipmap.ic_no_data_picture_3)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)

            Glide.with(imageView.context)
                .load("http://files.example$url")
                .apply(options)
                .apply(RequestOptions())
                .into(imageView)
        }

        /**
         * Builds the shortcut list on each initMenuEvent, taking icon URLs from fixed positions of
         * the current menu-icon list when those positions exist.
         */
        private fun normalData(): List<ServiceEntity> {
            val list = mutableListOf(
                ServiceEntity(1, R.mipmap.ic_service_address, "工厂名片"),
                ServiceEntity(2, R.mipmap.ic_service_address, "关注工厂"),
                ServiceEntity(3, R.mipmap.ic_service_invoice, "企业信息"),
                ServiceEntity(4, R.mipmap.ic_service_company, "在线客服"),
                ServiceEntity(5, R.mipmap.ic_service_staff, "智配圈")
            )
            viewModel?.listEmenuEvent?.value?.getOrNull(23)?.let {
                list[0].imgUrl = (it)
            }
            viewModel?.listEmenuEvent?.value?.getOrNull(20)?.let {
                list[1].imgUrl = (it)
            }
            viewModel?.listEmenuEvent?.value?.getOrNull(14)?.let {
                list[2].imgUrl = (it)
            }
            viewModel?.listEmenuEvent?.value?.getOrNull(17)?.let {
                list[3].imgUrl = (it)
            }
            viewModel?.listEmenuEvent?.value?.getOrNull(18)?.let {
                list[4].imgUrl = (it)
            }
            // Items 2 and 3 are only shown for approved users
            if (viewModel?.myInfoEvent?.value?.approveStatus != 4) {
                // Index 2 is removed before index 1 so that the second removal still points at the
                // intended entry.
                list.removeAt(2)
                list.removeAt(1)
            }

            if (!sp().getBoolean("manufacture_CARD")) {
                // Removes whatever is first at this point. If the approval check kept all items,
                // that is id 1. If it removed two, the list is ids 1, 4, 5 and id 1 goes, leaving
                // ids 4 and 5.
                list.removeAt(0)
            }

            return list
        }

        private fun initToolBar() {
            try {
                if (binding.toolbar != null) {
                    // The toolbar is padded by the status-bar height, and its height is set to 46
                    // dp (via Utils.dip2px) plus that height, so its content sits below the
                    // transparent status bar.
                    var statusBarHeight = BarUtils.getStatusBarHeight()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        binding.toolbar.setPadding(
                            0,
                            statusBarHeight,
                            0,
                            0
                        ) //避免toolbar和状态栏重叠
                        var toolbarParams = binding.toolbar.getLayoutParams()
                        toolbarParams.height = Utils.dip2px(context, 46f) + statusBarHeight
                    }
                }
            } catch (e: java.lang.Exception) {
                // Any failure in this setup is only printed, and the toolbar keeps its layout
                // height.
                e.printStackTrace()
            }
        }

        private fun initToolView() {
            binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val dy = scrollY - oldScrollY
                if (dy > 0) {
                    // While scrolling down, the header background moves up by the full scroll
                    // offset. When scrolling up, it snaps back to 0 only once scrollY is at most
                    // 195.
                    binding.refreshBg.y = -scrollY.toFloat()
                    binding.userImageview.setFocusable(false)
                    binding.userImageview.setFocusableInTouchMode(false)
                } else if (scrollY <= 195) {
                    binding.refreshBg.y = 0f
                }
                // Switches to the white toolbar with black tint and light status bar only once, on
                // the first downward scroll while the title is hidden.
                if (dy > 0 && binding.titleInToolbar.visibility == View.GONE) {
                    binding.expanedStaus = false
                    binding.titleInToolbar.visibility = View.VISIBLE
                    binding.toolbar.setBackgroundColor(Color.WHITE)
                    binding.ivSetting.imageTintList = ColorStateList.valueOf(Color.BLACK)
                    binding.stateInToolbar.setTextColor(Color.BLACK)
                    binding.stateInToolbarImage.imageTintList = ColorStateList.valueOf(Color.BLACK)
                    StatusBarUtils().setLightStatusBar(requireActivity(), true)
                }
                // Restores the transparent toolbar with white tint only when the page reaches
                // scrollY 0 and the title is still showing.
                if (scrollY == 0 && binding.titleInToolbar.visibility == View.VISIBLE) {
                    binding.expanedStaus = true
                    binding.titleInToolbar.visibility = View.GONE
                    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    binding.ivSetting.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    binding.stateInToolbar.setTextColor(Color.WHITE)
                    binding.stateInToolbarImage.imageTintList = ColorStateList.valueOf(Color.WHITE)
                    StatusBarUtils().setLightStatusBar(requireActivity(), false)
                }
            })
        }

        fun initBanner() {
            binding.manufactureJoinBtn.run {
                // Pages advance every 3000 ms. The list starts empty and is filled by
                // joinBannerData.
                setLoopTime(3000L)
                setAdapter(BannerImageAdapter(ArrayList()))
                setIndicator(CircleIndicator(requireContext()))
                setIndicatorGravity(1)
                // Any banner page opens the join screen, the same as tapping the banner view.
                setOnBannerListener { any, i ->
                    requireActivity().startActivity(Intent(requireContext(), JoinManufactureActivity::class.java))
                }
                // Rounded corners for the banner
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        // Rounds the outline with a 20 px radius over the view's current size, and
                        // clipToOutline makes the rounding visible.
                        outline?.setRoundRect(0, 0, width, height, 20f)
                    }
                }
                clipToOutline = true
                start()
            }
        }

}
