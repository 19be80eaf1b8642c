/*
 * Shows a centered, screen-wide popup for editing a purchase quantity that starts at num, and
 * passes the result to listener on confirm. A local counter, shared by the text watcher and the
 * minus and plus buttons, holds the value that confirm reports. When activeStatus is not 1, a
 * non-null leastNum acts as a lower bound and a non-null, non-zero limit as an upper bound. When
 * activeStatus is 1, neither bound applies. Cancel, confirm and the dismiss listener all hide the
 * soft keyboard.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import razerdp.basepopup.BasePopupWindow

class UpdateNumPopup(context: Context, var num: Int, var limit:Int?,var leastNum:Int?,var activeStatus:Int,var listener: (Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_update_num)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        init()
    }

    private fun init() {
        var temp = this.num
        val str = this.num.toString()
        val et = findViewById<EditText>(R.id.et_num)
        et.setText(str)
        et?.setSelection(str.length)
        et.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val t = et?.text?.toString()
                try {
                    // Typed values are clamped only in temp, and the field keeps the typed text.
                    // For example, with activeStatus 0, leastNum 3 and limit 10, typing 2 gives
                    // temp 3, typing 15 gives 10, and 0 or blank text falls back to num.
                    temp = if (!t.isNullOrBlank()) {
                        val n = t.toInt()
                        if (n == 0) num
                        else {
                            if (activeStatus!=1&&leastNum!=null&&n<leastNum!!) {
                                leastNum!!
                            } else if (activeStatus!=1&&limit!=null&&limit!=0&&n > limit!!) {
                                limit!!
                            }
                            else n
                        }
                    } else num
                } catch (e:NumberFormatException) {
                    // toInt throws for text that is not a valid Int, such as digits beyond Int
                    // range. The popup then resets temp and the field to num. The setText call
                    // re-enters afterTextChanged, which parses num without error.
                    Toast.makeText(context,"超出最大数量",Toast.LENGTH_SHORT).show()
                    temp = num
                    et?.setText(num.toString())
                    et.setSelection(num.toString().length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        val minusButton = findViewById<Button>(R.id.bt_minus)
        minusButton.setOnClickListener {
            // temp 1 is the floor for this button whatever leastNum is. Above that, leastNum
            // blocks the step, so temp 3 with leastNum 3 shows the toast and stays at 3.
            if (temp > 1) {
                if (activeStatus!=1&&leastNum!=null&&temp<=leastNum!!) {
                    val s = "该商品仅支持${leastNum}件起购哦~"
                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                } else {
                    temp--
                    val v = temp.toString()
                    et.setText(v)
                    et.setSelection(v.length)
                }
            }else{
                Toast.makeText(context, "该商品数量不能减少了哦~", Toast.LENGTH_SHORT).show()
            }
        }
        val plusButton = findViewById<Button>(R.id.bt_plus)
        plusButton.setOnClickListener {
            // A null or zero limit, or activeStatus 1, skips the cap, so plus keeps incrementing
            // without bound.
            if (activeStatus != 1 && limit != null && limit != 0 && temp >= limit!!) {
                val s = "该商品限购" + this.limit + "件哦~"
                Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
            } else {
                temp++
                val v = temp.toString()
                et.setText(v)
                et.setSelection(v.length)
            }
        }

        val cancel = findViewById<Button>(R.id.bt_cancel)
        cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et)
            dismiss()
        }


        val confirm = findViewById<Button>(R.id.bt_confirm)
        confirm.setOnClickListener {
            // The listener receives temp, the clamped value, which can differ from the text still
            // shown in the field.
            listener(temp)
            KeyboardUtils.hideSoftInput(et)
            dismiss()
        }

        setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                KeyboardUtils.hideSoftInput(et)
            }

        })
    }
}
