/*
 * Shows one after-sale request. It reads an id from the launching intent, asks the view model to
 * load the details, and renders the results as the view model's live events fire. The view model's
 * status code decides both what the two buttons do and how the header text is built with
 * SpanUtils. Chat launching, list items and reloads after a supply step also arrive through
 * observed events. Most click handlers are throttled so that repeated taps within a few seconds
 * are dropped.
 */
package com.obladex.user.ui.after

import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showBasicDialog
import com.obladex.base.ext.showKnowDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAfterDetailBinding
import com.obladex.user.entity.AfterDetailEntity

import io.rong.imkit.RongIM

import kotlinx.android.synthetic.main.activity_after_detail.*

import java.util.concurrent.TimeUnit

/**
 * After-sale request detail screen.
 */
class AfterDetailActivity : BaseActivity<ActivityAfterDetailBinding, AfterDetailViewModel>() {

    /**
     * Assigned in initAdapter and read by the listEvent observer, so it must be initialised before
     * list data arrives or accessing the lateinit property throws.
     */
    private lateinit var mAdapter: AfterDetailAdapter
    private var errorView: CustomerErrorView? = null
    /**
     * Returns the generated binding id of the layout's viewModel variable.
     */
    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_after_detail
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true)
    }

    override fun initListener() {
        // Both the chat icon and ll_link call active(). The chat itself is opened by the
        // targetIdEvent observer, not here. Unlike ll_link, this icon is not throttled.
        iv_im.setOnClickListener {
            viewModel?.active()
        }
        iv_back.setOnClickListener {
            finish()
        }

        // throttleFirst lets the first click through and ignores any further clicks for 3 seconds,
        // so a double tap cannot open the record screen twice.
        tv_record.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            val bundle = Bundle()
            // The id goes inside a nested Bundle stored under the extra "bundle", unlike the plain
            // "id" extra this screen reads in initData, so the target screen must unwrap it.
            bundle.putLong("id", viewModel?.id!!)
            val intent = Intent(this, ProcessRecordActivity::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }
        // the first button's action depends on the after-sale status code
        bt_1.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {

            // Statuses 1 and 4 ask for confirmation before cancelling, 9 cancels at once, 2
            // reopens the apply screen and 6 opens the appeal screen. Any other status, or a null
            // status, makes bt_1 do nothing.
            when (viewModel?.status) {
                1 -> {

                    // cancel() is handed to the dialog as its callback rather than called here.
                    showBasicDialog(title = "温馨提示", content = "您确定要取消售后申请吗？") {
                        viewModel?.cancel()
                    }
                }
                2 -> {

                    // If the view model is null, the id falls back to 0L and the order code to an
                    // empty string.
                    ArouterCenter.launchApplyAfter(
                        viewModel?.id ?: 0L,
                        -1,
                        true,
                        viewModel?.orderCode?.get() ?: ""
                    )
                }
                4 -> {

                    showBasicDialog(title = "温馨提示", content = "您确定要取消售后申请吗？") {
                        viewModel?.cancel()
                    }
                }
                6 -> {

                    val bundle = Bundle()
                    bundle.putLong("id", viewModel?.id!!)
                    val intent = Intent(this, AppealActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
                9 -> {

                    viewModel?.cancel()
                }
            }
        }
        bt_2.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {

            // Only statuses 2 (appeal) and 4 (add return logistics) give bt_2 an action. For
            // status 2, bt_1 reapplies and bt_2 appeals, while for status 6 the appeal is reached
            // through bt_1.
            when (viewModel?.status) {
                2 -> {

                    val bundle = Bundle()
                    bundle.putLong("id", viewModel?.id!!)
                    val intent = Intent(this, AppealActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }

                4 -> {

                    val bundle = Bundle()
                    bundle.putLong("id", viewModel?.id!!)
                    val intent = Intent(this, AddLogisticsActivity::class.java)
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            }
        }
        ll_link.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            viewModel?.active()
        }
    }

    override fun initAdapter() {
        // Starts with an empty list. Content comes only from setNewData in the listEvent observer.
        mAdapter = AfterDetailAdapter(ArrayList())
        errorView = CustomerErrorView(getContext())
        // The synthetic view reference is nullable, so the setup is skipped if the layout has no
        // recycler. setHasFixedSize(false) lets adapter changes resize the list.
        recycler?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(false)
            it.adapter = mAdapter
        }
    }

    override fun initData() {

        // getLongExtra returns -1 when no "id" extra was sent. detail() still runs in that case,
        // with the id left at -1.
        intent?.let {
            viewModel?.id = it.getLongExtra("id", -1)
        }

        viewModel?.detail()
    }

    override fun initViewObservable() {

        // The emitted value is turned into a string and used as the target id of a RongIM private
        // chat, with no title.
        viewModel?.targetIdEvent?.observe(this, Observer {
            RongIM.getInstance()
                .startPrivateChat(getContext(), it.toString(), null)
        })

        // Only a true value reloads the details. False is ignored.
        viewModel?.addSupplyEvent?.observe(this, Observer {
            if (it) {

                viewModel?.detail()
            }
        })

        viewModel?.listEvent?.observe(this, Observer {

            // Replaces the whole list rather than appending to it.
            mAdapter.setNewData(it)
        })

        viewModel?.afterDetailEntityEvent?.observe(this, Observer<AfterDetailEntity> {
            // The header always starts with the refund type: type 1 gets the refund-only label and
            // every other type gets the return-and-refund label. create() is called only inside
            // the status branches, so for a status outside 1 to 10 the text view is never updated
            // and keeps its previous content.
            val spanUtils = SpanUtils.with(tv_info)
            spanUtils.append(if (it.type == 1) "仅退款" else "退货退款")
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.cl_white))
            when (it.status) {
                1 -> {
                    // Pending: the headline, then a clock icon and the deadline. A null
                    // autoEndDate becomes 0L and is formatted as that instant.
                    spanUtils
                        .appendLine("  待处理")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("")
                        .setFontSize(12, true)
                        .appendImage(R.mipmap.ic_notice_time, 2)
                        .append("  截止${TimeUtils.millis2String(it.autoEndDate ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }
                // Cancelled: shows the time of the last update instead of a deadline.
                8 -> {
                    spanUtils
                        .appendLine("  售后取消")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("${TimeUtils.millis2String(it.updateTime ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }
                // Rejected: a reason longer than 40 characters is cut to its first 40 plus a
                // full-text marker. For example, a 55-character reason shows characters 0 to 39
                // and the marker. A blank reason is shown as is, and a null one prints "null"
                // through the string template.
                2 -> {
                    spanUtils
                        .appendLine("  拒绝请求")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("拒绝理由：${if (!it.applyRefueseReason.isNullOrBlank()) {
                            if (it.applyRefueseReason?.length!! > 40) it.applyRefueseReason?.substring(0, 40) + "...全文" else it.applyRefueseReason
                        } else it.applyRefueseReason}")
                        .setClickSpan(object : ClickableSpan() {
                            // Tapping the reason opens a dialog with the full, untruncated text.
                            override fun onClick(widget: View) {
                                showKnowDialog("知道了", "拒绝理由：${it.applyRefueseReason}")
                            }

                            // The empty override skips ClickableSpan's default link colour and
                            // underline, so the span keeps the white foreground colour set after
                            // it.
                            override fun updateDrawState(ds: TextPaint) {
                            }
                        })
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }

                // Awaiting return: the deadline, then the recipient's name and phone, then the
                // return address. An address longer than 20 characters is cut to 20 plus a
                // view-details marker.
                4 -> {
                    spanUtils
                        .appendLine("  待退货")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("")
                        .setFontSize(12, true)
                        .appendImage(R.mipmap.ic_notice_time, 2)
                        .appendLine(" 截止${TimeUtils.millis2String(it.autoEndDate ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .appendLine("收件人：${it.returnedAddressUser} ${it.returnedAddressPhone}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .append("退货地址：${if (!it.returnedAddress.isNullOrBlank()) {
                            if (it.returnedAddress?.length!! > 20) it.returnedAddress?.substring(0, 20) + "...查看详情" else it.returnedAddress
                        } else it.returnedAddress}")
                        .setClickSpan(object : ClickableSpan() {
                            // Shows the full return address, however long.
                            override fun onClick(widget: View) {
                                showKnowDialog("知道了", "退货地址：${it.returnedAddress}")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                            }
                        })
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }

                // Awaiting confirmation of receipt: the same icon-and-deadline layout as status 1.
                5 -> {
                    spanUtils
                        .appendLine("  待确认收货")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("")
                        .setFontSize(12, true)
                        .appendImage(R.mipmap.ic_notice_time, 2)
                        .append("  截止${TimeUtils.millis2String(it.autoEndDate ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }

                // Receipt refused: the deadline line has one leading space here, against two in
                // status 1.
                6 -> {
                    spanUtils
                        .appendLine("  拒绝收货")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("")
                        .setFontSize(12, true)
                        .appendImage(R.mipmap.ic_notice_time, 2)
                        .append(" 截止${TimeUtils.millis2String(it.autoEndDate ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }

                // Completed: shows the update time, like status 8.
                3 -> {
                    spanUtils
                        .appendLine("  售后完成")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .append("${TimeUtils.millis2String(it.updateTime ?: 0L)}")
                        .setFontSize(12, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_font_white))
                        .create()
                }

                // Statuses 7, 9 and 10 show only a headline, with no time line.
                7 -> {
                    spanUtils
                        .appendLine("  退款中")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .create()
                }
                9 -> {
                    spanUtils
                        .appendLine("  申诉中")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .create()
                }

                10 -> {
                    spanUtils
                        .appendLine("  待退款")
                        .setFontSize(16, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.cl_FEFC38))
                        .create()
                }
            }

        })
    }
}
