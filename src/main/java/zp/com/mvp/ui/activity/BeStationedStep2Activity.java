/*
 * Collects a repair shop's or distributor's registration details, uploads two photos and submits
 * them through the presenter. initData picks the title from the page_type extra, inflates a form
 * view and a result view, shows the form and starts loading province data. Taps on either image
 * view go through a permission request and a camera-or-album dialog. Camera results come back
 * through onActivityResult and album results through the tag_photo event; both show the file and
 * call upImg, which stores the uploaded URL in bean. The region picker writes the address codes
 * into bean, checkEditData copies the text fields in and gates the submit, and registerSuccess
 * swaps in the result view.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.utils.ValidatorUtils;
import com.library.widget.upload.UploadFileCallback;
import com.library.widget.upload.UploadFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
import zp.com.di.component.DaggerBeStationedStep2Component;
import zp.com.di.module.BeStationedStep2Module;
import zp.com.di.module.ProuinceInfoModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.WheelViewDialog;
import zp.com.mvp.contract.BeStationedStep2Contract;
import zp.com.mvp.contract.ProuinceInfoContract;
import zp.com.mvp.model.api.assemble.RegisterCompanyBean;
import zp.com.mvp.model.api.bean.Address_AreaBean;
import zp.com.mvp.model.api.bean.Address_CitiesBean;
import zp.com.mvp.model.api.bean.Address_ProvincesBean;
import zp.com.mvp.presenter.BeStationedStep2Presenter;
import zp.com.mvp.presenter.ProuincelnfoPresenter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * @description 入驻申请
 */
public class BeStationedStep2Activity extends BaseActivity<BeStationedStep2Presenter> implements BeStationedStep2Contract.View,
        ProuinceInfoContract.View, View.OnClickListener {

    /**
     * Returned by getRxPermissions, which firstPermission passes to PermissionUtil.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Second presenter, for province data; initData starts its getProuinceInfo, while the region
     * picker reads its addresses from CommonDataHelper.
     */
    @Inject
    ProuincelnfoPresenter prouincelnfoPresenter;
    /**
     * Host whose single child is swapped between the form view and the result view.
     */
    @BindView(R.id.v_container)
    RelativeLayout vContainer;

    /**
     * Form layout, inflated once in initData; the holder binds its fields against this view.
     */
    private View mViewContext;
    /**
     * Result layout, shown by registerSuccess in place of the form.
     */
    private View mViewState;
    private ViewApplyHolder holder;
    /**
     * Which photo slot an album result belongs to: 1 for the business licence image, 2 for the
     * store image, -1 before any tap. onClick sets it and mainEvent reads it, because the album
     * event does not say which slot it is for.
     */
    private int flag = -1;

    private int pageType;//0 维修店 其他 分销商

    private String mBusinessName;//商家名称
    private String mEnterpriseLegalPerson;//企业法人
    private String mIDNumber;//身份证
    private String mBusinessLicenseRegistrationNumber;//营业执照注册码
    private String mRegion;//区域
    private String mAddress;//具体地址
    /**
     * Local file paths, set when a photo is taken or picked. The uploaded URLs reach bean
     * separately, through upImg's success callback, and checkEditData requires those URLs.
     */
    private String mBusinessImgUrl;//营业执照照片
    private String mStoreImgUrl;//门店照片
    /**
     * Read from shared preferences under member_id in initData, and written into bean at submit
     * time.
     */
    private int mMemberId;//入驻人的id

    /*地址编码*/
    private String mProvinceCode;//省编码
    private String mCityCode;//市编码
    private String mAreaCode;//区编码

    /**
     * Request object filled in stages: the region codes by the picker callback, the image URLs by
     * the upload callbacks, and the text fields by checkEditData just before submit.
     */
    private RegisterCompanyBean bean = new RegisterCompanyBean();

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this activity as their view, so the registration presenter and the
        // province presenter both report back to it.
        DaggerBeStationedStep2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .prouinceInfoModule(new ProuinceInfoModule(this))
                .beStationedStep2Module(new BeStationedStep2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_be_stationed_step2; //设置用于使用 ButterKnife 的 Activity 布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, so a missing extra opens the repair-shop
        // variant.
        pageType = getIntent().getIntExtra("page_type", 0);//0 维修店 其他 分销商
        mMemberId = DataHelper.getIntergerSF(this, "member_id");
        if (pageType == 0) {
            setTitle(ArmsUtils.getString(this, R.string.r_Repair_shop));
        } else {
            setTitle(ArmsUtils.getString(this, R.string.r_Distributor));
        }
        // Inflated with no parent so that it can be added to vContainer here. mViewState is kept
        // for registerSuccess to add later.
        mViewContext = LayoutInflater.from(this).inflate(R.layout.include_be_stationed_step2_context, null);
        mViewState = LayoutInflater.from(this).inflate(R.layout.include_be_stationed_step2_state, null);
        //初始化UI
        vContainer.removeAllViews();
        vContainer.addView(mViewContext);
        // The holder binds to the separately inflated form view, not to the activity root.
        holder = new ViewApplyHolder(mViewContext);
        holder.rBusinesslicense.setOnClickListener(this);
        holder.rStore.setOnClickListener(this);
        holder.rImmediateApplication.setOnClickListener(this);
        holder.rRegion.setOnClickListener(this);//地址

        // Started here so the address data can be ready before the region is tapped; until
        // CommonDataHelper holds it, a region tap does nothing.
        prouincelnfoPresenter.getProuinceInfo();//拿省市区数据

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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callBackCompanyNameV(int mRnigPosition) {

    }

    /**
     * Picker columns built from the address data: the provinces, then each province's city names,
     * then each city's area names, with the indices matching across the three lists.
     */
    private List<Address_ProvincesBean> options1Items = new ArrayList<Address_ProvincesBean>();
    private List<List<String>> options2Items = new ArrayList<List<String>>();
    private List<List<List<String>>> options3Items = new ArrayList<List<List<String>>>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.r_Businesslicense:
                flag = 1;
                firstPermission(flag);
                break;
            case R.id.r_region://地址
                // Any of these four text fields may hold focus, so the keyboard is hidden for each
                // before the picker opens.
                DeviceUtils.hideSoftKeyboard(this, holder.rBusinessName);
                DeviceUtils.hideSoftKeyboard(this, holder.rEnterpriseLegalPerson);
                DeviceUtils.hideSoftKeyboard(this, holder.rIDNumber);
                DeviceUtils.hideSoftKeyboard(this, holder.rBusinessLicenseRegistrationNumber);
                // While the shared address data is null, this tap only hides the keyboard.
                if (CommonDataHelper.getSingleton().getAddressBean() != null) {
                    options1Items = CommonDataHelper.getSingleton().getAddressBean().getProvinces();
                    //数据分开
                    for (int index = 0; index < options1Items.size(); index++) {
                        // Example: a province with city A (areas X, Y) and city B (no areas) adds
                        // [A, B] to options2Items and [[X, Y], [""]] to options3Items.
                        List<String> item = new ArrayList<>();//创建存放城市的集合
                        List<List<String>> item2 = new ArrayList<>();//创建存放区的集合
                        for (int j = 0; j < options1Items.get(index).getCities().size(); j++) {
                            item.add(options1Items.get(index).getCities().get(j).getName());//这里获取省份下的第J个值
                            List<String> item3 = new ArrayList<>();
                            // A single empty entry keeps the third column from being empty for a
                            // city that has no areas.
                            if (options1Items.get(index).getCities().get(j).getAreaList() == null || options1Items.get(index).getCities().get(j).getAreaList().size() == 0) {//这里可能有多余区的集合判断一下
                                item3.add(""); //增加一个空值
                            } else {
                                for (int i = 0; i < options1Items.get(index).getCities().get(j).getAreaList().size(); i++) {
                                    item3.add(options1Items.get(index).getCities().get(j).getAreaList().get(i).getName()); //这里获取对应的区的第i个值
                                }
                            }
                            item2.add(item3);//这里把第J个城市对应所有对应的区的值添加到item2中
                        }
                        options2Items.add(item);//记得把选项二中的集合添加到options2Items中
                        options3Items.add(item2);//记得把选项三中的集合添加到options3Items中

                    }
                    // The callback receives positions in these three lists, which it maps back to
                    // beans through options1Items.
                    WheelViewDialog.show(getActivity(), options1Items, options2Items, options3Items, new WheelViewDialog.WheelView3CallBack() {

                        @Override
                        public void selectOptions(int options1, int options2, int options3) {
                            Timber.e("options1 " + options1 + " options2 " + options2 + " options3 " + options3);
                            mProvinceCode = options1Items.get(options1).getCode();
                            mCityCode = options1Items.get(options1).getCities().get(options2).getCode();
                            // The placeholder "" row has no area bean behind it, so when the city
                            // has no areas the area code and name fall back to "".
                            boolean hasArea = options1Items.get(options1).getCities().get(options2).getAreaList() != null
                                    && !options1Items.get(options1).getCities().get(options2).getAreaList().isEmpty();
                            mAreaCode = hasArea ? options1Items.get(options1).getCities().get(options2).getAreaList().get(options3).getCode() : "";
                            //返回选择的位置
                            StringBuffer address = new StringBuffer();
                            //获取地址名称
                            String province = options1Items.get(options1).getPickerViewText();
                            String city = options1Items.get(options1).getCities().get(options2).getPickerViewText();
                            String district = hasArea ? options1Items.get(options1).getCities().get(options2).getAreaList().get(options3).getPickerViewText() : "";

                            // The names are joined with no separator; for example, province P,
                            // city C and district D show as "PCD".
                            address.append(province)
                                    .append(city)
                                    .append(district);
                            holder.rRegion.setText(address.toString());//地址
                            Timber.e("mProvinceCode " + mProvinceCode + " mCityCode " + mCityCode +
                                    " mAreaCode " + mAreaCode);
                            // The region codes reach bean here and nowhere else; checkEditData
                            // only checks that the region label is not empty.
                            bean.setProvinceCode(mProvinceCode);
                            bean.setCityCode(mCityCode);
                            bean.setAreaCode(mAreaCode);
                        }
                    });
                }

                break;
            case R.id.r_store://门店照片
                flag = 2;
                firstPermission(flag);
                break;
            case R.id.r_sumbit://提交
                // Submits only after validation has filled bean; on failure checkEditData has
                // already shown a message.
                if (checkEditData()) {
                    mPresenter.registerCompany(bean);
                }
                break;
        }
    }

    /**
     * Requests Constant.mPermissionList and opens the photo dialog on success; type is the slot
     * number, 1 or 2, and is passed on to photoSelect.
     */
    public void firstPermission(final int type) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                photoSelect(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial only shows a message; tapping the image again asks again.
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

    /**
     * For the camera, a new random .jpg path under the image folder is kept in mBusinessImgUrl or
     * mStoreImgUrl so onActivityResult can load it. Request code 100 means the licence image and
     * 101 the store image.
     */
    public void photoSelect(final int type) {
        Dialog photoDialog = new Dialog(this);
        photoDialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() {
                if (type == 1) {
                    mBusinessImgUrl = FileManagerUtils.getInstance().getImgFolder()
                            + AppUtils.uuid() + ".jpg";
                    AppUtils.letCamera(BeStationedStep2Activity.this, mBusinessImgUrl, 100);
                } else if (type == 2) {
                    mStoreImgUrl = FileManagerUtils.getInstance().getImgFolder()
                            + AppUtils.uuid() + ".jpg";
                    AppUtils.letCamera(BeStationedStep2Activity.this, mStoreImgUrl, 101);
                }
            }

            @Override
            public void onPhotoAlbumClick() {
                if (type == 1) {
                    // Both slots open the album for one photo; the slot is worked out later from
                    // flag, not from this call.
                    PhotoAlbumActivity.selectPhoto(getActivity(), 1);
                } else if (type == 2) {
                    PhotoAlbumActivity.selectPhoto(getActivity(), 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only camera results are handled here; album picks arrive through mainEvent instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                //拍照
                GlideUtils.loadImage(this, mBusinessImgUrl, holder.rBusinesslicense);//营业执照
                // Upload type 0 writes the licence URL into bean and type 1 the store URL, unlike
                // the 1 and 2 used for the slots.
                upImg(mBusinessImgUrl, 0);
            } else if (requestCode == 101) {
                //拍照
                GlideUtils.loadImage(this, mStoreImgUrl, holder.rStore);//门店照片
                upImg(mStoreImgUrl, 1);
            }
        }
    }

    /**
     * 选择照片事件
     */
    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object obj) {
        // Only the first picked entry is used, since the album is opened for a single photo.
        List<PhotoAlbumEntity> mList = (List<PhotoAlbumEntity>) obj;
        // Routes by flag, the slot of the most recent image tap.
        if (flag == 1) {
            mBusinessImgUrl = mList.get(0).getPath();
            GlideUtils.loadImage(BeStationedStep2Activity.this, mBusinessImgUrl, holder.rBusinesslicense);//营业执照
            upImg(mBusinessImgUrl, 0);
        } else if (flag == 2) {
            mStoreImgUrl = mList.get(0).getPath();
            GlideUtils.loadImage(BeStationedStep2Activity.this, mStoreImgUrl, holder.rStore);//门店照片
            upImg(mStoreImgUrl, 1);
        }
    }

    /**
     * 申请成功
     */
    @Override
    public void registerSuccess() {
        // Stores 0 under key_newuser in preferences before showing the result.
        DataHelper.setIntergerSF(BeStationedStep2Activity.this, "key_newuser", 0);
        ((TextView) BeStationedStep2Activity.this.findViewById(R.id.toolbar_title)).setText("申请成功");
        vContainer.removeAllViews();
        vContainer.addView(mViewState);
    }

    /**
     * 判断文本是否为空
     */
    private boolean checkEditData() {
        mBusinessName = holder.rBusinessName.getText().toString();//商家名称
        mEnterpriseLegalPerson = holder.rEnterpriseLegalPerson.getText().toString();//企业法人
        mIDNumber = holder.rIDNumber.getText().toString();//身份证
        mBusinessLicenseRegistrationNumber = holder.rBusinessLicenseRegistrationNumber.getText().toString();//营业执照注册码
        mRegion = holder.rRegion.getText().toString();//区域
        mAddress = holder.rAddress.getText().toString();//具体地址

        // The checks run in screen order and stop at the first failure, each showing that field's
        // own string as a toast; for example, an empty name shows the name message and nothing
        // after it is checked.
        if (TextUtils.isEmpty(mBusinessName)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Business_name));
            return false;
        } else if (!checkEmjo(mBusinessName)) {
            return false;
        }

        if (TextUtils.isEmpty(mEnterpriseLegalPerson)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Enterprise_legal_person));
            return false;
        }

        //验证中文
        if (ValidatorUtils.isContainChinese(mEnterpriseLegalPerson)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Enterprise_legal_person2));
            return false;
        } else if (!checkEmjo(mEnterpriseLegalPerson)) {
            return false;
        }

        if (TextUtils.isEmpty(mBusinessLicenseRegistrationNumber)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_Business_License_Registration_Number));
            return false;
        }

        if (TextUtils.isEmpty(mRegion)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_region));
            return false;
        }

        if (TextUtils.isEmpty(mAddress)) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_address));
            return false;
        } else if (!checkEmjo(mAddress)) {
            return false;
        }

        // Set when the upload finishes, and cleared while a new upload is pending.
        if (TextUtils.isEmpty(bean.getBlrImg())) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_BusinessImgUrl));
            return false;
        }

        if (TextUtils.isEmpty(bean.getDoorPhoto())) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.r_StoreImgUrl));
            return false;
        }

        // Text values reach bean only when every check has passed.
        bean.setCompanyName(mBusinessName);
        bean.setLegalPerson(mEnterpriseLegalPerson);
        // The ID and licence numbers are upper-cased, so "abc123x" is sent as "ABC123X".
        bean.setIdNumber(mIDNumber.toUpperCase());
        bean.setBlrNo(mBusinessLicenseRegistrationNumber.toUpperCase());
        bean.setAddress(mAddress);
        bean.setMemberId(mMemberId);
        bean.setType(pageType);

        return true;
    }

    /**
     * 判断文本是否为表情
     */
    private boolean checkEmjo(String text) {
        // Returns true when there is no emoji; the toast is shown only on rejection, so callers
        // just return false.
        if (ValidatorUtils.containsEmoji(text)) {
            ArmsUtils.makeText(this, "当前输入有特殊表情！");
            return false;
        }
        return true;
    }

    /**
     * 上传图片
     *
     * @param filePath 图片地址
     */
    private void upImg(String filePath, final int type) {
        // Type 0 writes blrImg and any other value writes doorPhoto. This is not the 1/2 numbering
        // that photoSelect uses. The field is cleared while the upload is pending and stays empty
        // on failure.
        if (type == 0) {
            bean.setBlrImg(null);
        } else {
            bean.setDoorPhoto(null);
        }
        // type is final so the callback can route the URL to the same field that was cleared
        // above.
        UploadFileUtils.getInstance().uploadImg(this, filePath, new UploadFileCallback() {
            @Override
            public void onSuccess(String imgUrl) {
                if (type == 0) {
                    bean.setBlrImg(imgUrl);//营业执照照片
                } else {
                    bean.setDoorPhoto(imgUrl);
                }
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Holds the form's views and is bound against the inflated form view in its constructor; its
     * field types must match the view classes in that layout, or binding fails.
     */
    static class ViewApplyHolder {
        @BindView(R.id.r_Business_name)
        EditText rBusinessName;//商家名称
        @BindView(R.id.r_Enterprise_legal_person)
        EditText rEnterpriseLegalPerson;//企业法人
        @BindView(R.id.r_ID_number)
        EditText rIDNumber;//身份证号
        @BindView(R.id.r_Business_License_Registration_Number)
        EditText rBusinessLicenseRegistrationNumber;//营业执照注册号
        @BindView(R.id.r_region)
        TextView rRegion;//区域
        @BindView(R.id.r_address)
        EditText rAddress;
        @BindView(R.id.r_Businesslicense)
        ImageView rBusinesslicense;
        @BindView(R.id.r_store)
        ImageView rStore;//门店照片
        @BindView(R.id.r_sumbit)
        Button rImmediateApplication;

        ViewApplyHolder(View view) {
            // ButterKnife finds the binding class for this holder and fills every annotated field
            // from view.
            ButterKnife.bind(this, view);
        }
    }

}
