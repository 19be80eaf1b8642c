/*
 * Drives a form that collects bank settlement details, a shop name and a shop photo, and sends
 * them to the presenter as a seller application. initData asks the presenter for the current
 * application status, and callBackSellerStatus may swap the form for a waiting view or show a
 * rejection reason, then prefills the fields and requestBean from the returned record. Picker taps
 * ask the presenter for bank, province or city lists; each reply fills a list and opens a wheel
 * dialog that writes the choice to the field, to requestBean and to shared preferences. The photo
 * path runs from the permission request to the camera or album, then the system crop, then the
 * upload, carrying storeImgUrl through each step and across recreation. On submit, intData copies
 * the typed text into requestBean before it is sent.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.widget.upload.UploadFileCallback;
import com.library.widget.upload.UploadFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerUpgradeToSellerComponent;
import zp.com.di.module.UpgradeToSellerModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.WheelViewDialog;
import zp.com.mvp.contract.UpgradeToSellerContract;
import zp.com.mvp.model.api.assemble.OptionsBean;
import zp.com.mvp.model.api.assemble.UpSellerBean;
import zp.com.mvp.model.api.bean.BankQueryBean;
import zp.com.mvp.model.api.bean.UpToSellerBankCityBean;
import zp.com.mvp.model.api.bean.UpToSellerBankProBean;
import zp.com.mvp.model.api.bean.UpToSellerBean;
import zp.com.mvp.model.api.bean.UpToSeller_MemberBankBean;
import zp.com.mvp.presenter.UpgradeToSellerPresenter;

/**
 * “升级为卖家”
 */

public class UpgradeToSellerActivity extends BaseActivity<UpgradeToSellerPresenter> implements UpgradeToSellerContract.View {

    @BindView(R.id.ups_bankName)
    EditText upsBankName;
    @BindView(R.id.ups_bankDescName)
    EditText upsBankDescName;
    @BindView(R.id.ups_InterbankNumber)
    EditText upsInterbankNumber;
    @BindView(R.id.ups_Account)
    EditText upsAccount;
    @BindView(R.id.ups_bankCardName)
    EditText upsBankcardName;
    @BindView(R.id.ups_store_name)
    EditText upsStoreName;
    @BindView(R.id.ups_store_Img)
    ImageView upsStoreImg;
    @BindView(R.id.r_Agreement)
    TextView rAgreement;
    @BindView(R.id.r_isok)
    ImageView rIsok;
    @BindView(R.id.ups_bankProvince)
    EditText upsBankProvince;
    @BindView(R.id.ups_bankCity)
    EditText upsBankCity;
    @BindView(R.id.ups_fail_Box)
    LinearLayout upsFailBox;
    @BindView(R.id.ups_fail_desc)
    TextView upsFailDesc;
    @BindView(R.id.ups_account_type)
    EditText upsAccountType;
    @BindView(R.id.scr_up)
    ScrollView scrUp;
    @BindView(R.id.rel_state)
    RelativeLayout relState;


    /**
     * Bank display name found for mCode when prefilling; it keeps its earlier value, initially
     * empty, when no bank in the list has that code.
     */
    private String mBankName = "";
    /**
     * Reassigned by the camera choice and again by cropImage, and saved in onSaveInstanceState so
     * a camera or crop result that arrives after recreation still finds its file.
     */
    private String storeImgUrl;//店铺照片路径
    /**
     * Waiting view, inflated once in initData and placed into relState for a pending status and
     * after a successful submit; relState is cleared first so the same view is never added twice.
     */
    private View mViewState;

    /**
     * One request object for the whole screen, filled piecemeal by the pickers, the agreement
     * toggle, the upload callback and the status prefill, and last by intData just before submit.
     */
    private UpSellerBean requestBean = new UpSellerBean();
    private List<BankQueryBean> bankList = new ArrayList<>();
    private List<UpToSellerBankCityBean> provinceList = new ArrayList<>();
    private List<UpToSellerBankCityBean> cityList = new ArrayList<>();
    /**
     * Account-type options in string-array order; a picker position is also the accountProp value
     * sent, and the prefill maps accountProp back to its label by that same index.
     */
    private List<OptionsBean> accounTypeList = new ArrayList<>();

    /**
     * 开户银行
     */
    private String bankName;
    /**
     * 开户行联行号
     */
    private String bankCode;
    /**
     * 银行开户支行名称
     */
    private String bankDescName;
    /**
     * 银行结算账户
     */
    private String bankAccount;
    /**
     * 银行结算账户开户人姓名
     */
    private String bankAccountCardName;
    /**
     * 银行开户支行所在省
     */
    private String bankprovince;
    /**
     * 银行开户支行所在市
     */
    private String bankcity;
    /**
     * 银行结算账户类型
     */
    private String bankAccountType;
    /**
     * 店铺名称
     */
    private String storeName;

    @Inject
    RxPermissions rxPermissions;

    /**
     * Bank code from the status record, held until the default bank list arrives so setBackName
     * can turn it into a name.
     */
    private String mCode = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter and
        // rxPermissions, which initData and the permission request use.
        DaggerUpgradeToSellerComponent
                .builder()
                .appComponent(appComponent)
                .upgradeToSellerModule(new UpgradeToSellerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upgrade_to_seller;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the path written in onSaveInstanceState, so result 102 or 103 arriving after
        // recreation still points at the right file.
        if (savedInstanceState != null) {
            storeImgUrl = savedInstanceState.getString("storeImgUrl");
        }
        //数据初始化
        String[] salerMangerLeftitems = ArmsUtils.getStringArray(this, R.array.ups_account_type);
        // Wraps each label for the wheel dialog; list position equals the accountProp number.
        for (String item : salerMangerLeftitems) {
            accounTypeList.add(new OptionsBean(item));
        }
        // Inflated without a parent so it can be attached to relState later.
        mViewState = LayoutInflater.from(this).inflate(R.layout.include_be_stationed_step2_state, null);
        // The reply arrives in callBackSellerStatus.
        mPresenter.getApplySellerStatus();
        // The shop-name watcher is attached here, independent of the status request's result.
            upsStoreName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String shopName = s.toString().trim();
                    // Checks only trimmed names longer than 4 characters, once per text change,
                    // as the user types (not the prefill of callBackSellerStatus). For example,
                    // "abcde" sends a check and "abcd" does not.
                    if (shopName.length() > 4 && upsStoreName.hasFocus()) {
                        mPresenter.verifyShopName(shopName);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

    }




    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the top of initData.
        outState.putString("storeImgUrl", storeImgUrl);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the snackbar.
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

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R.id.r_Agreement, R.id.r_isok, R.id.r_submit, R.id.ups_store_Img, R.id.ups_bankName, R.id.ups_bankProvince, R.id.ups_bankCity,
            R.id.ups_account_type, R.id.ups_input_InterbankNumberHelp})
    public void onViewClicked(View view) {
        // Hides the keyboard for each typed field, since which one holds focus is not tracked, so
        // pickers and dialogs are not covered by it.
        DeviceUtils.hideSoftKeyboard(UpgradeToSellerActivity.this, upsBankDescName);
        DeviceUtils.hideSoftKeyboard(UpgradeToSellerActivity.this, upsAccount);
        DeviceUtils.hideSoftKeyboard(UpgradeToSellerActivity.this, upsBankcardName);
        DeviceUtils.hideSoftKeyboard(UpgradeToSellerActivity.this, upsInterbankNumber);
        DeviceUtils.hideSoftKeyboard(UpgradeToSellerActivity.this, upsStoreName);
        switch (view.getId()) {
            /*开户银行*/
            case R.id.ups_bankName:
                // false marks a user pick: the reply fills bankList and opens the bank wheel,
                // whereas the prefill passes true and only resolves mCode to a name.
                mPresenter.getBankQuery(false);
                break;
            /*省*/
            case R.id.ups_bankProvince:
                mPresenter.tltbankProvinces();
                break;
            /*市*/
            case R.id.ups_bankCity:
                // Sends the province held in bankprovince, set by the province picker or by
                // intData, so the province must be chosen before the city.
                mPresenter.tltbankCityByPCode(bankprovince);
                break;
            /*账号类型*/
            case R.id.ups_account_type:
                // Needs no request; the options were loaded in initData.
                setAccountTyp();
                break;
            /*选择门店*/
            case R.id.ups_store_Img:
                // Only a granted permission leads on to showPhoto.
                firstPermission();
                break;
            case R.id.r_Agreement:
                Intent intentA = new Intent(this, WebViewActivity.class);
                intentA.putExtra("web_agreement", "http://www.seller-portal.example/app-h5/html/sellerRegisterAgreement.html");//卖家注册协议
                ArmsUtils.startActivity(this, intentA);
                break;
            case R.id.ups_input_InterbankNumberHelp:
                new Dialog(this).showNotification("开户行联行号", "开户联行号是办理银行卡的分行唯一识别标识，由12位数字组成，若不清楚请联系银行客户经理查询！", "知道了");
                break;
            case R.id.r_isok:
                // i flips between 0 and 1 on each tap and is sent as the agreement flag, e.g. 0
                // becomes 1 and shows the checked icon, 1 becomes 0 and shows the unchecked one.
                if (i == 0) {
                    rIsok.setImageResource(R.mipmap.icon_chexk_press);
                    i++;
                } else {
                    rIsok.setImageResource(R.mipmap.icon_check_normal);
                    i = 0;
                }
                requestBean.setAgreement(i);
                break;
            case R.id.r_submit: //提交
                // intData runs first so typed edits override values set earlier by the prefill.
                intData();
                mPresenter.submitApplySeller(requestBean);
                break;
        }
    }

    /**
     * Copies the typed fields and the picker fields' shown text into the member strings and
     * requestBean; bank code, account type and shop image are not read here and come only from the
     * pickers, the upload or the prefill.
     */
    private void intData() {
        bankDescName = upsBankDescName.getText().toString();
        bankCode = upsInterbankNumber.getText().toString();
        bankAccount = upsAccount.getText().toString();
        bankAccountCardName = upsBankcardName.getText().toString();
        storeName = upsStoreName.getText().toString();
        bankName = upsBankName.getText().toString();
        bankprovince = upsBankProvince.getText().toString();
        bankcity = upsBankCity.getText().toString();
        requestBean.setBankprovince(bankprovince);
        requestBean.setBankcity(bankcity);
        requestBean.setSubBankName(bankDescName);
        requestBean.setSubBankCode(bankCode);
        requestBean.setBankAccNo(bankAccount);
        requestBean.setBankAccName(bankAccountCardName);
        requestBean.setShopName(storeName);
    }


    //判断是否同意协议
    int i = 0;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; 102 is the camera capture into storeImgUrl, which is then
        // cropped, and 103 is the crop, whose output file cropImage made storeImgUrl point at, so
        // it is shown and uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                cropImage(storeImgUrl);
            } else if (requestCode == 103) {
                GlideUtils.loadImage(this, storeImgUrl, upsStoreImg);
                //上传图片 APi
                upToImg();
            }
        }
    }

    /**
     * Receives album picks posted under the tag_photo tag and crops only the first one in the
     * list.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object object) {
        List<PhotoAlbumEntity> albumEntitys = (List<PhotoAlbumEntity>) object;
        cropImage(albumEntitys.get(0).getPath());
    }

    /**
     * Opens the system crop action for a 1:1 square, 200x200, JPEG. Output goes to a new file,
     * leaving the source untouched; storeImgUrl points at it when result 103 arrives. The read and
     * write grants let the crop app open the content uris.
     */
    private void cropImage(String file) {
        Uri uri = AppUtils.getUri(this, new File(file));
        storeImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
        Uri outUri = AppUtils.getUri(this, new File(storeImgUrl));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        // The output uri is also set as clip data so the read and write grant flags cover it and
        // not only the source uri.
        intent.setClipData(ClipData.newRawUri("output", outUri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        // The cropped image comes back through the output file, not inside the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 103);
    }

    @Override
    public void callBackSellerStatus(UpToSellerBean upToSellerBean) {
        // A null record, or one without memberShop, leaves the form empty.
        if (upToSellerBean != null && upToSellerBean.getMemberShop() != null) {
            int memberStatus = upToSellerBean.getMemberShop().getStatus();
            if (memberStatus == 0) {//待审核
                scrUp.setVisibility(View.GONE);
                relState.removeAllViews();
                relState.addView(mViewState);
            } else if (memberStatus == 2) { //审核不通过
                String remake = upToSellerBean.getMemberShop().getRemark();
                upsFailBox.setVisibility(View.VISIBLE);
                // The server remark is placed into the ups_fail_desc format string.
                upsFailDesc.setText(String.format(ArmsUtils.getString(this, R.string.ups_fail_desc), remake));
            }
            /*初始化定值*/
            UpToSeller_MemberBankBean upSeller_memberBank = upToSellerBean.getMemberBank();
            // mCode is stored before the bank-list request so the true branch of
            // callBackBankQuerySuccess can name it; the bank field stays empty until then.
            mCode = upSeller_memberBank.getBankCode();
            upsBankName.setText("");
            mPresenter.getBankQuery(true);
            upsBankDescName.setText(upSeller_memberBank.getSubBankName());
            upsAccount.setText(upSeller_memberBank.getBankAccNo());
            upsBankcardName.setText(upSeller_memberBank.getBankAccName());
            upsInterbankNumber.setText(upSeller_memberBank.getSubBankCode());
            String p = upSeller_memberBank.getBankprovince();
            String c = upSeller_memberBank.getBankcity();
            upsBankProvince.setText(p);
            upsBankCity.setText(c);
            // accountProp is used as the index into accounTypeList, e.g. 1 shows the second label.
            upsAccountType.setText(accounTypeList.get(upSeller_memberBank.getAccountProp()).getPickerViewText());
            upsStoreName.setText(upToSellerBean.getMemberShop().getName());
            if (!TextUtils.isEmpty(upToSellerBean.getMemberShop().getLogo())) {
                GlideUtils.loadOnlineImage(UpgradeToSellerActivity.this, upToSellerBean.getMemberShop().getLogo(), upsStoreImg);
            }
            /*初始化必传要传的*/
            i = 1;
            // The agreement is shown checked with i set to 1, so the next tap on r_isok unchecks
            // it.
            rIsok.setImageResource(R.mipmap.icon_chexk_press);
            requestBean.setAgreement(1);//必同意
            requestBean.setBankCode(upSeller_memberBank.getBankCode());
            requestBean.setSubBankName(upSeller_memberBank.getSubBankName());
            requestBean.setBankAccNo(upSeller_memberBank.getBankAccNo());
            requestBean.setBankAccName(upSeller_memberBank.getBankAccName());
            requestBean.setSubBankCode(upSeller_memberBank.getSubBankCode());
            requestBean.setBankprovince(DataHelper.getStringSF(this, "up_bank_name_code"));
            requestBean.setBankcity(upSeller_memberBank.getBankcity());
            requestBean.setAccountProp(upSeller_memberBank.getAccountProp());
            requestBean.setShopName(upToSellerBean.getMemberShop().getName());
            requestBean.setShopImage(upToSellerBean.getMemberShop().getImage());
        }
    }

    @Override
    public void callBackSubmitSuccess() {
        // Same swap as the pending status: after submitting, the form gives way to the waiting
        // view.
        scrUp.setVisibility(View.GONE);
        relState.removeAllViews();
        relState.addView(mViewState);
    }

    @Override
    public void callBackBankQuerySuccess(List<BankQueryBean> bankQueryBeans, boolean isMoRenShow) {
        // true comes from the prefill and only shows the name for mCode, with no dialog; false
        // comes from a tap, replaces bankList and opens the picker, and a null list is ignored
        // there.
        if (isMoRenShow) {
            setBackName(mCode, bankQueryBeans);
            upsBankName.setText(mBankName);
        } else {
            if (bankQueryBeans != null) {
                bankList.clear();
                bankList.addAll(bankQueryBeans);
                setBankName();
            }
        }
    }

    /**
     * Linear scan that stops at the first bank whose code equals code, e.g. a match at the third
     * entry sets mBankName to that entry's name.
     */
    private void setBackName(String code, List<BankQueryBean> bankQueryBeans) {
        for (BankQueryBean bankQueryBean : bankQueryBeans) {
            if (code.equals(bankQueryBean.getCode())) {
                mBankName = bankQueryBean.getName();
                break;
            }
        }
    }

    @Override
    public void callBackPronviceSuccess(UpToSellerBankProBean upToSellerBankProBean) {
        if (upToSellerBankProBean != null) {
            provinceList.clear();
            // The list is replaced, not appended to, so picker positions line up with
            // provinceList.
            provinceList.addAll(upToSellerBankProBean.getTltbankProvinces());
            setProvinceName();
        }
    }

    @Override
    public void callBackCitySuccess(UpToSellerBankProBean upToSellerBankProBean) {
        if (upToSellerBankProBean != null) {
            cityList.clear();
            // Cities arrive in the same bean type and are read through getTltbankProvinces.
            cityList.addAll(upToSellerBankProBean.getTltbankProvinces());
            setCityName();
        }
    }

    @Override
    public void callBackShopNameV(int isExist) {
        // 1 means the name is free; any other value is reported as already taken.
        if (isExist == 1) {
            ArmsUtils.makeText(this, "当前店铺名未被注册！");
        } else {
            ArmsUtils.makeText(this, "当前店铺名已注册,请重新输入！");
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /*上传图片*/
    private void upToImg() {
        // On success, the returned path replaces shopImage in requestBean. Progress is ignored and
        // failure is reported; after a failed upload shopImage keeps its earlier value.
        UploadFileUtils.getInstance().uploadImg(this, storeImgUrl, new UploadFileCallback() {

            @Override
            public void onProgress(long total, long progress) {

            }

            @Override
            public void onSuccess(String imgPath) {
                Timber.e("图片上传路径：" + imgPath);
                // Only requestBean changes here; the image view was already updated from the local
                // file.
                requestBean.setShopImage(imgPath);
            }

            @Override
            public void onFailure() {
                // showMessage is posted to the UI thread rather than called from the callback's
                // thread.
                runOnUiThread(() -> showMessage("图片上传失败，请重新选择！"));
            }
        });
    }

    /*弹出“银行”弹窗*/
    private void setBankName() {
        // The chosen position indexes bankList, e.g. position 2 takes the third bank's name and
        // code; the code goes into requestBean and, with the name, into shared preferences.
        WheelViewDialog.show(this, bankList, (options1) -> {
            bankName = bankList.get(options1).getPickerViewText();
            bankCode = bankList.get(options1).getCode();
            upsBankName.setText(bankName);
            DataHelper.setStringSF(this, "up_bank_name", bankName);
            requestBean.setBankCode(bankCode);
            DataHelper.setStringSF(this, "up_bank_name_code", bankCode);
        });

    }

    /*弹出“省”弹窗*/
    private void setProvinceName() {
        WheelViewDialog.show(this, provinceList, (options1) -> {
            bankprovince = provinceList.get(options1).getPickerViewText();
            upsBankProvince.setText(bankprovince);
            requestBean.setBankprovince(bankprovince);
            // Choosing a province clears the city in the field, the member and requestBean, since
            // the old city belonged to another province.
            bankcity = "";
            upsBankCity.setText(bankcity);
            requestBean.setBankcity(bankcity);
            DataHelper.setStringSF(this, "up_bank_p", bankprovince);
        });

    }

    /*弹出“市”弹窗*/
    private void setCityName() {
        WheelViewDialog.show(this, cityList, (options1) -> {
            bankcity = cityList.get(options1).getPickerViewText();
            upsBankCity.setText(bankcity);
            requestBean.setBankcity(bankcity);
            DataHelper.setStringSF(this, "up_bank_c", bankcity);
        });

    }

    /*弹出“结算账户类型”弹窗*/
    private void setAccountTyp() {
        WheelViewDialog.show(this, accounTypeList, (options1) -> {
            bankAccountType = accounTypeList.get(options1).getPickerViewText();
            upsAccountType.setText(bankAccountType);
            // The picker position itself is sent as accountProp, matching the index used by the
            // prefill.
            requestBean.setAccountProp(options1);
        });
    }



    //=====================申请权限======================
    public void firstPermission() {
        // Requests Constant.mPermissionList through the injected RxPermissions; success opens the
        // photo choice, a plain denial shows a message, and a never-ask-again denial also logs
        // each refused permission.
        PermissionUtil.requestPermission(
                new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        showPhoto();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        showMessage("获取权限失败！");

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        showMessage("请前往设置允许获取权限！");
                        for (int i = 0; i < permissions.size(); i++) {
                            Timber.tag(TAG).d(permissions.get(i));
                        }
                    }
                }, getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Constant.mPermissionList);
    }

    private void showPhoto() {
        new Dialog(this).showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() //拍照
            {
                // A fresh file per capture; storeImgUrl must keep this path until result 102, when
                // cropImage reads it.
                storeImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                AppUtils.letCamera(UpgradeToSellerActivity.this, storeImgUrl, 102);
            }

            @Override
            public void onPhotoAlbumClick() //从相册选取
            {
                PhotoAlbumActivity.selectPhoto(UpgradeToSellerActivity.this, 1);
            }
        });
    }
}
