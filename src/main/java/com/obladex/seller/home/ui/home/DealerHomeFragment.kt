/*
 * Builds the seller home screen: a looping image banner with rounded corners, two three-column
 * grids and a line chart, all filled from LiveData on the view model. Pull-to-refresh, started
 * automatically in initRefresh, calls three view-model loaders. The observers in
 * initViewObservable then replace the grid data, the banner images and the chart data set, and
 * finishTaskEvent stops the refresh spinner. imgList keeps the banner entities so that a clicked
 * position maps back to its jump target. A page view is tracked when the fragment becomes visible
 * to the user, and again on the first resume after each pause, gated by trackable.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.indicator.CircleIndicator
import com.obladex.base.base.BaseFragment
import com.obladex.base.entity.BannerEntity
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.commonBannerClickEvent
import com.obladex.base.utils.BannerImageAdapter
import com.obladex.seller.home.BR
import com.obladex.seller.home.R
import com.obladex.seller.home.databinding.FragmentDealerHomeBinding
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class DealerHomeFragment : BaseFragment<FragmentDealerHomeBinding, DealerHomeViewModel>() {
    /**
     * Set in onPause and cleared once onResume has tracked, so only a resume that follows a pause
     * records a page view.
     */
    private var trackable: Boolean = false
    private lateinit var mInquiryAdapter: HomeAdapter
    private lateinit var mOrderAdapter: HomeAdapter
    /**
     * Kept in the same order as the URL list given to the banner, so a click position indexes the
     * matching entity.
     */
    private var imgList: MutableList<BannerEntity> = mutableListOf()
    private var images: MutableList<String> = mutableListOf()

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_dealer_home

    override fun initVariableId(): Int = BR.viewModel

    override fun onResume() {
        super.onResume()
        // Track the page view again when returning after onPause
        if (trackable) {
            if (SensorsDataAPI.getInstance() != null) {
                SensorsDataAPI.getInstance()
                    .track(EventType.TYPE_BROWSER, this, "卖家首页")
            }
            // Cleared so that each pause produces at most one tracked resume.
            trackable = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.e("FragemntLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
        // Tracks only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser && SensorsDataAPI.getInstance() != null) {
            SensorsDataAPI.getInstance()
                .track(EventType.TYPE_BROWSER, this, "卖家首页")
        }
    }

    override fun onPause() {
        super.onPause()
        trackable = true
    }

    override fun initView() {
        initChart()
        initBanner()
        super.initView()
    }

    private fun initBanner() {
        binding.run {
            banner.setAdapter(BannerImageAdapter(images))
                .setLoopTime(1500)
                .setIndicator(CircleIndicator(requireContext()))
                .setIndicatorGravity(1)
                .setOnBannerListener { _, position ->
                    when (imgList[position].jumpType) {
                        3 -> {
                            ArouterCenter.launchStoreCenter(
                                imgList[position].url.takeUnless { it.isNullOrBlank() }?.toLong()
                                    ?: -1L, 1
                            )
                        }
                        2 -> {
                            ArouterCenter.launchItemDetail(
                                imgList[position].url.takeUnless { it.isNullOrBlank() }?.toLong() ?: -1L
                            )
                        }
                        4 -> {
                            ArouterCenter.launchWeb(
                                imgList[position].url ?: "", imgList[position].title ?: "未知"
                            )
                        }
                    }
                    // Runs after every click, whatever jumpType matched.
                    commonBannerClickEvent(requireActivity(), imgList[position])
                }
            banner.outlineProvider = object : ViewOutlineProvider() {
                // Uses the banner's current width and height with a 20 px corner radius; the
                // clipToOutline line below applies it.
                override fun getOutline(view: View?, outline: Outline?) {
                    outline?.setRoundRect(0, 0, banner.width, banner.height, 20f);
                }

            }
            banner.clipToOutline = true
            banner.start()
        }
    }

    override fun initRefresh() {
        // Starts the refresh animation immediately when the screen opens; the listener bound below
        // is what calls the data loaders.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .autoRefresh(0, 100, 1f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnRefreshListener { onRefresh() }
    }

    /**
     * All three requests are started together; the fragment learns of their results only through
     * the LiveData observers.
     */
    private fun onRefresh() {
        viewModel?.homePageBanner()
        viewModel?.getinfotoappsellerindex()
        viewModel?.getorderstatisticspolygonal()
    }

    override fun initAdapter() {
        mInquiryAdapter = HomeAdapter(mutableListOf())
        mOrderAdapter = HomeAdapter(mutableListOf())
        // Both grids use three columns, and each starts with an empty list until its LiveData
        // delivers.
        requireView().findViewById<RecyclerView>(R.id.rv_inquiry).run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = mInquiryAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_order).run {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
            adapter = mOrderAdapter
        }
        mInquiryAdapter.setOnItemChildClickListener { _, _: View, _ ->
        }
        mOrderAdapter.setOnItemChildClickListener { _, _: View, _ ->
        }
    }

    override fun initViewObservable() {
        viewModel?.listInquiryEvent?.observe(this, {
            // setNewData replaces the adapter's whole list rather than appending to it.
            mInquiryAdapter.setNewData(it)
        })
        viewModel?.listOrderEvent?.observe(this, {
            mOrderAdapter.setNewData(it)
        })
        viewModel?.finishTaskEvent?.observe(this, {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.bannerData?.observe(this, {
            // Cleared and refilled before setDatas so that banner positions line up with the new
            // URL list; a null or empty result leaves imgList empty.
            imgList.clear()
            if (!it.isNullOrEmpty()) {
                imgList.addAll(it)
            }
            val list = mutableListOf<String>()
            for (i in it) {
                // Each entity's image path is prefixed with a fixed server base to form the URL
                // the banner loads.
                list.add("http://fileserver.example" + i.image)
            }
            binding.banner.setDatas(list)
        })
        viewModel?.value?.observe(this, {
            // Each emission rebuilds the chart from scratch through setData.
            setData(it)
        })
    }


    /**
     * Sets up the chart's look and behaviour once, with no data; setData supplies the data later,
     * and the no-data text shows until then.
     */
    private fun initChart() {
        requireView().findViewById<LineChart>(R.id.chart).run {
            setLogEnabled(true)
            description.isEnabled = false
            setNoDataText("暂时没有数据哦~")
            setDrawGridBackground(false)
            setDrawBorders(false)
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(true)
            setPinchZoom(false)
            isDoubleTapToZoomEnabled = false
            setHighlightPerDragEnabled(false)
            isDragDecelerationEnabled = false
            setBackgroundColor(Color.WHITE)
            animateX(1000)

            legend.isEnabled = false
            // The marker is given the chart so it can draw relative to it when a point is
            // highlighted.
            val customMarketView = CustomMarketView(requireActivity(), R.layout.layout_market_view)
            customMarketView.chartView = this
            marker = customMarketView

            val xAxis = xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textSize = 10f
            xAxis.textColor = ColorUtils.getColor(R.color.cl_font_333333)
            xAxis.setLabelCount(10)
            xAxis.setAvoidFirstLastClipping(false)

            val axisLeft = axisLeft
            axisLeft.setTextColor(ColorUtils.getColor(R.color.cl_font_333333))
            axisLeft.setEnabled(true)
            axisLeft.setDrawLabels(true)
            axisLeft.setDrawGridLines(true)
            axisLeft.setTextSize(10f)
            axisLeft.setAxisLineWidth(0.5f)
            // The left axis is pinned to start at 0, so all values are drawn from a zero baseline.
            axisLeft.setAxisMinimum(0f)
            axisLeft.setDrawAxisLine(true)
            axisLeft.setDrawGridLines(false)

            axisRight.isEnabled = false
            animateXY(800, 800)
            // Minimum scale 1 on both axes, so the view cannot be zoomed out past its unzoomed
            // size.
            setScaleMinima(1f, 1f)
        }
    }

    /**
     * Builds one line data set from the entries on the left axis, with no fill, a 4-width line,
     * small circles and no value labels. It then replaces the chart's data and redraws.
     */
    private fun setData(arrayList: List<Entry>) {
        val set = LineDataSet(arrayList, "")
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.setDrawFilled(false)
        set.lineWidth = 4f
        set.color = ColorUtils.getColor(R.color.cl_FFB302)
        set.setDrawCircles(true)
        set.circleRadius = 2f
        set.setCircleColor(ColorUtils.getColor(R.color.cl_FFB302))
        set.setDrawValues(false)
        set.cubicIntensity = 1f

        // X axis labels come from each entry's data
        val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The axis value is cut to an index into the same list, so an x of 2.0 shows
                // arrayList[2].data. Entries therefore need x values equal to their list positions
                // and a String in data.
                val n: Int = value.toInt()
                return arrayList[n].data as String
            }
        }
        // The formatter is attached to the chart's x axis before the data is set, so the redraw
        // below uses these labels.
        val xAxis = requireView().findViewById<LineChart>(R.id.chart).xAxis
        xAxis.valueFormatter = xAxisFormatter

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set) // add the datasets
        val data = LineData(dataSets)
        requireView().findViewById<LineChart>(R.id.chart).data = data
        // invalidate forces a redraw so the new data appears without waiting for another layout
        // pass.
        requireView().findViewById<LineChart>(R.id.chart).invalidate()
    }
}
