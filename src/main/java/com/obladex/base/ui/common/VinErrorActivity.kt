package com.obladex.base.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.obladex.base.BR
import com.obladex.base.R
import com.obladex.base.base.BaseActivity
import com.obladex.base.databinding.ActivityVinErrorBinding
import com.obladex.base.ui.viewmodel.ViewErrorViewModel
import com.obladex.base.widget.PinchImageView
import com.obladex.res.widget.ext.getTextFromClip
import com.obladex.res.widget.ext.isLetterDigit

import java.io.File

/**
 * Screen for typing a 17-character VIN into one-character slots with an on-screen keyboard, or
 * entering a car model name instead, while the photo in iv_error is shown for reference.
 */
class VinErrorActivity : BaseActivity<ActivityVinErrorBinding, ViewErrorViewModel>() {

    /**
     *  自定义键盘--------------------------------------------------------------------------------
     */
    private var selectPosition = 0
    /**
     * Stays -1 when the "hide_car" extra is absent; at -1 the rb_car option is hidden, and only 1
     * selects type 1 in the view model.
     */
    private var hideCar = -1
    /**
     * Filled in resultMap's iteration order, so bts[i] is the button for slot i; every
     * selectPosition lookup depends on that match.
     */
    private val bts = arrayListOf<Button>()
    /**
     * One entry per VIN character. null means the slot is still empty.
     */
    var result = arrayOfNulls<String>(17)
    private lateinit var etCar: EditText
    private val btMap = mutableMapOf(
        R.id.bt_1 to "1",
        R.id.bt_2 to "2",
        R.id.bt_3 to "3",
        R.id.bt_4 to "4",
        R.id.bt_5 to "5",
        R.id.bt_6 to "6",
        R.id.bt_7 to "7",
        R.id.bt_8 to "8",
        R.id.bt_9 to "9",
        R.id.bt_0 to "0",
        R.id.bt_Q to "Q",
        R.id.bt_W to "W",
        R.id.bt_E to "E",
        R.id.bt_R to "R",
        R.id.bt_T to "T",
        R.id.bt_Y to "Y",
        R.id.bt_U to "U",
        R.id.bt_I to "I",
        R.id.bt_O to "O",
        R.id.bt_P to "P",
        R.id.bt_A to "A",
        R.id.bt_S to "S",
        R.id.bt_D to "D",
        R.id.bt_F to "F",
        R.id.bt_G to "G",
        R.id.bt_H to "H",
        R.id.bt_J to "J",
        R.id.bt_K to "K",
        R.id.bt_L to "L",
        R.id.bt_r to "r",
        R.id.bt_l to "l",
        R.id.bt_Z to "Z",
        R.id.bt_X to "X",
        R.id.bt_C to "C",
        R.id.bt_V to "V",
        R.id.bt_B to "B",
        R.id.bt_N to "N",
        R.id.bt_M to "M"
    )
    /**
     * Slot button id to slot index 0..16. Insertion order must follow the indexes, because bts is
     * built by iterating this map.
     */
    private val resultMap = mutableMapOf(
        R.id.bt_01 to 0,
        R.id.bt_02 to 1,
        R.id.bt_03 to 2,
        R.id.bt_04 to 3,
        R.id.bt_05 to 4,
        R.id.bt_06 to 5,
        R.id.bt_07 to 6,
        R.id.bt_08 to 7,
        R.id.bt_09 to 8,
        R.id.bt_10 to 9,
        R.id.bt_11 to 10,
        R.id.bt_12 to 11,
        R.id.bt_13 to 12,
        R.id.bt_14 to 13,
        R.id.bt_15 to 14,
        R.id.bt_16 to 15,
        R.id.bt_17 to 16
    )
    /**
     * These keys keep their buttons but are swallowed by the click handler.
     */
    private val ignore = arrayOf(R.id.bt_Q, R.id.bt_I, R.id.bt_O)

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_vin_error


    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        intent?.let {
            title = it.getStringExtra("title") ?: ""
            hideCar = it.getIntExtra("hide_car", -1)
            if (hideCar == 1) {
                viewModel?.typeEnum = 1
            } else {
                viewModel?.typeEnum = 2
            }
            val pictureVinPath = it.getStringExtra("picture_vin_path")
            findViewById<PinchImageView>(R.id.iv_error).setImageURI(UriUtils.file2Uri(File(pictureVinPath)))
        }
    }

    override fun initView() {
        val llVin = findViewById<LinearLayout>(R.id.ll_vin)
        val llCar = findViewById<LinearLayout>(R.id.ll_car)
        val rgSelect = findViewById<RadioGroup>(R.id.rg_select)

        findViewById<ImageView>(R.id.iv_refresh).setOnClickListener {
            findViewById<PinchImageView>(R.id.iv_error).rotate()
        }

        findViewById<RadioButton>(R.id.rb_car).setVisibility(if (hideCar == -1) View.GONE else View.VISIBLE)

        /**
         *  VIN清空
         */
        findViewById<TextView>(R.id.iv_cancel).setOnClickListener {
            // Deselect the old slot before moving, so only one slot stays highlighted.
            bts[selectPosition].isSelected = false
            selectPosition = 0
            bts[selectPosition].isSelected = true
            bts.forEach {
                it.text = ""
            }
            result = arrayOfNulls<String>(17)
        }

        /**
         *  VIN粘贴
         */
        findViewById<Button>(R.id.bt_paste).setOnClickListener {
            val text = context.getTextFromClip()
            if (text.isBlank())
                Toast.makeText(context, "粘贴板内容为空", Toast.LENGTH_SHORT).show()
            else {
                if (!text.isLetterDigit()) {
                    Toast.makeText(context, "VIN码不能包含特殊字符", Toast.LENGTH_SHORT).show()
                } else {
                    // Only an exact 17-character paste is written, filling every slot from index
                    // 0.
                    if (text.count() != 17) {
                        Toast.makeText(context, "VIN码格式不正确", Toast.LENGTH_SHORT).show()
                    } else {
                        var position = 0
                        bts.forEach {
                            if (position < text.count()) {
                                result[position] = text[position].toString()
                                it.text = result[position]
                                position++
                            }
                        }
                        bts[selectPosition].isSelected = false
                        // After a full paste the cursor sits on the last slot, so the next key
                        // overwrites character 17.
                        selectPosition = 16
                        bts[selectPosition].isSelected = true
                    }
                }
            }
        }

        /**
         *  VIN确定
         */
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            var text = ""
            // Empty slots are skipped, so any unfilled slot makes the length fall below 17 and is
            // rejected.
            result.forEach {
                if (it != null) {
                    text += it
                }
            }
            if (text.count() != 17) {
                Toast.makeText(context, "VIN码格式不正确", Toast.LENGTH_SHORT).show()
            } else {
                // This path sets the result but does not close the screen; finish() happens when
                // the view model's vin event reports true.
                viewModel?.vin(text)
                val intent = Intent()
                intent.putExtra("vinResult", text)
                setResult(Activity.RESULT_OK, intent)
            }
        }

        /**
         *  车型选择
         */
        etCar = findViewById<EditText>(R.id.et_car)
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            val editable = etCar.text
            if (editable.isNullOrBlank()) {
                Toast.makeText(context, "车型代码或车型名称不能为空", Toast.LENGTH_SHORT).show()
            } else if (editable.count() > 20) {
                Toast.makeText(context, "车型代码或车型名称不能超过20字", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent()
                intent.putExtra("carResult", editable.toString())
                setResult(Activity.RESULT_OK, intent)
                // Unlike the VIN path, a model entry closes the screen immediately.
                finish()
            }
        }

        /**
         *  绑定点击事件
         */
        resultMap.forEach {
            // Slot 0 starts highlighted to match the initial selectPosition of 0.
            val button = findViewById<Button>(it.key).apply {
                if (it.value == 0) {
                    isSelected = true
                }
                bts.add(this)
            }
            button.setOnClickListener {
                // The id is always a key of resultMap, because this listener is only set on those
                // buttons.
                val position = resultMap[it.id]!!
                bts[selectPosition].isSelected = false
                selectPosition = position
                bts[selectPosition].isSelected = true
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            KeyboardUtils.hideSoftInput(etCar)
            finish()
        }

        btMap.forEach {
            findViewById<Button>(it.key).setOnClickListener {
                when (it.id) {
                    R.id.bt_l -> {
                        // The left key stops at slot 0 and the right key stops at slot 16, so
                        // selectPosition stays within bts.
                        if (selectPosition in 1..16) {
                            bts[selectPosition].isSelected = false
                            selectPosition--
                            bts[selectPosition].isSelected = true
                        }
                    }
                    R.id.bt_r -> {
                        if (selectPosition in 0..15) {
                            bts[selectPosition].isSelected = false
                            selectPosition++
                            bts[selectPosition].isSelected = true
                        }
                    }
                    in ignore -> {
                        // VIN码不含 I、O、Q
                    }
                    else -> {

                        (it as? Button)?.let { button -> updateResult(button.text.toString()) }

                    }
                }
            }
        }

        // Shows the keyboard for model entry and hides it for VIN entry, together with swapping
        // the two panels.
        rgSelect.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rb_vin) {
                KeyboardUtils.hideSoftInput(etCar)

                llCar.setVisibility(View.GONE)
                llVin.setVisibility(View.VISIBLE)
            } else if (i == R.id.rb_car) {
                KeyboardUtils.showSoftInput(etCar)

                llCar.setVisibility(View.VISIBLE)
                llVin.setVisibility(View.GONE)
            }
        }
    }

    override fun initViewObservable() {
        // Only a true event closes the screen. On false the user stays and can correct the VIN.
        viewModel?.vinEvent?.observe(this, Observer<Boolean> {
            if (it) {
                finish()
            }
        })
    }

    /**
     * Writes into the current slot and advances by one. At slot 16 it stays put, so later keys
     * keep replacing the last character.
     */
    private fun updateResult(key: String) {
        if (selectPosition in 0..16) {
            result[selectPosition] = key
            bts[selectPosition].text = key
            if (selectPosition < 16) {
                bts[selectPosition].isSelected = false
                selectPosition++
                bts[selectPosition].isSelected = true
            }
        }
    }

}
