/*
 * Drives a store filter panel with three single-choice grids (quality, brand, category) and a
 * start/end date range. The grids are filled from view-model list events. Each tap or date pick
 * writes the choice into the view model's event or timeEvent object and posts that object. The end
 * date can only be picked after a start date, and its allowed range is computed from the start
 * text. reset clears every choice and posts the cleared event; confirm posts a SelectPositionEvent
 * with position -1.
 */
package com.obladex.item.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.item.BR
import com.obladex.item.R
import com.obladex.item.databinding.FragmentStoreSelectBinding
import com.obladex.item.event.Event
import com.obladex.third.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class StoreSelectFragment :
    BaseFragment<FragmentStoreSelectBinding, StoreSelectViewModel>() {


    /**
     * Assigned in initAdapter, while reset and the list observers dereference these adapters, so
     * those must run only after initAdapter has stored them.
     */
    private lateinit var mQualityAdapter: ScQualityAdapter
    private lateinit var mBrandAdapter: ScBrandAdapter
    private lateinit var mCategoryAdapter: ScCategoryAdapter

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.fragment_store_select
    }

    override fun initVariableId() = BR.viewModel


    companion object {
        /**
         * The type value is stored under the "type" key and read back by initData; the default 0
         * is the case that shows the tv_uj row.
         */
        fun newInstance(type: Int = 0): StoreSelectFragment {
            val fragment = StoreSelectFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Any type other than 0 hides tv_uj and ll_uj, and a missing key counts as 0. If arguments is
     * null, visibility is left as the layout sets it.
     */
    override fun initData() {
        arguments?.let {
            if (it.getInt("type", 0) == 0) {
                requireView().findViewById<TextView>(R.id.tv_uj).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_uj).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_uj).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_uj).visibility = View.GONE
            }
        }
    }

    /**
     * The type value 1 picks the start date, and any other value picks the end date. Both paths
     * format the pick as text, store it in timeEvent as millis, and post timeEvent.
     */
    private fun showTimePicker(type: Int) {
        val temp = TimePickerBuilder(requireActivity()) { date, _ ->
            val endTime = TimeUtils.date2Millis(date)
            if (type == 1) {
                requireView().findViewById<TextView>(R.id.tv_start).text = TimeUtils.millis2String(endTime, "yyyy年MM月dd日")
                // The start is kept as midnight of the picked day: the formatted day text gets a
                // zero time appended and is parsed back into millis.
                val startTime = "${requireView().findViewById<TextView>(R.id.tv_start).text} 00时00分00秒"
                viewModel?.timeEvent?.startTime =
                    TimeUtils.string2Millis(startTime, "yyyy年MM月dd日 00时00分00秒")
                // tv_end was cleared when tv_start was tapped; the end it showed is dropped too,
                // since it may fall outside the new range.
                viewModel?.timeEvent?.endTime = null
            } else {
                requireView().findViewById<TextView>(R.id.tv_end).text = TimeUtils.millis2String(endTime, "yyyy年MM月dd日")
                // The end is stored as the last second of the picked day, like the start is
                // stored as its midnight.
                val end = "${requireView().findViewById<TextView>(R.id.tv_end).text} 23时59分59秒"
                viewModel?.timeEvent?.endTime =
                    TimeUtils.string2Millis(end, "yyyy年MM月dd日 HH时mm分ss秒")
            }
            // Posts after both start and end picks, so listeners see a start with a null end
            // before the end is chosen.
            viewModel?.timeEvent?.let { it._post() }
        }
            .setTitleText("")
            .setCancelColor(ColorUtils.getColor(R.color.cl_font_07AFF))
            .setSubmitColor(ColorUtils.getColor(R.color.cl_font_07AFF))
            .setLabel("", "", "", "时", "分", "秒")
            .setContentTextSize(16)
        // The start can be any day from 1 January 2000 up to now, with the wheel opening on today.
        if (type == 1) {
            val startDate = Calendar.getInstance()
            startDate.set(2000, 0, 1)
            val endDate = Calendar.getInstance()
            endDate.time = Date()
            temp.setDate(Calendar.getInstance())
            temp.setRangDate(startDate, endDate)
        } else {
            // Parses the same day pattern that the start branch writes into tv_start, so the lower
            // bound is the chosen start day. This is why the tv_end click handler refuses to open
            // the picker while tv_start is blank.
            val startLong = TimeUtils.string2Date(requireView().findViewById<TextView>(R.id.tv_start).text.toString(), "yyyy年MM月dd日")
            val startDate = Calendar.getInstance()
            startDate.time = startLong
            val endDate = Calendar.getInstance()
            endDate.time = startLong
            // Calendar is lenient by default, so a day-of-year past the year's end rolls into the
            // next year; a start of 20 December gives 19 January of the following year.
            endDate.set(Calendar.DAY_OF_YEAR, endDate.get(Calendar.DAY_OF_YEAR) + 30)
            val endLong = endDate.time
            val date = Date()
            // The upper bound is the earlier of start plus 30 days and now. For example, with a
            // start of 1 March and today 20 March, the end range stops at 20 March; if today is 10
            // April, it stops at 31 March.
            when (date < endLong) {
                false -> endDate.time = endLong
                true -> endDate.time = date
            }
            temp.setRangDate(startDate, endDate)
        }
        temp.build().show()
    }

    override fun initListener() {
        requireView().findViewById<NestedScrollView>(R.id.nsv).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            })
        // throttleFirst drops further taps within one second, so a double tap opens only one
        // picker.
        requireView().findViewById<TextView>(R.id.tv_start).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The end text is cleared before a new start is chosen, because the end range depends
            // on the start.
            requireView().findViewById<TextView>(R.id.tv_end).text = ""
            showTimePicker(1)
        }
        requireView().findViewById<TextView>(R.id.tv_end).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Without a start date, the picker is not opened and a toast is shown instead.
            if (requireView().findViewById<TextView>(R.id.tv_start).text.isNullOrBlank()) {
                "请选择开始时间".toast()
                return@subscribe
            }
            showTimePicker(2)
        }
        requireView().findViewById<Button>(R.id.bt_reset).setOnClickListener {
            reset()
        }
        requireView().findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            Event.SelectPositionEvent().also { it.position = -1 }.also {
                it._post()
            }
        }

    }

    /**
     * Clears the three names, marks the event as a reset and blanks both date labels. It then
     * unselects every item in all three grids, sets each adapter's remembered position to -1 so
     * the next tap has no previous item to clear, and posts the event once.
     */
    fun reset() {
        viewModel?.event?.brandName = null
        viewModel?.event?.qualityName = null
        viewModel?.event?.categoryName = null
        viewModel?.event?.isReset = true
        requireView().findViewById<TextView>(R.id.tv_start).text = ""
        requireView().findViewById<TextView>(R.id.tv_end).text = ""

        // The flags are changed in bulk, so notifyDataSetChanged redraws whole lists rather than
        // single items.
        mQualityAdapter.data.forEach { it.selected = false }
        mCategoryAdapter.data.forEach { it.selected = false }
        mBrandAdapter.data.forEach { it.selected = false }
        mQualityAdapter.notifyDataSetChanged()
        mCategoryAdapter.notifyDataSetChanged()
        mBrandAdapter.notifyDataSetChanged()
        mQualityAdapter.position = -1
        mCategoryAdapter.position = -1
        mBrandAdapter.position = -1
        viewModel?.event?.let {
            it._post()
        }
    }

    /**
     * Each grid follows the same single-choice rule: a tap toggles the item, clears the previously
     * remembered item and stores the tapped index as position. For example, with position 2
     * selected, tapping 5 selects 5, unselects 2 and sets position to 5. Tapping 5 again unselects
     * it and nulls the name, while position stays 5.
     */
    override fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_quality)?.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
        }?.adapter = ScQualityAdapter(arrayListOf()).apply {
            // The listener reads mQualityAdapter, which refers to this same adapter once also has
            // stored it.
            setOnItemChildClickListener { _, _, position ->
                mQualityAdapter.data[position].selected = !mQualityAdapter.data[position].selected
                mQualityAdapter.notifyItemChanged(position)
                if (mQualityAdapter.data[position].selected)
                    viewModel?.event?.qualityName = mQualityAdapter.data[position].qualityName
                else
                    viewModel?.event?.qualityName = null
                //取消上一个选中的Position
                if (mQualityAdapter.position != -1 && mQualityAdapter.position != position && mQualityAdapter.position < mQualityAdapter.data.size) {
                    mQualityAdapter.data[mQualityAdapter.position].selected = false
                    mQualityAdapter.notifyItemChanged(mQualityAdapter.position)
                }
                mQualityAdapter.position = position
                // Any manual choice clears the reset mark that reset set.
                viewModel?.event?.isReset = false
                viewModel?.event?.let { it._post() }
            }
        }.also {
            mQualityAdapter = it
        }

        requireView().findViewById<RecyclerView>(R.id.rv_brand)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
        }?.adapter = ScBrandAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { _, _, position ->
                mBrandAdapter.data[position].selected = !mBrandAdapter.data[position].selected
                mBrandAdapter.notifyItemChanged(position)
                if (mBrandAdapter.data[position].selected) {
                    // The brand label is the Chinese name when there is no English one, the
                    // English name when there is no Chinese one, and otherwise "Cn/En" joined with
                    // a slash.
                    val s = when {
                        mBrandAdapter.data[position].brandNameCn.isNullOrBlank() -> mBrandAdapter.data[position].brandNameEn!!
                        mBrandAdapter.data[position].brandNameEn.isNullOrBlank() -> mBrandAdapter.data[position].brandNameCn!!
                        else -> "${mBrandAdapter.data[position].brandNameCn}/${mBrandAdapter.data[position].brandNameEn}"
                    }
                    viewModel?.event?.brandName = s
                } else
                    viewModel?.event?.brandName = null
                //取消上一个选中的Position
                if (mBrandAdapter.position != -1 && mBrandAdapter.position != position && mBrandAdapter.position < mBrandAdapter.data.size) {
                    mBrandAdapter.data[mBrandAdapter.position].selected = false
                    mBrandAdapter.notifyItemChanged(mBrandAdapter.position)
                }
                mBrandAdapter.position = position
                viewModel?.event?.isReset = false
                viewModel?.event?.let { it._post() }
            }
        }.also {
            mBrandAdapter = it
        }

        requireView().findViewById<RecyclerView>(R.id.rv_category)?.apply {
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
        }?.adapter = ScCategoryAdapter(arrayListOf()).apply {
            setOnItemChildClickListener { _, _, position ->
                mCategoryAdapter.data[position].selected = !mCategoryAdapter.data[position].selected
                mCategoryAdapter.notifyItemChanged(position)
                if (mCategoryAdapter.data[position].selected)
                    viewModel?.event?.categoryName = mCategoryAdapter.data[position].categoryName
                else
                    viewModel?.event?.categoryName = null
                //取消上一个选中的Position
                if (mCategoryAdapter.position != -1 && mCategoryAdapter.position != position && mCategoryAdapter.position < mCategoryAdapter.data.size) {
                    mCategoryAdapter.data[mCategoryAdapter.position].selected = false
                    mCategoryAdapter.notifyItemChanged(mCategoryAdapter.position)
                }
                mCategoryAdapter.position = position
                viewModel?.event?.isReset = false
                viewModel?.event?.let { it._post() }
            }
        }.also {
            mCategoryAdapter = it
        }

    }

    /**
     * A resetEvent from the view model runs the same reset as the reset button.
     */
    override fun initViewObservable() {
        viewModel?.resetEvent?.observe(this, Observer {
            reset()
        })
        // An empty or null brand list hides the brand title and grid. In either case the adapter
        // still receives the new list, so stale brand items are dropped.
        viewModel?.brandListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_brand).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_brand).visibility = View.VISIBLE
                // Rebuilds position from the incoming selected flags so the next tap can clear the
                // right item. If several items are marked selected, the last marked index wins;
                // with none marked, position becomes -1.
                var flag = false
                it.forEachIndexed { index, brandName ->
                    if (brandName.selected) {
                        flag = true
                        mBrandAdapter.position = index
                    }
                }
                if (!flag) mBrandAdapter.position = -1
            }
            mBrandAdapter.setNewData(it)
        })
        viewModel?.qualityListEvent?.observe(this, Observer {

            // Quality and category only toggle visibility here, and the position scan runs whether
            // or not the list was empty.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_quality).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_quality).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_quality).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_quality).visibility = View.VISIBLE
            }
            var flag = false
            it.forEachIndexed { index, qualityName ->
                if (qualityName.selected) {
                    flag = true
                    mQualityAdapter.position = index
                }
            }
            if (!flag) mQualityAdapter.position = -1
            mQualityAdapter.setNewData(it)
        })
        // Follows the same show/hide and position rebuild as the quality list, applied to the
        // category grid.
        viewModel?.categoryListEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_category).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_category).visibility = View.VISIBLE
            }
            var flag = false
            it.forEachIndexed { index, categoryName ->
                if (categoryName.selected) {
                    flag = true
                    mCategoryAdapter.position = index
                }
            }
            if (!flag) mCategoryAdapter.position = -1
            mCategoryAdapter.setNewData(it)
        })
    }
}
