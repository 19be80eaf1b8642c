package com.obladex.item.ui.item

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.Positions
import com.obladex.base.entity.ServiceTag
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.item.R
import com.obladex.item.databinding.ItemDetailBottomNavigationArriveBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationGroupBinding
import com.obladex.item.databinding.ItemDetailBottomNavigationInquiryBinding
import com.obladex.item.databinding.ItemDetailCouponOverLayoutBinding
import com.obladex.item.databinding.ItemDetailCouponRegularLayoutBinding
import com.obladex.item.databinding.ItemDetailV4ActivityBinding
import com.obladex.item.ui.popup.AssembleInfoPopup
import com.obladex.item.ui.popup.JoinAssemblePopup
import com.obladex.item.ui.popup.OpenAssemblePopup
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.popup.UpdateNumPopup
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit

@SuppressLint("RecyclerView")
class ItemDetailV4Activity : BaseActivity<ItemDetailV4ActivityBinding, ItemDetailV3ViewModel>(),
    View.OnClickListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private var navBinding: ItemDetailBottomNavigationBinding?=null
    private var navInquiryBinding: ItemDetailBottomNavigationInquiryBinding?=null
    private var navArrvieBinding: ItemDetailBottomNavigationArriveBinding?=null
    private var navGroupBinding: ItemDetailBottomNavigationGroupBinding?=null
    private var couponRegularBinding: ItemDetailCouponRegularLayoutBinding ?= null
    private var couponOverBinding: ItemDetailCouponOverLayoutBinding ?= null
    private lateinit var couponAdapter: CouponAdapter
    private var itemDetailAssembledAdapter: XItemDetailAssembledAdapter? = null
    private var itemDetailAssemblingAdapter: XItemDetailAssemblingAdapter? = null
    var pos: Int = 0
    var lastPos: Int = 0
    private var flag: Int = 0
    private var position: Positions? = null
    private var qbv1: QBadgeView? = null
    private var state: State? = null
    private var time: Long = 0
    private var ty: Float = 0f
    private val fragments: MutableList<Fragment> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    private var list: MutableList<String> = ArrayList()
    private var serviceTags: ArrayList<ServiceTag> = ArrayList()
    private var currentNum: Int = 1
    private var updateNum: Int = 1
    var big: Int = R.style.Item_TabLayoutThemeSelect
    var normal: Int = R.style.Item_TabLayoutThemeNormal2
    private var openAssemblePopup:OpenAssemblePopup ?=null
    private var joinAssemblePopup:JoinAssemblePopup ?=null
    private var assembleInfoPopup:AssembleInfoPopup ?=null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.item_detail_v4_activity

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    // Cart count badge on the toolbar content
    private fun initCount() {
        val view = QBadgeView(this)
        view.bindTarget(binding.toolbarContent)
        view.setBadgeTextSize(10f, true)
        view.setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
        view.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
        view.setBadgeGravity(Gravity.END or Gravity.TOP)
        view.setBadgePadding(3f, true)
        view.setShowShadow(false)
        // The badge sits at the top end of the toolbar content, moved 12dp inward horizontally.
        view.setGravityOffset(12f, 0f, true)
        qbv1 = view
    }

    override fun initView() {
        super.initView()
        StatusBarUtils().initToolBar(this, binding.toolbar)
        StatusBarUtils().setLightStatusBar(this, true)

        // After one inflate the stub is gone from the proxy and viewStub is null, so navBinding
        // keeps whatever was bound on the first pass.
        binding.stubNavigation.viewStub?.let {  stub->
            navBinding = DataBindingUtil.getBinding(stub.inflate())
        }

        navBinding?.apply {
            hiddenPrice = binding.hiddenPrice
            itemServer.setOnClickListener(this@ItemDetailV4Activity)
            itemShop.setOnClickListener(this@ItemDetailV4Activity)
            itemAdd.setOnClickListener(this@ItemDetailV4Activity)
            itemBuy.setOnClickListener(this@ItemDetailV4Activity)
            itemBuyNew.setOnClickListener(this@ItemDetailV4Activity)
        }

        // The coupons are laid out left to right and wrap onto new lines, with each line starting
        // at the left.
        couponAdapter = CouponAdapter(ArrayList())
        binding.couponRecycler.apply {
            val beginningManager = FlexboxLayoutManager(context)
            beginningManager.flexDirection = FlexDirection.ROW
            beginningManager.flexWrap = FlexWrap.WRAP
            beginningManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = beginningManager
            adapter = couponAdapter
        }

        initAppBar()
        initCount()
        initBanner()
        initXMarqueeView()
        viewModel?.count()
    }

    fun showNewType() {
        // The fresh-people state is on only when newType is 1.
        navBinding?.isFreshPeople = viewModel.newType == 1
    }

    override fun onResume() {
        super.onResume()
        // Login state and price visibility are read again on every resume, so coming back from the
        // login screen updates the page.
        binding.hiddenPrice = ApplyStatusDialogUtil().hiddenPrice()
        binding.loginFlag = sp().getBoolean("is_login")
        // A logged-out user always gets hidden prices, whatever the apply status returned.
        if (!sp().getBoolean("is_login")) {
            binding.hiddenPrice = true
        }
        // Group-buy info is only reloaded when the assemble section is showing.
        if (viewModel.showAssemble.get()) {
            viewModel.binfo()
        }
    }


    override fun initListener() {
        findViewById<TextView>(R.id.tv_look).setOnClickListener {
            viewModel?.numberGroup()
        }
        findViewById<ImageView>(R.id.iv_circle_back).setOnClickListener {
            finish()
        }
        // throttleFirst drops repeat taps within 2 seconds, so a double tap opens only one screen.
        binding.serviceLine.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            val bundle = Bundle()
            // The list travels inside the "bundle" extra under this exact key spelling.
            bundle.putSerializable("serice_tag", serviceTags)
            val intent = Intent(context, ServiceTagActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        binding.root.findViewById<TextView>(R.id.bt_notice).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            viewModel?.savereminder()
        }

        findViewById<Button>(R.id.bt_shop).setOnClickListener {
            UMENGEvent(context!!, "Store-details", 2, page = viewModel?.shopName?.get()?:"")
            // This throws if shopId is null.
            ArouterCenter.launchStoreCenter(viewModel?.shopId!!,1)
        }

        findViewById<Button>(R.id.bt_minus).setOnClickListener {
            if(!sp().getBoolean("is_login")){
               ArouterCenter.launchLogin()
            } else {
                // Quantity never goes below 1; at 1 the toast is shown and no request is sent.
                if (currentNum <= 1) {
                    toast("该商品数量不能减少了哦~")
                } else {
                    // currentNum is left as it is here; the request carries updateNum instead, so
                    // 3 becomes 2.
                    updateNum = currentNum
                    updateNum--
                    viewModel?.setCheck(false)
                    viewModel?.getcheckiventorynum()
                }
            }
        }
        findViewById<Button>(R.id.bt_plus).setOnClickListener {
            if(!sp().getBoolean("is_login")){
                ArouterCenter.launchLogin()
            } else {
                // There is no upper bound on this path, so 5 becomes 6 and the limit is not
                // checked here.
                updateNum = currentNum
                updateNum += 1
                viewModel?.setCheck(false)
                viewModel?.getcheckiventorynum()
            }

        }
        findViewById<EditText>(R.id.et_count).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe{
            if(!sp().getBoolean("is_login")){
                ArouterCenter.launchLogin()
            } else {
                // The popup gets the current quantity, limit and leastNum, and its callback hands
                // back the chosen number.
                val pop = UpdateNumPopup(this, currentNum, viewModel?.limit, viewModel?.leastNum, 1) { num ->
                    viewModel?.setCheck(true)
                    viewModel?.getcheckiventorynum(num)
                }
                pop.showPopupWindow()
            }


        }
        findViewById<TextView>(R.id.tv_price_1).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // A price of exactly 0.0 is the only case handled; any other price ignores the tap.
            if(viewModel?.imPrice == 0.0) {
                // User type 5 (default -1 when unset) or transaction type 1 goes to customer
                // service; everyone else records an inquiry.
                if (sp().getInt("user_type", -1) ==5) {
                    linkKeFu()
                } else {
                    if (viewModel?.transactionTypeEnum == 1){
                        linkKeFu()
                    } else {
                        viewModel?.saveinquirybysellerproductid()
                    }
                }
            }
        }

        findViewById<ImageView>(R.id.iv_share).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            share()
        }

        findViewById<TextView>(R.id.tv_assemble_more).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            // Each tap builds a new popup and replaces the previous reference; the same popup is
            // built from tv_assembled_more below.
            assembleInfoPopup=AssembleInfoPopup(this@ItemDetailV4Activity,
                openClick = {
                    viewModel?.opengroup()
                },
                joinClick = {
                    viewModel?.joingroup(position?:Positions(),pos)
                },
                btnClickAssembled = {
                    openAssemblePopup?.showPopupWindow(
                        openbutton = viewModel.openbutton,
                        initiateprice = viewModel?.initiateprice
                    )
                }
            )
            assembleInfoPopup?.popupInfo?.assembleInfo=viewModel?.assembleInfo
            // This throws if leastNum is null.
            assembleInfoPopup?.showPopupWindow(viewModel?.leastNum!!)
        }

        findViewById<TextView>(R.id.tv_assembled_more).clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            assembleInfoPopup=AssembleInfoPopup(this@ItemDetailV4Activity,
                openClick = {
                viewModel?.opengroup()
                },
                joinClick = {
                viewModel?.joingroup(position?:Positions(),pos)
                },
                btnClickAssembled = {
                    openAssemblePopup?.showPopupWindow(
                        openbutton = viewModel.openbutton,
                        initiateprice = viewModel?.initiateprice
                    )
                }
            )
            assembleInfoPopup?.popupInfo?.assembleInfo=viewModel?.assembleInfo
            assembleInfoPopup?.showPopupWindow(viewModel?.leastNum!!)
        }
    }

    private fun linkKeFu(){
        if (!sp().getBoolean("is_login")) {
            // When logged out, the login screen is opened with ENTER_PRODUCT as its entry point.
            ArouterCenter.launchLogin(ArouterCenter.ENTER_PRODUCT)
        } else {
          viewModel.userCustomerService()
        }
    }

    /**
     * Returns a random value in [0, num) rounded half-up to two decimals, e.g. 0.4567 * 10 = 4.567
     * becomes "4.57".
     */
    private fun getRandom(num : Double) : String?{
        // nextFloat gives float precision only, so large num values lose digits before rounding.
        val temp = BigDecimal(Random().nextFloat() * num).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        // A second rounding through BigDecimal(double) brings the binary expansion of the double
        // back to two decimals.
        val temp_ = BigDecimal(temp).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        return "$temp_"
    }


    override fun onMoreClick(view: View) {

    }

}
