/*
 * Builds a parts inquiry from vehicle data passed in the intent, editable text rows in
 * TextAdapter, up to maxNum photos in AddImgAdapter, checked expected-quality boxes, a tax choice
 * and a delivery address, all gathered into the shared inquiryBodyBean. On submit, addInfo copies
 * the text rows into totalGoodsList as the detail list and addTag joins the quality tags. If
 * photos exist, each one is uploaded and addImg submits once every upload in the round has
 * succeeded; otherwise submitInquiryPost runs directly. submitInquiryPost enforces size limits and
 * checkData prunes empty rows before the presenter sends the body. EventBus subscribers feed in
 * album picks, chosen addresses and EPC part lists.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.utils.ValidatorUtils;
import com.library.widget.upload.UploadFileCallback;
import com.library.widget.upload.UploadFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerAddPartsComponent;
import zp.com.di.module.AddPartsModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.AddPartsContract;
import zp.com.mvp.model.api.assemble.InquiryBodyBean;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.bean.CompanyBean;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.presenter.AddPartsPresenter;
import zp.com.mvp.ui.adapter.AddImgAdapter;
import zp.com.mvp.ui.adapter.TextAdapter;
import zp.com.mvp.ui.fragment.PartsAddressFragment;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/*
 * 发布询价单配件询价填写界面
 */
public class AddPartsActivity extends BaseActivity<AddPartsPresenter> implements AddPartsContract.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Upper limit on selected images. photoSelect stops at this count, and the album picker is
     * asked only for the remainder, so with 3 images chosen it may return 2 more.
     */
    private static volatile int maxNum = 5;
    @BindView(R.id.parts_vinNumber)
    TextView partsVinNumber;
    @BindView(R.id.parts_carName)
    TextView partsCarName;
    @BindView(R.id.adr_epc)
    ImageView adrEpc;
    @BindView(R.id.parts_invoice_box)
    RadioGroup partsInvoiceBox;
    @BindView(R.id.parts_list_box)
    RecyclerView partsListBox;
    @BindView(R.id.parts_rcyAddItem)
    RecyclerView partsRcyAddItem;
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.parts_quality)
    CheckBox partsQuality;
    @BindView(R.id.parts_quality1)
    CheckBox partsQuality1;
    @BindView(R.id.parts_quality2)
    CheckBox partsQuality2;
    @BindView(R.id.parts_quality3)
    CheckBox partsQuality3;
    @BindView(R.id.parts_quality4)
    CheckBox partsQuality4;
    @BindView(R.id.parts_address)
    TextView partsAddress;
    @BindView(R.id.parts_view_box)
    LinearLayout partsViewBox;
    /**
     * Loading dialog that the presenter drives through showLoading and hideLoading.
     */
    private Dialog dialog;
    private AddImgAdapter imgAdapter;//图片
    private TextAdapter textAdapter;//文字编辑

    /**
     * Null means the vehicle is unknown, and initData then takes vinCodeOrCar from the
     * "inq_parts_vin" string extra instead.
     */
    private InquiryCarBean inquiryCarBean;
    private String vinCodeOrCar;
    /**
     * Camera output path, kept from photoSelect until onActivityResult handles request 101.
     */
    private String partsImgUrl;
    private FragmentManager fragmentManager;

    private int flag = 0;
    /**
     * URLs returned by successful uploads in the current round, in completion order. It is cleared
     * when a submit starts and again in callBackFail.
     */
    private List<String> imgUpStr = new ArrayList<>();
    private List<InquiryPartsBodyBean> imgBodyList = new ArrayList<>();
    /**
     * Initial rows handed to TextAdapter: either the passed-in parts list or one blank row.
     */
    private List<InquiryPartsBodyBean> textBodyList = new ArrayList<>();
    /**
     * Request body that many callbacks mutate and that the presenter finally submits.
     */
    private InquiryBodyBean inquiryBodyBean = new InquiryBodyBean();
    /**
     * Labels of the checked quality boxes, in the order they were checked. addTag joins them.
     */
    private List<String> listTags = new ArrayList<>();
    private String defaultProductType = "原厂原装,原厂无包装,国内品牌,国外品牌,其它";
    private PartsAddressFragment partsAddressFragment;
    /**
     * Used both as the fragment tag and as the back-stack entry name, which onKeyDown compares
     * against the top entry.
     */
    private String PARTS_TAG = "partsAddressFragmentTag";
    /**
     * Count of successful uploads in the current round, compared with upImgMaxNum in addImg.
     */
    private int upImgFlag = 0;
    /**
     * The list object set as detailLists. addInfo fills it with text rows and addImg appends image
     * rows to the same object.
     */
    private List<InquiryPartsBodyBean> totalGoodsList = new ArrayList<>();
    private int upImgMaxNum;
    /**
     * JSON array of parts passed in under "key_add_parts_3". An empty value selects the
     * single-blank-row start.
     */
    private String jsBodyBean = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view in the module and injects the @Inject fields
        // such as mPresenter and mRxPermissions.
        DaggerAddPartsComponent
                .builder()
                .appComponent(appComponent)
                .addPartsModule(new AddPartsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_parts; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must be set before addFragment or onKeyDown use it.
        fragmentManager = getSupportFragmentManager();
        dialog = new Dialog(this);
        //获取传来的车型或者Vin码
        inquiryCarBean = (InquiryCarBean) getIntent().getSerializableExtra("inq_parts");
        if (inquiryCarBean != null) {
            vinCodeOrCar = inquiryCarBean.getVinCode();
        } else {
            vinCodeOrCar = getIntent().getStringExtra("inq_parts_vin");
        }

        //传来的配件清单
        jsBodyBean = getIntent().getStringExtra("key_add_parts_3");
        // A preloaded parts list also sets tId from the car bean's id and ticks the first quality
        // box. That box is checked before the listeners are attached further down, so no callback
        // fires and its tag is added by hand; without that add, addTag would not see it.
        if (!TextUtils.isEmpty(jsBodyBean)) {
            List<InquiryPartsBodyBean> list = GsonUtils.jsonToList(jsBodyBean, InquiryPartsBodyBean[].class);
            textBodyList.addAll(list);
            inquiryBodyBean.settId(inquiryCarBean.getId());
            partsQuality.setChecked(true);//原厂原装
            listTags.add("原厂原装");
        } else {
            // Without passed-in parts, one blank row with quantity 1 gives the user an input line
            // to start with.
            InquiryPartsBodyBean body = new InquiryPartsBodyBean();
            body.setNum(1);
            body.setKeyword("");
            textBodyList.add(body);
        }

        // The address lookup runs only for member types other than "COMPANY_TYPE_JXS". Its result
        // arrives in callBackAddressState, which is what reveals partsViewBox.
        if (!"COMPANY_TYPE_JXS".equals(CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType())) {
            mPresenter.findIsAddress();
        }

        imgAdapter = new AddImgAdapter(this);
        // Five-column grid of image thumbnails.
        ArmsUtils.configRecyclerView(partsRcyAddItem, new GridLayoutManager(this, 5));
        partsRcyAddItem.setAdapter(imgAdapter);

        // Tapping the adapter's add tile goes through the permission request before photo
        // selection.
        imgAdapter.setLister(new AddImgAdapter.CustomOnClickLister() {
            @Override
            public void onOpenAlbum() {
                addItemPartsImg();
            }
        });

        if (inquiryCarBean != null) {
            //车型, 引用对象时将id传入
            Log.d("test4", inquiryCarBean.toString());
            partsVinNumber.setText(vinCodeOrCar);
            inquiryBodyBean.setVinCode(vinCodeOrCar);
            // Each non-empty part is followed by a space. For example, brand "B", empty style,
            // year "Y" and name "N" give "B Y N ", with a trailing space, both on screen and in
            // carName.
            StringBuffer result = new StringBuffer();
            result.append(TextUtils.isEmpty(inquiryCarBean.getCarBrandName()) ? "" : inquiryCarBean.getCarBrandName() + " ");
            result.append(TextUtils.isEmpty(inquiryCarBean.getCarStyleName()) ? "" : inquiryCarBean.getCarStyleName() + " ");
            result.append(TextUtils.isEmpty(inquiryCarBean.getYearStyle()) ? "" : inquiryCarBean.getYearStyle() + " ");
            result.append(TextUtils.isEmpty(inquiryCarBean.getName()) ? "" : inquiryCarBean.getName() + " ");
            partsCarName.setText(result.toString());
            inquiryBodyBean.setCarName(result.toString());

            //如果传来的数据中含有tid，就把t_id传给引用对象，否则就把车型id传给引用对象，并且隐藏EPC图标
            if (inquiryCarBean.getTid() == null){
                // The EPC icon is hidden only when there is no tid. In that case the car id, if
                // present, becomes carId; when a tid exists the icon stays visible and carId is
                // left unset.
                adrEpc.setVisibility(View.GONE);
                if(inquiryCarBean.getId()!=null){
                    inquiryBodyBean.setCarId(inquiryCarBean.getId());
                }
            }else {
                inquiryBodyBean.settId(inquiryCarBean.getTid());
            }
        } else {
            //未知车型，给引用对象传入默认值
            partsVinNumber.setText("未知");
            // For an unknown vehicle the raw string is shown untrimmed, but fittsFor gets the
            // trimmed value.
            partsCarName.setText(vinCodeOrCar);
            inquiryBodyBean.setFittsFor(vinCodeOrCar.trim());
            adrEpc.setVisibility(View.GONE);
        }

        //发票单选按钮点击事件
        partsInvoiceBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The yes option sets isTax to 1 and the no option sets it to 0. Until one is
                // checked, isTax stays as the bean left it.
                switch (checkedId) {
                    case R.id.parts_invoice_yes:
                        inquiryBodyBean.setIsTax(1);
                        break;
                    case R.id.parts_invoice_no:
                        inquiryBodyBean.setIsTax(0);
                        break;
                }
            }
        });

        // All five quality boxes share onCheckedChanged, which routes them to checkChange.
        partsQuality.setOnCheckedChangeListener(this);
        partsQuality1.setOnCheckedChangeListener(this);
        partsQuality2.setOnCheckedChangeListener(this);
        partsQuality3.setOnCheckedChangeListener(this);
        partsQuality4.setOnCheckedChangeListener(this);


        //配件文字信息列表
        textAdapter = new TextAdapter(textBodyList);
        // Vertical list of part text rows backed by textBodyList.
        ArmsUtils.configRecyclerView(partsListBox, new LinearLayoutManager(this));
        partsListBox.setHasFixedSize(true);
        partsListBox.setAdapter(textAdapter);

        // Deleting a row either clears it or removes it, and then rebuilds the whole list into
        // fresh beans.
        textAdapter.setOnClickDeleteListener(new TextAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int position) {
                // Only the pass where i equals position can remove a row, so at most one row goes
                // per click.
                for (int i = 0; i < textAdapter.getData().size(); i++) {
                    //展示区域Number只有一个的时候
                    if (textAdapter.getData().size() == 1) {
                        // The last remaining row is never removed. Instead it is reset to quantity
                        // 1 with an empty keyword and oems, so the list keeps one input row.
                        if (textAdapter.getItem(position) != null) {
                            textAdapter.getItem(position).setNum(1);
                            textAdapter.getItem(position).setKeyword("");
                            textAdapter.getItem(position).setOems("");
                            textAdapter.notifyItemChanged(position);
                        }
                    }
                    //Number大于1的时候
                    if (i == position) {
                        if (textAdapter.getData().size() > 1) {
                            textAdapter.getData().remove(i);
                        }
                    }
                }

                // Only num, keyword, oems and detailId are copied into the new beans. Any other
                // field on a row, such as image, is dropped here.
                List<InquiryPartsBodyBean> partsBodyBeans = new ArrayList<>();
                for (int i = 0; i < textAdapter.getData().size(); i++) {
                    InquiryPartsBodyBean bodyBean = new InquiryPartsBodyBean();
                    bodyBean.setNum(textAdapter.getData().get(i).getNum());
                    bodyBean.setKeyword(textAdapter.getData().get(i).getKeyword());
                    bodyBean.setOems(textAdapter.getData().get(i).getOems());
                    bodyBean.setDetailId(textAdapter.getData().get(i).getDetailId());
                    partsBodyBeans.add(bodyBean);
                }
                textAdapter.setNewData(partsBodyBeans);
            }
        });
    }

    @Override
    public void showLoading() {
        dialog.showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dialog.hidDialog();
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
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    //成功返回
    @Override
    public void callBackSuccess(String message) {
        // A numeric message is treated as the new inquiry's id. It broadcasts "IssueAnInquiry"
        // with an empty payload, opens InquiryOrderDescActivity with that id, seller id 0, url
        // type 2 and state 1, then finishes. Any other message is just shown as a toast.
        if (ValidatorUtils.isNumeric(message)) {
            EventBusUtils.getInstance().sendEventBus("", "IssueAnInquiry");
            Intent intent = new Intent(getActivity(), InquiryOrderDescActivity.class);
            intent.putExtra("Inq_id", Integer.valueOf(message));
            intent.putExtra("Inq_sellerMerchantId", 0);
            intent.putExtra("Inq_urlType", 2);
            intent.putExtra("inq_state", 1);
            launchActivity(intent);
            killMyself();
        } else {
            ArmsUtils.makeText(this, message);
        }
    }

    //失败返回
    @Override
    public void callBackFail(String message) {
        // Resets the upload counter and the collected lists so the next submit starts from zero.
        ArmsUtils.makeText(this, message);
        upImgFlag = 0;
        imgUpStr.clear();
        totalGoodsList.clear();
    }

    //是否设置了地址
    @Override
    public void callBackAddressState(CompanyBean body) {
        partsViewBox.setVisibility(View.VISIBLE);
        // Joins province, city and area with single spaces. The same text goes into the bean's
        // address, along with the city code.
        String companyAddress = body.getProvinceName() + " " + body.getCityName() + " " + body.getAreaName();
        partsAddress.setText(companyAddress);
        inquiryBodyBean.setCityCode(body.getCityCode());
        inquiryBodyBean.setAddress(companyAddress);
        partsAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds a new PartsAddressFragment instance onto the back stack under
                // PARTS_TAG.
                partsAddressFragment = PartsAddressFragment.newInstance();
                addFragment(partsAddressFragment, PARTS_TAG);
            }
        });
    }

    @OnClick({R.id.parts_addItem, R.id.parts_address, R.id.parts_submit, R.id.parts_change, R.id.adr_epc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parts_submit:
                if (!AppUtils.isFastClick(1000)) {
                    return;
                }
                // addInfo and addTag run before any upload, so their validation toasts stop the
                // submit without uploading anything.
                if (imgAdapter.getList().size() > 0) {
                    if (addInfo()) {
                        if (addTag()) {
                            // Set before any upload starts. Each successful upload increments
                            // upImgFlag, and addImg submits only when the two are equal. For
                            // example, with 3 images the submit happens on the third onSuccess.
                            // Every round counts and collects from zero.
                            upImgMaxNum = imgAdapter.getList().size();
                            // Reset here so that leftovers from an earlier round cannot reach the
                            // equality check in addImg early.
                            upImgFlag = 0;
                            imgUpStr.clear();
                            for (String str : imgAdapter.getList()) {
                                upImg(str);
                            }
                        }
                    }
                } else {
                    // Without images, the body holds only the text rows and is submitted straight
                    // away.
                    if (addInfo()) {
                        if (addTag()) {
                            submitInquiryPost();
                        }
                    }
                }
                break;

            case R.id.parts_change://取消发布询价 - 返回上一级
                killMyself();
                break;

            case R.id.parts_addItem://添加配件信息
                // The new list of copied beans replaces the adapter data through setNewData.
                List<InquiryPartsBodyBean> sewList = new ArrayList<>();
                // The loop runs one step past the end (<=) so that the last pass appends a blank
                // row with num 1. The existing rows are copied into new beans first, keeping num,
                // keyword, oems and detailId.
                for (int i = 0; i <= textAdapter.getData().size(); i++) {
                    InquiryPartsBodyBean bodyBean = new InquiryPartsBodyBean();
                    if (i == textAdapter.getData().size()) {
                        bodyBean.setKeyword("");
                        bodyBean.setNum(1);
                        bodyBean.setOems("");
                    } else {
                        bodyBean.setNum(textAdapter.getData().get(i).getNum());
                        bodyBean.setKeyword(textAdapter.getData().get(i).getKeyword());
                        bodyBean.setOems(textAdapter.getData().get(i).getOems());
                        bodyBean.setDetailId(textAdapter.getData().get(i).getDetailId());
                    }
                    sewList.add(bodyBean);
                }
                textAdapter.setNewData(sewList);
                break;

            case R.id.adr_epc:
                // The launch_type extra identifies this caller, and the car bean is added only
                // when known. This activity takes part lists from the "key_add_parts_1" event in
                // mainEPCSearchList1.
                Intent intent = new Intent(this, EPCStructure1Activity.class);
                intent.putExtra("launch_type", "AddPartsActivity");
                if (inquiryCarBean != null) {
                    intent.putExtra("key_car_name", inquiryCarBean);
                }
                startActivity(intent);
                break;
        }
    }

    //请求权限
    private void addItemPartsImg() {
        // Requests Constant.mPermissionList through RxPermissions and opens photo selection only
        // on success. The never-ask-again path also logs each denied permission.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                photoSelect();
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


    /**
     * 选择配件照片
     */
    public void photoSelect() {
        // Returns silently when the limit is already reached, so no dialog appears.
        if (imgAdapter.getList().size() >= maxNum) {
            return;
        }
        new Dialog(this).showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() {
                // A fresh uuid-named .jpg in the image folder. Request code 101 is matched in
                // onActivityResult.
                partsImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                AppUtils.letCamera(AddPartsActivity.this, partsImgUrl, 101);
            }

            @Override
            public void onPhotoAlbumClick() {
                // The album may return at most the remaining slots, maxNum minus the current
                // count.
                PhotoAlbumActivity.selectPhoto(AddPartsActivity.this, maxNum - imgAdapter.getList().size());
            }
        });
    }

    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object str) {
        // Album results arrive on the "tag_photo" tag. Their paths are appended to the adapter's
        // current list, which is then set back. A null or empty list changes nothing.
        List<PhotoAlbumEntity> photoAlbumList = (List<PhotoAlbumEntity>) str;
        if (photoAlbumList != null) {
            if (photoAlbumList.size() > 0) {
                List<String> imgList = imgAdapter.getList();
                for (PhotoAlbumEntity photo : photoAlbumList) {
                    imgList.add(photo.getPath());
                }
                imgAdapter.setList(imgList);
            }
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "addparts_select_address")
    private void mainEventAddress(Object str) {
        // The payload is "address,cityCode". For example, "X,12" sets address X and city code 12,
        // while a bare "X" sets address X and an empty city code. Text after a second comma is
        // ignored.
        String[] addressCode = ((String) str).split(",");
        partsAddress.setText(addressCode[0]);
        if (addressCode.length >= 2) {
            inquiryBodyBean.setCityCode(addressCode[1]);
            inquiryBodyBean.setAddress(addressCode[0]);
        } else {
            inquiryBodyBean.setAddress(addressCode[0]);
            inquiryBodyBean.setCityCode("");
        }
    }

    /**
     * EPC传入参数
     * @param str
     */
    @Subscriber(mode = ThreadMode.POST, tag = "key_add_parts_1")
    private void mainEPCSearchList1(Object str) {
        // Parts picked in the EPC screen arrive on this tag as a list of part beans.
        List<InquiryPartsBodyBean> epcKey = (List<InquiryPartsBodyBean>) str;
        Log.d("test", epcKey.size() + "");
        setEpcKey(epcKey);
    }

    /**
     * Drops rows whose keyword is empty, keeps the others in order and appends the EPC parts. One
     * blank row plus two EPC parts ends as two rows.
     */
    private void setEpcKey(List<InquiryPartsBodyBean> list) {
        List<InquiryPartsBodyBean> bodyBeanList = new ArrayList<>();

        for (Iterator<InquiryPartsBodyBean> packageItem = textAdapter.getData().iterator(); packageItem.hasNext(); ) {
            InquiryPartsBodyBean item = packageItem.next();
            if (TextUtils.isEmpty(item.getKeyword())) {
                packageItem.remove();
            } else {
                bodyBeanList.add(item);
            }
        }
        bodyBeanList.addAll(list);
        textAdapter.getData().clear();
        textAdapter.setNewData(bodyBeanList);
        // Cleared because addInfo refills it from the adapter on the next submit.
        totalGoodsList.clear();
        textAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request 101 is handled. A cancelled capture returns another result code
        // and adds nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    List<String> list = imgAdapter.getList();
                    list.add(partsImgUrl);
                    imgAdapter.setList(list);
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void upImg(String imgPath){
        // Each successful upload bumps upImgFlag, records its returned path and calls addImg,
        // which acts only on the last success of the round.
        UploadFileUtils.getInstance().uploadImg(AddPartsActivity.this, imgPath,
            new UploadFileCallback() {
                @Override
                public void onProgress(long currentBytes, long contentLength) {
                }

                @Override
                public void onFailure() {
                    // The upload may report failure off the main thread. Nothing is submitted for
                    // this round; the next submit uploads every image again.
                    runOnUiThread(() -> ArmsUtils.makeText(AddPartsActivity.this, "图片上传失败"));
                }

                @Override
                public void onSuccess(String path) {
                    // The counter is raised before addImg checks it, so the success that completes
                    // the round is the one that submits.
                    upImgFlag++;
                    imgUpStr.add(path);
                    addImg();
                }
            });
    }

    //给每个图片添加一个数量1
    private void addImg() {
        // Appends one row per uploaded URL, each with quantity 1, after the text rows that addInfo
        // already put in totalGoodsList. Two text rows and three images give five entries.
        if (upImgMaxNum == upImgFlag) {
            Timber.e("tag:>>>" + upImgFlag);
            for (String url : imgUpStr) {
                InquiryPartsBodyBean beans = new InquiryPartsBodyBean();
                beans.setImage(url);
                beans.setNum(1);
                totalGoodsList.add(beans);
            }
            inquiryBodyBean.setDetailLists(totalGoodsList);
            //上传文字信息
            submitInquiryPost();
        }
    }


    //给期望品质添加对应的标签
    private boolean addTag() {
        // Joins the tags with commas and no trailing comma: checking A then B gives "A,B". With no
        // tag checked it shows a toast and returns false, which stops the submit.
        if (listTags.size() > 0) {
            String tags = "";
            String[] strings = listTags.toArray(new String[listTags.size()]);
            for (int i = 0; i < listTags.size(); i++) {
                if (i < strings.length - 1) {
                    tags += strings[i] + ",";
                } else {
                    tags += strings[i];
                }
            }
            inquiryBodyBean.setProductType(tags);

            return true;
        } else {
            ArmsUtils.makeText(this, "期望品质不能为空!");
            return false;
        }
    }

    /**
     * 添加询价单配件信息
     */
    private boolean addInfo() {
        // Sets source to 1 on every call. More than 35 entries from getDataBody block the submit;
        // otherwise totalGoodsList is refilled from them.
        inquiryBodyBean.setSource(1);
        if (textAdapter.getDataBody().size() > 35) {
            ArmsUtils.makeText(this, "配件信息超过35条！");
            return false;
        } else {
            totalGoodsList.clear();
            totalGoodsList.addAll(textAdapter.getDataBody());
            inquiryBodyBean.setDetailLists(totalGoodsList);
            return true;
        }
    }

    private void submitInquiryPost() {
        // Logs the full request body as JSON before validation.
        Timber.e(new Gson().toJson(inquiryBodyBean));
        // The count includes image rows added by addImg. Over 50 or exactly zero shows a toast and
        // stops; otherwise checkData decides whether the presenter submits.
        if (inquiryBodyBean.getDetailLists().size() > 50) {
            ArmsUtils.makeText(this, "配件信息最多支持添加50条！");
        } else if (inquiryBodyBean.getDetailLists().size() == 0) {
            ArmsUtils.makeText(this, "请添加配件信息！");
        } else {
            if (checkData()) {
                mPresenter.submitInquiry(inquiryBodyBean);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any other view id is ignored.
        switch (compoundButton.getId()) {
            case R.id.parts_quality:
                checkChange(compoundButton, isChecked);
                break;
            case R.id.parts_quality1:
                checkChange(compoundButton, isChecked);
                break;
            case R.id.parts_quality2:
                checkChange(compoundButton, isChecked);
                break;
            case R.id.parts_quality3:
                checkChange(compoundButton, isChecked);
                break;
            case R.id.parts_quality4:
                checkChange(compoundButton, isChecked);
                break;

        }
    }

    /**
     * The box's visible text is used as the tag, so tag values equal the checkbox labels.
     * Unchecking removes the first equal entry.
     */
    private void checkChange(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            listTags.add(compoundButton.getText().toString());
        } else {
            listTags.remove(compoundButton.getText().toString());
        }
    }

    public void addFragment(Fragment fragment, String tag) {
        // Adds the fragment into R.id.adr_fragment and names the back-stack entry with the same
        // tag, which onKeyDown relies on.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.adr_fragment, fragment, tag);
        //将当前的事务添加到回退栈
        ft.addToBackStack(tag);
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed. With back-stack entries, the top one is popped only
        // when it is named PARTS_TAG, otherwise nothing happens. With an empty stack the activity
        // finishes. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragmentManager.getBackStackEntryCount() >= 1) {
                String entryName = fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - 1).getName();
                if (PARTS_TAG.equals(entryName)) {
                    fragmentManager.popBackStackImmediate();
                }
            } else {
                killMyself();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private boolean checkData() {
        // A lone row with an empty keyword empties the detail list, shows a toast and fails. With
        // images present the list has more than one entry, so this check does not apply.
        if (inquiryBodyBean.getDetailLists().size() == 1) {
            for (int i = 0; i < inquiryBodyBean.getDetailLists().size(); i++) {
                if (TextUtils.isEmpty(inquiryBodyBean.getDetailLists().get(i).getKeyword())) {
                    inquiryBodyBean.getDetailLists().clear();
                    ArmsUtils.makeText(this, "请添加配件信息！");
                    return false;
                }
            }

        }
        int size = inquiryBodyBean.getDetailLists().size();
        // Removes entries that have neither a keyword nor an image, and size tracks what remains.
        // One blank row plus two images leaves a size of 2 and passes.
        for (Iterator<InquiryPartsBodyBean> pandasBodyIterator = inquiryBodyBean.getDetailLists().iterator(); pandasBodyIterator.hasNext(); ) {
            InquiryPartsBodyBean item = pandasBodyIterator.next();
            if (TextUtils.isEmpty(item.getKeyword()) && TextUtils.isEmpty((String) item.getImage())) {
                pandasBodyIterator.remove();
                size--;
            }
        }

        // Fails only when no entries remain and no images are selected.
        if (size == 0 && imgAdapter.getList().size() == 0) {
            ArmsUtils.makeText(this, "请添加配件信息！");
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Counts the rows with a non-empty keyword and stores that count under "key_add_parts_num"
        // through DataHelper.
        List<InquiryPartsBodyBean> bodyList = textAdapter.getData();
        int textTotalNum = 0;
        if (textAdapter != null) {
            for (InquiryPartsBodyBean bean : bodyList) {
                if (!TextUtils.isEmpty(bean.getKeyword())) {
                    textTotalNum++;
                }
            }
        }
        putTotalNumber(textTotalNum);
    }

    private void putTotalNumber(int total) {
        DataHelper.setIntergerSF(this, "key_add_parts_num", total);
    }

    @Override
    public Activity getActivity() {
        // Used by callBackSuccess as the context for the follow-up intent.
        return this;
    }


}
