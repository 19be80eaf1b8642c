/*
 * Shows a bottom-anchored coupon dialog for one store: a tabbed pager of coupon lists above a
 * promotions area with coupon text, discount or gift rows and a shipping section. newInstance
 * packs the group entity, ids, store name and text into arguments. onCreateView inflates the
 * layout, binds views in initView, then initData reads the arguments, picks tab titles from the
 * group's counts and fills the promotion sections. onViewCreated then builds one child fragment
 * per title and wires them to the pager and tabs, so titles must already be filled when
 * initFragment runs. onStart sizes and places the window.
 */
package com.obladex.item.ui.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.ext.priceFormat
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.item.R
import com.obladex.item.ui.cart.AutoHeightViewPager

class GetCouponV2DialogFragment : DialogFragment() {

    /**
     * Set from the "object" argument in initData; the tabs and every promotion section read their
     * counts and info from it, and a null group hides the tab section and the promotion area.
     */
    var couponGroup: CouponGroupEntity? = null
    lateinit var tv_sd_add: TextView
    lateinit var tv_sd_content: TextView
    lateinit var ll_yh: LinearLayout
    lateinit var tv_yh_add: TextView

    var content: String? = null
    lateinit var tv_by_add: TextView
    lateinit var tv_by_content: TextView
    lateinit var tv_type: TextView
    lateinit var v: View


    lateinit var iv_close: ImageView

    lateinit var tv_by: TextView
    /**
     * Read from the "id" argument; passed to both store-center launches, the support-coupon launch
     * and every child fragment.
     */
    var id: Long = 0L
    lateinit var ll_sd: LinearLayout
    lateinit var ll_by: LinearLayout
    lateinit var ll_yh_content: LinearLayout

    lateinit var vp: AutoHeightViewPager
    lateinit var tb: TabLayout
    /**
     * Filled by initData in a fixed order (store, product, brand); initFragment and initTabLayout
     * pair position i here with fragments[i].
     */
    private var titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    var productId: Long = 0

    lateinit var ll_lq: LinearLayout
    lateinit var ll_cx: LinearLayout


    var storeName: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.popup_get_coupon_v3, container)
        // initView must come first because initData writes into the views it binds.
        initView()

        initData()

        return v
    }

    private fun initData() {
        arguments?.let {
            // The cast throws if "object" is missing or null; newInstance always puts it.
            couponGroup = it.getSerializable("object") as CouponGroupEntity
            content = it.getString("content")
            it.let {
                id = it.getLong("id")
                // A missing store name becomes an empty string, which the child fragments then
                // receive.
                storeName = it.getString("store_name")?:""
            }
            it.let {
                productId = it.getLong("product_id")
            }
        }
        //初始化选项卡
        if((couponGroup?.storeCount?:0)>0){
            titles.add("店铺券")
        }
        if((couponGroup?.productCount?:0) >0){
            titles.add("商品券")
        }
        if((couponGroup?.brandCount?:0) >0){
            titles.add("品牌券")
        }
        // No titles hides the whole coupon section; one title shows its name in parentheses in
        // tv_type and hides the tab strip; two or more show the strip and hide tv_type.
        if(titles.size == 0){
            ll_lq.visibility = View.GONE
        }else if(titles.size==1){
            ll_lq.visibility = View.VISIBLE
            tv_type.visibility = View.VISIBLE
            tv_type.text = "(${titles[0]})"
            tb.visibility = View.GONE
        }else{
            ll_lq.visibility = View.VISIBLE
            tv_type.visibility = View.GONE
        }


        // These are null checks only, while ll_sd below tests isNullOrBlank, so a blank coupon
        // string still shows ll_cx but leaves ll_sd hidden.
        if(couponGroup?.baoYouInfo ==null
            && couponGroup?.fullGiveInfo==null
            && couponGroup?.newMonthOrderCoupon == null
            && couponGroup?.newUserCouponStr==null){
            ll_cx.visibility= View.GONE
        }else{
            ll_cx.visibility= View.VISIBLE
            if(couponGroup?.newUserCouponStr.isNullOrBlank()
                && couponGroup?.newMonthOrderCoupon.isNullOrBlank()){
                ll_sd.visibility = View.GONE
            }else{
                ll_sd.visibility = View.VISIBLE

                // Lines are bulleted and joined with a newline. Example: both strings "A" and "B"
                // give "· A\n· B"; only "B" gives "· B".
                var s = ""
                if(!couponGroup?.newUserCouponStr.isNullOrBlank()){
                    s = "$s· ${couponGroup?.newUserCouponStr}"
                }
                if(!couponGroup?.newMonthOrderCoupon.isNullOrBlank()){
                    s += if(s.isNullOrBlank()){
                        "· ${couponGroup?.newMonthOrderCoupon}"
                    }else{
                        "\n· ${couponGroup?.newMonthOrderCoupon}"
                    }
                }
                tv_sd_content.text = s
            }

            if(couponGroup?.fullGiveInfo == null){
                ll_yh.visibility = View.GONE
            }else{
                ll_yh.visibility = View.VISIBLE
                // Not null here, since this branch follows the null check on fullGiveInfo.
                var item = couponGroup?.fullGiveInfo!!
                // discountType 1 gives one discount row per threshold, e.g. threshould 3 with
                // discountCondition 1 gives "满3件" followed by the formatted discount and "折"; any
                // other condition uses 元.
                if(item.discountType == 1 || item.discountType == 1) {
                    item.threshoulds?.forEach {
                        var s = "满${it.threshould}${if(item.discountCondition == 1){"件"}else{"元"}}"
                        s += "${it.discount?.let { discount -> discount.priceFormat() }}折"
                        // The second argument is 1 only when isStandByOverlay is 1, otherwise 0.
                        setYHText(s, if(item.isStandByOverlay==1){1}else{0})
                    }
                } else {
                    item.threshoulds?.forEach {
                        // giftType 2 shows just the gift count giftNum; every other type lists
                        // each gift by name.
                        if (it.giftType != 2) {
                            var s = "满${it.threshould}${if(item.discountCondition == 1){"件"}else{"元"}}送"

                            var gifts = mutableListOf<String>()
                            it.gifts?.forEach {
                                // Type 1 builds the label from whichever of brandName, name,
                                // brandSn and breviaryOems are not blank, each followed by a
                                // space; other types use name alone, which prints as "null" when
                                // absent.
                                when(it.type){
                                    1->{
                                        var gs = ""
                                        if(!it.brandName.isNullOrBlank()){
                                            gs += "${it.brandName} "
                                        }
                                        if(!it.name.isNullOrBlank()){
                                            gs += "${it.name} "
                                        }
                                        if(!it.brandSn.isNullOrBlank()){
                                            gs += "${it.brandSn} "
                                        }
                                        if(!it.breviaryOems.isNullOrBlank()){
                                            gs += "${it.breviaryOems} "
                                        }
                                        gifts.add("【${gs}】${it.num}件")
                                    }
                                    else->{
                                        gifts.add("【${it.name}】${it.num}件")
                                    }

                                }
                            }

                            // Gifts are joined with 、; with no gifts the row ends at the 送 prefix.
                            s += gifts.joinToString("、")
                            setYHText(s, if(item.isStandByOverlay==1){1}else{0})
                        } else {
                            val s =
                                "满${it.threshould}${if(item.discountCondition == 1){"件"}else{"元"}}送${it.giftNum}件"
                            setYHText(s, if(item.isStandByOverlay==1){1}else{0})
                        }
                    }
                }
                // After all threshold rows, one last row shows the start and end dates; a missing
                // time is formatted as millisecond 0.
                var s = "${TimeUtils.millis2String(couponGroup?.fullGiveInfo?.startTime?:0,"yyyy.MM.dd")}" +
                        "  - ${TimeUtils.millis2String(couponGroup?.fullGiveInfo?.endTime?:0,"yyyy.MM.dd")}"

                setYHText(s, 0)
            }

            if(couponGroup?.baoYouInfo == null){
                ll_by.visibility = View.GONE
            }else{
                ll_by.visibility = View.VISIBLE

                var s = ""
                // Only baoYou values 1, 2 and 3 are handled; any other value leaves the content
                // empty and tv_by's text unchanged. Value 3 adds the threshold amount and a date
                // range.
                if(couponGroup?.baoYouInfo?.baoYou == 1){
                    s += "· 默认运费到付\n"
                    tv_by.text = "不包邮"
                }

                if(couponGroup?.baoYouInfo?.baoYou == 2){
                    s += "· 全店包邮\n"
                    tv_by.text = "包邮"
                }
                if(couponGroup?.baoYouInfo?.baoYou == 3){
                    s += "· 全店满${couponGroup?.baoYouInfo?.amount}包邮\n"
                    // The bullet sits inside the date pattern and is printed literally before the
                    // start date.
                    s += "${TimeUtils.millis2String(couponGroup?.baoYouInfo?.startTime?:0,"· yyyy.MM.dd")}" +
                            "  - ${TimeUtils.millis2String(couponGroup?.baoYouInfo?.endTime?:0,"yyyy.MM.dd")}"
                    tv_by.text = "包邮"
                }
                tv_by_content.text = s
            }
        }

        // Runs whether or not ll_cx is shown; for the same input it sets ll_by, tv_by and
        // tv_by_content to the same values as the block inside the promotion branch.
        if(couponGroup?.baoYouInfo == null){
            ll_by.visibility = View.GONE
        }else{
            ll_by.visibility = View.VISIBLE

            var s = ""
            if(couponGroup?.baoYouInfo?.baoYou == 1){
                s += "· 默认运费到付\n"
                tv_by.text = "不包邮"
            }

            if(couponGroup?.baoYouInfo?.baoYou == 2){
                s += "· 全店包邮\n"
                tv_by.text = "包邮"
            }
            if(couponGroup?.baoYouInfo?.baoYou == 3){
                s += "· 全店满${couponGroup?.baoYouInfo?.amount}包邮\n"
                s += "${TimeUtils.millis2String(couponGroup?.baoYouInfo?.startTime?:0,"· yyyy.MM.dd")}" +
                        "  - ${TimeUtils.millis2String(couponGroup?.baoYouInfo?.endTime?:0,"yyyy.MM.dd")}"
                tv_by.text = "包邮"
            }
            tv_by_content.text = s
        }
    }

    /**
     * Binds every view from v and sets click handlers; initListener sets the same handlers again
     * from onViewCreated, replacing these.
     */
    private fun initView() {
        vp = v.findViewById(R.id.vp)
        tb = v.findViewById(R.id.tb)
        ll_cx = v.findViewById(R.id.ll_cx)
        tv_sd_add = v.findViewById(R.id.tv_sd_add)
        tv_sd_content = v.findViewById(R.id.tv_sd_content)
        ll_yh = v.findViewById(R.id.ll_yh)
        tv_yh_add = v.findViewById(R.id.tv_yh_add)
        ll_yh_content = v.findViewById(R.id.ll_yh_content)
        
        ll_by = v.findViewById(R.id.ll_by)
        ll_yh_content = v.findViewById(R.id.ll_yh_content)
        tv_by_add = v.findViewById(R.id.tv_by_add)
        tv_by_content = v.findViewById(R.id.tv_by_content)
        tv_by_add = v.findViewById(R.id.tv_by_add)
        tv_type = v.findViewById(R.id.tv_type)
        ll_lq = v.findViewById(R.id.ll_lq)


        tv_by = v.findViewById(R.id.tv_by)


        ll_sd = v.findViewById(R.id.ll_sd)


        iv_close = v.findViewById(R.id.iv_close)
        tv_sd_add.setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        tv_yh_add.setOnClickListener {
            // Passes the full-give info id, or 0 without one; content.toString() yields the text
            // "null" when content is null.
            ArouterCenter.launchGetSupportCoupon(couponGroup?.fullGiveInfo?.id ?: 0, 0, id, content.toString(), "")
        }
        tv_by_add.setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    private fun setYHText(content:String, isDj:Int) {
        // If the fragment has no context, the row is silently skipped.
        val context = context ?: return
        val item = LayoutMzItem(context)
        item.setInfo(content, isDj)
        // Rows accumulate in call order and nothing here removes them, so initData's order is the
        // display order.
        ll_yh_content.addView(item)
    }

    fun initListener() {
        tv_sd_add.setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        tv_yh_add.setOnClickListener {
            ArouterCenter.launchGetSupportCoupon(couponGroup?.fullGiveInfo?.id ?: 0, 0, id, content.toString(), "")
        }
        tv_by_add.setOnClickListener {
            ArouterCenter.launchStoreCenter(id, 1, -1)
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after onCreateView, so titles is already filled when initFragment and initTabLayout
     * run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()

        initFragment()
        initTabLayout()

    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.cl_transparent)))
        val dm = DisplayMetrics()

        activity?.let { activity ->
            val windowManager = activity.windowManager
            windowManager?.let {
                it.defaultDisplay.getMetrics(dm)

                window?.let {
                    val layoutParams = it.attributes
                    // The dialog sits at the bottom, full width, with a fixed 600dp height
                    // whatever the screen size.
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ConvertUtils.dp2px(600f)
                    it.attributes = layoutParams
                }
            }
        }
    }

    private fun initFragment() {
        fragments.clear()
        // Tab types: 店铺券 uses type 1, 品牌券 type 3, 商品券 type 2. Each child's close callback
        // dismisses this dialog.
        val fragment1 = GetCouponV2Fragment.newInstance(1, id, storeName, productId)
        fragment1.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                this@GetCouponV2DialogFragment.dismiss()
            }
        })

        val fragment2 = GetCouponV2Fragment.newInstance(3, id, storeName, productId)
        fragment2.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                this@GetCouponV2DialogFragment.dismiss()
            }
        })

        val fragment3 = GetCouponV2Fragment.newInstance(2, id, storeName, productId)
        fragment3.setCallCloseListener(object : GetCouponV2Fragment.CallClose {
            override fun call() {
                this@GetCouponV2DialogFragment.dismiss()
            }
        })

        // Only fragments whose title is present are added, in titles order, so fragments and
        // titles stay index-aligned; with no titles the pager gets an empty list.
        titles.forEach {
            if(it == "店铺券"){
                fragments.add(fragment1)
            }
            if(it == "商品券"){
                fragments.add(fragment3)
            }
            if(it == "品牌券"){
                fragments.add(fragment2)
            }
        }
    }

    private fun initTabLayout() {
        // The tabs added here are rebuilt from the adapter when setupWithViewPager runs below.
        tb.removeAllTabs()
        titles.forEach {
            tb.addTab(tb.newTab().setText(it))
        }
        // The limit of 4 exceeds the three possible pages, so every page stays created.
        vp.offscreenPageLimit = 4
        vp.adapter = BaseFragmentAdapter(childFragmentManager, fragments, titles)

        // The pager is told the page count up front, and each page selection asks it to update its
        // height for that position.
        vp.initIndexList(fragments.size)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                vp.updateHeight(position)
            }

        })
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
            }
        })
    }

    companion object {
        /**
         * Packs every value under the keys initData reads back; the group must be Serializable for
         * putSerializable.
         */
        fun newInstance(
            couponGroup: CouponGroupEntity,
            id: Long,
            storeName:String,
            productId: Long,
            content: String
        ): GetCouponV2DialogFragment {
            val fragment = GetCouponV2DialogFragment()
            val args = Bundle()
            args.putSerializable("object", couponGroup)
            args.putLong("id", id)
            args.putLong("product_id", productId)
            args.putString("store_name", storeName)
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }
    }
}
