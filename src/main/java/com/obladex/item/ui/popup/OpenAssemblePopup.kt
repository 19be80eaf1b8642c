/*
 * Shows a bottom popup, as wide as the screen, for choosing a count and a stock position for an
 * OpenAssembleInfo entry. The minus, plus and typed-number controls never change the shown count
 * themselves. Each one stores the requested value in updateNum and passes it, with positionId, to
 * numListener. The count on screen changes only when setNumText is later called with an upper
 * bound. Position state is filled from the stock list when the popup is built and replaced when
 * another position is picked, and isStock decides whether the confirm icon or the out-of-stock
 * button shows.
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
import com.obladex.res.widget.popup.UpdateNumPopup

import io.rong.imkit.utils.RongUtils

import java.util.concurrent.TimeUnit

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * listener gets the confirmed position id and count; numListener gets every requested count before
 * any of them is shown.
 */
class OpenAssemblePopup(
    context: Context,
    var entity: OpenAssembleInfo,
    var position: Positions?,
    var listener: (id: Long, num: Int) -> Unit,
    var numListener: (position: Long, num: Int) -> Unit
) : BasePopupWindow(context) {
    /**
     * Count sent on confirm; starts at leastNum, or 1 when leastNum is null.
     */
    var currentNum = 0
    /**
     * Last requested count, written by the controls before numListener runs and read by setNumText
     * to decide whether to accept it.
     */
    var updateNum = 0
    /**
     * Index into the built position list; stays 0, the first entry, when no stock name matches.
     */
    var pos = 0
    var positionId: Long = 0
    var positionName = ""
    /**
     * Only 1 counts as in stock; any other value, including the default 0 when the list is empty,
     * shows the out-of-stock button.
     */
    var isStock: Int = 0
    lateinit var etNum: TextView

    init {
        setContentView(R.layout.popup_open_assemble)
        setWidth(RongUtils.screenWidth)
        popupGravity = Gravity.BOTTOM
        initView()
    }

    /**
     * Accepts the pending updateNum when it is at most num; otherwise warns and clamps to num, or
     * to leastNum when that is larger. Example: updateNum 5, num 3, leastNum 2 shows 3; with
     * leastNum 4 it shows 4.
     */
    fun setNumText(num: Int) {
        if (updateNum <= num) {
            etNum.text = "$updateNum"
            currentNum = updateNum
        } else {
            toast("超出最大库存了哦~")
            if ((entity.leastNum?:0) > num) {
                etNum.text = "${entity.leastNum}"
                currentNum = entity.leastNum?:0
            } else {
                etNum.text = "$num"
                currentNum = num
            }
        }
    }

    private fun initView() {
        val openAssembleInfoEntity = entity.openAssembleInfoEntity
        val listPositions = arrayListOf<Positions>()
        // Preselect the stock position whose name matches the given position
        openAssembleInfoEntity?.stockInfo?.let { listStock ->
            listStock.forEachIndexed { index, entity ->
                if (position?.name == entity.name) {
                    // The loop does not stop at a match, so when several names match, the last one
                    // wins.
                    pos = index
                }
                listPositions.add(
                    Positions(
                        entity.id,
                        entity.isStock,
                        0,
                        entity.name
                    )
                )
            }
        }
        if (listPositions.isNotEmpty()) {
            // A null id becomes -1; with an empty list these fields keep their defaults of 0, an
            // empty name and not in stock.
            positionId = listPositions[pos].id ?: -1
            positionName = listPositions[pos].name ?: ""
            isStock = listPositions[pos].isStock ?: 0
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvTax = findViewById<TextView>(R.id.tv_tax)
        val tvInfo = findViewById<TextView>(R.id.tv_info)

        val tvNum = findViewById<TextView>(R.id.tv_num)
        val btMinus = findViewById<TextView>(R.id.bt_minus)
        val btPlus = findViewById<TextView>(R.id.bt_plus)

        etNum = findViewById(R.id.et_num)
        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
        // Taps within three seconds of the last accepted one are dropped, so listener fires at
        // most once per window.
        ivConfirm.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            listener.invoke(positionId, currentNum)
        }

        // Both start from the same value, so the shown count and the pending count agree before
        // any control is used.
        updateNum = entity.leastNum ?: 1
        currentNum = entity.leastNum ?: 1
        etNum.text = "$currentNum"
        btMinus.setOnClickListener {
            // Minus stops only when leastNum is set and currentNum already equals it; with
            // leastNum null there is no lower stop here. Example: leastNum 2 and currentNum 3
            // requests 2, while currentNum 2 only shows the toast.
            if (entity.leastNum == null || currentNum != entity.leastNum) {
                updateNum = currentNum - 1
                numListener.invoke(positionId, updateNum)
            } else {
                toast("该商品数量不能减少了哦~")
            }
        }
        btPlus.setOnClickListener {
            // Same rule at the top: plus stops only at an equal, non-null limit.
            if (entity.limit == null || currentNum != entity.limit) {
                updateNum = currentNum + 1
                numListener.invoke(positionId, updateNum)
            } else {
                toast("该商品限购${entity.limit}件哦~")
            }
        }
        // Opens a number editor seeded with the current count, limit and leastNum; taps within two
        // seconds of an accepted one are ignored.
        etNum.clicks().throttleFirst(2, TimeUnit.SECONDS).subscribe {
            UpdateNumPopup(
                context,
                currentNum,
                entity.limit,
                entity.leastNum,
                0
            ) { num ->
                val limit = entity.limit ?: 0
                // A null limit counts as 0 here, so with no limit any positive entry is refused
                // with the stock toast.
                if (num > limit) {
                    toast("超出最大库存了哦~")
                } else {
                    updateNum = num
                    numListener.invoke(positionId, updateNum)
                }
            }.showPopupWindow()
        }
        val ivDrop = findViewById<ImageView>(R.id.iv_drop)
        val llLocation = findViewById<LinearLayout>(R.id.ll_address)
        val tvLocation = findViewById<TextView>(R.id.tv_address)
        tvNum.text = "最少购买${entity.leastNum}件，最多购买${entity.limit}件"
        // Prints the price with two decimals, so 12.5 becomes 12.50; the default locale sets the
        // decimal separator.
        tvPrice.text = "¥${String.format("%.2f", entity.price)}"
        tvInfo.text = entity.assembleInfo
        tvTax.visibility = if (entity.isTax == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val btConfirm = findViewById<Button>(R.id.bt_no_confirm)
        // The same stock check is repeated in the selection callback below, and the two must show
        // the same state.
        if (isStock == 1) {
            tvLocation.text = "${positionName}有货"
            ivConfirm.visibility = View.VISIBLE
            btConfirm.visibility = View.GONE
        } else {
            tvLocation.text = "${positionName}库存不足"
            ivConfirm.visibility = View.GONE
            btConfirm.visibility = View.VISIBLE
        }

        // The drop arrow and the selector appear only with two or more positions; a single or
        // empty list leaves the address row without a click action.
        if (listPositions.size > 1) {
            ivDrop.visibility = View.VISIBLE
            llLocation.setOnClickListener {
                SelectPositionAssemblePopup(context, listPositions).apply {
                    // Overwrites the shared position fields, so later confirm and numListener
                    // calls use the picked position; pos itself is not updated.
                    this.setOnSelectPositionListener { position ->
                        positionId = position.id ?: -1
                        positionName = position.name ?: ""
                        isStock = position.isStock ?: 0
                        if (isStock == 1) {
                            tvLocation.text = "${positionName}有货"
                            ivConfirm.visibility = View.VISIBLE
                            btConfirm.visibility = View.GONE
                        } else {
                            tvLocation.text = "${positionName}库存不足"
                            ivConfirm.visibility = View.GONE
                            btConfirm.visibility = View.VISIBLE
                        }
                    }
                }.showPopupWindow()
            }
        } else {
            ivDrop.visibility = View.GONE
        }
    }

    /**
     * Slides in from the bottom edge, matching the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides back out the same way on dismiss.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


}
