/*
 * A chat screen that resolves the target contact and conversation type from the intent, makes sure
 * the IM connection is up, and then hosts the IM library's default ConversationFragment. The
 * fragment is created only once a connection exists, either at once or from a connect callback.
 * The path differs for push launches. The header buttons open contact info or the contact's shop,
 * chosen from contact data that the view model delivers later. Back handling also depends on the
 * push flag.
 */
package com.obladex.im.ui.msg

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseActivity
import com.obladex.base.ext.UMENGEvent
import com.obladex.base.ext.sp
import com.obladex.base.ext.setUrl
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.utils.AppManager
import com.obladex.base.utils.im.ImUtil
import com.obladex.im.BR
import com.obladex.im.R
import com.obladex.im.databinding.ActivityConversationBinding
import com.obladex.im.ui.contact.ContactInfoActivity
import com.obladex.im.ui.service.IMService

import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import java.util.Locale

/**
 * 聊天界面
 */
class ConversationActivity :
  BaseActivity<ActivityConversationBinding, ConversationViewModel>() {
  private lateinit var fragment: ConversationFragment//会话界面
  private var mConversationType: Conversation.ConversationType? = null//聊天类型

  /**
   * Read from the isFromPush extra in initData; it changes both the connection path and where
   * backEvent navigates.
   */
  private var pushFlag = false//是否从推送进入
  /**
   * Stays false until imContactEntityEvent delivers a contact, so a shop tap before that opens the
   * store center.
   */
  var isManufacture: Boolean = false//是否厂家

  override fun initContentView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_conversation
  }

  override fun initVariableId(): Int {
    return BR.viewModel
  }

  override fun initListener() {
    findViewById<ImageView>(R.id.iv_menu).setOnClickListener {
      UMENGEvent(context, "msg_userInfo")
      val bundle = Bundle().apply {
        // The !! throws if contactUserId is null, for example when targetId was missing, contained
        // "-" or failed to parse.
        putLong("contact_user_id", viewModel?.contactUserId!!)
      }
      startActivity(Intent(context, ContactInfoActivity::class.java).apply {
        putExtra("bundle", bundle)
      })
    }
    findViewById<TextView>(R.id.tv_shop).setOnClickListener {
      UMENGEvent(context, "msg_store")
      UMENGEvent(context, "Store-details", 1, store = viewModel?.shopName!!)
      if (isManufacture) {
        //进入工厂店
        ArouterCenter.launchMFShop(viewModel.id)
      } else {
        //进入零件店
        ArouterCenter.launchStoreCenter(viewModel.id, 1)
      }
    }
    findViewById<ImageView>(R.id.iv_back).setOnClickListener {//返回按钮点击
      backEvent()
    }
  }

  /**
   * 点击手机返回按钮，触发的事件
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {//点击手机返回按钮，触发的事件
        backEvent()
      }
    }
    // Back is consumed here. Other keys go to the default handling.
    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
  }

  /**
   * 返回按钮
   */
  private fun backEvent() {
    KeyboardUtils.hideSoftInput(this)
    val manufacturer = Build.MANUFACTURER
    // On OPPO devices opened from a push, this launches launchMain(0) and does not finish the
    // activity here. Every other case finishes it, and first opens the manufacturer main screen
    // when the launch came from a push and transaction_type is 6.
    if (manufacturer.lowercase(Locale.getDefault()) == "oppo" && pushFlag) {
      ArouterCenter.launchMain(0)
    } else {
      if (pushFlag && sp().getInt("transaction_type") == 6) {
        ArouterCenter.launchManufactureMain()
      }
      finish()
    }
  }

  //目前用的是官方默认的
  private fun initFragment() {
    fragment = ConversationFragment()
    supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
  }

  override fun initData() {
    //获取targetId
    var targetId = intent.getStringExtra("targetId")
    // An intent extra wins; otherwise the id comes from the launching URI's targetId query
    // parameter.
    if (targetId.isNullOrEmpty()) {
      targetId = intent.data?.getQueryParameter("targetId")
    }
    if (!targetId.isNullOrBlank() && !targetId.contains("-")) {//不能为空，且不能包含“-”
      try {
        // A non-numeric id leaves contactUserId unchanged, yet the status service below still
        // starts with the raw string.
        viewModel.contactUserId = targetId.toLong()
        // Written back so the extras hold the resolved id even when it came from the URI.
        intent.putExtra("targetId", targetId)//重置targetId
      } catch (e: Exception) {
      }
      IMService.startGetContactStatusService(context, targetId)//拿到联系人状态
    }

    val title = intent.getStringExtra("title")
    if (!title.isNullOrBlank()) {
      viewModel.title = title
      viewModel.name.set(title)
    }
    viewModel.get()
    // 会话类型
    var conversationType = intent.getStringExtra("ConversationType")
    if (conversationType.isNullOrEmpty()) {
      conversationType = "private"
    }
    intent.putExtra("ConversationType", conversationType)
    // Upper-casing with Locale.US turns the default "private" into PRIVATE, matching the enum
    // constant whatever the device locale. An unknown name makes valueOf throw.
    mConversationType = Conversation.ConversationType.valueOf(
      conversationType.uppercase(Locale.US)
    )
    pushFlag = intent.getBooleanExtra("isFromPush", false)
    LogUtils.e(
      "JINJIN",
      "pushFlag = $pushFlag",
      "currentConnectionStatus = ${RongIMClient.getInstance().currentConnectionStatus}"
    )
    //判断push连接状况与默认的fragment不同
    if (pushFlag) {
      if (sp().getInt("transaction_type") == 6) {
        AppManager.getAppManager()
          .finishActivity(Class.forName("com.obladex.main.ui.main.MainActivity"))
      }
      // This compares status messages. When unconnected, the fragment is created inside onSuccess.
      if (RongIMClient.getInstance().currentConnectionStatus.message == RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED.message) {
        var token = sp().getString("im_token")
        // Without a stored token the splash screen opens and initData returns without creating a
        // fragment.
        if (token.isNullOrEmpty()) {
          ArouterCenter.launchSplash()
          return
        }
        RongIM.connect(
          token,
          object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
              ImUtil().messageDisturb()
              initFragment()
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
              // A failed reconnect creates no fragment and sends the user to the main screen
              // instead.
              ArouterCenter.launchMain(0)
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            }
          }
        )
      } else {
        initFragment()
      }
    } else {
      // Any status other than CONNECTED, including a connect in progress, starts a fresh connect
      // behind a loading dialog. On error the dialog closes and no fragment is shown.
      if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED && !pushFlag) {
        showDialog()
        var token = sp().getString("im_token")
        if (token.isNullOrEmpty()) {
          ArouterCenter.launchSplash()
          return
        }
        RongIM.connect(
          token,
          object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
              ImUtil().messageDisturb()
              initFragment()
              dismissDialog()
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
              dismissDialog()
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            }
          }
        )
      } else {
        initFragment()
      }
    }
  }

  override fun initViewObservable() {
    viewModel.imContactEntityEvent.observe(this) {
      //判断是否厂家
      isManufacture = it.userType != null && it.userType == 6
      binding.levelImg.visibility = if (isManufacture) {
        binding.levelImg.setUrl(it.appLabel)
        View.VISIBLE
      } else View.GONE
    }
  }
}
