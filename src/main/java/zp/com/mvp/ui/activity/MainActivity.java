package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.BuildConfig;
import zp.com.R;
import zp.com.app.CommonSP;
import zp.com.app.EventBusTags;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerMainComponent;
import zp.com.di.module.MainModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.MainContract;
import zp.com.mvp.model.api.bean.AppInfoBean;
import zp.com.mvp.model.api.bean.RongInfoBean;
import zp.com.mvp.presenter.MainPresenter;
import zp.com.mvp.ui.fragment.ManufacturerHomeFragment;
import zp.com.mvp.ui.fragment.ManufacturerInquiryFragment;
import zp.com.mvp.ui.fragment.ManufacturerMessageFragment;
import zp.com.mvp.ui.fragment.ManufacturerMyFragment;
import zp.com.rong.FriendInfoManager;

/**
 * 主页：首页、消息、询价单、我的 四个标签页，中间的按钮发布询价；消息标签上显示融云未读数；
 * 账号在其他设备登录时回到登录页；有新版本时提示升级。
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.t_home)
    TextView tHome;
    @BindView(R.id.t_message)
    TextView tMessage;
    @BindView(R.id.tab_message)
    RelativeLayout tabMessage;
    @BindView(R.id.t_publish_inquiry_price_box)
    RelativeLayout tPublishInquiryPriceBox;
    @BindView(R.id.t_publish_inquiry_price)
    ImageView tPublishInquiryPrice;
    @BindView(R.id.t_inquiry_about_price_orders)
    TextView tInquiryAboutPriceOrders;
    @BindView(R.id.t_my)
    TextView tMy;
    @BindView(R.id.seal_num)
    DragPointView mUnreadNumView;

    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zp_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.main_container) transaction.remove(f);
            }
            transaction.commitNow();
        }
        fragments = new Fragment[]{ManufacturerHomeFragment.newInstance(), ManufacturerMessageFragment.newInstance(),
                ManufacturerInquiryFragment.newInstance(), ManufacturerMyFragment.newInstance()};
        tabs = new TextView[]{tHome, tMessage, tInquiryAboutPriceOrders, tMy};
        showTab(0);
        mPresenter.getAppVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshUnreadCount();
    }

    @OnClick({R.id.t_home, R.id.t_message, R.id.tab_message, R.id.t_publish_inquiry_price, R.id.t_inquiry_about_price_orders, R.id.t_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.t_home:
                showTab(0);
                break;
            case R.id.t_message:
            case R.id.tab_message:
                showTab(1);
                break;
            case R.id.t_publish_inquiry_price:
                launchActivity(new Intent(this, IssueAnInquiry2Activity.class));
                break;
            case R.id.t_inquiry_about_price_orders:
                showTab(2);
                break;
            case R.id.t_my:
                showTab(3);
                break;
            default:
                break;
        }
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_container, fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    /**
     * 私聊和系统消息的未读总数
     */
    private void refreshUnreadCount() {
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM}, false, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                mUnreadNumView.setEnable(false);
                if (count == 0) {
                    mUnreadNumView.setVisibility(View.GONE);
                } else if (count < 100) {
                    mUnreadNumView.setVisibility(View.VISIBLE);
                    mUnreadNumView.setText(String.valueOf(count));
                } else {
                    mUnreadNumView.setVisibility(View.VISIBLE);
                    mUnreadNumView.setText(R.string.no_read_message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mUnreadNumView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 收到新消息：刷新未读数，取发送人的名称和头像
     */
    @Subscriber(tag = EventBusTags.RONG_INFO, mode = ThreadMode.MAIN)
    private void onRongInfo(String targetId) {
        refreshUnreadCount();
        if (!TextUtils.isEmpty(targetId)) {
            mPresenter.getRongInfo(targetId);
        }
    }

    @Subscriber(tag = EventBusTags.RONG_READMESSAGE, mode = ThreadMode.MAIN)
    private void onReadMessage(Object o) {
        refreshUnreadCount();
    }

    /**
     * 账号在其他设备登录：清掉保存的密码，回到登录页
     */
    @Subscriber(tag = EventBusTags.LOGIN_OTHER, mode = ThreadMode.MAIN)
    private void onLoginOther(Object o) {
        ArmsUtils.makeText(this, "您的账号已在其他设备登录");
        DataHelper.removeSF(this, CommonSP.PASSWORD_ID);
        RongIMClient.getInstance().logout();
        launchActivity(new Intent(this, LoginActivity.class));
        killMyself();
    }

    @Override
    public void callBackRongInfo(List<RongInfoBean> list) {
        if (list != null) {
            FriendInfoManager.getInstance().refreshUserInfo(list);
        }
    }

    /**
     * 服务器上的版本比本机新时提示升级
     */
    @Override
    public void callBackAppVersion(AppInfoBean bean) {
        if (bean == null || bean.getAppVersion() == null || TextUtils.isEmpty(bean.getAppVersion().getVersion())) {
            return;
        }
        AppInfoBean.AppVersionBean version = bean.getAppVersion();
        if (version.getVersion().compareTo(BuildConfig.VERSION_NAME) > 0) {
            new Dialog(this).showUPApp(version.getVersion(), version.getRemark(), version.getDownloadAddress());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
