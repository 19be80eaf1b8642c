/*
 * Shows activity_recommend_order and has no view model of its own. It copies the order_msg intent
 * extra, when present, into the tv_error text view.
 */
package com.obladex.order.ui.confirm

import android.os.Bundle
import android.widget.TextView
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.NoViewModel
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityPaySuccessBinding

class RecommendOrderActivity :BaseActivity<ActivityPaySuccessBinding,NoViewModel>(){
    override var title: String = "订单确认"
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_recommend_order
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun initData() {
        val intent = getIntent()
        intent?.getStringExtra("order_msg")?.let {
            // If the extra is missing, the text view keeps its text from the layout.
            findViewById<TextView>(R.id.tv_error).text = it
        }
    }
}
