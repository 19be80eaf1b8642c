/*
 * Bottom popup for joining a group purchase that shows price, tax flag, group progress, a
 * countdown, a quantity stepper and a stock-location picker. Quantity controls never change the
 * shown count directly: minus, plus and manual entry store the requested value in updateNum and
 * report it through numListener, and the host must then call setNumText with the allowed maximum
 * to commit it to currentNum and the text. Confirm passes the selected positionId and currentNum
 * to listener, at most once every 3 seconds. When the countdown ends, finishListener runs and the
 * popup dismisses itself.
 */
package com.obladex.item.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.entity.OpenAssembleInfo
import com.obladex.base.entity.Positions
import com.obladex.base.ext.toast
import com.obladex.base.widget.dialog.SelectPositionAssemblePopup
import com.obladex.item.R
import com.obladex.res.widget.countdown.CountdownView
import com.obladex.res.widget.popup.UpdateNumPopup

import io.rong.imkit.utils.RongUtils

import java.util.concurrent.TimeUnit

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class JoinAssemblePopup(
    context: Context,
    var entity: OpenAssembleInfo,
    var position: Positions?,
    var listener: (positionId: Long, num: Int) -> Unit,
    var finishListener: () -> Unit,
    var numListener: (positionId: Long, num: Int) -> Unit
) : BasePopupWindow(context) {

    /**
     * Index of the preselected location in the list; it stays 0 when no stock entry's name matches
     * position.
     */
    var pos: Int = 0
    /**
     * Selected location id, -1 when the entry has no id; it and the next two fields are replaced
     * whenever the location selector reports a choice.
     */
    var positionId: Long = 0
    var positionName: String = ""
    /**
     * 1 means the selected location has stock; any other value hides the confirm icon.
     */
    var isStock: Int = 0
    /**
     * Quantity shown in etNum and sent on confirm.
     */
    var currentNum: Int = 0
    /**
     * Quantity last requested through numListener, waiting for setNumText to accept or clamp it.
     */
    var updateNum: Int = 0
    /**
     * Assigned in initView, which init runs, so it is set before any outside call to setNumText.
     */
    lateinit var etNum: TextView

    init {
        setContentView(R.layout.popup_join_assemble)
        width = RongUtils.screenWidth
        popupGravity = Gravity.BOTTOM
        initView()
    }

    /**
     * Commits the pending updateNum when it does not exceed num; otherwise warns and falls back to
     * num, raised to leastNum when num is below it. Example: updateNum 5, num 3, leastNum 1 shows
     * 3; with leastNum 4 it shows 4.
     */
    fun setNumText(num: Int) {
        if (updateNum <= num) {
            etNum.text = updateNum.toString()
            currentNum = updateNum
        } else {
            toast("超出最大库存了哦~")
            if ((entity.leastNum ?: 0) > num) {
                etNum.text = entity.leastNum.toString()
                currentNum = entity.leastNum ?: 0
            } else {
                etNum.text = num.toString()
                currentNum = num
            }
        }
    }

    private fun initView() {

        val openAssembleInfoEntity = entity.openAssembleInfoEntity

        val listPositions = mutableListOf<Positions>()
        // When several entries share the position's name, pos ends on the last of them.
        openAssembleInfoEntity?.stockInfo?.forEachIndexed { index, stockInfo ->
            if (position?.name == stockInfo.name) {
                pos = index
            }
            listPositions.add(Positions(stockInfo.id, stockInfo.isStock, 0, stockInfo.name))
        }
        // With no stock entries the location fields keep their defaults (0, empty, not in stock),
        // so the confirm icon stays hidden.
        if (listPositions.isNotEmpty()) {
            positionId = listPositions[pos].id ?: -1
            positionName = listPositions[pos].name ?: ""
            isStock = listPositions[pos].isStock ?: 0
        }

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvTaxDesc = findViewById<TextView>(R.id.tv_tax)
        val tvInfo = findViewById<TextView>(R.id.tv_info)
        val tvNumDesc = findViewById<TextView>(R.id.tv_num)
        val btMinus = findViewById<TextView>(R.id.bt_minus)
        val btInfo = findViewById<TextView>(R.id.bt_plus)
        etNum = findViewById<TextView>(R.id.et_num)
        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
        val cvTime = findViewById<CountdownView>(R.id.cv_time)
        val btNoConfirm = findViewById<Button>(R.id.bt_no_confirm)
        val llAddress = findViewById<LinearLayout>(R.id.ll_address)
        val tvAddress = findViewById<TextView>(R.id.tv_address)
        val ivDrop = findViewById<ImageView>(R.id.iv_drop)

        ivClose.setOnClickListener {
            dismiss()
        }

        // A missing time starts the countdown from 0.
        cvTime.start(entity.time ?: 0)
        cvTime.setOnCountdownEndListener {
            finishListener.invoke()
            dismiss()
        }
        // Throttled so repeated taps within 3 seconds send only one confirmation.
        ivConfirm.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
                listener.invoke(positionId, currentNum)
            }

        // Starts at leastNum, or at 1 when leastNum is null.
        currentNum = entity.leastNum ?: 1
        etNum.text = currentNum.toString()
        tvNumDesc.text = "最少购买${entity.leastNum}件，最多购买${entity.limit}件"

        // isLast 1 shows the last-buyer message; otherwise the remaining count and the people cap
        // are shown.
        if (openAssembleInfoEntity?.isLast == 1) {
            tvInfo.text = "您是最后一个用户，再购买${openAssembleInfoEntity?.sucNum}件即可成团"
        } else {
            tvInfo.text = "仅剩${openAssembleInfoEntity?.sucNum}件拼成团，最多${entity.needPeopleSum}人"
        }
        // Minus stops at leastNum; it only requests currentNum - 1, and the display changes once
        // setNumText is called.
        btMinus.setOnClickListener {
            if (entity.leastNum != currentNum) {
                updateNum = (currentNum - 1)
                numListener.invoke(positionId, updateNum)
            } else {
                toast("该商品数量不能减少了哦~")
            }
        }
        // Plus stops at limit, requesting currentNum + 1 through the same host round trip.
        btInfo.setOnClickListener {
            if (entity.limit != currentNum) {
                updateNum = (currentNum + 1)
                numListener.invoke(positionId, updateNum)
            } else {
                toast("该商品限购${entity.limit}件哦~")
            }
        }
        // Manual entry opens UpdateNumPopup with the current count and bounds; a value above limit
        // (0 when limit is null) is rejected with a toast, any other goes through numListener like
        // the stepper.
        etNum.clicks()// 防抖
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                UpdateNumPopup(
                    context, currentNum, entity.limit, entity.leastNum, 0
                ) { num ->
                    if (num > (entity.limit ?: 0)) {
                        toast("超出最大库存了哦~")
                    } else {
                        updateNum = num
                        numListener.invoke(positionId, updateNum)
                    }
                }.showPopupWindow()
            }

        // Two decimals, so a price of 12.5 shows as ¥12.50.
        tvPrice.text = String.format("¥%.2f", entity.price)

        if (entity.isTax == 1) {
            tvTaxDesc.visibility = View.VISIBLE
        } else {
            tvTaxDesc.visibility = View.GONE
        }

        // Only an in-stock location shows the confirm icon; otherwise the separate button takes
        // its place.
        if (isStock == 1) {
            tvAddress.text = "${positionName}有货"
            ivConfirm.visibility = View.VISIBLE
            btNoConfirm.visibility = View.GONE
        } else {
            tvAddress.text = "${positionName}库存不足"
            ivConfirm.visibility = View.GONE
            btNoConfirm.visibility = View.VISIBLE
        }

        // The selector is offered only with two or more locations; a choice repeats this stock
        // check but leaves currentNum unchanged.
        if (listPositions.size > 1) {
            ivDrop.visibility = View.VISIBLE
            llAddress.setOnClickListener {
                SelectPositionAssemblePopup(
                    context,
                    listPositions
                ).apply {
                    setOnSelectPositionListener {
                        positionId = it.id ?: -1
                        positionName = it.name ?: ""
                        isStock = it.isStock ?: 0

                        if (isStock == 1) {
                            tvAddress.text = "${positionName}有货"
                            ivConfirm.visibility = View.VISIBLE
                            btNoConfirm.visibility = View.GONE
                        } else {
                            tvAddress.text = "${positionName}库存不足"
                            ivConfirm.visibility = View.GONE
                            btNoConfirm.visibility = View.VISIBLE
                        }
                    }
                }.showPopupWindow()
            }
        } else {
            ivDrop.visibility = View.GONE
        }
    }

    /**
     * Slides in from the bottom edge, matching the BOTTOM gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides back out toward the bottom when dismissed.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
