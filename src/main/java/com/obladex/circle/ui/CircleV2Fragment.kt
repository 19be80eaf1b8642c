/*
 * Shows three child pages (a circle list, an info page and a data page) in a ViewPager tied to a
 * custom TabLayout, plus an unread-notification bar and a badge on the second tab. Two sources
 * drive these indicators and write the same views: fragment results posted on the child fragment
 * manager, and LiveData events from CircleV2ViewModel. lazyInitView fills the child list first,
 * then builds tabs, pager and badge from it, then subscribes to publish events, which jump back to
 * the first page. That subscription is disposed in onDestroyView. onResume and setUserVisibleHint
 * ask the view model to refresh the indicators.
 */
package com.obladex.circle.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.BaseLazyFragment
import com.obladex.base.event.Event
import com.obladex.base.ext.showLoading
import com.obladex.base.rx.RxBus
import io.reactivex.disposables.Disposable
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.circle.BR
import com.obladex.circle.R
import com.obladex.circle.databinding.FragmentCircleV2Binding
import com.obladex.circle.ui.circle.CircleFragment
import com.obladex.circle.ui.circle.NoticeActivity
import com.obladex.circle.ui.circle.PublishCircleActivity
import com.obladex.circle.ui.data.DataFragment
import com.obladex.circle.ui.info.InfoV2Fragment
import com.obladex.res.widget.badge.QBadgeView

import razerdp.basepopup.BasePopupWindow

class CircleV2Fragment : BaseLazyFragment<FragmentCircleV2Binding, CircleV2ViewModel>() {
    /**
     * Created in initTabLayout only when tab index 1 exists, so results and events arriving
     * earlier pass through the safe calls and change nothing.
     */
    private var dotNewDataInfoMsg: QBadgeView? = null
    private var titles = arrayOf("圈子", "资讯", "技术资料")
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Both colors stay -1 until initTabLayout resolves them; the tab listener reads them only
     * after that.
     */
    private var white=-1
    private var gray=-1
    /**
     * Public so a host can clear it before lazyInitView and keep the status bar and toolbar
     * styling for itself.
     */
    var settingToolbar=true
    /**
     * Kept so that a repeated lazyInitView replaces the previous subscription instead of adding a
     * second one.
     */
    private var publishSubscription: Disposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A child posting under this key with InfoFlag shows or hides the info-tab badge; a bundle
        // without InfoFlag reads as false and hides it.
        childFragmentManager.setFragmentResultListener("NewDataParentFlag",this){_,bundle->
            val isNewDataInfo=bundle.getBoolean("InfoFlag")
            if(isNewDataInfo){
                dotNewDataInfoMsg?.visibility = View.VISIBLE
            }else{
                dotNewDataInfoMsg?.visibility = View.GONE
            }
        }
        //获取notification的数量
        childFragmentManager.setFragmentResultListener("Notification",this){_,bundle->
            val notificationCount=bundle.getString("NotificationCount")
            LogUtils.e("CircleV2Fragment","notification count = $notificationCount")
            binding?.apply {
            // A bundle without NotificationCount gives null, which is not "0", so the bar is
            // shown.
            notificationLine.visibility=if(notificationCount=="0"){
                View.GONE
            }else{
                View.VISIBLE
            }
               this.notificationCount.text=notificationCount
           }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_circle_v2
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Shown in initAdapter and dismissed only when the view model emits dissEvent.
     */
    var showLoading: BasePopupWindow? = null

    override fun onResume() {
        super.onResume()
         //每次可见的时候都去获取，更新数量
        if(isVisibleToUser) {
            LogUtils.e(
                "FragmentLife#CircleV2Fragment"
                ,"onResume#isVisibleToUser = $isVisibleToUser")
            viewModel?.apply {
                haveNewDataInfo()
                count()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            LogUtils.e(
                "FragmentLife#CircleV2Fragment"
                ,"setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
            viewModel?.apply {
                haveNewDataInfo()
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            notificationLine.setOnClickListener {
                activity?.startActivity(android.content.Intent(requireActivity(),NoticeActivity::class.java))
            }
        }
    }

    override fun initAdapter() {
        // Null if the fragment is not attached to an activity, in which case no popup is shown.
        showLoading = activity?.let { it.showLoading() }
        showLoading?.showPopupWindow()
    }

    override fun lazyInitView() {
        activity?.let {
            if (settingToolbar){
                BarUtils.setStatusBarColor(it, ColorUtils.getColor(R.color.cl_transparent))
                StatusBarUtils().initToolBar(it,binding.toolbar)
            }
        }
        initFragment()
        initTabLayout()
        //发布成功
        publishSubscription?.dispose()
        publishSubscription = RxBus.getDefault().toObservable(Event.UpdateBlogEvent::class.java)
            .subscribe {
                LogUtils.e("CircleV2Fragment","lazyInitView")
                // Any UpdateBlogEvent returns the pager to index 0, the circle page.
                binding.vp?.currentItem = 0
            }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so an event arriving later cannot touch a stale
        // binding.
        publishSubscription?.dispose()
        super.onDestroyView()
    }

    private fun initTabLayout() {
               // Resolved here because the tab listener below colors the background and line with
               // these values.
               white=ContextCompat.getColor(requireContext(), R.color.cl_white)
               gray=   ContextCompat.getColor(requireContext(), R.color.color_window_bg)
            binding.notificationLine.backgroundTintList=
              ColorStateList.valueOf(white)//设置线的颜色
        requireView().apply {
            val tablayout = findViewById<com.obladex.res.widget.tab.TabLayout>(R.id.tb)
            // Clearing first means a repeated call does not duplicate the three titles.
            tablayout.removeAllTabs()
           titles.forEach {
                tablayout.addTab(tablayout.newTab().setText(it))
            }
            val vp = findViewById<ViewPager>(R.id.vp)
            // With three pages and a limit of 3, no page is dropped when the user switches tabs.
            vp.offscreenPageLimit = 3
            // The adapter pairs fragments and titles by index, so initFragment must already have
            // filled the list in title order.
            vp.adapter = BaseFragmentAdapter(
                childFragmentManager,
                fragments, arrayListOf(*titles)
            )
            findViewById<com.obladex.res.widget.tab.TabLayout>(R.id.tb).setupWithViewPager(
                findViewById(
                    R.id.vp
                )
            )
            // Page 0 gets the gray background and a white line; pages 1 and 2 get a white
            // background and a gray line. Selecting page 1 also hides the new-data badge.
            tablayout.addOnTabSelectedListener(object :
                com.obladex.res.widget.tab.TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: com.obladex.res.widget.tab.TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: com.obladex.res.widget.tab.TabLayout.Tab?) {
                }
                override fun onTabSelected(tab: com.obladex.res.widget.tab.TabLayout.Tab?) {
                    //切换localDataTab，让dot消失
                    tab?.let {
                        when (it.position) {
                            0 -> {
                                binding.constraintLayout.setBackgroundColor(gray)
                                binding.notificationLine.backgroundTintList=
                                    ColorStateList.valueOf(white)
                            }
                            1 -> {
                                dotNewDataInfoMsg?.visibility = View.GONE
                                binding.constraintLayout.setBackgroundColor(Color.WHITE)
                                binding.notificationLine.backgroundTintList=
                                    ColorStateList.valueOf(gray)
                            }
                            2 -> {
                                binding.constraintLayout.setBackgroundColor(Color.WHITE)
                                binding.notificationLine.backgroundTintList=
                                    ColorStateList.valueOf(gray)
                            }
                        }
                    }
                }
            })
        }

        //在资讯tab上挂一个新消息的小红点
        var tab =
            requireView().findViewById<com.obladex.res.widget.tab.TabLayout>(R.id.tb)
                .getTabAt(1)//第1个数据tab是1
        // The badge is bound to the index 1 tab view and starts hidden; the result listener and
        // the haveNewDataInfoEvent observer toggle it later.
        if (tab != null) {
            dotNewDataInfoMsg = QBadgeView(requireContext()).apply {
                badgeBackgroundColor = ColorUtils.getColor(R.color.colorPrimary)//背景色
                bindTarget(
                    requireView().findViewById<com.obladex.res.widget.tab.TabLayout>(R.id.tb)
                        .getTabAt(1)?.view
                )
                setShowShadow(false)//设置阴影
                setBadgePadding(4f, true)//设置填充空间
                setGravityOffset(
                    14f, 10f, true
                )//设置显示位置
                badgeNumber = -1
                visibility = View.GONE
            }
        }
    }

    override fun initViewObservable() {
        // The view model can move the pager to any page index it emits.
        viewModel?.posEvent?.observe(this, Observer {
            requireView().findViewById<ViewPager>(R.id.vp).currentItem = it
        })
        viewModel?.dissEvent?.observe(this, Observer {
            showLoading?.dismiss()
        })
        //是否有最新的数据消息
        viewModel?.haveNewDataInfoEvent?.observe(this, Observer {
            val isNewDataInfo = it
            if(isNewDataInfo){
                    dotNewDataInfoMsg?.visibility = View.VISIBLE
            }else{
                dotNewDataInfoMsg?.visibility = View.GONE
            }
        })
        //获取notification的数量
        viewModel?.countEvent?.observe(this, Observer {
            it?.apply {
                // Only the first component of the count payload, the unread notice count, is used.
                val (unreadNoticeCount) = it
              binding.apply {
              // The count is compared as text: 0 hides the bar, and any other value shows it with
              // the number, for example 5 shows "5".
              notificationLine.visibility=if(unreadNoticeCount.toString()=="0"){
                  View.GONE
              }else{
                  View.VISIBLE
              }
                  notificationCount.text=unreadNoticeCount.toString()
              }
            }
        })


    }

    private fun initFragment() {
        val circleFragment = CircleFragment()
        val infoFragment = InfoV2Fragment()
        // Clearing keeps the list at exactly three entries when lazyInitView runs again, matching
        // the three titles.
        fragments.clear()
        fragments.add(circleFragment)
        fragments.add(infoFragment)
        fragments.add(DataFragment())
        // Every child starts with a false visible hint, so none counts as visible until the pager
        // selects it.
        fragments.forEach {
            it.setUserVisibleHint(false)
        }
        // The publish button opens PublishCircleActivity, which leads to the UpdateBlogEvent
        // handled in lazyInitView.
        requireView().findViewById<ImageView>(R.id.iv_publish).setOnClickListener {
            startActivity(PublishCircleActivity::class.java)
        }
    }
}
