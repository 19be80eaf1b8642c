/*
 * A bottom-anchored popup with two modes. The first, set by setContent, shows a phone number, and
 * confirming dials it. The second, set by setMessage, hides the number, shows a text body and
 * swaps the confirm icon and label; confirming runs a caller callback. Both setters replace the
 * confirm button's click listener, so the one called last decides what confirm does. Both return
 * the popup so a show call can be chained.
 */
package com.obladex.manufacture.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.PhoneUtils
import com.obladex.manufacture.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PhoneMessagePopup(context: Context) : BasePopupWindow(context) {

    /**
     * Overwritten by setContent, but the dial action reads the closure's parameter, not this
     * field.
     */
    private var phone: String = "4000123456"

    lateinit var titleTextView: TextView

    lateinit var phoneTextView: TextView

    lateinit var contentTextView: TextView

    /**
     * The !! lookups make a layout missing any of these ids crash at construction, before either
     * setter can run.
     */
    init {
        setContentView(R.layout.phone_call_popup)
        setPopupGravity(Gravity.BOTTOM)
        titleTextView = findViewById(R.id.title)!!
        phoneTextView = findViewById(R.id.phone_text)!!
        contentTextView = findViewById(R.id.content_text)!!
        findViewById<TextView>(R.id.cancel_button)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Leaves the visibility changes from setMessage as they are, and replaces any confirm listener
     * set earlier.
     */
    fun setContent(phone: String, title: String): BasePopupWindow {
        this.phone = phone
        phoneTextView.text = phone
        titleTextView.text = title
        findViewById<LinearLayoutCompat>(R.id.confirm_button).setOnClickListener {
            PhoneUtils.dial(phone)
            dismiss()
        }
        return this
    }

    fun setMessage(
        title: String,
        content: String,
        listener: () -> Unit = {}
    ): BasePopupWindow {
        phoneTextView.visibility = View.GONE
        contentTextView.visibility = View.VISIBLE
        contentTextView.text = content
        titleTextView.text = title
        findViewById<ImageView>(R.id.positive_img)
            .setImageResource(R.mipmap.icon_fasong_changshanglian_48_nor)
        findViewById<TextView>(R.id.positive_msg).text = "发送"
        // The listener runs before dismiss, so it sees the popup still showing.
        findViewById<LinearLayoutCompat>(R.id.confirm_button).setOnClickListener {
            listener()
            dismiss()
        }
        return this
    }

    /**
     * The slide direction matches the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
