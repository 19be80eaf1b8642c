/*
 * Form for adding a delivery address or editing an existing one, chosen by the int extra
 * "address_type". A value above zero loads a ManagerAddressBean from "address_bean" and fills the
 * fields; otherwise the form starts empty. The request body beanBody is filled from three places:
 * region codes from the wheel picker, the default flag from the switch, and name, phone and detail
 * text that readyDate copies in just before the presenter's changeAddress call. The presenter
 * sends the province tree to callBackProvinceList, which turns it into the three parallel option
 * lists the picker uses. callBackChangeSuccess posts an "address_list" event and closes the
 * screen.
 */
package zp.com.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.library.utils.ValidatorUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.utils.EventBusUtils;
import zp.com.di.component.DaggerNewAddressComponent;
import zp.com.di.module.NewAddressModule;
import zp.com.dialog.WheelViewDialog;
import zp.com.mvp.contract.NewAddressContract;
import zp.com.mvp.model.api.assemble.AddressBodyBean;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.model.api.bean.Address_AreaBean;
import zp.com.mvp.model.api.bean.Address_CitiesBean;
import zp.com.mvp.model.api.bean.Address_ProvincesBean;
import zp.com.mvp.model.api.bean.ManagerAddressBean;
import zp.com.mvp.presenter.NewAddressPresenter;

public class NewAddressActivity extends BaseActivity<NewAddressPresenter> implements NewAddressContract.View {
    @BindView(R.id.toolbar_save)
    TextView toolbarSave;
    @BindView(R.id.address_name)
    EditText addressName;
    @BindView(R.id.address_phone)
    EditText addressPhone;
    @BindView(R.id.address_province)
    TextView addressProvince;
    @BindView(R.id.address_province_desc)
    EditText addressProvinceDesc;
    @BindView(R.id.address_setDefault)
    ImageView addressSetDefault;
    /**
     * Request body sent on save. It lasts across clicks, so region codes and the default flag set
     * earlier are kept until save.
     */
    private AddressBodyBean beanBody = new AddressBodyBean();
    private ManagerAddressBean addressBean;
    /**
     * Defaults to -1 when the extra is missing, which selects add mode.
     */
    private int addressType;

    private String mName;
    private String mPhone;
    private String mDesc;

    /**
     * Picker data built in callBackProvinceList. Index i in options2Items and options3Items
     * belongs to province i in options1Items, and options3Items[i][j] belongs to city j of that
     * province. All three lists stay empty until the province list arrives.
     */
    private List<Address_ProvincesBean> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newAddressModule(new NewAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addressType = getIntent().getIntExtra("address_type", -1);
        // Requested in both modes, because the region picker is needed both for adding an address
        // and for changing its region.
        mPresenter.getProvinceList();
        if (addressType > 0) {
            setTitle("修改地址");
            toolbarSave.setText("完成");
            addressBean = (ManagerAddressBean) getIntent().getSerializableExtra("address_bean");
            //填充数据
            addressName.setText(addressBean.getName());
            addressPhone.setText(addressBean.getPhone());
            // Shown as the three names joined by single spaces; the matching codes are put into
            // beanBody separately below.
            String adress = addressBean.getProvinceName()
                    + " " + addressBean.getCityName()
                    + " " + addressBean.getAreaName();
            addressProvince.setText(adress);
            addressProvinceDesc.setText(addressBean.getAdressLine());
            if (addressBean.isDefaulted()) {
                addressSetDefault.setImageResource(R.mipmap.icon_switch_press);
            } else {
                addressSetDefault.setImageResource(R.mipmap.icon_switch_normal);
            }
            beanBody.setProvinceCode(addressBean.getProvinceCode());
            beanBody.setCityCode(addressBean.getCityCode());
            beanBody.setAreaCode(addressBean.getAreaCode());
            beanBody.setDefaulted(addressBean.isDefaulted());
            // The numeric id is converted to text for the body; add mode never sets it.
            beanBody.setId(String.valueOf(addressBean.getId()));
        } else {
            setTitle("新增收货地址");
            toolbarSave.setText("保存");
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


    @OnClick({R.id.toolbar_save, R.id.address_province, R.id.address_setDefault})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_save:
                // Nothing is sent when validation fails, because readyDate has already shown the
                // reason.
                if (readyDate()) {
                    mPresenter.changeAddress(beanBody);
                }
                break;
            case R.id.address_province:
                // The keyboard is hidden for each of the three text fields before the picker
                // opens.
                DeviceUtils.hideSoftKeyboard(NewAddressActivity.this, addressName);
                DeviceUtils.hideSoftKeyboard(NewAddressActivity.this, addressPhone);
                DeviceUtils.hideSoftKeyboard(NewAddressActivity.this, addressProvinceDesc);
                showDialog();
                break;
            case R.id.address_setDefault:
                // Toggles the flag in beanBody, not in addressBean, and shows it on the switch
                // icon; in edit mode it starts from the loaded value.
                beanBody.setDefaulted(!beanBody.isDefaulted());
                if (beanBody.isDefaulted()) {
                    addressSetDefault.setImageResource(R.mipmap.icon_switch_press);
                } else {
                    addressSetDefault.setImageResource(R.mipmap.icon_switch_normal);
                }
                break;
        }
    }

    /**
     * Checks in this order: name not empty, phone not empty, phone passes ValidatorUtils.isMobile,
     * detail not empty. The first failure shows a message and returns false. The three texts are
     * copied into beanBody only when all checks pass. Region codes are not checked here.
     */
    private boolean readyDate(){
        mName = addressName.getText().toString();
        mPhone = addressPhone.getText().toString();
        mDesc = addressProvinceDesc.getText().toString();

        if(TextUtils.isEmpty(mName)){
            ArmsUtils.makeText(this , "收件人姓名不能为空！");
            return false;
        }
        if(TextUtils.isEmpty(mPhone)){
            ArmsUtils.makeText(this , "收件人手机号不能为空！");
            return false;
        }
        if(!ValidatorUtils.isMobile(mPhone)){
            ArmsUtils.makeText(this , "请输入正确的手机号！");
            return false;
        }
        if(TextUtils.isEmpty(mDesc)){
            ArmsUtils.makeText(this , "收件人详细地址不能为空！");
            return false;
        }

        beanBody.setName(mName);
        beanBody.setPhone(mPhone);
        beanBody.setAdressLine(mDesc);
        return true;
    }


    @Override
    public void callBackChangeSuccess() {
        // The payload is empty; the "address_list" tag alone tells subscribers that the addresses
        // changed.
        EventBusUtils.getInstance().sendEventBus("", "address_list");
        ArmsUtils.makeText(NewAddressActivity.this ,"地址保存成功！");
        killMyself();
    }

    @Override
    public void callBackProvinceList(AddressBean list) {
        if (list != null) {
            // The lists are cleared, and then options1Items is reassigned to the list from
            // getProvinces().
            options1Items.clear();
            options2Items.clear();
            options3Items.clear();
            options1Items = list.getProvinces();
            for (int i = 0; i < list.getProvinces().size(); i++) {//遍历省份
                List<String> cityList = new ArrayList<>();   //该省的城市列表（第二级）
                List<List<String>> region_areaList = new ArrayList<>();     //该省县区列表（第三级）
                for (int j = 0; j < list.getProvinces().get(i).getCities().size(); j++) {//遍历该省份的所有城市
                    cityList.add(list.getProvinces().get(i).getCities().get(j).getName());
                    List<String> areaList = new ArrayList<>();
                    // A city with no areas gets one empty-string entry, so the third column still
                    // has an item at index 0. For example, a province with one city that has three
                    // areas and one city that has none gives [[a1,a2,a3],[""]] in options3Items.
                    if (list.getProvinces().get(i).getCities().get(j).getAreaList() == null || list.getProvinces().get(i).getCities().get(j).getAreaList().size() == 0) {
                        areaList.add("");
                    } else {
                        for (int k = 0; k < list.getProvinces().get(i).getCities().get(j).getAreaList().size(); k++) {//遍历该城市的所有区域
                            areaList.add(list.getProvinces().get(i).getCities().get(j).getAreaList().get(k).getName());
                        }
                    }
                    region_areaList.add(areaList);   //区域列表
                }
                options2Items.add(cityList);
                options3Items.add(region_areaList);
            }
        }
    }

    private void showDialog() {
        WheelViewDialog.show(NewAddressActivity.this, options1Items, options2Items, options3Items, new WheelViewDialog.WheelView3CallBack() {
            @Override
            public void selectOptions(int options1, int options2, int options3) {
                Timber.e("options1 " + options1 + " options2 " + options2 + " options3 " + options3);

                // The picker returns only indexes, so codes and names are read back from
                // options1Items, which holds the full beans, not from the string lists.
                String provinceCode = options1Items.get(options1).getCode();
                String cityCode = options1Items.get(options1).getCities().get(options2).getCode();
                // noArea repeats the empty-area test from callBackProvinceList, so options3 is
                // never used to index into an empty area list.
                boolean noArea = options1Items.get(options1).getCities().get(options2).getAreaList() == null
                        || options1Items.get(options1).getCities().get(options2).getAreaList().size() == 0;
                String areaCode = noArea ? "" : options1Items.get(options1).getCities().get(options2)
                        .getAreaList().get(options3).getCode();

                StringBuffer stringBuffer = new StringBuffer();

                // The province and city names end with a space and the area name does not. This
                // gives "P C A", or "P C " when the city has no areas.
                String provinceName = options1Items.get(options1).getPickerViewText() + " ";
                String cityName = options1Items.get(options1).getCities().get(options2).getPickerViewText() + " ";
                String areaName = noArea ? "" : options1Items.get(options1).getCities().get(options2)
                        .getAreaList().get(options3).getPickerViewText();

                stringBuffer.append(provinceName).append(cityName).append(areaName);
                addressProvince.setText(stringBuffer.toString());

                Timber.e("mProvinceCode " + provinceCode + " mCityCode " + cityCode + " mAreaCode " + areaCode);

                // Only the codes go into beanBody; the text shown on screen is for the user alone.
                beanBody.setProvinceCode(provinceCode);
                beanBody.setCityCode(cityCode);
                beanBody.setAreaCode(areaCode);
            }
        });
    }
}
