package com.obladex.manufacture.ui.product

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.constant.Constants
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.share
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.sp
import com.obladex.base.ext.gson
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfShopActivityBinding
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ShopActivity : BaseActivity<MfShopActivityBinding, ShopViewModel>() {

    private var pos = 0

    private var scroll2AllFragment = false

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var state: State? = null
    private var fragments: MutableList<Fragment> = ArrayList()
    private var titles: MutableList<String> = ArrayList()
    private val fragmentHomes: MutableList<Fragment> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mf_shop_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        StatusBarUtils().setLightStatusBar(this, false)
    }

    private var rate = 2

    //滚动渐变逻辑
    private fun initAppBar() {
        val color_from = ContextCompat.getColor(this, R.color.home_color_white)
        val color_to = ContextCompat.getColor(this, R.color.home_color_black)
        val textColor_from = ContextCompat.getColor(this, R.color.home_text_color_black)
        val textColor_to = ContextCompat.getColor(this, R.color.home_color_white)
        val searchColor_from = ContextCompat.getColor(this, R.color.store_center_color_from)
        val searchColor_to = ContextCompat.getColor(this, R.color.store_center_color_to)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                if (state != State.EXPANDED) {
                    state = State.EXPANDED
                    StatusBarUtils().setLightStatusBar(this, false)
                    binding.tb.setBackgroundColor(ColorUtils.getColor(R.color.cl_F5F7F7))
                }
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                if (state != State.COLLAPSED) {
                    binding.tb.setBackgroundColor(ColorUtils.getColor(R.color.cl_white))
                    StatusBarUtils().setLightStatusBar(this, true)
                }
            } else {
                StatusBarUtils().setLightStatusBar(this, false)
                binding.tb.setBackgroundColor(ColorUtils.getColor(R.color.cl_F5F7F7))
            }
            var abs = -verticalOffset / 255f
            if (abs > 1) {
                abs = 1f
            }
            val iconColor = ArgbEvaluator().evaluate(
                abs,
                color_from,
                color_to
            ) as Int
            val textColor = ArgbEvaluator().evaluate(
                abs,
                textColor_to,
                textColor_from
            ) as Int
            val searchColor = ArgbEvaluator().evaluate(
                abs,
                searchColor_from,
                searchColor_to
            ) as Int
            binding.ivBack.setColorFilter(iconColor)
            binding.tvConfirm.setColorFilter(iconColor)
            binding.tvSearchImg.setColorFilter(searchColor)
            binding.tvSearchLine.setBackgroundTintList(ColorStateList.valueOf(searchColor))
            binding.tvSearch.setTextColor(textColor)
            //透明度渐变动画
            binding.tvTitle.alpha = abs
            binding.searchShapeStroke.alpha = abs
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.activity = this
    }

    override fun onResume() {
        super.onResume()
        viewModel.storeName.get()?.let {
            LogUtils.e("SensorsDataAPI", "onResume")
            viewModel.trackPageEvent(it)
        }
        initMessage()
    }


    override fun initView() {
        super.initView()
        initAppBar()
        initRightVp()
        StatusBarUtils().initToolBar(this, binding.toolbar)
    }

    private fun initVp() {
        binding.tb.run {
            removeAllTabs()
            for (title in titles) {
                addTab(newTab().setText(title))
            }
        }

        binding.vp.run {
            offscreenPageLimit = 4
            adapter = BaseFragmentAdapter(supportFragmentManager, fragmentHomes, titles)
        }

        binding.tb.setupWithViewPager(binding.vp)
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                pos = position
                if (titles[position] == "全部"){
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        if (scroll2AllFragment)
            binding.vp.currentItem = titles.size -1
    }

    private fun initRightVp() {
        binding.cvp.setCanScroll(false)
        fragments.clear()
        fragments.add(ShopFilterFragment())
        fragments.add(ShopFilterBrandFragment())//品牌

        binding.cvp.run {
            adapter = RightFragmentAdapter(supportFragmentManager, fragments)
            currentItem = 0
            offscreenPageLimit = 2
        }
    }


    override fun initListener() {
        binding.ivBack.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        binding.tvCart.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                UMENGEvent( context!!,"Store-shoppingCart")
                ArouterCenter.launchFactoryDetail(viewModel.reqStoreCenter.sellerUserId!!)
            }

        binding.llName.clicks()//shop_info 跳转店铺信息
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                LogUtils.e("sellerUserId","sellerUserId = ${viewModel.reqStoreCenter.sellerUserId}")
                ArouterCenter.launchShopInfo(viewModel.reqStoreCenter.sellerUserId ?: -1)
            }

        binding.tvKf.clicks()
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                if (!viewModel.isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent(context!!, "User-service")
                viewModel.active()
            }

        binding.tvVin.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (!viewModel.isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent( context!!,"Store-VINCarBatch")
                sp().put("seller_user_id", viewModel.reqStoreCenter.sellerUserId ?: -1L)
                ArouterCenter.launchSearchEPC(11)
            }
        binding.tvVin1.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (!viewModel.isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                sp().put("seller_user_id", viewModel.reqStoreCenter.sellerUserId ?: -1L)
                ArouterCenter.launchSearchEPC(11)
            }

        binding.ivBack1.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }

        binding.tvSearchLine.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                ArouterCenter.launchStoreCenterSearch(viewModel.reqStoreCenter.sellerUserId ?: -1,
                    null, null, null, 1, 2)
            }

        binding.tvStared.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                if (!viewModel.isLogin()) {
                    ArouterCenter.launchLogin(-1)
                    return@subscribe
                }
                UMENGEvent( context!!,"User-collect")
                if (viewModel.followedEvent.value == true) {
                    this.showCustomButtonDialog(
                        getString(R.string.mf_uncollection),
                        getString(R.string.mf_uncollection_shop_content),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        confirmCallback = {
                            viewModel.collectionShop( viewModel.reqStoreCenter.sellerUserId ?: -1 )
                        },
                        cancelCallback = {

                        })
                } else {
                    viewModel.collectionShop( viewModel.reqStoreCenter.sellerUserId ?: -1 )
                }
            }
    }

    override fun initData() {
        var sellerUserId = intent.getBundleExtra("bundle")?.getLong("sellerUserId", -1) ?: -1
        if (sellerUserId == -1L) {
            sellerUserId = intent.getLongExtra("sellerUserId", -1)
        }

        scroll2AllFragment = intent.getBundleExtra("bundle")?.getBoolean("position",false) ?: false

        viewModel.reqStoreCenter.sellerUserId = sellerUserId
        viewModel.reqStoreCenter.shopSearchType = intent.getIntExtra("shopSearchType", 1)
        viewModel.reqSave.sellerUserId = sellerUserId

        //处理当前位置
        sp().getString("location").let {
            if (!it.isNullOrBlank()) {
                val spLocation = gson().fromJson(it, SpLocation::class.java)
                viewModel.reqStoreCenter.address = spLocation.cityName ?: ""
            }
        }

        viewModel.findstorecenterinformation()
    }

    override fun initViewObservable() {
        viewModel.positionEvent.observe(this) {
            if (it == -1) binding.dl.closeDrawer(GravityCompat.END)
            else {
                binding.cvp.currentItem = it ?: 0
                binding.dl.openDrawer(GravityCompat.END) //弹出侧边栏
            }
        }


        viewModel.targetIdEvent.observe(this) {
            RongIM.getInstance().startPrivateChat(this.context, it.toString(), null)
        }

        viewModel.followedEvent.observe(this) {
            val drawable = ContextCompat.getDrawable(this, if (it) R.mipmap.ic_store_a_star else R.mipmap.icon_shouchang_xiangqingye_48_dark)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvStared.setCompoundDrawables(null, drawable, null, null)
        }

        viewModel.storeTabLayoutEvent.observe(this) {
            val targetMap = it.filter { entry ->
                entry.value
            }


            if (targetMap.isNotEmpty()) {
                rate++
                titles.clear()
                for (item in it.filter {

                    it.value
                }) {
                    when (item.key) {
                        "isRecommend" -> {
                            fragmentHomes.add(ShopRecommendFragment.newInstance(viewModel.reqStoreCenter.sellerUserId ?: -1))
                            titles.add(getString(R.string.item_store_center_type_recommend))
                        }
                        "isProduct" -> {
                            fragmentHomes.add(ShopAllFragment.newInstance(viewModel.reqStoreCenter.sellerUserId ?: -1))
                            titles.add(getString(R.string.item_store_center_type_all))
                        }
                        else -> {

                        }
                    }
                }
                initVp()

            }

        }

        viewModel.storeCenterEvent.observe(this) {
            if (it?.transactionTypeEnum != 1) {
                if (it?.brandList.isNullOrEmpty())
                    viewModel.scope.set("主营：暂无")
                else
                    viewModel.scope.set("主营：" + it?.brandList?.joinToString("，"))
            }
            viewModel.isManufacture.set(Constants.USER_TYPE.isManufacture())
        }
    }

    private fun initMessage() {
        RongIM.getInstance().getUnreadCount(
            Conversation.ConversationType.PRIVATE,
            viewModel.reqStoreCenter.sellerUserId.toString(),
            object : RongIMClient.ResultCallback<Int>() {
                override fun onSuccess(integer: Int?) {
                    if (integer ?: 0 <= 0) {
                        binding.tvKfCount.visibility = View.GONE
                    } else {
                        if (integer ?: 0 > 99) binding.tvKfCount.text = "99+" else binding.tvKfCount.text = "$integer"
                        binding.tvKfCount.visibility = View.VISIBLE
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    class RightFragmentAdapter(fm: FragmentManager, var fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**分享**/
    fun shareShop(view: View) {
        if (!viewModel.isLogin()) {
            ArouterCenter.launchLogin(-1)
            return
        }
        val type =  when(if (titles.size == 0) "" else titles.get(pos)){
            "全部"-> 4
            "店铺推荐"->1
            "促销"->2
            "拼团"->3
            else -> 4
        }
        this@ShopActivity.share("【示例云 企业店】" + viewModel.storeName.get() ?: "",
            "【示例云 企业店】" + viewModel.storeName.get() + "，示例云企业商品电子目录推荐，欢迎收藏查阅，关注新品更新。",
            "示例云企业商品电子目录推荐，欢迎收藏查阅，关注新品更新。",
            HttpConstants.shareShop(viewModel.reqStoreCenter.sellerUserId!!, type),viewModel.storeLogo.get() ?: "")
    }
}
