/*
 * Screen for searching contacts and opening a private chat with a chosen result. The keyboard
 * opens on start. Pressing the search action with non-blank text asks the view model to search,
 * and its listEvent results fill the adapter, with an error view shown for an empty result.
 * Tapping a result records an analytics event, notifies the view model, caches the contact's name
 * and portrait, starts the chat and closes this screen.
 */
package com.obladex.im.ui.contact

import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.manager.IMManager
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivitySearchContactBinding
import com.obladex.res.widget.CustomerErrorView

import io.rong.imkit.RongIM
import kotlinx.android.synthetic.main.activity_search_contact.*

class SearchContactActivity :
    BaseActivity<ActivitySearchContactBinding, SearchContactViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_search_contact

    private lateinit var mAdapter: SearchContactAdapter

    override fun initVariableId() = BR.viewModel

    override fun initView() {
        super.initView()
        // Opens the soft keyboard on the search field so the user can type at once.
        KeyboardUtils.showSoftInput(et_search)
    }

    override fun initListener() {
        tv_cancel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@SearchContactActivity)
            finish()
        }
        // Only the search action is handled. Returning true consumes it, while blank text shows a
        // toast and returns false, as every other action does.
        et_search.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (et_search.text.toString().isNotBlank()) {
                        KeyboardUtils.hideSoftInput(et_search)
                        viewModel?.search()
                        return@setOnEditorActionListener true
                    } else {
                        toast("检索条件不能为空")
                    }
                }
            }
            return@setOnEditorActionListener false
        }
    }

    private lateinit var errorView: CustomerErrorView

    override fun initAdapter() {
        mAdapter = SearchContactAdapter(mutableListOf())
        // One error view is created here and reused whenever a search returns nothing.
        errorView = CustomerErrorView(context)
        recycler?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            when (sp().getInt("sys_type")) {
                1 -> UMENGEvent(context!!, "msg_searchUser", null, null, null, null, null, null, null, 1)
                else -> UMENGEvent(context!!, "msg_searchUser", null, null, null, null, null, null, null, 2)
            }
            // A missing user id is sent as 0.
            viewModel?.active(mAdapter.data[position].userId ?: 0)
            //缓存头像和昵称
            if (mAdapter.data[position].userId != null) {
                // The cache is updated only when both a user id and a non-blank display name are
                // present.
                if (!mAdapter.data[position].imShowName.isNullOrBlank()) {
                    IMManager.updateUserInfoCache(
                        mAdapter.data[position].userId.toString(),
                        mAdapter.data[position].imShowName ?: "",
                        if (mAdapter.data[position].portraitUri.isNullOrBlank()) Uri.EMPTY else Uri.parse("http://img.example" + mAdapter.data[position].portraitUri + "")
                    )
                }
            }
            // The chat is opened with the item's name field as its title, while the cache above
            // uses imShowName.
            RongIM.getInstance().startPrivateChat(
                context,
                mAdapter.data[position].userId.toString(), mAdapter.data[position].name
            )
            // Closing this screen keeps the search from staying beneath the opened chat.
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel?.listEvent?.observe(this, Observer {
            // A null or empty result clears the list and shows the shared error view as the
            // adapter's empty view.
            if (it.isNullOrEmpty()) {
                mAdapter.setNewData(mutableListOf())
                mAdapter.setEmptyView(errorView)
            } else {
                mAdapter.setNewData(it)
            }
        })
    }
}
