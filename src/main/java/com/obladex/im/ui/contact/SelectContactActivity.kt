/*
 * Shows the address book as a list split into letter sections, where tapping a contact toggles
 * whether it is selected. A Message passed in the launch bundle is sent to every selected contact
 * when the finish button is pressed. initView sets up the refresh layout before calling super.
 * Each refresh asks the view model to regroup contacts by letter. The view model's letterList
 * sizes and fills the side letter bar, and letterMap turns a letter into a list position for
 * scrolling. onRefresh reads the lateinit mAdapter, so initAdapter must have run before a refresh
 * reaches it.
 */
package com.obladex.im.ui.contact

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.obladex.base.base.BaseActivity
import com.obladex.base.manager.IMManager
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivitySelectContactBinding

import io.rong.imlib.model.Message

import kotlinx.android.synthetic.main.activity_select_contact.*

/**
 * 选择通讯录联系人
 */
class SelectContactActivity : BaseActivity<ActivitySelectContactBinding, SelectContactViewModel>() {

    private lateinit var mAdapter: SelectContactAdapter

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_contact
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // The message is nested under the "bundle" extra; if the bundle or the parcelable is
        // missing, viewModel.message keeps its current value.
        intent.getBundleExtra("bundle")?.apply {
            getParcelable<Message>("message")?.let {
                viewModel?.message = it
            }
        }
    }

    override fun initListener() {
        et_search.setOnClickListener {
            startActivity(Intent(context, SearchContactActivity::class.java))
        }
        tv_finish.setOnClickListener {
            // Nothing is sent when no contact is selected. Otherwise each selected contact's
            // userId, as a string, receives the same message, and the send callback ignores its
            // result.
            if (viewModel?.contactList?.isNotEmpty() == true) {
                val userIds = viewModel?.contactList?.map { it.userId.toString() }
                userIds?.forEach {
                    IMManager.sendMessage(it, viewModel?.message) { result, message ->

                    }
                }
            }
        }
    }

    override fun initView() {
        initSideBar()
        initRefreshLayout()
        super.initView()
    }

    private fun initRefreshLayout() {
        // Starts a pull-to-refresh without waiting for a user gesture; onRefresh handles each
        // refresh through the listener set next.
        refresh.autoRefresh(0, 100, 1f, false)
        refresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {

        mAdapter.loadMoreComplete()
        // Marks the view model as refreshing before the letter regrouping; finishTaskEvent,
        // observed below, ends the refresh animation.
        viewModel?.refreshing = true

        // 按字母群组排序
        viewModel?.listbyletter()
    }

    private fun initSideBar() {

    }

    override fun initAdapter() {
        mAdapter = SelectContactAdapter(ArrayList())
        mAdapter.setEmptyView(R.layout.layout_common_error_no_data, recycler.parent as ViewGroup)
        recycler?.apply {
            adapter = mAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (!mAdapter.data[position].isHeader) {
                true -> {
                    mAdapter.data[position].contactContent?.selected = !mAdapter.data[position].contactContent?.selected!!
                    when (mAdapter.data[position].contactContent?.selected!!) {
                        true -> viewModel?.add(true, mAdapter.data[position].contactContent!!)
                        false -> viewModel?.add(false, mAdapter.data[position].contactContent!!)
                    }
                }
                else -> {}
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.list?.observe(this) {
        }
        viewModel?.letterList?.observe(this) {
            val llp = ll_sbv.layoutParams
            // The bar gets 16 dp per letter, converted to pixels with the screen density; for
            // example, 26 letters give 416 dp, which is 1248 px at density 3.
            llp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.size * 16 * 1f, resources.displayMetrics).toInt()
            ll_sbv.layoutParams = llp

            sbv.apply {
                reset(it)
                setOnLetterChangedListener { _, letter ->
                    val position = viewModel?.letterMap?.get(letter)
                    // letterMap gives the list position of a letter's section; a value of -1
                    // leaves the list where it is.
                    when (position != -1) {
                        true -> recycler.scrollToPosition(position!!)
                        else -> {}
                    }
                }
            }
            ll_sbv.visibility = View.VISIBLE
        }
        viewModel?.finishTaskEvent?.observe(this) { refresh.finishRefresh() }
    }
}
