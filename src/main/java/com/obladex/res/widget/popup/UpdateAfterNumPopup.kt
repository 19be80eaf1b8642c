/*
 * Shows a centered, screen-wide popup for editing a quantity that starts at num and is capped at
 * maxNum, and passes the final value to listener on confirm. A local counter, captured by the text
 * watcher and by the minus and plus buttons, holds the current choice, and confirm reads it.
 * Cancel and confirm hide the soft keyboard before dismissing, and the dismiss listener hides it
 * on every dismissal.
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

class UpdateAfterNumPopup(context: Context, var num: Int, var maxNum: Int, val listener: (Int) -> Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_update_num)
        setWidth(ScreenUtils.getScreenWidth())
        setPopupGravity(Gravity.CENTER)
        setClipChildren(false)
        // init runs after setContentView so that its findViewById lookups find the views of that
        // layout.
        init()
    }

    private fun init() {
        // temp is the value that confirm reports. It changes on its own, and num is never updated
        // here.
        var temp = this.num
        val str = this.num.toString()
        val et = findViewById<EditText>(R.id.et_num)
        et.setText(str)
        et?.setSelection(str.length)
        et.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                val t = et?.text?.toString()
                // Blank text leaves temp at its previous value.
                if (!t.isNullOrBlank()) {
                    // Digit strings too long for Int give null and become Int.MAX_VALUE, so they
                    // take the cap branch. For example, with maxNum 5, typing 9 shows the toast,
                    // rewrites the field to 5 and sets temp to 5.
                    val n = t.toIntOrNull() ?: Int.MAX_VALUE
                    if (n > maxNum) {
                        Toast.makeText(context,"退款数量不能大于购买数量哦~",Toast.LENGTH_SHORT).show()
                        // setText re-enters afterTextChanged. The new text equals maxNum, so the
                        // second pass takes the else branch and the re-entry stops there.
                        et.setText(maxNum.toString())
                        temp = maxNum
                    }else{
                        temp = n
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        val minusButton = findViewById<Button>(R.id.bt_minus)
        minusButton.setOnClickListener {
            if (temp > 1) {
                temp--
                val v = temp.toString()
                et.setText(v)
                et.setSelection(v.length)
            }
        }
        val plusButton = findViewById<Button>(R.id.bt_plus)
        plusButton.setOnClickListener {
            // The cap is checked before incrementing, so this button never moves temp past maxNum.
            if (temp >= maxNum) {
                Toast.makeText(context,"退款数量不能大于购买数量哦~",Toast.LENGTH_SHORT).show()
            }else{
                temp++
                et.setText(temp.toString())
            }
            et.setSelection(et.text.length)
        }

        val cancel = findViewById<Button>(R.id.bt_cancel)
        cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(et)
            dismiss()
        }


        val confirm = findViewById<Button>(R.id.bt_confirm)
        confirm.setOnClickListener {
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
