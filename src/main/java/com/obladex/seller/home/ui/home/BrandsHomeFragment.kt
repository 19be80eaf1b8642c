/*
 * Runs the seller home screen: a pull-to-refresh page with a rounded auto-scrolling image banner,
 * a three-column grid of order items and a line chart. initView sets up the chart and banner, and
 * refreshing asks the view model for three data sets. LiveData observers then put each result into
 * the adapter, the banner or the chart, and finish the refresh. A browse event is tracked from
 * setUserVisibleHint when the page is shown; onPause while visible sets trackable so that the next
 * onResume sends the event once and clears the flag.
 */
package com.obladex.seller.home.ui.home

import android.graphics.Color
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BannerEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.base.utils.commonBannerClickEvent
import com.obladex.seller.home.BR
import com.obladex.seller.home.R
import com.obladex.seller.home.databinding.FragmentBrandsHomeBinding
import kotlinx.android.synthetic.main.fragment_brands_home.*
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class BrandsHomeFragment : BaseFragment<FragmentBrandsHomeBinding, BrandsHomeViewModel>() {

    /**
     * Assigned in initAdapter; the listOrderEvent observer writes into it, so the adapter must
     * exist before order data arrives.
     */
    private lateinit var mOrderAdapter: HomeAdapter

    /**
     * Set by onPause and cleared by onResume, so coming back from the background tracks the page
     * again, while the first display relies on setUserVisibleHint.
     */
    private var trackable: Boolean = false

    //Banner图片的跳转信息
    private var imgList: MutableList<BannerEntity> = mutableListOf()
    private var images: MutableList<String> = mutableListOf()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_brands_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    override fun onResume() {
        super.onResume()
        // Both conditions are needed: trackable means a visible pause came first, and
        // userVisibleHint skips tabs that are resumed but not shown.
        if (trackable && userVisibleHint) { //只有该 fragment 被用户可见时候才进行打点统计
            LogUtils.e("FragmentLife", "BrandsHomeFragment#onResume")
            if (SensorsDataAPI.getInstance() != null) {
                SensorsDataAPI.getInstance()
                    .track(EventType.TYPE_BROWSER, this, "品牌商-首页")
            } // 数据 A 埋点,在每次该 fragment 被用户可见的时候进行埋点
            // Reset so each pause/resume pair sends at most one event.
            trackable = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) { //只有该 fragment 被用户可见时候才进行打点统计
            LogUtils.e(
                "FragmentLife",
                "setUserVisibleHint#isVisibleToUser = $isVisibleToUser"
            )
            if (SensorsDataAPI.getInstance() != null) {
                SensorsDataAPI.getInstance()
                    .track(EventType.TYPE_BROWSER, this, "品牌商-首页")
            } // 数据 A 埋点,在每次该 fragment 被用户可见的时候进行埋点
        }
    }

    override fun onPause() {
        super.onPause()
        // Only a pause while visible arms the next resume, so hidden tabs being paused never
        // track.
        if (userVisibleHint) { //只有该 fragment 被用户可见时候才进行打点统计
            LogUtils.e("FragmentLife", "BrandsHomeFragment#onPause")
            trackable = true
        }
    }

    override fun initView() {
        initChart()
        initBanner()
        // The chart and banner are set up before the base initView runs.
        super.initView()
    }

    private fun initBanner() {
        binding.banner.run {
            setAdapter(BannerImageAdapter(images))
            setLoopTime(1500)
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorGravity(1)
            // position indexes imgList, which the bannerData observer rebuilds in the same order
            // as the banner images; jumpType 1 and unlisted types do not navigate, but the click
            // is still recorded below.
            setOnBannerListener { _, position ->
                when (imgList[position].jumpType) {
                    1 -> {
                    }
                    // The url holds a numeric id: a null or blank url gives -1L, and a non-numeric
                    // one makes toLong throw NumberFormatException.
                    2 -> {
                        //商品详情跳转
                        ArouterCenter.launchItemDetail(
                            if (!imgList[position].url.isNullOrBlank()) imgList[position].url!!.toLong() else -1L
                        )
                    }
                    // Parses the id the same way as the case above and passes 1 as the second
                    // argument.
                    3 -> {
                        //店铺中心跳转
                        ArouterCenter.launchStoreCenter(
                            if (!imgList[position].url.isNullOrBlank()) imgList[position].url!!.toLong() else -1L,
                            1
                        )
                    }
                    // A null url becomes an empty string and a null title becomes "未知".
                    4 -> {
                        ArouterCenter.launchWeb(
                            imgList[position].url ?: "",
                            imgList[position].title ?: "未知"
                        )
                    }
                }
                // Runs after the when for every jump type.
                commonBannerClickEvent(requireActivity(), imgList[position])
            }
            // 设置圆角
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // Uses the banner's own width and height from the run receiver, not the view
                    // parameter, with a 20 px corner radius; clipToOutline below makes the
                    // clipping take effect.
                    outline?.setRoundRect(0, 0, width, height, 20f)
                }
            }
            clipToOutline = true
            start()
        }
    }

    override fun initRefresh() {
        // Starts a refresh with no delay, which reaches the listener set next and loads the page
        // data when it opens.
        refresh.autoRefresh(0, 100, 1.0f, false)
        refresh.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // These are three separate requests; the refresh indicator stops only when finishTaskEvent
        // fires.
        viewModel?.homePageBanner()
        viewModel?.getinfotoappsellerindex()
        viewModel?.getorderstatisticspolygonal()
    }

    override fun initAdapter() {
        mOrderAdapter = HomeAdapter(arrayListOf())
        // Three columns, so for example seven items take three rows.
        rv_order.layoutManager = GridLayoutManager(rv_order.context, 3)
        rv_order.setHasFixedSize(true)
        rv_order.adapter = mOrderAdapter
        mOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    override fun initViewObservable() {
        viewModel?.run {
            // Observers are bound to the fragment's lifecycle, so updates stop once it is
            // destroyed.
            listOrderEvent?.observe(this@BrandsHomeFragment, {
                mOrderAdapter.setNewData(it)
            })

            finishTaskEvent?.observe(this@BrandsHomeFragment, {
                refresh.finishRefresh()
            })

            bannerData?.observe(this@BrandsHomeFragment, { banners ->
                imgList.clear()
                if (!banners.isNullOrEmpty()) {
                    imgList.addAll(banners)
                }
                // Each image path is appended to a fixed host prefix before the banner loads it.
                binding.banner.setDatas(banners.map {
                    "http://cdn.example${it.image}"
                })
            })

            value?.observe(this@BrandsHomeFragment, {
                setData(it)
            })
        }
    }

    private fun initChart() {
        chart.run {
            setLogEnabled(true)
            description.isEnabled = false
            setNoDataText("暂时没有数据哦~") //没有数据时显示的文字
            setDrawGridBackground(false) //不绘制 chart 绘图区后面的背景矩形
            setDrawBorders(false) //禁止绘制图表边框的线
            isTouchEnabled = true //设置是否可以触摸
            isDragEnabled = true// 是否可以拖拽
            setScaleEnabled(true)// 是否可以缩放
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            isHighlightPerDragEnabled = false
            isDragDecelerationEnabled = false
            setBackgroundColor(Color.WHITE)//设置背景
            animateX(1000)
            legend.isEnabled = false //不显示图例
            // The marker view is attached to this chart and shows the highlighted point.
            CustomMarketView(this@BrandsHomeFragment.requireContext(), R.layout.layout_market_view).apply {
                setChartView(this@run)
                marker = this@apply
            }
            // 设置落地线
            val xAxis = xAxis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 10f
                textColor = ColorUtils.getColor(R.color.cl_font_333333)
                labelCount = 10
                setAvoidFirstLastClipping(false)
            }

            val leftAxis = axisLeft
            leftAxis.apply {
                textColor = ColorUtils.getColor(R.color.cl_font_333333)
                setEnabled(true)
                setDrawLabels(true)
                setDrawGridLines(true)
                this.textSize = 10F
                this.axisLineWidth = 0.5F
                // Keeps the y axis from going below zero.
                axisMinimum = 0F
                setDrawAxisLine(true)
                // This later call overrides the earlier setDrawGridLines(true), so no horizontal
                // grid lines are drawn.
                setDrawGridLines(false)
            }
            val rightAxis = this@run.axisRight
            rightAxis.isEnabled = false

            this@run.animateXY(800, 800)//设置图标显示的动画时长
            // Minimum scale 1,1 stops the user from zooming out past the full data range.
            this@run.setScaleMinima(1f, 1f)
        }
    }


    /**
     * Builds one new data set from each emission and replaces the chart's data, so earlier points
     * are not kept.
     */
    private fun setData(arrayList: List<Entry>) {
        val set1: LineDataSet
        set1 = LineDataSet(arrayList, "")
        with(set1) {
            axisDependency = YAxis.AxisDependency.LEFT //设置线条跟随的坐标轴
            setDrawFilled(false)
            lineWidth = 4f //设置曲线宽度
            color = ColorUtils.getColor(R.color.cl_FFB302) //设置曲线颜色
            setDrawCircles(true)
            circleRadius = 2f //设置拐点圆点半径
            circleColor = ColorUtils.getColor(R.color.cl_FFB302) //设置拐点圆点颜色
            setDrawValues(false)
            // cubicIntensity only shapes lines drawn in cubic mode, and the mode is not changed
            // here.
            cubicIntensity = 1f //设置拐点处的连线空圆弧，取值 0 到 1
        }

        //设置落地线的对象
        val xAxis = chart.xAxis
        // The x value is truncated to an index into arrayList, so entries must have x equal to
        // their position and a String in data; for example, the label for x = 2.0 is
        // arrayList[2].data. Non-String data throws ClassCastException, and an x outside the list
        // throws IndexOutOfBoundsException.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(v: Float): String {
                return arrayList[v.toInt()].data as String
            }
        }
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets
        // create a data object with the data sets

        val data = LineData(dataSets)

        // set data
        chart.data = data
        // Forces a redraw with the new data.
        chart.invalidate()
    }
}
