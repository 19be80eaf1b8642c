/*
 * Hosts a search screen inside a DrawerLayout. The type read from the launching bundle chooses the
 * content fragment and the right-hand condition fragment. The drawer is locked closed against
 * swipes and opens or closes only through openDrawLayoutEvent. Each close is announced on the bus
 * as a DrawerClosedEvent. The fragments read viewModel.type, so they receive the bundle value only
 * if initData has already run.
 */
package com.obladex.home.ui.search

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext._post
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityStoreTypeSearchBinding
import com.obladex.home.event.Event
import kotlinx.android.synthetic.main.activity_store_type_search.*

class StoreTypeSearchActivity : BaseActivity<ActivityStoreTypeSearchBinding, StoreTypeSearchViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_store_type_search
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {

        intent.getBundleExtra("bundle")?.let {
            // Bundle.getInt returns 0 when "type" is absent.
            viewModel?.type = it.getInt("type")
        }

    }

    override fun initView() {
        super.initView()
        initFrameLayout()
        initRightFragment()
        initDrawerLayout()

    }

    private fun initDrawerLayout() {

        // The locked mode blocks the opening swipe, but openDrawer calls still open the drawer.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        dl.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerClosed(drawerView: View) {

                // Tells bus subscribers that the drawer has closed.
                _post(Event.DrawerClosedEvent().apply { closed = true })

            }

            override fun onDrawerOpened(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })

    }

    private fun initFrameLayout() {

        val transaction = supportFragmentManager.beginTransaction()

        // A view model is required here, and its type is passed to the content fragment.
        transaction.replace(R.id.fl_content, StoreTypeSearchFragment.newInstance(viewModel!!.type)).commit()
    }

    override fun initViewObservable() {

        viewModel?.openDrawLayoutEvent?.observe(this, Observer {
            // true opens the end-side drawer and false closes it.
            if (it) {
                dl.openDrawer(Gravity.END)
            } else {
                dl.closeDrawer(Gravity.END)
            }
        })
    }

    private fun initRightFragment() {
        // Type 1 gets the special condition fragment, which takes no type. Any other type gets the
        // general condition fragment built with that type.
        if (viewModel != null && viewModel!!.type == 1) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_right, StoreTypeSearchSpecialConditionFragment()).commit()
        } else {
            val transaction = supportFragmentManager.beginTransaction()

            transaction.replace(R.id.fl_right, StoreTypeSearchConditionFragment.newInstance(viewModel!!.type)).commit()

        }
    }
}
