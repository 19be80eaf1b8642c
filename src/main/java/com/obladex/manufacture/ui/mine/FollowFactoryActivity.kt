/*
 * Lists the factories the user follows and lets the user open a factory's detail page or change
 * its follow state. A refresh loads the list through followFactories, and the list observer marks
 * every entry followed or shows an empty view when nothing returns. Tapping the status button
 * records the row in currentPosition, then follows at once or unfollows after a confirmation
 * dialog. followedEvent later updates that same row, and finishTaskEvent stops the refresh
 * indicator.
 */
package com.obladex.manufacture.ui.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.showCustomButtonDialog
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.manufacture.BR
import com.obladex.manufacture.R
import com.obladex.manufacture.databinding.MfMineFollowActivityBinding
import com.obladex.manufacture.entity.FactoryData
import com.obladex.res.widget.CustomerErrorView

class FollowFactoryActivity : BaseActivity<MfMineFollowActivityBinding, MineViewModel>() {

    lateinit var emptyView: CustomerErrorView
    lateinit var followAdapter: FollowFactoryAdapter
    /**
     * Index of the last tapped row, shared by the click handler and the followedEvent observer,
     * and -1 until a row is tapped.
     */
    var currentPosition = -1

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.mf_mine_follow_activity

    override fun initVariableId(): Int = BR.viewModel

    override fun initTitle() {
        super.initTitle()
        setToolbarTitle(getString(R.string.mf_follow_factory))
    }

    override fun initRefresh() {
        super.initRefresh()
        binding.refresh.autoRefresh(0, 100, 1f, false)
        binding.refresh.setOnRefreshListener { viewModel.followFactories() }
    }

    override fun initAdapter() {
        super.initAdapter()
        followAdapter = FollowFactoryAdapter(arrayListOf())
        binding.followRecycler.adapter = followAdapter
        emptyView = CustomerErrorView(this).apply {
            setTvError(R.string.mf_follow_factory_empty)
        }

        followAdapter.setOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            val factory = adapter.data[position] as FactoryData
            when (view.id) {
                R.id.mf_root_layout -> {
                    // 制造商详情页面
                    ArouterCenter.launchFactoryDetail(factory.userId ?: -1)
                }
                R.id.mf_status -> {
                    // 关注或者取消关注
                    if (factory.isFollow != 1) {
                        viewModel.followFactory(factory.userId ?: -1)
                    } else {
                        showCustomButtonDialog(
                                context.getString(R.string.rc_pub_service_info_unfollow),
                                context.getString(R.string.mf_unfollow_factory_content),
                                context.getString(R.string.cancel),
                                context.getString(R.string.confirm),
                                confirmCallback = {
                                    // 走取消关注的接口
                                    viewModel.unfollowFactory(factory.userId ?: -1)
                                },
                                cancelCallback = {
                                })
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.followedEvent.observe(this, Observer { t ->
            followAdapter.data[currentPosition].isFollow = if (t) 1 else 0
            followAdapter.notifyItemChanged(currentPosition)
        })

        viewModel.followFactoryList.observe(this, Observer { t ->
            val result = arrayListOf<FactoryData>()
            t?.forEach {
                // Every factory in this list is followed, so each one is set to 1 and a later
                // status tap goes to the unfollow branch.
                it.isFollow = 1
                result.add(it)
            }

            // A null or empty list clears the adapter and attaches the empty view.
            if (result.size == 0) {
                followAdapter.setNewData(arrayListOf())
                followAdapter.emptyView = emptyView
            } else {
                followAdapter.setNewData(result)
            }
        })

        viewModel.finishTaskEvent.observe(this, Observer { t ->
            binding.refresh.finishRefresh()
        })
    }

}
