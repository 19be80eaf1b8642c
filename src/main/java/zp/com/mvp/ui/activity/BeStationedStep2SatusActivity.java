/*
 * Runs a company registration form that reloads an existing record and resubmits it. On start it
 * asks the presenter for the record and the province data, and callBackCompanyInfo then prefills
 * the views and the shared RegisterCompanyBean. The user edits text, picks a region from a
 * three-level wheel, and replaces the license or store photo by camera or album. Each new image is
 * shown, then uploaded, and only the upload's returned value goes into the bean. Submit runs
 * checkEditData and then registerCompany, and registerSuccess moves on to the success screen.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.utils.ValidatorUtils;
import com.library.widget.upload.UploadFileCallback;
import com.library.widget.upload.UploadFileUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerBeStationedStep2SatusComponent;
import zp.com.di.module.BeStationedStep2SatusModule;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.WheelViewDialog;
import zp.com.mvp.contract.BeStationedStep2SatusContract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.api.assemble.RegisterCompanyBean;
import zp.com.mvp.model.api.bean.Address_AreaBean;
import zp.com.mvp.model.api.bean.Address_CitiesBean;
import zp.com.mvp.model.api.bean.Address_ProvincesBean;
import zp.com.mvp.model.api.bean.AutCompanyBean;
import zp.com.mvp.presenter.BeStationedStep2SatusPresenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * 入驻认证:
 */
public class BeStationedStep2SatusActivity extends BaseActivity<BeStationedStep2SatusPresenter> implements ProuinceInfoContract.View, BeStationedStep2SatusContract.View {
    /**
     * Holds the photo slot of the last photo click: 1 for the license, 2 for the store, -1 before
     * any click. mainEvent reads it because the album result arrives as an event that carries no
     * slot.
     */
    private int flag = -1;
    @Inject
    ProuincelnfoPresenter prouincelnfoPresenter;

    @BindView(R.id.ups_fail_desc)
    TextView upsFailDesc;
    @BindView(R.id.r_Business_name)
    EditText rBusinessName;
    @BindView(R.id.r_Enterprise_legal_person)
    EditText rEnterpriseLegalPerson;
    @BindView(R.id.r_ID_number)
    EditText rIDNumber;
    @BindView(R.id.r_Business_License_Registration_Number)
    EditText rBusinessLicenseRegistrationNumber;
    @BindView(R.id.r_Businesslicense)
    ImageView rBusinesslicense;
    @BindView(R.id.r_store)
    ImageView rStore;
    @BindView(R.id.r_region)
    TextView rRegion;
    @BindView(R.id.r_address)
    EditText rAddress;

    @BindView(R.id.r_sumbit)
    Button rImmediateApplication;

    /**
     * This is the request body for registerCompany, filled from several places. The record
     * prefill, the wheel's region codes, the upload callbacks, the radio listener and
     * checkEditData each write parts of it, and a later write replaces an earlier one.
     */
    private RegisterCompanyBean bean = new RegisterCompanyBean();

    private int mMemberId;
    private String mBusinessName;
    private String mEnterpriseLegalPerson;
    private String mIDNumber;
    private String mBusinessLicenseRegistrationNumber;
    private String mRegion;
    private String mProvinceCode;
    private String mCityCode;
    private String mAreaCode;
    private String mAddress;
    private String mBusinessImgUrl;
    private String mStoreImgUrl;
    /**
     * Keeps the path that a camera shot replaced, for either slot. onActivityResult puts it back
     * when the shot is not RESULT_OK. Because one field serves both slots, it is only valid for
     * the latest camera request.
     */
    private String mCameraPrevImgUrl;


    @BindView(R.id.parts_invoice_box)
    RadioGroup selectIDbox;
    @BindView(R.id.parts_invoice_yes)
    RadioButton selectIDbox1;
    @BindView(R.id.parts_invoice_no)
    RadioButton selectIDbox2;

    //Picker
    private List<Address_ProvincesBean> options1Items = new ArrayList<>();
    /**
     * These are the lower wheel levels, built on region click. options2Items.get(i) holds the city
     * names of province i, and options3Items.get(i).get(c) holds the area names of city c in that
     * province, so the indices line up with options1Items.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBeStationedStep2SatusComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .prouinceInfoModule(new ProuinceInfoModule(this))
                .beStationedStep2SatusModule(new BeStationedStep2SatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_be_stationed_step2_satus;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent id is the key for loading the record and is also the memberId sent on submit.
        mMemberId = CommonDataHelper.getSingleton().getMemberInfoBean().getParentId();//父ID
        mPresenter.getCompanyInfo(mMemberId);
        prouincelnfoPresenter.getProuinceInfo();
        // The listener sets type 1 for the no button and type 0 for the yes button. When
        // callBackCompanyInfo checks a button, this listener fires first, and the record's own
        // type is then written over it.
        selectIDbox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.parts_invoice_no:
                        bean.setType(1);
                        //个体
                        break;
                    case R.id.parts_invoice_yes:
                        bean.setType(0);
                        //小流程
                        break;
                    default:
                }
            }
        });
    }

    @OnClick({R.id.r_sumbit, R.id.r_region, R.id.r_Businesslicense, R.id.r_store})
    public void onClickV(View v) {

        switch (v.getId()) {
            case R.id.r_sumbit://立即申请
                // checkEditData both validates the form and copies the text fields into bean.
                // Nothing is sent if any check fails.
                if (checkEditData()) {
                    Timber.e(GsonUtils.objToJson(bean));
                    mPresenter.registerCompany(bean);
                }

                break;
            case R.id.r_region://地区选择

                // Hides the soft keyboard for each of the four upper edit fields before the wheel
                // opens.
                DeviceUtils.hideSoftKeyboard(this, rBusinessName);
                DeviceUtils.hideSoftKeyboard(this, rEnterpriseLegalPerson);
                DeviceUtils.hideSoftKeyboard(this, rIDNumber);
                DeviceUtils.hideSoftKeyboard(this, rBusinessLicenseRegistrationNumber);
                // With no cached address data, this click does nothing.
                if (CommonDataHelper.getSingleton().getAddressBean() != null) {
                    options1Items = CommonDataHelper.getSingleton().getAddressBean().getProvinces();
                    // Every city needs an entry at the third level, even a city with no areas, so
                    // such a city gets one blank entry. For example, cities A (areas x, y) and B
                    // (no areas) give [A, B] at level two and [[x, y], [blank]] at level three.
                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        List<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                        List<List<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                        for (int c = 0; c < options1Items.get(i).getCities().size(); c++) {//遍历该省份的所有城市
                            cityList.add(options1Items.get(i).getCities().get(c).getName());
                            //该城市的所有地区列表
                            List<String> cityAreaList = new ArrayList<>();
                            if (options1Items.get(i).getCities().get(c).getAreaList() == null || options1Items.get(i).getCities().get(c).getAreaList().size() == 0) {
                                cityAreaList.add("");
                            } else {
                                for (int a = 0; a < options1Items.get(i).getCities().get(c).getAreaList().size(); a++) {//遍历该城市的所有地区
                                    cityAreaList.add(options1Items.get(i).getCities().get(c).getAreaList().get(a).getName());
                                }
                            }
                            provinceAreaList.add(cityAreaList);
                        }
                        options2Items.add(cityList);
                        options3Items.add(provinceAreaList);
                    }
                    // The callback receives the selected index at each level. For a city without
                    // areas, the third index points at the blank entry and is not used.
                    WheelViewDialog.show(this,options1Items,options2Items, options3Items, new WheelViewDialog.WheelView3CallBack() {
                        @Override
                        public void selectOptions(int options1, int option2, int options3) {
                            //返回的分别是三个级别的选中位置
                            Timber.e("options1 " + options1 + " options2 " + option2 + " options3 " + options3);
                            mProvinceCode = options1Items.get(options1).getCode();
                            mCityCode = options1Items.get(options1).getCities().get(option2).getCode();
                            // A city whose area list is null or empty has no area code, so
                            // mAreaCode becomes null and the region text is just province plus
                            // city.
                            boolean noArea = options1Items.get(options1).getCities().get(option2).getAreaList() == null || options1Items.get(options1).getCities().get(option2).getAreaList().size() == 0;
                            mAreaCode = noArea ? null : options1Items.get(options1).getCities().get(option2).getAreaList().get(options3).getCode();
                            // The names are joined without separators, so province P, city C and
                            // area A show as PCA. checkEditData only checks that this text is not
                            // empty.
                            rRegion.setText(new StringBuffer().append(options1Items.get(options1).getPickerViewText()).append(options1Items.get(options1).getCities().get(option2).getPickerViewText()).append(noArea ? "" : options1Items.get(options1).getCities().get(option2).getAreaList().get(options3).getPickerViewText()).toString());
                            Timber.e("mProvinceCode " + mProvinceCode + " mCityCode " + mCityCode + " mAreaCode " + mAreaCode);
                            // The codes go into bean at once, with no submit-time check on them.
                            bean.setProvinceCode(mProvinceCode);
                            bean.setCityCode(mCityCode);
                            bean.setAreaCode(mAreaCode);
                        }
                    });
                }



                break;
            case R.id.r_Businesslicense:
                // flag is kept for mainEvent, while photoSelect captures the same value for its
                // camera branch.
                flag = 1;
                photoSelect(flag);

                break;
            case R.id.r_store:
                flag = 2;
                photoSelect(flag);
                break;
            default:
                break;
        }

    }

    /**
     * Offers camera or album for slot type 1 (license) or 2 (store). The camera writes to a new
     * uuid-named jpg in the image folder and uses request code 100 or 101, so onActivityResult
     * knows which slot it is. The album asks for one photo and returns through an event.
     */
    public void photoSelect(int type) {
        new Dialog(this)
                .showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
                    @Override
                    public void onPhotographClick() {
                        if (type == 1) {
                            // The old path is saved before it is replaced, so a cancelled shot can
                            // put it back.
                            mCameraPrevImgUrl = mBusinessImgUrl;
                            mBusinessImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                            AppUtils.letCamera(BeStationedStep2SatusActivity.this, mBusinessImgUrl, 100);
                        } else if (type == 2) {
                            mCameraPrevImgUrl = mStoreImgUrl;
                            mStoreImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                            AppUtils.letCamera(BeStationedStep2SatusActivity.this, mStoreImgUrl, 101);
                        }
                    }

                    @Override
                    public void onPhotoAlbumClick() {
                        if (type == 1) {
                            PhotoAlbumActivity.selectPhoto(BeStationedStep2SatusActivity.this, 1);
                        } else if (type == 2) {
                            PhotoAlbumActivity.selectPhoto(BeStationedStep2SatusActivity.this, 1);
                        }
                    }
                });
    }


    /**
     * On RESULT_OK the file exists at the path chosen in photoSelect, so it is shown and uploaded
     * as upload slot 0 (license) or 1 (store). Any other result for code 100 or 101 restores the
     * earlier path, so the previous image still counts at submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                GlideUtils.loadImage(this, mBusinessImgUrl, rBusinesslicense);
                upImg(mBusinessImgUrl, 0);
            } else if (requestCode == 101) {
                GlideUtils.loadImage(this, mStoreImgUrl, rStore);
                upImg(mStoreImgUrl, 1);
            }
        } else if (requestCode == 100) {
            mBusinessImgUrl = mCameraPrevImgUrl;
        } else if (requestCode == 101) {
            mStoreImgUrl = mCameraPrevImgUrl;
        }
    }

    /**
     * Handles the album selection posted under tag_photo and uses only the first entry of the
     * list. The object is cast unchecked to a list of PhotoAlbumEntity, and flag decides which
     * slot it fills.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object obj) {
        List<PhotoAlbumEntity> photoList = (List<PhotoAlbumEntity>) obj;
        if (flag == 1) {
            mBusinessImgUrl = photoList.get(0).getPath();
            GlideUtils.loadImage(this, mBusinessImgUrl, rBusinesslicense);
            upImg(mBusinessImgUrl, 0);
        } else if (flag == 2) {
            mStoreImgUrl = photoList.get(0).getPath();
            GlideUtils.loadImage(this, mStoreImgUrl, rStore);
            upImg(mStoreImgUrl, 1);
        }
    }

    //校验输入并填充提交数据
    private boolean checkEditData() {
        // The text fields are read fresh on each submit. The checks run in a fixed order and stop
        // at the first failure with one toast, so the user sees one problem at a time.
        mBusinessName = rBusinessName.getText().toString();//商户名
        mEnterpriseLegalPerson = rEnterpriseLegalPerson.getText().toString();
        mIDNumber = rIDNumber.getText().toString();
        mBusinessLicenseRegistrationNumber = rBusinessLicenseRegistrationNumber.getText().toString();
        mRegion = rRegion.getText().toString();
        mAddress = rAddress.getText().toString();


        if (TextUtils.isEmpty(mBusinessName)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Business_name));
            return false;
        }
        // Emoji are rejected in the name, legal person and address fields. checkEmjo shows its own
        // toast.
        if (!checkEmjo(mBusinessName)) {
            return false;
        }
        if (TextUtils.isEmpty(mEnterpriseLegalPerson)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Enterprise_legal_person));
            return false;
        }
        // The legal person field fails when ValidatorUtils finds Chinese characters in it.
        if (ValidatorUtils.isContainChinese(mEnterpriseLegalPerson)){
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Enterprise_legal_person2));
            return false;
        }
        if (!checkEmjo(mEnterpriseLegalPerson)) {
            return false;
        }

        if (TextUtils.isEmpty(mBusinessLicenseRegistrationNumber)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Business_License_Registration_Number));
            return false;
        }
        //法人身份证可以不填
        if (TextUtils.isEmpty(mRegion)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_region));
            return false;
        }
        if (TextUtils.isEmpty(mAddress)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_address));
            return false;
        }
        if (!checkEmjo(mAddress)) {
            return false;
        }
        // The checks use the local paths, not bean. A failed upload clears the matching path, so
        // submit stays blocked until a new image is picked.
        if (TextUtils.isEmpty(mBusinessImgUrl)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_BusinessImgUrl));
            return false;
        }
        if (TextUtils.isEmpty(mStoreImgUrl)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_StoreImgUrl));
            return false;
        }
        // Text values only reach bean here. The ID and license numbers are upper-cased, so ab12
        // becomes AB12. Region codes, images and type come from earlier steps.
        bean.setCompanyName(mBusinessName);
        bean.setLegalPerson(mEnterpriseLegalPerson);
        bean.setIdNumber(mIDNumber.toUpperCase());
        bean.setBlrNo(mBusinessLicenseRegistrationNumber.toUpperCase());
        bean.setAddress(mAddress);
        bean.setMemberId(mMemberId);//父ID
        return true;
    }

    /**
     * Shows a toast and returns false when ValidatorUtils finds emoji, so callers can return
     * straight away.
     */
    private boolean checkEmjo(String string) {
        if (ValidatorUtils.containsEmoji(string)) {
            ArmsUtils.makeText(this, "当前输入有特殊表情！");
            return false;
        }
        return true;
    }

    //图片上传
    private void upImg(String path, final int flag) {
        // On success, the returned value is stored as blrImg for slot 0 or doorPhoto for slot 1.
        // On failure, the local path is cleared. The parameter flag hides the field of the same
        // name and uses 0 and 1, not 1 and 2.
        UploadFileUtils.getInstance().uploadImg(this, path, new UploadFileCallback() {
            @Override
            public void onSuccess(String root) {
                if (flag == 0) {
                    //营业执照图片
                    bean.setBlrImg(root);
                } else {
                    //门牌照
                    bean.setDoorPhoto(root);
                }
            }

            @Override
            public void onFailure() {
                if (flag == 0) {
                    mBusinessImgUrl = null;
                } else {
                    mStoreImgUrl = null;
                }
            }

            // Upload progress is ignored.
            @Override
            public void onProgress(long progress, long max) {

            }
        });
    }


    /**
     * The loading hooks are empty, so presenter calls to show or hide loading change nothing on
     * screen.
     */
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

    /**
     * Prefills the form from the record. COMPANY_TYPE_XLC checks the yes button and any other
     * value checks the no button, and a null type makes equals throw. The image paths are set to
     * the remote values, so checkEditData passes without new photos.
     */
    @Override
    public void callBackCompanyInfo(AutCompanyBean autCompanyBean) {
        if (autCompanyBean.getCompanyType().equals("COMPANY_TYPE_XLC")) {
            //小流程
            selectIDbox.check(selectIDbox1.getId());
        } else {
            //个体
            selectIDbox.check(selectIDbox2.getId());
        }
        // This runs after check(), so it replaces the numeric type the radio listener just set
        // with the record's type.
        bean.setType(autCompanyBean.getCompanyType());
        rBusinessName.setText(autCompanyBean.getName());
        rEnterpriseLegalPerson.setText(autCompanyBean.getLegalPerson());
        rIDNumber.setText(autCompanyBean.getIdNumber());
        rBusinessLicenseRegistrationNumber.setText(autCompanyBean.getBlrNo());
        mBusinessImgUrl = autCompanyBean.getBlrImg();
        mStoreImgUrl = autCompanyBean.getDoorPhoto();
        GlideUtils.loadOnlineImage(this, autCompanyBean.getBlrImg(), rBusinesslicense);
        GlideUtils.loadOnlineImage(this, autCompanyBean.getDoorPhoto(), rStore);
        // Shows the record's remark in the failure-description label through a format string.
        upsFailDesc.setText(String.format("拒绝原因：%s", autCompanyBean.getRemark()));

        // Region codes and image values reach bean only here, through the wheel or through
        // uploads. Without this, resubmitting the old region or photos would send those values
        // empty.
        bean.setCompanyName(autCompanyBean.getName());
        bean.setLegalPerson(autCompanyBean.getLegalPerson());
        bean.setIdNumber(autCompanyBean.getIdNumber());
        bean.setBlrNo(autCompanyBean.getBlrNo());
        bean.setMemberId(mMemberId);//父ID
        bean.setType(autCompanyBean.getCompanyType());
        bean.setBlrImg(autCompanyBean.getBlrImg());
        bean.setDoorPhoto(autCompanyBean.getDoorPhoto());
        bean.setProvinceCode(autCompanyBean.getProvinceCode());
        bean.setCityCode(autCompanyBean.getCityCode());
        bean.setAreaCode(autCompanyBean.getAreaCode());
        bean.setAddress(autCompanyBean.getAddress());
        // The three names are joined without separators, in the same form the wheel produces.
        // StringBuffer appends a null name as the text null.
        StringBuffer sBuff = new StringBuffer().append(autCompanyBean.getProvinceName()).append(autCompanyBean.getCityName()).append(autCompanyBean.getAreaName());
        rRegion.setText(sBuff.toString());
        rAddress.setText(autCompanyBean.getAddress());


    }

    /**
     * finish() only schedules the close, so the empty-payload event tagged
     * notice_agiain_register_success is still posted. The value 0 is also still stored under
     * key_newuser through DataHelper.
     */
    @Override
    public void registerSuccess() {
        launchActivity(new Intent(this, BeStationedStep2SatusSuccessActivity.class));
        killMyself();
        EventBusUtils.getInstance().sendEventBus("", "notice_agiain_register_success");
        DataHelper.setIntergerSF(this,"key_newuser",0);
    }


}
