/*
 * Shows the IM library's conversation list inside this fragment and makes sure the IM client is
 * connected before the view model loads conversations. A refresh without a connection reads the
 * saved token, sends the user to the splash screen if the token is missing, and otherwise
 * connects. A successful connection sets up do-not-disturb and loads the list, while a failed one
 * opens the main screen. Clicks on rl1 call active(), and each id from targetIdEvent opens a
 * private chat.
 */
package com.obladex.im.ui.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.im.ImUtil
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.FragmentMsgBinding

import io.rong.imkit.RongIM
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.RongIMClient

import java.util.concurrent.TimeUnit

class MsgFragment :
    BaseFragment<FragmentMsgBinding, MsgViewModel>() {
    /**
     * Lazy, so each MsgFragment creates one list fragment and reuses it every time initFragment
     * runs.
     */
    private val fragment: ConversationListFragment by lazy {
        ConversationListFragment()
    }

    companion object {
        /**
         * One shared instance, created with the companion, so every caller of instance gets the
         * same object.
         */
        val instance: MsgFragment = MsgFragment()
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_msg
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initRefresh() {
        if (RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED) {
            val token = sp().getString("im_token")
            // A null token and an empty token are treated alike, as no login.
            if (token == null || token.isEmpty()) {
                ArouterCenter.launchSplash()
                return
            }
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                /**
                 * 连接服务器成功
                 *
                 * @param id 当前登录的用户 ID。
                 */
                override fun onSuccess(id: String?) {
                    LogUtils.dTag("TESTER#RongClient", "连接融云成功")
                    ImUtil().messageDisturb()
                    viewModel?.getConversationList()
                }

                /**
                 * 连接服务器失败，跳转到主页
                 *
                 * @param errorCode 错误码。
                 */
                override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                    LogUtils.dTag("TESTER#RongClient", "连接融云失败,失败码:$errorCode")
                    ArouterCenter.launchMain(0)
                }

                override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus?) {
                }
            })
        } else {
            // Any status other than UNCONNECTED, such as connecting or connected, loads at once
            // without a new connect.
            viewModel?.getConversationList()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        super.initView()
        initFragment()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // The first click passes and further clicks are dropped for 3 seconds, so clicks at 0 s
        // and 1 s call active() once.
        binding.rl1.clicks().throttleFirst(3, TimeUnit.SECONDS).subscribe {
            viewModel?.active()
        }
    }

    override fun initViewObservable() {
        viewModel?.finishTaskEvent?.observe(this, Observer<Boolean> {
        })
        viewModel?.targetIdEvent?.observe(this, Observer<Long> {
            // The Long id becomes the string target id, and no title is given.
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })
    }

    private fun initFragment() {
        // The child fragment manager is used, so the list belongs to this fragment and is placed
        // in R.id.fl_content of this fragment's own view whenever it is created.
        val transaction = childFragmentManager.beginTransaction()
        // replace removes any fragment already in fl_content, so repeated calls never stack lists.
        transaction.replace(R.id.fl_content, fragment)
        transaction.commit()
    }
}
