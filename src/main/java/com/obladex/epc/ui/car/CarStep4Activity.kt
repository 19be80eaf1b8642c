/*
 * Shows one part's detail page: its price, its name and a diagram thumbnail, above a list of the
 * other parts from the same diagram and a badge showing the basket count. initData reads the
 * serialized PartInfoEntity from the "bundle" extra, fills the price fields and asks the view
 * model for the diagram's parts and its image. The observers in initViewObservable then fill the
 * list and react to add, delete, count and image results. clickPosition is shared between the
 * click handlers and updateEvent, so a result lands on the row or header button that was tapped.
 */
package com.obladex.epc.ui.car

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.widget.TopSmoothScroller
import com.obladex.epc.BR
import com.obladex.epc.R
import com.obladex.epc.databinding.ActivityCarStep4Binding
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.ui.car.inquiry.CarStep4InquiryActivity
import com.obladex.res.widget.CustomerErrorView
import com.obladex.res.widget.badge.QBadgeView
import com.obladex.res.widget.dialog.image.YImagesDialog

class CarStep4Activity : BaseActivity<ActivityCarStep4Binding, CarStep4ViewModel>() {

    private lateinit var mAdapter: CarStep4Adapter
    private lateinit var errorView: CustomerErrorView
    private lateinit var qbv: QBadgeView
    /**
     * Index of the last tapped list row; the header add button sets it to -1 so updateEvent
     * updates binding.fromPart instead of a row.
     */
    private var clickPosition = 0
    /**
     * The list entry whose picSequence equals the opened part's, set by the listEvent observer;
     * until the list arrives it is null and the header add button does nothing.
     */
    var basePartInfoEntity: PartInfoEntity? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_car_step_4

    override fun initVariableId(): Int = BR.viewModel


    override fun initBarColor() {
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(R.color.cl_white),
            true
        )
    }

    override fun initView() {
        super.initView()
        initCount()
    }

    /**
     * Creates the badge on the basket icon; its number arrives later through countEvent.
     */
    private fun initCount() {
        val iv: ImageView = findViewById<ImageView>(R.id.iv_market)
        qbv = QBadgeView(this)
        qbv.bindTarget(iv)
        qbv.setBadgeTextSize(10f, true)
        qbv.setBadgeTextColor(ColorUtils.getColor(R.color.cl_white))
        qbv.setBadgeBackgroundColor(ColorUtils.getColor(R.color.colorPrimary))
        qbv.setBadgeGravity(Gravity.END or Gravity.TOP)
        qbv.setBadgePadding(3f, true)
        qbv.setShowShadow(false)
    }


    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_market).setOnClickListener {
            //跳转到购物车
            ArouterCenter.launchPartsBasket()
        }

        // picPath is asserted non-null, so initData must have received a part with a picPath
        // before the thumbnail is tapped.
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            viewModel?.getepcimagebypicpath(
                1,
                viewModel?.picPath!!
            )
        }
    }


    /**
     * Scans the adapter rows in order and smooth-scrolls to the first one whose picSequence equals
     * the opened part's, stopping there; if no row matches, nothing scrolls, and a null sequence
     * matches rows with a null picSequence.
     */
    fun smooth() {
        val sequence: String? = viewModel?.partInfoEntity?.picSequence
        for ((index, value) in mAdapter.data.withIndex()) {
            if (value.picSequence == sequence) {
                //找到哪个图要填充满。设置自动滚动
                LogUtils.dTag("tettttt", "$index ${Thread.currentThread()}")
                val scroller = TopSmoothScroller(context)
                scroller.targetPosition = index
                findViewById<RecyclerView>(R.id.recycler).layoutManager?.startSmoothScroll(scroller)
                break
            }
        }
    }

    override fun initData() {
        //配件数量
        findViewById<TextView>(R.id.tv_h_num).setOnClickListener {
            smooth()
        }
        //初始化购物车数量
        viewModel?.count()
        viewModel?.loadEpcDTO()
        val bundle: Bundle? = intent.getBundleExtra("bundle")
        if (bundle != null) {
            val epc = bundle.getSerializable("single_epc") as? PartInfoEntity
            // Absent flag reads as false, which leaves the header add button active.
            binding.fromPart = bundle.getBoolean("FromPart", false)
            if (epc != null) {
                viewModel?.partInfoEntity = epc
                // Price text is split at the dot: null or "0" shows "暂未定价" with havePrice false,
                // "12.5" gives price "12" and priceDot "5", and "30" gives "30" and "00".
                when {
                    epc.price == null -> {
                        viewModel!!.price.set("暂未定价")
                        binding.havePrice = false
                    }
                    epc.price != "0" -> {
                        binding.havePrice = true
                        val priceParts = (epc.price ?: "0.00").split(".")
                        viewModel!!.price.set(priceParts[0])
                        viewModel!!.priceDot.set(priceParts.getOrElse(1) { "00" })
                    }
                    else -> {
                        viewModel!!.price.set("暂未定价")
                        binding.havePrice = false
                    }
                }
                viewModel!!.name.set(epc.kpsName)
                // picNum is asserted non-null; the returned parts arrive through listEvent.
                viewModel!!.findpartsinfobypicnum(
                    0,
                    epc.picNum!!
                )
                viewModel!!.picPath = epc.picPath!!
                viewModel!!.getepcimagebypicpath(
                    2,
                    viewModel?.picPath!!
                )
            }
        }
    }

    override fun initAdapter() {
        // Starts empty; rows come only from the listEvent observer.
        mAdapter = CarStep4Adapter(arrayListOf())
        errorView = CustomerErrorView(context)
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            clickPosition = position
            when (view.id) {
                R.id.tv_search -> {
                    //查询
                    when (sp().getInt("epc_inquiry_type")) {
                        1 -> {
                            //查询配件
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "single_epc",
                                mAdapter.data[clickPosition]
                            )
                            val intent = Intent(context, CarStep4Activity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        2 -> {
                            //实时询价
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "single_epc",
                                mAdapter.data[clickPosition]
                            )
                            val intent = Intent(context, CarStep4InquiryActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                        else -> {
                        }
                    }
                }
                R.id.tv_add -> {
                    // Copies the tapped row into the shared add request before add() sends it.
                    viewModel?.reqAdd?.kpsName = mAdapter.data[clickPosition].kpsName
                    viewModel?.reqAdd?.kpsCode = mAdapter.data[clickPosition].kpsCode
                    viewModel?.reqAdd?.perUseNum =
                        if (mAdapter.data[clickPosition].perUseNum.isNullOrBlank())
                            null
                        else mAdapter.data[clickPosition].perUseNum?.toIntOrNull()
                    viewModel?.reqAdd?.price =
                        if (mAdapter.data[clickPosition].price.isNullOrBlank())
                            null
                        else mAdapter.data[clickPosition].price?.toDouble()
                    viewModel?.reqAdd?.picPath = mAdapter.data[clickPosition].picPath
                    viewModel?.reqAdd?.picNum = mAdapter.data[clickPosition].picNum
                    viewModel?.reqAdd?.picSequence = mAdapter.data[clickPosition].picSequence
                    viewModel?.reqAdd?.type = viewModel?.epcType
                    viewModel?.add()
                    // Redraws the row now; its selected flag is set only when updateEvent reports
                    // the result.
                    mAdapter.notifyItemChanged(clickPosition)
                }
                R.id.tv_cancel -> {
                    // Deletes by kpsCode; updateEvent later clears the row's selected flag.
                    viewModel?.delete(mAdapter.data[clickPosition].kpsCode)
                    mAdapter.notifyItemChanged(clickPosition)
                }
                R.id.tv_look -> {
                    ArouterCenter.launchMainSearchResult("${mAdapter.data[clickPosition].kpsCode}(2")
                }
                else -> {
                }
            }
        }
        // Adds the opened part itself, only while fromPart is false; clickPosition -1 tells
        // updateEvent to set fromPart true, so later taps do nothing.
        binding.tvAdd.setOnClickListener {
            if (binding.fromPart == false) {
                basePartInfoEntity?.let {
                    viewModel!!.reqAdd.kpsName = it.kpsName
                    viewModel!!.reqAdd.kpsCode = it.kpsCode
                    viewModel!!.reqAdd.perUseNum = if (it.perUseNum.isNullOrBlank())
                        null
                    else it.perUseNum?.toIntOrNull()
                    viewModel!!.reqAdd.price = if (it.price.isNullOrBlank())
                        null
                    else it.price?.toDouble()
                    viewModel!!.reqAdd.picPath = it.picPath
                    viewModel!!.reqAdd.picNum = it.picNum
                    viewModel!!.reqAdd.picSequence = it.picSequence
                    viewModel!!.reqAdd.type = viewModel!!.epcType
                    viewModel!!.add()
                    clickPosition = -1
                }

            }
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this) {
            // An empty result shows the error view instead of rows.
            if (it.size == 0)
                mAdapter.setEmptyView(errorView)
            else {
                // Splits the result by the opened part's picSequence, for example sequences A, B,
                // C with B opened keep B as basePartInfoEntity and show A and C; if several match,
                // the last one is kept.
                val arr = arrayListOf<PartInfoEntity>()
                for (s in it) {
                    if (s.picSequence
                        ==
                        viewModel!!.partInfoEntity?.picSequence
                    ) {
                        basePartInfoEntity = s
                    }
                    if (
                        s.picSequence
                        !=
                        viewModel!!.partInfoEntity?.picSequence
                    )
                        arr.add(s)
                }
                mAdapter.setNewData(arr)
            }
            // Runs for both empty and non-empty results, after setNewData has replaced the rows.
            smooth()
        }
        viewModel?.smooth?.observe(this) {
            smooth()
        }
        // isadd is written to the tapped row's selected flag, or to the header state when
        // clickPosition is -1.
        viewModel?.updateEvent?.observe(this) { isadd ->
            if (clickPosition == -1)
                binding.fromPart = true
            else {
                mAdapter.data[clickPosition].selected = isadd
                mAdapter.notifyItemChanged(clickPosition)
            }
        }
        //数量
        viewModel?.countEvent?.observe(this, Observer<Int?> { num ->
            qbv.setBadgeNumber(num ?: return@Observer)
        })
        viewModel?.imgEvent?.observe(this) {
            YImagesDialog(
                context,
                arrayListOf("http://images.example$it"),
                0
            ).show()
        }
        viewModel?.thumbEvent?.observe(this) {
            // Loads the emitted thumbnail address into the header image.
            findViewById<ImageView>(R.id.iv_bg).setUrl(it)
        }
    }
}
