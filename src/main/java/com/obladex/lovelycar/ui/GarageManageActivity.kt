/*
 * Shows the user's saved cars as Garage rows from LovelyGarageViewModel and reloads them on
 * resume, on a new intent and after default or delete events. Tapping a row opens
 * LovelyCarShoppingMallActivity with that car. The back button and the back key both go through
 * backEvent, which launches the main screen, reopens the mall with a listed car, or finishes.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyGarageManageActivityBinding
import com.obladex.res.widget.CustomerErrorView

class GarageManageActivity : BaseActivity<LovelyGarageManageActivityBinding, LovelyGarageViewModel>() {

    private lateinit var mAdapter: GarageManageAdapter

    private lateinit var errorView: CustomerErrorView

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.lovely_garage_manage_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(getString(R.string.lovely_garage_manage_title))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.getLovelyCars()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the screens started from here show when the
        // user returns.
        viewModel.getLovelyCars()
    }

    override fun initAdapter() {
        super.initAdapter()

        // Created once and reused as the adapter's empty view whenever carListEmptyEvent reports
        // an empty list.
        errorView = CustomerErrorView(this)

        mAdapter = GarageManageAdapter(mutableListOf())
        this.binding.recycler.run {
            layoutManager = LinearLayoutManager(this@GarageManageActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val intent = Intent(this, LovelyCarShoppingMallActivity::class.java)
            val bundle = Bundle()
            // Sends the tapped Garage as a Serializable extra under "LovelyCar".
            bundle.putSerializable("LovelyCar", mAdapter.data[position])
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun initListener() {
        super.initListener()

        binding.addLovelyCarBtn.setOnClickListener {
            // Written to sp() before startActivity, so the value is stored before
            // AddLovelyCarActivity is launched.
            sp().put("AddLovelyCarSource", 4)
            startActivity(Intent(this, AddLovelyCarActivity::class.java))
        }

        binding.garageManageBtn.setOnClickListener {
            val intent = Intent(this, GarageActivity::class.java)
            intent.putExtra("FromManageActivity", true)
            startActivity(intent)
        }

        binding.ivBack.setOnClickListener {
            backEvent()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.carListEvent.observe(this, Observer {
            mAdapter.emptyView?.visibility = View.GONE
            // At most five cars are shown. showDeleteTip is true only when the list has exactly 5
            // cars, and false for 3.
            mAdapter.setNewData(it.take(5))
            binding.showDeleteTip = it.size == 5
        })

        viewModel.carListEmptyEvent.observe(this, Observer {
            if (it) {
                // The error view becomes the empty view only here, so it must be set before its
                // visibility is changed.
                mAdapter.emptyView = errorView
                mAdapter.emptyView?.visibility = View.VISIBLE
            } else {
                mAdapter.emptyView?.visibility = View.GONE
            }
        })

        viewModel.defaultEvent.observe(this, Observer {
            if (it) {
                // A successful default change or delete refetches the list, so the default label
                // and the rows stay current.
                viewModel.getLovelyCars()
            }
        })

        viewModel.deleteEvent.observe(this, Observer {
            if (it) {
                viewModel.getLovelyCars()
            }
        })
    }

    private fun backEvent() {
        // With no cars listed, back goes to the main screen instead of returning.
        if (mAdapter.data.size == 0) {
            ArouterCenter.launchMain()
        } else {
            // Defaults to -1 when the intent has no "CurrentLovelyCarId" extra.
            val currentLovelyCarId = intent.getLongExtra("CurrentLovelyCarId", -1)

            // Stays true only if no listed car has that id.
            var currentCarGone = true
            mAdapter.data.forEach {
                if (it.id == currentLovelyCarId) {
                    currentCarGone = false
                }
            }

            if (currentCarGone) {
                var index = 0
                // The last car with isDefault 1 wins. For flags [0,1,0], index is 1. If no car is
                // marked, index stays 0 and the first car is used.
                mAdapter.data.forEachIndexed { i, it ->
                    if (it.isDefault == 1) {
                        index = i
                    }
                }

                val intent = Intent(this, LovelyCarShoppingMallActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("LovelyCar", mAdapter.data[index])
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                // The current car is still listed, so the screen just closes.
                finish()
            }
        }
    }

    /**
     * 返回拦截
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returns true for the back key, so the system back action never runs; back is handled only
        // by backEvent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
