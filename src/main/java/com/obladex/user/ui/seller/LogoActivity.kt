/*
 * Shows logo templates in a two-column grid, lets the user keep at most one selected, and passes
 * that choice to LogoViewModel on confirm. The store name arrives in the intent and is stored on
 * the view model, and templates arrive through listEvent. Each tap updates both the adapter's
 * selected flags and viewModel.imgUrl. LogoAdapter.position is shared state that the tap handler,
 * the list observer and onPause all use to find the previously selected item.
 */
package com.obladex.user.ui.seller

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obladex.base.base.BaseActivity
import com.obladex.base.entity.LogoTemplate
import com.obladex.res.widget.CustomerErrorView
import com.obladex.user.BR
import com.obladex.user.R
import com.obladex.user.databinding.ActivityLogoBinding
import android.widget.Button

/**
 *  logo设计
 */
class LogoActivity: BaseActivity<ActivityLogoBinding, LogoViewModel>(){

    private lateinit var errorView: CustomerErrorView
    private lateinit var mAdapter: LogoAdapter
    override var title: String = "店铺logo"

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_logo

    override fun initVariableId(): Int = BR.viewModel

    override fun initAdapter() {

        val list = mutableListOf<LogoTemplate>()
        // The adapter copies the store name present at this moment, so later changes to
        // viewModel.storeName don't reach it.
        mAdapter = LogoAdapter(list, viewModel?.storeName?:"")

        errorView = CustomerErrorView(getContext())

        //初始化recyclerView
        findViewById<RecyclerView>(R.id.recycler)?.let { recycler ->
            val manager = GridLayoutManager(recycler.context, 2)
            recycler.layoutManager = manager
            recycler.setHasFixedSize(true)
            // Zero change duration stops the crossfade when notifyItemChanged redraws a toggled
            // cell.
            recycler.itemAnimator?.changeDuration = 0
            recycler.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            //更新数据
            val item = mAdapter.data[position]
            item.selected = !item.selected
            mAdapter.notifyItemChanged(position)

            //更新选中的位置
            if (mAdapter.position != -1 && mAdapter.position != position){
                mAdapter.data[mAdapter.position].selected = false
                mAdapter.notifyItemChanged(mAdapter.position)
            }
            mAdapter.position = position
            // Tapping the selected item again deselects it and clears imgUrl.
            viewModel?.imgUrl = if (item.selected) item.imgurl else null
        }
    }

    override fun initData() {

        val arg = intent.getBundleExtra("bundle")
        arg?.let {
            val name = it.getString("store_name","")
            viewModel?.storeName = name
        }
    }

    override fun initListener() {
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // result posts only when imgUrl is set, but the screen finishes either way.
            viewModel?.result()
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            if (it.isNullOrEmpty()){
                mAdapter.setEmptyView(errorView)
            }else{
                // The template marked selected, if any, counts as the previous selection until a
                // tap.
                mAdapter.position = it.indexOfFirst { t -> t.selected }
                mAdapter.setNewData(it)
            }
        } )
    }

    override fun onPause() {
        super.onPause()
        // Clears the selected flag when the screen pauses, while position and imgUrl keep their
        // values.
        if (mAdapter.position != -1){
            mAdapter.data[mAdapter.position].selected = false
            mAdapter.notifyItemChanged(mAdapter.position)
        }
    }

}
