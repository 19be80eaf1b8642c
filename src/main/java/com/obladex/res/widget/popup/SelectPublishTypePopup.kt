/*
 * Shows a full-width bottom popup for entering either a 17-character VIN or a model name or code
 * of up to 20 characters, and passes the accepted value to listener together with
 * SelectVinType.VIN or SelectVinType.CAR. VIN characters are stored in result and shown on 17 slot
 * buttons held in bts. selectPosition marks the highlighted slot: on-screen keys fill it, arrow
 * keys move it, and paste fills every slot at once. A radio group switches between the two
 * layouts. A keyboard-height listener, tracked by softInputListened, delays the switch to the VIN
 * layout until the soft keyboard has closed.
 */
package com.obladex.res.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.obladex.res.R
import com.obladex.res.widget.ext.getTextFromClip
import com.obladex.res.widget.ext.isLetterDigit
import com.obladex.res.widget.popup.enums.SelectVinType
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择发布配件方式
 * @param hideCar 根据车型选择配件按钮的可见性
 * @param listener 点击查询配件时回调
 */
class SelectPublishTypePopup(
    context: Context, private val hideCar: Int = View.VISIBLE, private val listener: (SelectVinType, String) -> Unit
) : BasePopupWindow(context) {
    //结果集
    var result = arrayOfNulls<String>(17)

    //当前选中位置，从0~16
    private var selectPosition = 0

    //按钮集合
    private val bts = ArrayList<Button>()

    //车型输入框
    private lateinit var etCar: EditText

    //是否已注册键盘高度监听
    private var softInputListened = false

    /**
     * Maps each on-screen key to a label. Every key here gets a click listener in initView; bt_l
     * and bt_r act as cursor arrows rather than characters.
     */
    private val btMap: Map<Int, String> =
        mutableMapOf(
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
            R.id.bt_Z to "Z",
            R.id.bt_X to "X",
            R.id.bt_C to "C",
            R.id.bt_V to "V",
            R.id.bt_B to "B",
            R.id.bt_N to "N",
            R.id.bt_M to "M",
            R.id.bt_r to "r",
            R.id.bt_l to "l",
        )


    /**
     * Maps each slot button to its index in result. Because mutableMapOf keeps insertion order,
     * iterating it in initView adds the buttons to bts in index order, so bts[i] is always the
     * button for result[i].
     */
    private val resultMap: Map<Int, Int> =
        mutableMapOf(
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
            R.id.bt_17 to 16,
        )

    //需要忽略的按钮id
    private val ignore: Array<Int> = arrayOf(R.id.bt_Q,R.id.bt_I,R.id.bt_O)


    /**
     * setContentView must come before init(), because initView looks up every view with
     * findViewById. Width is set to the screen width, and the popup is anchored to the bottom.
     */
    init {
        setContentView(R.layout.popup_select_publish_type)
        setBackgroundColor(0)
        setWidth(ScreenUtils.getScreenWidth())
        popupGravity = Gravity.BOTTOM
        init()
    }

    /**
     * Wires every listener once. The popup opens in VIN mode with slot 0 highlighted, and the
     * model radio button takes the visibility passed as hideCar.
     */
    private fun initView() {
        val group = findViewById<RadioGroup>(R.id.rg_select)
        val vinLayout = findViewById<LinearLayout>(R.id.ll_vin)
        val carLayout = findViewById<LinearLayout>(R.id.ll_car)
        carLayout.visibility = View.GONE
        vinLayout.visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.rb_car).visibility = hideCar
        //清除按钮
        findViewById<TextView>(R.id.iv_cancel).setOnClickListener {
            // Moves the highlight back to slot 0, blanks every slot, and replaces result with a
            // new all-null array, so confirm then sees an empty VIN.
            bts[selectPosition].isSelected = false
            selectPosition = 0
            bts[0].isSelected = true
            //结果集重置
            for (bt in bts) {
                bt.text = ""
            }
            result = arrayOfNulls(17)
        }

        //粘贴
        findViewById<Button>(R.id.bt_paste).setOnClickListener {
            // Clipboard text is accepted only if it is non-blank, passes isLetterDigit and is
            // exactly 17 characters long. Each character goes into the matching slot, and the
            // highlight moves to the last slot. For example, 16 characters leave the slots
            // unchanged and show the format toast.
            context.let { context ->
                val text = getTextFromClip(context)
                if (text.isNotBlank()) {
                    if (text.isLetterDigit()) {
                        if (text.length == 17) {
                            text.forEachIndexed { index, c ->
                                result[index] = "$c"
                                bts[index].text = result[index]
                            }
                            //点亮最后一个
                            bts[selectPosition].isSelected = false
                            selectPosition = 16
                            bts[selectPosition].isSelected = true
                        } else {
                            Toast.makeText(context, "VIN码格式不正确", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "VIN码不能包含特殊字符", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "粘贴板内容为空", Toast.LENGTH_SHORT).show()
                }
            }
        }
        //确认
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            //组合结果集合
            var vin = ""
            // Null slots are skipped. When each slot holds one character, a length of 17 means
            // every slot is filled; if slot 5 is empty, the result is 16 characters and the toast
            // is shown. The popup stays open after listener is called.
            for (s in this.result) {
                s ?: continue
                vin += s
            }
            if (vin.length != 17) {
                Toast.makeText(context, "VIN码格式不正确", Toast.LENGTH_SHORT).show()

            } else {
                listener.invoke(SelectVinType.VIN, vin)
            }
        }

        //车型输入框
        etCar = findViewById<EditText>(R.id.et_car)
        // Handles only the IME Done action. It returns true only when the text is submitted, so a
        // rejected entry such as 21 characters shows a toast and leaves the Done action
        // unconsumed.
        etCar.setOnEditorActionListener { _, actionId, _ ->
            var handle = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val car = etCar.text
                if (car.isNullOrBlank()) {
                    Toast.makeText(context, "车型代码或车型名称不能为空", Toast.LENGTH_SHORT).show()
                } else {
                    if (car.length <= 20) {
                        dismiss()
                        KeyboardUtils.hideSoftInput(etCar)
                        listener.invoke(SelectVinType.CAR, car.toString())
                        handle = true
                    } else {
                        Toast.makeText(context, "车型代码或车型名称不能超过20字", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            handle
        }

        //关闭前收起键盘
        setOnDismissListener(object : OnDismissListener() {
            // Hides the keyboard before any dismissal, including the paths that dismiss first, and
            // returns true so the dismissal continues.
            override fun onBeforeDismiss(): Boolean {
                KeyboardUtils.hideSoftInput(etCar)
                return true
            }

            override fun onDismiss() {
                // Drops any pending keyboard listener so it does not outlive the popup.
                unregisterSoftInputListener()
            }

        })

        //完成
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            // Applies the same checks as the IME Done action, but hides the keyboard before
            // dismissing.
            val car = etCar.text
            if (car.isNullOrBlank()) {
                Toast.makeText(context, "车型代码或车型名称不能为空", Toast.LENGTH_SHORT).show()
            } else if (car.length > 20) {
                Toast.makeText(context, "车型代码或车型名称不能超过20字", Toast.LENGTH_SHORT).show()
            } else {
                KeyboardUtils.hideSoftInput(etCar)
                dismiss()
                listener.invoke(SelectVinType.CAR, car.toString())
            }
        }

        //结果位按钮
        for (entry in resultMap) {
            val id = entry.key
            val pos = entry.value
            val bt = findViewById<Button>(id)
            // Only slot 0 starts highlighted, which matches the initial selectPosition of 0.
            if (pos == 0) {
                bt.isSelected = true
            }
            bts.add(bt)
            bt.setOnClickListener {
                // This listener is attached only to buttons taken from resultMap, so the lookup
                // always finds the id.
                val tempPos = resultMap[it.id]!!
                bts[selectPosition].isSelected = false
                selectPosition = tempPos
                bts[selectPosition].isSelected = true
            }
        }

        //关闭
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            KeyboardUtils.hideSoftInput(etCar)
            dismiss()
        }

        //注册所有键盘按钮点击事件
        for (kv in btMap) {
            findViewById<Button>(kv.key).setOnClickListener {
                // Bounds checks keep selectPosition within 0..16. Left does nothing at slot 0, and
                // right does nothing at slot 16.
                when (it.id) {
                    R.id.bt_l -> {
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
                    else -> {
                        if (it.id !in ignore) {
                            (it as? Button)?.let { button -> updateResult(button.text.toString()) }
                        }
                    }

                }
            }
        }


        //切换输入方式
        group.setOnCheckedChangeListener { radioGroup, i ->
            //vin
            if (i == R.id.rb_vin) {
                // Any earlier keyboard listener is dropped before deciding how to switch.
                KeyboardUtils.hideSoftInput(etCar)
                unregisterSoftInputListener()
                // If the keyboard is already hidden, the layouts swap at once. Otherwise the swap
                // waits for a callback that reports height 0 with the keyboard no longer visible.
                // That callback unregisters itself so it fires only once.
                if (!KeyboardUtils.isSoftInputVisible(context)) {
                    carLayout.visibility = View.GONE
                    vinLayout.visibility = View.VISIBLE
                } else {
                    softInputListened = true
                    KeyboardUtils.registerSoftInputChangedListener(context) { height ->
                        if (height == 0 && !KeyboardUtils.isSoftInputVisible(context)) {
                            unregisterSoftInputListener()
                            carLayout.visibility = View.GONE
                            vinLayout.visibility = View.VISIBLE
                        }
                    }
                }
            } else if (i == R.id.rb_car) {
                // Unregistering first stops a late keyboard-closed callback from a previous VIN
                // switch from replacing the model layout with the VIN layout.
                unregisterSoftInputListener()
                KeyboardUtils.showSoftInput(etCar)
                carLayout.visibility = View.VISIBLE
                vinLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Writes the character into the highlighted slot and advances the highlight. At slot 16 the
     * highlight stays put, so further keys overwrite the last slot. For example, with slot 3
     * selected, tapping A sets result[3] to "A" and selects slot 4.
     */
    private fun updateResult(str: String) {
        if (selectPosition in 0..16) {
            result[selectPosition] = str
            bts[selectPosition].text = result[selectPosition]
            if (selectPosition < 16) {
                bts[selectPosition].isSelected = false
                selectPosition++
                bts[selectPosition].isSelected = true
            }
        }
    }


    /**
     * The flag ensures unregistering happens only after a listener was registered, and clearing it
     * makes repeated calls do nothing.
     */
    private fun unregisterSoftInputListener() {
        if (softInputListened) {
            KeyboardUtils.unregisterSoftInputChangedListener(context.window)
            softInputListened = false
        }
    }

    private fun init() {
        initView()
    }

    /**
     * The popup slides up from the bottom edge when shown and back down when dismissed.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }
}
