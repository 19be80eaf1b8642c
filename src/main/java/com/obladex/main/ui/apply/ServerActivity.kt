/*
 * Lets the user pick service items in a three-column grid and hands the picks to SpecialViewModel.
 * initData reads the preselected ids from the intent bundle and asks the view model for services,
 * and each serviceList value replaces the adapter data. A tap flips a row's selected flag in
 * place. Reset clears every flag, and confirm copies the selected rows into specialList before
 * calling result().
 */
package com.obladex.main.ui.apply

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.Content
import com.obladex.main.BR
import com.obladex.main.R
import com.obladex.main.databinding.MainServerActivityBinding

/**
 * 选择服务项目
 */
class ServerActivity : BaseActivity<MainServerActivityBinding, SpecialViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.main_server_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override var title: String = "选择服务项目"

    var selectServers = HashMap<Long, Content>()

    override fun initData() {
        super.initData()
        intent.getBundleExtra("bundle")?.let {
            // The view model's tempServerIdList is only replaced when the key is present;
            // otherwise its current list stays.
            it.getSerializable("brand_id_list")?.let { value ->
                viewModel.tempServerIdList = value as ArrayList<Long>
            }
        }
        LogUtils.e("server", "temp id = ${viewModel.tempServerIdList.joinToString(",")}")
        viewModel.serverList()
        mAdapter = ServerAdapter(ArrayList())
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as Content
            // A null flag counts as unselected, so the first tap sets it to true.
            item.selected = item.selected != true
            adapter.notifyItemChanged(position)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.serviceList.observe(this) {
            mAdapter?.setNewData(it)
        }
    }

    var mAdapter: ServerAdapter? = null

    override fun initListener() {
        super.initListener()
        binding.btReset.setOnClickListener {
            selectServers.clear()
            viewModel.tempServerIdList.clear()
            mAdapter?.let { adapter ->
                val newData = ArrayList<Content>()
                adapter.data.forEach {
                    it.selected = false
                    newData.add(it)
                }
                adapter.setNewData(newData)
            }
        }

        binding.btConfirm.setOnClickListener {
            // The map is keyed by id, so rows sharing an id collapse to one entry, and the
            // resulting order follows HashMap iteration rather than grid order. Every selected row
            // must have a non-null id.
            selectServers.clear()
            mAdapter?.data?.forEach {
                if (it.selected == true) {
                    selectServers.put(it.id!!, it)
                }
            }
            val newList = ArrayList<Content>()
            selectServers.toList().forEach { newList.add(it.second) }

            viewModel.specialList = newList.toMutableList()
            viewModel.result()
        }
    }
}
