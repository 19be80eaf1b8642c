/*
 * Shows a filterable list of vehicle entries for a part and lets the user narrow it by brand,
 * series and model year from a side drawer. Filter choices are written into the view model's
 * reqFindCarList and the matching view-model fields, and then findcarlist is called. The main list
 * and the three filter grids are refilled from LiveData events that the view model publishes. Each
 * filter grid allows at most one selected item, tracked through its adapter's position field,
 * which the observers reset to -1 whenever new data arrives. A popup can send the user to a
 * purchase screen or open a share board.
 */
package com.obladex.home.ui.home.oem

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding3.view.clicks
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.obladex.base.base.BaseActivity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.status.StatusBarUtils
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityAvailableCarBinding
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.popup.EpcPopup
import java.util.concurrent.TimeUnit

/**
 * Depends on the four adapters being created in initAdapter before initViewObservable's observers
 * deliver data, because they are lateinit.
 */
class AvailableCarActivity : BaseActivity<ActivityAvailableCarBinding, AvailableCarViewModel>() {

    /**
     * Header text that the scroll listener keeps in step with the model year of the first fully
     * visible row.
     */
    var letterText: TextView?=null
    override var title ="适用车型"
    private lateinit var mAdapter: AvailableCarAdapter
    private lateinit var mBrandAdapter: OemBrandAdapter
    private lateinit var mYearAdapter: OemYearAdapter
    private lateinit var mCarAdapter: OemCarAdapter
    private lateinit var epcPopup: EpcPopup


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_available_car
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initBarColor() {
        super.initBarColor()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent),true)
    }

    /**
     * The popup callback reacts to code 1 by launching the buy screen with argument 3 and
     * dismissing, and to code 3 by dismissing and opening the share board; it ignores any other
     * code.
     */
    override fun initView() {
        StatusBarUtils().initToolBar(this, binding.root.findViewById<Toolbar>(R.id.tool_bar)).setLightStatusBar(this,true)
        epcPopup = EpcPopup(context, "您本月的EPC查询次数已用完，若需继续使用请购买", true) {
            if (it == 1) {
                ArouterCenter.launchBuy(3)
                epcPopup.dismiss()
            } else if (it == 3) {
                epcPopup.dismiss()
                shareWINXIN(
                    "全车件汽配商城",
                    "【示例商城】全车件汽配采购，千万配件一站购齐，更多促销实惠到家",
                    "https://www.parts-shop.example/wap/app-download"
                )
            }
        }


        // The drawer is locked closed so a swipe cannot open it; it opens only through the
        // tv_confirm text view shown below.
        val mDrawerLayout=findViewById<DrawerLayout>(R.id.dl)
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val ivOpen = findViewById<TextView>(R.id.tv_confirm)
            if (ivOpen!=null){
                ivOpen.visibility = View.VISIBLE
                ivOpen.text= "筛选"
            }
        // The safe call means no click handler is attached when the layout has no tv_confirm view.
        ivOpen?.setOnClickListener { mDrawerLayout.openDrawer(GravityCompat.END) }

        super.initView()
    }

    /**
     * Called on every resume, not only at creation, so the usable count is requested again after
     * the user comes back from the purchase screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.getusablequantity()
    }
    override fun initData() {
        // If the intent carries no "bundle" extra, the filters keep their existing values and the
        // list is still requested.
        intent.getBundleExtra("bundle")?.let {
            viewModel?.reqFindCarList?.oemBrand = it.getString("brand_name")
            viewModel?.reqFindCarList?.oems = it.getString("oem")
            viewModel?.name = it.getString("name")?:""
        }
      viewModel?.findcarlist()
    }

    override fun initListener() {
        val resetButton = findViewById<Button>(R.id.bt_reset)

        // throttleFirst passes the first tap and drops any further taps during the next two
        // seconds.
        resetButton.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                // Clears model year, series and brand in both the request and the view model, then
                // requests the list again. The oems value from the intent is kept, and the
                // adapters' selected flags are left as they are.
                viewModel?.reqFindCarList?.modelYear=null
                viewModel?.reqFindCarList?.series=null
                viewModel?.reqFindCarList?.seriesName=null
                viewModel?.reqFindCarList?.oemBrand=null

                viewModel?.modelYear=null
                viewModel?.seriesName=null
                viewModel?.brandName=null
                viewModel?.findcarlist()
            }

        val confirmButton = findViewById<Button>(R.id.bt_confirm)

        confirmButton.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                val mDrawerLayout=findViewById<DrawerLayout>(R.id.dl)
                mDrawerLayout.closeDrawer(GravityCompat.END);
            }
    }

    override fun initAdapter() {

        letterText=binding.root.findViewById(R.id.letter_text)
        mCarAdapter = OemCarAdapter(ArrayList())
        findViewById<CustomerErrorView>(R.id.cev).setTvError("暂无适用车型哦~")

        findViewById<RecyclerView>(R.id.rv_car).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mCarAdapter
        }
        // Single-select toggle. For example, with item 2 selected, tapping item 5 selects it, sets
        // seriesName to item 5's value, clears item 2 and stores 5. Tapping 5 again deselects it
        // and sets seriesName to null. The stored position stays 5, so no other item is touched.
        mCarAdapter.setOnItemChildClickListener { adapter, view, position ->

            mCarAdapter.data[position].selected=!mCarAdapter.data[position].selected
            mCarAdapter.notifyItemChanged(position)
            if (mCarAdapter.data[position].selected) {
                viewModel?.reqFindCarList?.seriesName = mCarAdapter.data[position].seriesName
                viewModel?.seriesName = mCarAdapter.data[position].seriesName


            } else {
                viewModel?.reqFindCarList?.seriesName = null
                viewModel?.seriesName = null

            }
            // Skipped when position is -1, meaning nothing has been selected since the last data
            // load, or when the same item was tapped again.
            if (mCarAdapter.position!=-1 && mCarAdapter.position!=position){
                mCarAdapter.data[mCarAdapter.position].selected=false
                mCarAdapter.notifyItemChanged(mCarAdapter.position)
            }
            mCarAdapter.position=position


            viewModel?.findcarlist()
        }

        mBrandAdapter = OemBrandAdapter(ArrayList())

        findViewById<RecyclerView>(R.id.rv_brand).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mBrandAdapter
        }

        // Same single-select rule as the series grid, but driving oemBrand and brandName.
        mBrandAdapter.setOnItemChildClickListener { adapter, view, position ->
            mBrandAdapter.data[position].selected=!mBrandAdapter.data[position].selected
            mBrandAdapter.notifyItemChanged(position)

            if (mBrandAdapter.data[position].selected) {
                viewModel?.reqFindCarList?.oemBrand = mBrandAdapter.data[position].brandName
                viewModel?.brandName = mBrandAdapter.data[position].brandName

            } else {
                viewModel?.reqFindCarList?.oemBrand = null
                viewModel?.brandName=null

            }

            if (mBrandAdapter.position!=-1 && mBrandAdapter.position!=position){
                mBrandAdapter.data[mBrandAdapter.position].selected=false
                mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
            }

            mBrandAdapter.position=position
            viewModel?.findcarlist()
        }

        mYearAdapter = OemYearAdapter(ArrayList())

        findViewById<RecyclerView>(R.id.rv_model).apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(false)
            adapter = mYearAdapter
        }

        // Same single-select rule again, driving modelYear in both the request and the view model.
        mYearAdapter.setOnItemChildClickListener { adapter, view, position ->
            mYearAdapter.data[position].selected=!mYearAdapter.data[position].selected
            mYearAdapter.notifyItemChanged(position)

            if (mYearAdapter.data[position].selected) {
                viewModel?.reqFindCarList?.modelYear = mYearAdapter.data[position].modelYear
                viewModel?.modelYear = mYearAdapter.data[position].modelYear

            } else {
                viewModel?.reqFindCarList?.modelYear = null
                viewModel?.modelYear=null

            }
            if (mYearAdapter.position!=-1 && mYearAdapter.position!=position){
                mYearAdapter.data[mYearAdapter.position].selected=false
                mYearAdapter.notifyItemChanged(mYearAdapter.position)
            }
            mYearAdapter.position=position



          viewModel?.findcarlist()
        }


        mAdapter = AvailableCarAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter

            // This looks up R.id.recycler again inside apply, which finds the same RecyclerView
            // that is being configured.
            findViewById<RecyclerView>(R.id.recycler)?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                }

                @SuppressLint("SetTextI18n")
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView
                        .layoutManager as LinearLayoutManager
                    val position = layoutManager
                        .findFirstCompletelyVisibleItemPosition()
                    // No fully visible item (e.g. empty list) yields no valid position
                    if (position !in mAdapter.data.indices) {
                        return
                    }

                    val letter = mAdapter.data[position].modelYear.toString()
                    letterText?.let {
                        // Setting the text only when it differs avoids updating the view on every
                        // scroll pixel.
                        if (letter != it.text) {
                            it.text = letter
                        }
                    }
                }
            })


        }

    }

    override fun initViewObservable() {
        viewModel.listEvent.observe(this) {
            // Hides the filter entry only when the first emission is null or empty. After that,
            // inited is true, so every later emission, empty or not, shows it.
            if (it.isNullOrEmpty() && !viewModel.inited) {
                findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                viewModel.inited = true
            } else {
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                viewModel.inited = true
            }

            // sortedWith returns a new list, and the loop copies it back into the emitted list so
            // that list ends up sorted by ascending modelYear. compareValues puts null years
            // first. For example, years [2019, 2015, 2017] become [2015, 2017, 2019].
            if (it.size>1){
               val newList= it.sortedWith{o1, o2 ->
                    compareValues(o1.modelYear,o2.modelYear)

                }
                for (index in it.indices){
                    it[index]=newList[index]
                }
            }



            // The same list instance that the observer received is handed to the adapter.
            mAdapter.setNewData(it)
        }

        viewModel.modelYearListEvent.observe(this) {
            // Resetting to -1 keeps the click handlers from clearing an index that belonged to the
            // previous data set.
            mYearAdapter.position=-1
            mYearAdapter.setNewData(it)
        }
        viewModel.carListEvent.observe(this) {
            mCarAdapter.position=-1
            mCarAdapter.setNewData(it)
        }
        viewModel.brandListEvent.observe(this) {
            mBrandAdapter.position=-1
            mBrandAdapter.setNewData(it)
        }

    }

    /**
     * The share board lists only WEIXIN_CIRCLE, but the click callback also handles a WEIXIN
     * choice.
     */
    private fun shareWINXIN(title: String, desc: String, mediaUrl: String) {

        val shareAction = ShareAction(this)
        val web = UMWeb(mediaUrl)
        web.title = title //标题
        web.description = desc
        web.setThumb(UMImage(this, R.mipmap.ic_launcher_share))
        shareAction.withMedia(web)
        val shareBord = shareAction.withText(desc)
        shareBord.setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
        shareBord.setShareboardclickCallback { _, media ->

            if (media == SHARE_MEDIA.WEIXIN) {
                shareBord.setPlatform(SHARE_MEDIA.WEIXIN)
                shareBord.share()
            } else {
                // For a circle share, the description replaces the title on the web media before
                // sharing.
                web.title = desc //标题
                shareBord.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                shareBord.share()

            }

        }.setCallback(object : UMShareListener {
            // The loading dialog opened here is dismissed by each of the three end callbacks:
            // result, error and cancel.
            override fun onStart(platform: SHARE_MEDIA) {
                viewModel?.showDialog()
            }

            @SuppressLint("CheckResult")
            override fun onResult(platform: SHARE_MEDIA) {
                viewModel?.dismissDialog()

                // succ is called only after a share reports a result, not after an error or a
                // cancel.
                viewModel?.succ()
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                viewModel?.dismissDialog()
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                viewModel?.dismissDialog()

            }
        }).open()
    }
}
