/*
 * Hosts a two-tab car-series screen, with a "mine" page at index 0 and an "all" page at index 1.
 * initView fills the fragment list first, because the pager adapter built afterwards is given that
 * list. A bus subscription for add-car events keeps a flag that controls the rl_pop overlay.
 * Selecting a tab refreshes that page and applies the flag.
 */
package com.obladex.home.ui.home.car

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.base.BaseFragmentAdapter
import com.obladex.base.base.NoViewModel
import com.obladex.base.ext._bus
import com.obladex.home.BR
import com.obladex.home.R
import com.obladex.home.databinding.ActivityHomeCarBinding
import com.obladex.home.event.Event
import com.obladex.res.widget.tab.TabLayout
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_home_car.*

class HomeCarActivity :
    BaseActivity<ActivityHomeCarBinding, NoViewModel>() {

    // Holds the last HomeAddCarEvent flag; rl_pop may show on tab 0 only while it is true.
    var flag = false
    private var position = 0
    private var titles = arrayOf("我的车系", "全部车系")
    // Index 0 must stay the mine fragment and index 1 the all fragment, matching titles and the
    // casts in onTabSelected.
    private val fragments = ArrayList<Fragment>()
    private var busDisposable: Disposable? = null

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_car
    }

    override fun initView() {
        super.initView()
        initFragment()
        initTabLayout()
    }

    override fun initViewObservable() {

    }

    override fun initListener() {
        iv_bk.setOnClickListener {
            finish()
        }
    }

    private fun initTabLayout() {
        tb.removeAllTabs()
        for (string in titles) {
            tb.addTab(tb.newTab().setText(string))
        }
        vp.offscreenPageLimit = 2
        vp.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, arrayListOf(*titles))
        vp.setCurrentItem(0)
        tb.setupWithViewPager(vp)
        tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                position = tab?.position ?: 0
                when (position) {
                    // A true flag from an event shows rl_pop only on the next selection of tab 0,
                    // while a false event hides it at once.
                    0 -> {
                        (fragments[0] as? HomeCarMineFragment)?.refresh()
                        rl_pop.visibility = if (flag) View.VISIBLE else View.GONE
                    }
                    1 -> {
                        rl_pop.visibility = View.GONE
                        (fragments[1] as? HomeCarAllFragment)?.refresh()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    private fun initFragment() {
        // Disposing any earlier subscription keeps a repeated call from leaving two listeners.
        busDisposable?.dispose()
        busDisposable = _bus().toObservable(Event.HomeAddCarEvent::class.java).subscribe {
            LogUtils.dTag("tstttt", "ddd")
            flag = it.flag
            if (!it.flag) {
                rl_pop.visibility = View.GONE
            }
        }

        // Clearing first keeps the list at exactly two entries on repeated calls.
        fragments.clear()
        fragments.add(HomeCarMineFragment())
        fragments.add(HomeCarAllFragment())
    }

    override fun onDestroy() {
        // Disposed before super so no event can touch rl_pop after the activity is torn down.
        busDisposable?.dispose()
        super.onDestroy()
    }

}
