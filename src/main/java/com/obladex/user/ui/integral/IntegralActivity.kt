/*
 * Shows the user's points and switches between a points-history list and a rules page inside one
 * container, driven by a radio group. initData reads the points value from the intent bundle and
 * fills the fragment list. initView indexes that list, so initData must have filled it first. Each
 * fragment is added once under its position as a tag and is hidden or shown afterwards, never
 * removed.
 */
package com.obladex.user.ui.integral

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.obladex.base.base.BaseActivity
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityIntegralBinding

class IntegralActivity : BaseActivity<ActivityIntegralBinding, IntegralViewModel>() {
    override var title: String = "我的积分"

    override fun initData() {
        intent.getBundleExtra("bundle")?.let {
            viewModel?.integral?.set(it.getString("integral"))
        }
        fragments.apply {
            // Looking up by tag reuses a fragment the manager restored after recreation instead of
            // creating a duplicate. The tags "0" and "1" match the position strings used when
            // adding.
            add(supportFragmentManager.findFragmentByTag("0") ?: IntegralDetailFragment())
            add(supportFragmentManager.findFragmentByTag("1") ?: IntegralRoleFragment())
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_integral
    }

    override fun initBarColor() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.cl_transparent), true);
    }

    private val fragments = ArrayList<Fragment>()
    /**
     * Index into fragments of the one now visible; it starts at 0 to match the fragment added in
     * initView.
     */
    private var currentPosition = 0
    override fun initView() {
        super.initView()
        if (!fragments[0].isAdded)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, fragments[0], "0")
                .commit();
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rb_detail ->
                    switchFragment(0)
                R.id.rb_role ->
                    switchFragment(1)
            }
        }
    }

    private fun switchFragment(position: Int) {
        // Re-selecting the visible tab does nothing, so the same fragment is never hidden and
        // shown in one transaction.
        if (currentPosition == position) return
        with(supportFragmentManager.beginTransaction()) {

            // Hiding rather than removing keeps the old tab's state, such as loaded pages, for
            // when it is shown again.
            hide(fragments[currentPosition])
            if (!fragments[position].isAdded)
                add(R.id.fl_content, fragments[position], position.toString())
            else {
                show(fragments[position])
            }
            commit()
        }
        currentPosition = position
    }
}
