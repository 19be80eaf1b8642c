/*
 * Lets the user pick one of two after-sales types for an order and asks the server, through the
 * view model, whether after-sales can start. On success it opens the apply screen and listens on
 * RxBus for an update event that closes this screen. The order id and code come from the launching
 * intent in initData, and the id is copied into the view model for its request.
 */
package com.obladex.user.ui.after

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.base.event.Event
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxBus
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityAfterCategoryBinding
import io.reactivex.disposables.Disposable

/**
 * @description: 售后类型
 */
class AfterCategoryActivity : BaseActivity<ActivityAfterCategoryBinding, AfterCategoryViewModel>() {

    var id: Long = 0
    override var title: String = "售后类型"

    public var type: Int = 0
    var orderCode: String = ""
    private var updateAfterDisposable: Disposable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_after_category
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Either row starts the same check request. The type set here (1 or 2) is what goes to the
     * apply screen once the success event arrives.
     */
    override fun initListener() {
        findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener {
            viewModel?.index()
            type = 1
        }
        findViewById<RelativeLayout>(R.id.rl_2).setOnClickListener {
            viewModel?.index()
            type = 2
        }
    }

    override fun initData() {
        intent?.let {
            id = it.getLongExtra("id", 0)
            viewModel?.id = id
            orderCode = it.getStringExtra("order_code") ?: ""
        }
    }

    override fun initViewObservable() {
        viewModel?.successEvent?.observe(this, Observer {
            if (it) {
                // 申请售后
                ArouterCenter.launchApplyAfter(id, type, false, orderCode)
                // The old subscription is disposed first, so repeated successes keep only one
                // listener. The screen finishes only on an UpdateAfterEvent whose success is true.
                updateAfterDisposable?.dispose()
                updateAfterDisposable = RxBus.getDefault().toObservable(Event.UpdateAfterEvent::class.java)
                    .subscribe {
                        if (it.success) {
                            finish()
                        }
                    }
            }
        })
    }

    override fun onDestroy() {
        updateAfterDisposable?.dispose()
        super.onDestroy()
    }
}
