/*
 * Shows the seller's personal-center screen and keeps its profile data current by calling
 * MineViewModel.myinfo on every resume and on each pull-to-refresh. Row taps open the staff, score
 * and invitation screens, the store center, or a view-model action. The view model answers through
 * three events: finishTaskEvent stops the refresh spinner, signEvent shows a popup and
 * targetIdEvent opens a private chat. A page-browse event is sent when the fragment becomes
 * visible and again on each resume that follows a pause, using the trackable flag.
 */
package com.obladex.seller.user.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.rxbinding3.view.clicks
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obladex.base.base.BaseFragment
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.http.HttpConstants
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ui.common.WebIntegralActivity
import com.obladex.base.ui.common.WebInvitationActivity
import com.obladex.res.widget.popup.PopupSign
import com.obladex.seller.user.BR
import com.obladex.seller.user.R
import com.obladex.seller.user.databinding.FragmentSellerMineBinding
import com.obladex.seller.user.ui.staff.StaffActivity
import io.rong.imkit.RongIM
import java.util.concurrent.TimeUnit
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class MineFragment : BaseFragment<FragmentSellerMineBinding, MineViewModel>() {
    /**
     * Set to true in onPause and reset after the next onResume sends its browse event, so the
     * first resume sends nothing and each return after a pause sends one.
     */
    private var trackable = false
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_seller_mine

    override fun initVariableId() = BR.viewModel

    override fun onResume() {
        super.onResume()
        // The result comes back through finishTaskEvent, which ends any refresh animation in
        // progress.
        viewModel?.myinfo()
        if (trackable) {
            SensorsDataAPI.getInstance()
                ?.track(EventType.TYPE_BROWSER, this, "卖家个人中心")
            trackable = false;
        }
    }

    /**
     * Sends the same browse event as onResume whenever visibility turns true, without checking the
     * trackable flag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtils.e("FragemntLife", "setUserVisibleHint#isVisibleToUser = $isVisibleToUser")
        if (isVisibleToUser) {
            SensorsDataAPI.getInstance()
                ?.track(EventType.TYPE_BROWSER, this, "卖家个人中心")
        }

    }

    override fun onPause() {
        super.onPause()
        trackable = true
    }

    override fun initView() {
        super.initView()
        // isPps is false only when the stored user_type is 2. Any other stored value sets it to
        // true.
        if (sp().getInt("user_type") == 2) {
            viewModel?.isPps?.set(false)
        } else {
            viewModel?.isPps?.set(true)
        }
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.rl_kefu)
            .clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                viewModel?.active()
            }
        requireView().findViewById<RelativeLayout>(R.id.rl_staff)
            .clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                activity?.also {
                    it.startActivity(Intent(it, StaffActivity::class.java))
                }
                UMENGEvent(context!!, "User-subAccount", 2)
            }
        requireView().findViewById<RelativeLayout>(R.id.rl_integral)
            .clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                UMENGEvent(context!!, "User-score", 2)

                val intent = Intent(
                    activity!!,
                    WebIntegralActivity::class.java
                )
                // The stored token is appended as-is to the base URL, with no encoding or
                // separator added.
                intent.putExtra(
                   "url",
                    HttpConstants.H5_INTEGRAL + sp().getString("my_token")
                )
                intent.putExtra("title", getString(R.string.seller_user_track_title))
                startActivity(intent)
            }
        requireView().findViewById<ImageView>(R.id.iv_invitation)
            .clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                UMENGEvent(context!!, "User-invite", 2)
                val intent = Intent(
                    activity!!,
                    WebInvitationActivity::class.java
                )
                intent.putExtra(
                   "url",
                    HttpConstants.H5_INVITE_CODE + sp().getString("my_token")
                )
                intent.putExtra("title", "邀请好友")
                startActivity(intent)
            }
        requireView().findViewById<RelativeLayout>(R.id.rl_shop)
            .clicks().throttleFirst(2L, TimeUnit.SECONDS).subscribe {
                UMENGEvent(context!!, "User-store")

                // A main account (main_account 1) opens its own store. Any other value opens the
                // parent's store instead. For example, main_account 0 with parent_id 42 leads to
                // launchStoreCenter(42, 1).
                var userTypeId = sp().getLong("user_id")
                if (sp().getInt("main_account") != 1) {//子账号
                    userTypeId = sp().getLong("parent_id")
                }
                ArouterCenter.launchStoreCenter(userTypeId, 1)
            }
    }

    override fun initRefresh() {
        // Starts a refresh with no delay as the view is set up. The listener registered next calls
        // myinfo on each later pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh(0, 100, 1.0f, false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            viewModel?.myinfo()
        }
    }

    override fun initViewObservable() {
        // Each observer is bound to the fragment's lifecycle, so it stops receiving events once
        // the fragment is destroyed.
        viewModel?.finishTaskEvent?.observe(this, androidx.lifecycle.Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        })
        viewModel?.signEvent?.observe(this, androidx.lifecycle.Observer {
            PopupSign(activity!!, it).showPopupWindow()
        })
        viewModel?.targetIdEvent?.observe(this, androidx.lifecycle.Observer {
            // The target id is converted to a string and used as the private-chat id, with a null
            // title.
            RongIM.getInstance().startPrivateChat(context, it.toString(), null)
        })
    }
}
