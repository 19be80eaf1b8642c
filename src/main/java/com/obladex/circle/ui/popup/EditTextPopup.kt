/*
 * Screen-wide popup at the bottom that collects a comment of at most 200 characters and hands
 * valid text to reportListener. Callers pick the starting input mode and hint with showType, and
 * the user switches between the soft keyboard and the emoji board with ivEmoji and ivKey. The
 * publish button and the IME send action run the same blank and length checks, and dismissing the
 * popup runs reset.
 */
package com.obladex.circle.ui.popup

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.ext.toast
import com.obladex.circle.R
import com.obladex.res.widget.emoji.EmojiEditText
import com.obladex.res.widget.emoji.EmojiView
import java.util.concurrent.TimeUnit
import razerdp.basepopup.BasePopupWindow

/**
 * reportListener receives the raw, untrimmed text once it passes validation; it is a var, so the
 * caller can replace the handler after construction.
 */
class EditTextPopup(context: Context,var reportListener: (String) -> Unit) :
        BasePopupWindow(context) {
    private lateinit var etContent: EmojiEditText
    private lateinit var ivEmoji: ImageView
    private lateinit var ivKey: ImageView
    private lateinit var ev: EmojiView
    private lateinit var tvPass: TextView
    private lateinit var tvPublish: TextView
    private lateinit var tvHPublish: TextView

    init {
        setContentView(R.layout.popup_edit_text)
        popupGravity = Gravity.BOTTOM
        width = ScreenUtils.getScreenWidth()
        initView()
    }

    /**
     * A type of 0 opens the keyboard, and any other value opens the emoji board. The hint argument
     * only chooses which hint is used: a non-blank hint produces a reply hint built from name, and
     * the hint's own text is never shown.
     */
    fun showType(type: Int, name: String, hint: String = "") {
        if (type == 0) {
            //键盘转换到表情按钮
            //编辑框聚焦
            Handler().postDelayed({
                // This runs 200 ms later on the Handler, while the emoji branch switches at once;
                // ivKey is hidden both before and after the panel calls.
                ivKey.visibility = View.GONE
                ivEmoji.visibility = View.VISIBLE
                ev.hideEmojiBoard(etContent)
                ev.showInputKeyBoard(etContent)
                ivKey.visibility = View.GONE
            }, 200)
        } else {
            ivKey.visibility = View.VISIBLE
            ivEmoji.visibility = View.INVISIBLE
            ev.showEmojiBoard(etContent)
        }
        if (hint.isBlank()) {
            etContent.hint = "我来说几句..."
        } else {
            etContent.hint = "回复$name"
        }

    }

    private fun initView() {
        etContent = findViewById(R.id.et_content)
        ivEmoji = findViewById(R.id.iv_emoji)
        ivKey = findViewById(R.id.iv_key)
        ev = findViewById(R.id.ev)
        tvPass = findViewById(R.id.tv_pass)
        tvPublish = findViewById(R.id.tv_publish)
        tvHPublish = findViewById(R.id.tv_h_publish)
        // throttleFirst keeps the first tap and drops further taps for 2 seconds, which limits
        // double submissions.
        tvPublish.clicks().throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    if (etContent.text.toString().isBlank()) {
                        toast("内容不能为空")
                    } else if (etContent.text.toString().length > 200) {
                        toast("内容不能大于200字符")
                    } else {
                        reportListener(etContent.text.toString())
                    }
                }

        ivEmoji.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ivKey.visibility = View.VISIBLE
                    ivEmoji.visibility = View.INVISIBLE
                    ev.showEmojiBoard(etContent)
                }
        ivKey.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    ivKey.visibility = View.GONE
                    ivEmoji.visibility = View.VISIBLE
                    ev.hideEmojiBoard(etContent)
                    ev.showInputKeyBoard(etContent)
                    ivKey.visibility = View.GONE
                }
        etContent.setEmojiView(ev)
        // The count decides which buttons show: 0 shows the idle view tvHPublish, 1 to 200 shows
        // tvPublish, and above 200 also shows tvPass with the overflow as a negative number, so
        // 215 characters gives -15.
        etContent.setTextCountListener { count ->
            when {
                count == 0 -> {
                    //关闭按钮//pass200//publish
                    tvPass.text = ""
                    tvHPublish.visibility = View.VISIBLE
                    tvPublish.visibility = View.INVISIBLE
                    tvPass.visibility = View.GONE
                }
                count <= 200 -> {
                    //关闭按钮//pass200//publish
                    tvPass.text = ""
                    tvHPublish.visibility = View.GONE
                    tvPublish.visibility = View.VISIBLE
                    tvPass.visibility = View.GONE
                }
                else -> {
                    tvPass.text = (200 - count).toString()
                    tvHPublish.visibility = View.GONE
                    tvPublish.visibility = View.VISIBLE
                    tvPass.visibility = View.VISIBLE
                }
            }
        }
        etContent.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (etContent.text.toString().isBlank()) {
                    toast("内容不能为空")
                } else if (etContent.text.toString().length > 200) {
                    toast("内容不能大于200字符")
                } else {
                    reportListener(etContent.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }

        onDismissListener = object : OnDismissListener() {
            override fun onDismiss() {
                reset()
            }

        }
    }

    /**
     * Restores the empty-input state by closing both panels, showing the idle publish view and
     * clearing the text; the dismiss listener calls it.
     */
    fun reset() {
        ev.hideInputKeyBoard(etContent)
        ev.hideEmojiBoard(etContent)
        tvHPublish.visibility = View.VISIBLE
        tvPublish.visibility = View.INVISIBLE
        tvPass.visibility = View.GONE
        etContent.setText("")
    }
}
