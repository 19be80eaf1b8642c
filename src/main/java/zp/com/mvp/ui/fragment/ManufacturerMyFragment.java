/*
 * Renders the user's own profile page: avatar, name, company, a member-type badge, the invite code
 * and parts that depend on the account type. initData draws everything from the member info cached
 * in CommonDataHelper. Presenter callbacks and three event-bus tags refresh the page. The isBuyer
 * flag set while drawing decides whether onResume fetches account info again; that result comes
 * back through callBackMemberInfo into showData. The text of the new-user label also serves as the
 * review state that its click handler reads.
 */
package zp.com.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.library.widget.fillet.FilletRelativeLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.widget.rong.DragPointView;
import zp.com.di.component.DaggerManufacturerMyComponent;
import zp.com.di.module.ManufacturerMyModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.ShareDialog;
import zp.com.mvp.contract.ManufacturerMyContract;
import zp.com.mvp.model.api.bean.AutCompanyBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.OrderStatisticsBean;
import zp.com.mvp.presenter.ManufacturerMyPresenter;
import zp.com.mvp.ui.activity.BeStationedStep2Activity;
import zp.com.mvp.ui.activity.BeStationedStep2SatusActivity;
import zp.com.mvp.ui.activity.OrderManagerActivity;
import zp.com.mvp.ui.activity.PersonalActivity;
import zp.com.mvp.ui.activity.ReceivingAddressActivity;
import zp.com.mvp.ui.activity.SellerActivity;
import zp.com.mvp.ui.activity.SettingActivity;
import zp.com.mvp.ui.activity.UpgradeToSellerActivity;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class ManufacturerMyFragment extends BaseFragment<ManufacturerMyPresenter> implements ManufacturerMyContract.View {

    @BindView(R.id.m_header)
    ImageView mHeader;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_companyName)
    TextView mCompanyName;
    @BindView(R.id.m_newUser)
    TextView mNewUser;//新用户
    @BindView(R.id.m_companyNameLevel)
    TextView mCompanyNameLevel;
    @BindView(R.id.sellerListTitle_box)
    LinearLayout sellerListTitleBox;
    @BindView(R.id.m_ups)
    ImageView mUps;
    @BindView(R.id.my_invite_code)
    TextView mInviteCode;
    @BindView(R.id.p_Order_Desc)
    FilletRelativeLayout pOrderDesc;
    @BindView(R.id.p_daiquerenNumber)
    DragPointView pDaiquerenNumber;
    @BindView(R.id.p_daifukuanNumber)
    DragPointView pDaifukuanNumber;
    @BindView(R.id.p_daifahuoNumber)
    DragPointView pDaifahuoNumber;
    @BindView(R.id.p_tuikuanNumber)
    DragPointView pTuikuanNumber;
    @BindView(R.id.my_purchase_orderBox)
    LinearLayout mOrderBox;//品牌商共用部分影藏
    @BindView(R.id.my_receiving_addressBox)
    LinearLayout mAddressBox;//收货地址


    /**
     * Filled from member info in showData and appended to the share link; stays empty until
     * showData has run.
     */
    private String inviteCode = "";
    /**
     * Set to true only for a distributor whose identity is BUYER and never set back to false here,
     * so it stays true for the life of the fragment.
     */
    private boolean isBuyer = false;


    public static ManufacturerMyFragment newInstance() {
        return new ManufacturerMyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerManufacturerMyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .manufacturerMyModule(new ManufacturerMyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manufacturer_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showData();
    }

    /**
     * 展示数据
     */
    private void showData() {
        // The bean is used without a null check, so member info must already be cached when
        // initData runs.
        MemberInfoBean data = CommonDataHelper.getSingleton().getMemberInfoBean();
        String header = data.getHeadImage();
        String memberType = data.getMemberType();
        inviteCode = data.getInviteCode();

        /**
         * 1.平台账号（COMPANY_TYPE_PTR）
         * 2.供应商:经销商（COMPANY_TYPE_JXS）、修理厂（COMPANY_TYPE_XLC）、品牌商(COMPANY_TYPE_GYS)
         */

        if ("COMPANY_TYPE_PTR".equals(memberType)) {//平台账号
            // For a platform account, the new-user label shows 待审核 when company status is 0 and
            // 审核未通过 for any other status. With no company, the label keeps the text it already
            // has.
            mCompanyName.setText(data.getLoginName());// 展示注册手机号码，不展示公司名称
            mNewUser.setVisibility(View.VISIBLE);
            if (data.getCompany() != null) {
                if (data.getCompany().getStatus() == 0) {//此时状态0 表示待审核
                    mNewUser.setText("待审核");
                } else {//其他状态表示审核未通过
                    mNewUser.setText("审核未通过");
                }
            }
            mCompanyNameLevel.setVisibility(View.GONE);
            mName.setVisibility(View.GONE);
        } else {
            // Non-platform accounts need company info present, because getCompany() is called here
            // without a check.
            String companyName = TextUtils.isEmpty(data.getCompany().getName()) ? "" : data.getCompany().getName();
            String name = TextUtils.isEmpty(data.getCompany().getLegalPerson()) ? "" : data.getCompany().getLegalPerson();
            String userIdentity = data.getUserIdentity();//买家：BUYER、卖家：SELLER
            if (TextUtils.isEmpty(name)) {//用户名为空时用登录名展示
                name = data.getLoginName();
            }
            Drawable drawable = null;
            // memberType is reused: the type code is replaced by the label shown on the badge. For
            // example, COMPANY_TYPE_XLC becomes 维修店 with the repair icon.
            if ("COMPANY_TYPE_JXS".equals(memberType)) {//经销商
                memberType = "经销商";
                drawable = ArmsUtils.getDrawablebyResource(getActivity(), R.mipmap.icon_distributor_flag);
                // A distributor buyer gets the upgrade button and isBuyer; a seller gets the
                // seller-list entry instead; any other identity gets neither.
                if (userIdentity.equals("BUYER")) {
                    mUps.setVisibility(View.VISIBLE);
                    isBuyer = true;
                } else if (userIdentity.equals("SELLER")) {
                    sellerListTitleBox.setVisibility(View.VISIBLE);
                }
            } else if ("COMPANY_TYPE_XLC".equals(memberType)) {//修理厂
                memberType = "维修店";
                drawable = ArmsUtils.getDrawablebyResource(getActivity(), R.mipmap.icon_repair_flag);
            } else if ("COMPANY_TYPE_GYS".equals(memberType)) {//品牌商
                // A brand account shows the order-count panel in place of the purchase-order and
                // address entries, and requests the counts, which return through
                // callBackOrderStatistics.
                pOrderDesc.setVisibility(View.VISIBLE);
                mOrderBox.setVisibility(View.GONE);
                mAddressBox.setVisibility(View.GONE);
                mPresenter.getOrderStatistics();
                memberType = "品牌商";
                drawable = ArmsUtils.getDrawablebyResource(getActivity(), R.mipmap.icon_pingpai_flag);
            }
            mCompanyName.setText(companyName);
            mName.setVisibility(View.VISIBLE);
            mName.setText(name);
            // An unknown member type leaves drawable null, so the badge is not changed and keeps
            // whatever visibility and text it had.
            if (drawable != null) {
                mCompanyNameLevel.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws only within the drawable's bounds, so they are set to
                // its minimum size first; without this the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mCompanyNameLevel.setCompoundDrawables(drawable, null, null, null);
                mCompanyNameLevel.setText(memberType);
            }
        }

        GlideUtils.loadOnlineImage(getActivity(), header, mHeader);

        // A non-empty code is put into the my_invite_code format string; an empty or null code
        // clears the text instead of showing the bare format.
        if (!TextUtils.isEmpty(inviteCode)) {
            mInviteCode.setText(String.format(ArmsUtils.getString(getActivity(), R.string.my_invite_code), inviteCode));
        } else {
            mInviteCode.setText("");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only buyers refetch on each resume. callBackMemberInfo then hides the upgrade button if
        // the user is no longer a buyer and redraws the page.
        if (isBuyer) {
            mPresenter.getAccountInfo();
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /********************
     *
     * 头像更新
     */
    @Subscriber(mode = ThreadMode.POST, tag = "tag_personal_header")
    private void mainEvent(Object item) {
        // The event payload must be a String image path, otherwise the cast throws
        // ClassCastException. The path updates the avatar view and the cached member info.
        String header = (String) item;
        GlideUtils.loadOnlineImage(getActivity(), header, mHeader);
        CommonDataHelper.getSingleton().getMemberInfoBean().setHeadImage(header);
        String accountId = DataHelper.getStringSF(getActivity(), "account_id");
        String imAccId = DataHelper.getStringSF(getActivity(), "im_imAccId");
        // The IM user id comes from the im_imAccId preference and the display name from
        // account_id; the portrait URI is built from the new header path.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(imAccId, accountId, Uri.parse("https://files.example/" + header)));// 更新融云头像
        // Setting this to true makes outgoing IM messages carry the current user info, so chat
        // partners see the new avatar.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    /****
     *
     * 再次申请账户成功
     */

    @Subscriber(mode = ThreadMode.POST, tag = "notice_agiain_register_success")
    private void mainAgainEvent(Object item) {
        // Uses the same text as showData and callBackCompanyInfo, so a click on the label
        // afterwards takes the pending branch.
        mNewUser.setText("待审核");
    }


    /*************************
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.m_header, R.id.m_ups, R.id.my_invite_friendBox, R.id.my_purchase_orderBox, R.id.my_settingBox, R.id.my_contact_customer_serviceBox,     R.id.sellerListTitle_box,
            R.id.m_newUser, R.id.my_receiving_addressBox, R.id.p_Order_Desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_header://头像
                launchActivity(new Intent(getActivity(), PersonalActivity.class));
                break;
            case R.id.m_ups://升级为卖家
                launchActivity(new Intent(getActivity(), UpgradeToSellerActivity.class));
                break;

            case R.id.my_purchase_orderBox://订单管理
                launchActivity(new Intent(getActivity(), OrderManagerActivity.class));
                break;
            case R.id.my_invite_friendBox://邀请新用户
                AppUtils.getUApp(getActivity(), "User-share");
                // The share link is the app_share_http string followed by inviteCode; if the code
                // is empty, only the base link is shared.
                new ShareDialog(getActivity()).showDialog(getString(R.string.app_share_title), getString(R.string.app_share_content), getString(R.string.app_share_http) + inviteCode);
                break;

            case R.id.my_contact_customer_serviceBox://联系客服
                AppUtils.getUApp(getActivity(), "User-service");
                // Only the right button acts and opens the dialer with the service number; the
                // left button just closes the dialog.
                new Dialog(getActivity()).showDialog(ArmsUtils.getString(getActivity(), R.string.customer_service_phone), "取消", "拨打", new Dialog.OnDialogListener() {
                    @Override
                    public void onRightClick() {
                        DeviceUtils.openDial(getActivity(), ArmsUtils.getString(getActivity(), R.string.my_contact_customer_service_phone));
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                break;

            case R.id.my_receiving_addressBox://收货地址
                launchActivity(new Intent(getActivity(), ReceivingAddressActivity.class));
                break;

            case R.id.my_settingBox://设置
                launchActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.m_newUser:
                // The label's current text picks the branch. 待审核 shows a toast, and 审核未通过 opens
                // the status activity. Any other text, such as the layout default, opens the
                // registration dialog, whose two steps start BeStationedStep2Activity with
                // page_type 0 or 1. These strings must match the ones set elsewhere in this class.
                String status = mNewUser.getText().toString();
                if (status.equals("待审核")) {
                    ArmsUtils.makeText(getActivity(), "当前账号正在审核中！");
                } else if (status.equals("审核未通过")) {
                    launchActivity(new Intent(getActivity(), BeStationedStep2SatusActivity.class));
                } else {
                    new Dialog(getActivity()).showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
                        @Override
                        public void onBeStationedStep1Click() {
                            Intent intent = new Intent(getActivity(), BeStationedStep2Activity.class);
                            intent.putExtra("page_type", 0);
                            ArmsUtils.startActivity(intent);
                        }

                        @Override
                        public void onBeStationedStep2Click() {
                            Intent intent = new Intent(getActivity(), BeStationedStep2Activity.class);
                            intent.putExtra("page_type", 1);
                            ArmsUtils.startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.p_Order_Desc:
                ArmsUtils.makeText(getActivity(), "请用电脑登录卖家中心查看详情！");
                break;
            case R.id.sellerListTitle_box:
                launchActivity(new Intent(getActivity(), SellerActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void callBackOrderStatistics(OrderStatisticsBean body) {
        // A null body leaves the badges as they are; otherwise each of the four counts goes
        // through setRead.
        if (body != null) {
            setRead(pDaiquerenNumber, body.getAffirmCount());//待确认
            setRead(pDaifukuanNumber, body.getPaymentCount());//待付款
            setRead(pDaifahuoNumber, body.getShipmentsCount());//待发货
            setRead(pTuikuanNumber, body.getReturnedSum());//退款
        }
    }

    @Override
    public void callBackMemberInfo(MemberInfoBean body) {
        if (body != null) {
            // showData only ever makes the upgrade button visible, so hiding it for a buyer who
            // has become a seller has to happen here.
            if (isBuyer && !body.getUserIdentity().equals("BUYER")) {
                mUps.setVisibility(View.GONE);
            }
            showData();
        }
    }

    @Override
    public void callBackCompanyInfo(AutCompanyBean body) {
        // Each outcome is saved under key_newuser: null gives 100, status 1 gives 101 and hides
        // the label, 0 gives 0 and 2 gives 2. Any other status changes neither the label nor the
        // preference. Every non-null body also fetches account info again.
        if (body == null) {
            DataHelper.setIntergerSF(getActivity(), "key_newuser", 100);
        } else {
            if (body.getStatus() == 1) {//认证成功
                mNewUser.setVisibility(View.GONE);
                DataHelper.setIntergerSF(getActivity(), "key_newuser", 101);
            } else if (body.getStatus() == 0) {//待审核
                mNewUser.setText("待审核");
                DataHelper.setIntergerSF(getActivity(), "key_newuser", 0);//待审核
            } else if (body.getStatus() == 2) {//未通过
                mNewUser.setText("审核未通过");
                DataHelper.setIntergerSF(getActivity(), "key_newuser", 2);
            }
            mPresenter.getAccountInfo();
        }
    }

    /**
     * Shows a count in a badge with dragging turned off. For example, 0 hides it, 37 shows "37",
     * and any other value, such as 100, shows the no_read_message text.
     */
    private void setRead(DragPointView dragPointView, int num) {
        dragPointView.setEnable(false);
        if (num == 0) {
            dragPointView.setVisibility(View.GONE);
        } else if (num > 0 && num < 100) {
            dragPointView.setVisibility(View.VISIBLE);
            dragPointView.setText(String.valueOf(num));
        } else {
            dragPointView.setVisibility(View.VISIBLE);
            dragPointView.setText(R.string.no_read_message);
        }
    }

    /*******
     *
     * 用户状态变更后更新数据
     */
    @Subscriber(mode = ThreadMode.POST, tag = "notice_newuser_state")
    private void mainEventMe(Object item) {
        // Asks the presenter for the parent company's info and then for account info; both answers
        // arrive through the callbacks above and update the label and page.
        MemberInfoBean data = CommonDataHelper.getSingleton().getMemberInfoBean();
        mPresenter.getCompanyInfo(data.getParentId());
        mPresenter.getAccountInfo();
    }
}
