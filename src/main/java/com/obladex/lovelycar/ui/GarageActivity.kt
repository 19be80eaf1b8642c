/*
 * Shows the user's saved cars in a list where each one can be deleted or made the default.
 * initData asks the view model for the cars, and the carListEvent and carListEmptyEvent observers
 * fill the adapter or swap in the error view. Row button taps go back to the view model as delete
 * or set-default requests, and each success event triggers a fresh getLovelyCars call, so the list
 * is reloaded rather than edited in place. Both the toolbar back icon and the hardware back key
 * end in backEvent, which opens the main screen.
 */
package com.obladex.lovelycar.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.Garage
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.ext.showCustomButtonSingleDialog
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.lovelycar.BR
import com.obladex.lovelycar.R
import com.obladex.lovelycar.databinding.LovelyGarageActivityBinding
import com.obladex.res.widget.CustomerErrorView

/**
 * 车库
 */
class GarageActivity : BaseActivity<LovelyGarageActivityBinding, LovelyGarageViewModel>() {
    lateinit var mAdapter:GarageAdapter
    private lateinit var errorView: CustomerErrorView
    /**
     * Read from the launching intent's FromManageActivity extra in each onResume; backEvent uses
     * it to decide whether to finish.
     */
    private var isFromManage = false //从我的哅哅页面进入

    override fun initContentView(savedInstanceState: Bundle?): Int {

        return R.layout.lovely_garage_activity
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun initTitle() {
        super.initTitle()
        val title = getString(R.string.lovely_garage_title)
        setToolbarTitle(title)
    }

    override fun onResume() {
        super.onResume()
        isFromManage = intent.getBooleanExtra("FromManageActivity",false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads the list whenever the activity receives a new intent while it already exists.
        viewModel.getLovelyCars()
    }

    /**
     * 初始化Adapter
     */
    override fun initAdapter() {
        super.initAdapter()
        errorView = CustomerErrorView(this)
        mAdapter = GarageAdapter(ArrayList<Garage>())
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = mAdapter

        mAdapter.setOnItemChildClickListener{ _, view, position ->
            if(view.id == R.id.lovely_delete_btn){
                /***只有一个车时,弹窗提醒*/
                if (mAdapter.itemCount == 1){
                    showCustomButtonSingleDialog(getString(R.string.dialog_nice_title),
                        getString(R.string.lovely_car_delete_one), getString(R.string.dialog_confirm_fine) , cancelCallback = {})
                }
                /**删除车型*/
                else{
                    showCustomButtonDialog(getString(com.obladex.base.R.string.dialog_nice_title), getString(R.string.lovely_car_delete),
                        getString(R.string.lovely_car_delete_negative), getString(R.string.lovely_car_delete_positive), cancelCallback = {}, confirmCallback = {
                        viewModel.deleteLovCar(mAdapter.data[position].id?:-1)
                    })
                }
            }else if (view.id == R.id.lovely_set_default_btn){
                // Tapping set-default on the car that is already default (isDefault == 1) sends no
                // request.
                if (mAdapter.data[position].isDefault != 1){
                    viewModel.letLovelyCarDefault(mAdapter.data[position].id?:-1)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getLovelyCars()
    }

    override fun initListener() {
        super.initListener()
        binding.addLovelyCarBtn.setOnClickListener {
            // Records the entry point under AddLovelyCarSource before opening the add screen.
            sp().put("AddLovelyCarSource",3)
            startActivity(Intent(this,AddLovelyCarActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            backEvent()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.carListEvent.observe(this, Observer {
            mAdapter.emptyView?.visibility = View.GONE
            // At most five cars are shown, and the delete tip appears only when the view model
            // returns exactly five, so seven cars give five rows and no tip.
            mAdapter.setNewData(it.take(5))
            binding.showDeleteTip = it.size == 5
        })
        viewModel.carListEmptyEvent.observe(this, Observer {
            if (it){
                mAdapter.emptyView = errorView
                mAdapter.emptyView?.visibility = View.VISIBLE
            }else{
                mAdapter.emptyView?.visibility = View.GONE
            }
        })
        // Both success events re-fetch the list, which then reaches the adapter through
        // carListEvent.
        viewModel.defaultEvent.observe(this, Observer {
            if (it){
                viewModel.getLovelyCars()
            }
        })
        viewModel.deleteEvent.observe(this, Observer {
            if (it){
                viewModel.getLovelyCars()
            }
        })
    }
    private fun backEvent(){

        // Every branch launches the main screen; only when entered from the manage page with an
        // empty list is this activity left unfinished.
        if(isFromManage){
            if (mAdapter.data.size == 0){
                ArouterCenter.launchMain() //返回主页
            }else{
                ArouterCenter.launchMain() //返回主页
                finish()
            }
        }else{
            ArouterCenter.launchMain() //返回主页
            finish()
        }

    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //判断按下的是否是返回键
            backEvent()
            // The back key is consumed, so back only goes through backEvent.
            return true //系统不再处理
        }
        return super.onKeyDown(keyCode, event)
    }
}
