/*
 * Shows an order's logistics packages as tabbed pages. initData copies the order id, type, status
 * and user type from the "bundle" extra into the view model and asks it to load the packages. When
 * listEvent delivers a non-empty list, the observer adds one title and one OrderLogisticsFragment
 * per package and then builds the tabs and pager.
 */
package com.obladex.order.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.order.BR
import com.obladex.order.R
import com.obladex.order.databinding.ActivityOrderLogisticsBinding
import com.obladex.res.widget.tab.TabLayout

class OrderLogisticsActivity : BaseActivity<ActivityOrderLogisticsBinding, OrderLogisticsViewModel>() {
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_logistics
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override var title: String = "查看物流"

    override fun initData() {
        // With no "bundle" extra, the view model fields keep their defaults and no packages are
        // requested.
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            viewModel.orderId = bundle.getLong("id")
            viewModel.type = bundle.getInt("type", 0)
            viewModel.status = bundle.getInt("status", 0)
            viewModel.userType = bundle.getInt("user_type", 0)
            viewModel.checkLogisticsPackage()
        }
    }

    private fun initTabLayout() {
        findViewById<TabLayout>(R.id.tb).apply {
            titles.forEach {
                addTab(newTab().setText(it))
            }
        }
        findViewById<ViewPager>(R.id.vp).apply {
            // With the limit equal to the page count, every package page stays alive while the
            // user switches tabs.
            offscreenPageLimit = fragments.size
            adapter = BaseFragmentAdapter(supportFragmentManager, fragments, titles.toMutableList())
        }
        findViewById<TabLayout>(R.id.tb).setupWithViewPager(findViewById<ViewPager>(R.id.vp))
        // A type of 1 hides the tab bar, so the pages are reached only by swiping.
        if (viewModel?.type == 1) {
            findViewById<TabLayout>(R.id.tb).visibility = View.GONE
        } else {
            findViewById<TabLayout>(R.id.tb).visibility = View.VISIBLE
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // An empty or null list adds no pages and leaves the tabs unbuilt.
            if (it.isNullOrEmpty()) {
                return@Observer
            } else {
                // Tabs are titled from 1, e.g. two packages give "包裹1" and "包裹2"; a null
                // auxiliaryId is passed as 0.
                it.forEachIndexed { index, logisticsEntity ->
                    titles.add("包裹${index + 1}")
                    fragments.add(OrderLogisticsFragment.newInstance(logisticsEntity, logisticsEntity.auxiliaryId
                            ?: 0L,viewModel.status,viewModel.orderId,viewModel.userType))
                }
                initTabLayout()
            }
        })
    }
}
