/*
 * Collects order search criteria (order code, keywords, seller name, status and a date range) and
 * hands them to OrderSearchResultActivity. The status popup, the three text watchers and the date
 * picker each update the screen and view model, then call showNo to recompute showNoClick. Confirm
 * reads the text fields and the view model's times, rejects an incomplete or too long date range,
 * and packs an OrderSearchDTO into the launch intent. Reset clears both the views and the
 * view-model values. The popup is lateinit, so initView must create it before the status row can
 * be tapped.
 */
package com.obladex.order.ui.list

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.toast
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderSearchBinding
import com.obladex.order.entity.OrderSearchDTO
import com.obladex.order.ui.popup.SelectOrderStatusPopup
import com.obladex.third.pickerview.builder.TimePickerBuilder
import kotlinx.android.synthetic.main.activity_order_search.*
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderSearchActivity : BaseActivity<ActivityOrderSearchBinding, OrderSearchViewModel>() {
    override var title = "订单搜索"

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_order_search

    override fun initVariableId() = BR.viewModel

    /**
     * Created in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var selectOrderStatusPopup: SelectOrderStatusPopup

    override fun initView() {
        super.initView()

        // The callback gets the chosen index and its display name. The index goes to
        // viewModel.status, and the name is both shown and stored before showNo recomputes the
        // flag.
        selectOrderStatusPopup = SelectOrderStatusPopup(this, { index, status ->
            viewModel?.status = index
            findViewById<TextView>(R.id.tv_status).text = status
            viewModel?.statusName = status
            showNo()
        })
    }

    /**
     * showNoClick becomes false as soon as any of the six fields has content, and true only when
     * all are empty. The three text fields use isNullOrBlank, so input made only of spaces still
     * counts as empty. The two date labels use isNullOrEmpty.
     */
    fun showNo() {
        if (!tv_code.text.isNullOrBlank() ||
            !tv_info.text.isNullOrBlank() ||
            !tv_name.text.isNullOrBlank() ||
            !tv_status.text.isNullOrBlank() ||
            !tv_start.text.isNullOrEmpty() ||
            !tv_end.text.isNullOrEmpty()
        ) {
            viewModel?.showNoClick?.set(false)
        } else {
            viewModel?.showNoClick?.set(true)
        }
    }

    fun showClick() {
        // Only the three typed fields get watchers. Status and dates call showNo from their own
        // callbacks instead.
        tv_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showNo()
            }
        })
        tv_info.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showNo()
            }
        })
        tv_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                showNo()
            }
        })
    }

    override fun initListener() {
        showClick()
        // throttleFirst drops repeat taps within one second, so a quick double tap opens the popup
        // or the results screen only once.
        rl_status.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                selectOrderStatusPopup.showPopupWindow()
            }

        bt_confirm.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val bundle = Bundle()
                val data = OrderSearchDTO()
                data.status = viewModel.status
                data.statusName = viewModel.statusName
                // Blank or whitespace-only input is sent as null rather than as a string.
                data.orderCode = if (tv_code.text.toString().isNullOrBlank()) null else tv_code.text.toString()
                data.sellerName = if (tv_name.text.toString().isNullOrBlank()) null else tv_name.text.toString()
                data.keywords = if (tv_info.text.toString().isNullOrBlank()) null else tv_info.text.toString()

                // Exactly one date set is rejected with a toast, and nothing is launched. Both
                // dates or neither are accepted.
                if (viewModel?.startTime != null && viewModel?.endTime == null) {
                    toast("请选择开始日期或请选择结束日期")
                    return@subscribe
                }
                if (viewModel?.startTime == null && viewModel?.endTime != null) {
                    toast("请选择开始日期或请选择结束日期")
                    return@subscribe
                }
                // 31536000000 ms is 365 days. A missing time counts as 0, so with neither date set
                // the span is 0 and the check passes. Start 2023-01-01 00:00:00 to end 2023-12-31
                // 23:59:59 is one second short of the limit and passes. An end of 2024-01-01
                // 23:59:59 exceeds it and is rejected.
                if ((viewModel.endTime
                        ?: 0) - (viewModel.startTime ?: 0) > 31536000000
                ) {//一年 60*60*24*1000*365
                    toast("下单日期最大可查询时间跨度为一年")
                    return@subscribe
                }

                // Times travel as decimal epoch-millisecond strings, or null when unset.
                data.startTime =
                    if (viewModel?.startTime == null) null else viewModel.startTime.toString()
                data.endTime = if (viewModel?.endTime == null) null else viewModel.endTime.toString()

                // The DTO is nested under key "object" inside a Bundle, which is put on the intent
                // as extra "bundle".
                bundle.putSerializable("object", data)
                startActivity(Intent(this, OrderSearchResultActivity::class.java).apply {
                    putExtra("bundle", bundle)
                })

            }

        bt_reset.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Besides clearing the views, this resets status to 0 with the name "全部". The
                // label itself is left empty, and showNoClick is set to true directly.
                tv_code.setText("")
                tv_info.setText("")
                tv_name.setText("")
                tv_status.text = ""
                viewModel.status = 0
                viewModel.statusName = "全部"
                tv_start.text = ""
                tv_end.text = ""
                viewModel?.startTime = null
                viewModel?.endTime = null
                viewModel.showNoClick.set(true)
            }

        tv_start.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                showTimePicker(1)
            }

        tv_end.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(this)
                showTimePicker(2)
            }
    }

    /**
     * type 1 edits the start date and any other value edits the end date. Only the day is kept
     * from the picked date. The start gets 00:00:00 and the end 23:59:59 appended before parsing
     * back to millis, so the range covers whole days in local time. For example, picking 5 March
     * 2024 as the end shows "2024年03月05日" and stores that day at 23:59:59.
     */
    private fun showTimePicker(type: Int) {//type  1 start 2 end
        val pvCustomTime = TimePickerBuilder(this) { date, v ->
            val milliseconds = TimeUtils.date2Millis(date)
            if (type == 1) {
                tv_start.text = TimeUtils.millis2String(milliseconds, "yyyy年MM月dd日")
                val string =
                    tv_start.text.toString() + " 00时00分00秒"
                viewModel?.startTime = TimeUtils.string2Millis(
                    string,
                    "yyyy年MM月dd日 00时00分00秒"
                )
                showNo()
            } else {
                tv_end.text = TimeUtils.millis2String(milliseconds, "yyyy年MM月dd日")
                val string =
                    tv_end.text.toString() + " 23时59分59秒"
                viewModel?.endTime = TimeUtils.string2Millis(
                    string,
                    "yyyy年MM月dd日 HH时mm分ss秒"
                )
                showNo()
            }
        }
            .setTitleText("")
            .setCancelColor(ColorUtils.getColor(R.color.cl_font_07AFF))
            .setSubmitColor(ColorUtils.getColor(R.color.cl_font_07AFF))
            .setLabel("", "", "", "时", "分", "秒")
            .setContentTextSize(16)
        // The start picker runs from 2000-01-01 to today. Once an end date is set, its upper bound
        // becomes that end date instead.
        if (type == 1) {
            val endTime = tv_end.text.toString()
            // With no end chosen yet, the picker opens on the current time.
            if (endTime.isEmpty()) {

                val selectedDate = Calendar.getInstance()//系统当前时间
                val startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1)
                val endDate = Calendar.getInstance()
                endDate.setTime(Date())

                pvCustomTime.setDate(selectedDate)
                pvCustomTime.setRangDate(startDate, endDate)

            } else {
                val startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1, 0, 0, 0)

                startDate.setTime(TimeUtils.string2Date("2000-01-01 00:00:00"))
                // The end label is parsed back with its day-end time so the start cannot be picked
                // after the end's day.
                val endDate = TimeUtils.string2Date(
                    "$endTime 23时59分59秒",
                    "yyyy年MM月dd日 23时59分59秒"
                )

                val selectedDate = Calendar.getInstance()
                selectedDate.setTime(endDate)

                pvCustomTime.setRangDate(startDate, selectedDate)
            }
        } else {
            // The end picker always stops at today. Its lower bound is 2000-01-01, or the chosen
            // start day once a start is set.
            val startTime = tv_start.text.toString()
            if (startTime.isEmpty()) {
                val startDate = Calendar.getInstance()
                startDate.set(2000, 0, 1, 0, 0, 0)

                val endDate = Calendar.getInstance()
                endDate.setTime(Date())

                val selectedDate = Calendar.getInstance()//系统当前时间
                pvCustomTime.setDate(selectedDate)
                pvCustomTime.setRangDate(startDate, endDate)
            } else {
                // The start label is re-parsed at midnight so the end picker cannot go before that
                // day.
                val startDate = TimeUtils.string2Date(
                    "$startTime 00时00分00秒",
                    "yyyy年MM月dd日 00时00分00秒"
                )
                val startCalendar = Calendar.getInstance()
                startCalendar.setTime(startDate)

                val endCalendar = Calendar.getInstance()
                endCalendar.setTime(Date())
                pvCustomTime.setRangDate(startCalendar, endCalendar)
            }

        }
        // Range and initial date must be set on the builder before build, since only then is the
        // dialog created and shown.
        pvCustomTime.build().show()
    }
}
