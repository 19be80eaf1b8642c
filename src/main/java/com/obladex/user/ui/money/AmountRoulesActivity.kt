/*
 * Shows a rules page as HTML in a web view. initData asks the view model for the text, and each
 * content event re-attaches the web view to fl_content and loads that text into it. The web view
 * is built in initView and destroyed in onDestroy before the base-class teardown.
 */
package com.obladex.user.ui.money

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.res.widget.ProgressWebView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAmountRoulesBinding
import kotlinx.android.synthetic.main.activity_amount_roules.*

class AmountRoulesActivity : BaseActivity<ActivityAmountRoulesBinding, AmountRoulesViewModel>() {
    // Set in initView, so the observer and onDestroy may touch it only after that has run.
    private lateinit var wv: ProgressWebView

    override var title = "智配金规则"

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amount_roules
    }

    override fun initView() {
        wv = ProgressWebView(this)
        super.initView()
    }


    override fun initData() {
        viewModel?.getSysZy()
    }


    override fun initViewObservable() {
        viewModel?.content?.observe(this, Observer {

            // Clearing the container first stops a second content event from adding the same web
            // view again, which addView would reject because the view would still have a parent.
            fl_content.removeAllViews()
            wv.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            wv.isFocusable = false
            wv.isFocusableInTouchMode = false
            fl_content.addView(wv)
            wv.loadDataWithBaseURL(it)
        })
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        // Destroying the web view releases its resources while the activity is still being torn
        // down.
        wv.destroy()
        super.onDestroy()
    }

}
