/*
 * Shows a centered, screen-wide dialog for editing an item quantity that starts from num, and
 * hands the chosen value to listener on confirm. One local counter, limitNum, is shared by the
 * text watcher and the minus and plus buttons. Typing recomputes it from the field, while the
 * buttons change it and write it back to the field, which runs the watcher again. Unless
 * activeStatus is 1, the counter is kept at or above leastNum and, when limit is non-null and
 * non-zero, at or below limit. Cancel, confirm and any dismissal hide the soft keyboard.
 */
package com.obladex.base.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.res.R

import io.rong.imkit.utils.RongUtils

import razerdp.basepopup.BasePopupWindow

class UpdateNumPopupV2(
    context: Context,
    var num: Int, //数量
    var limit: Int?,//限购数量
    var leastNum: Int?, //起购数量
    var activeStatus: Int, //商品状态
    var listener: (Int) -> Unit
) : BasePopupWindow(context) {
    /**
     * init() must run after setContentView, because it looks up its views in that layout.
     */
    init {
        setContentView(R.layout.popup_update_num)
        width = RongUtils.screenWidth
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        init()
    }

    private fun init() {
        val editText = findViewById<EditText>(R.id.et_num)
        // Every listener below captures limitNum, so it carries the current choice; num only
        // serves as the fallback for a blank field.
        var limitNum = num
        editText.setText(limitNum.toString())
        editText?.setSelection(limitNum.toString().length)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = editText.text?.toString()
                // The clamped value goes only into limitNum and is not written back to the field,
                // so the field can show 9 while a limit of 5 makes confirm report 5. Example with
                // leastNum 2, limit 5 and activeStatus 0: typing 1 gives 2, typing 8 gives 5, and
                // clearing the field gives num.
                limitNum = when {
                    text.isNullOrBlank() -> {
                        num
                    }
                    else -> {
                        // Text that does not parse, such as digits beyond Int range, becomes
                        // Int.MAX_VALUE, and the limit branch then cuts it down when a limit
                        // applies.
                        var current = text.toIntOrNull() ?: Int.MAX_VALUE
                        // Below the minimum: take the minimum and skip the limit check
                        if (activeStatus != 1 && leastNum != null && current < leastNum!!) {
                            current = leastNum!!
                        } else if (activeStatus != 1 && limit != null && limit != 0 && current > limit!!) {
                            current = limit!!
                        }
                        current
                    }
                }
            }

        })
        findViewById<Button>(R.id.bt_minus).setOnClickListener {
            // The zero floor applies for every status; the leastNum floor applies only when
            // activeStatus is not 1.
            if (limitNum <= 0) {
                Toast.makeText(context, "该商品数量不能减少了哦~", Toast.LENGTH_SHORT).show()
            } else if (activeStatus != 1 && leastNum != null && limitNum <= leastNum!!) {
                val tips = "该商品仅支持" + leastNum + "件起购哦~"
                Toast.makeText(context, tips, Toast.LENGTH_SHORT).show()
            } else {
                limitNum -= 1
                val numText = limitNum.toString()
                editText.setText(numText)
                editText.setSelection(numText.length)
            }
        }
        findViewById<Button>(R.id.bt_plus).setOnClickListener {
            // A limit of 0 counts as no limit, so plus is then unbounded.
            if (activeStatus != 1 && limit != null && limit != 0 && limitNum >= limit!!) {
                val tips = "该商品限购" + limit + "件哦~"
                Toast.makeText(context, tips, Toast.LENGTH_SHORT).show()
            } else {
                limitNum += 1
                val numText = limitNum.toString()
                editText.setText(numText)
                editText.setSelection(numText.length)
            }

        }
        findViewById<Button>(R.id.bt_cancel).setOnClickListener {
            KeyboardUtils.hideSoftInput(editText)
            dismiss()
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            listener(limitNum)
            KeyboardUtils.hideSoftInput(editText)
            dismiss()
        }
        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                KeyboardUtils.hideSoftInput(editText)
            }
        }
    }
}
