/*
 * Reopens an earlier parts inquiry so it can be quoted again. The activity loads the old order by
 * the id in the intent and fills the VIN, car name, tax choice, quality boxes, text rows and
 * images from it, then lets the user edit and resubmit. One InquiryBodyBean field collects the
 * request. The order and address callbacks and the event-bus handlers write car, address and tax
 * data into it, the quality boxes feed listProduct, and the image picker feeds imgUpStr through
 * background uploads. On submit, image rows and text rows are merged into the bean, filtered by
 * checkData and sent to the presenter; a numeric reply opens the order detail screen.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerAgainPartsComponent;
import zp.com.di.module.AgainPartsModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.AgainPartsContract;
import zp.com.mvp.model.api.assemble.InquiryBodyBean;
import zp.com.mvp.model.api.assemble.InquiryPartsBodyBean;
import zp.com.mvp.model.api.bean.CompanyBean;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.model.api.bean.InquiryDescBean;
import zp.com.mvp.model.api.bean.InquiryDescDetailListsBean;
import zp.com.mvp.model.api.bean.InquiryDescOrderBean;
import zp.com.mvp.presenter.AgainPartsPresenter;
import zp.com.mvp.ui.adapter.AddImgAdapter;
import zp.com.mvp.ui.adapter.AgainTextAdapter;
import zp.com.mvp.ui.fragment.PartsAddressFragment;

/**
 * 再次询价---配件询价单
 */
public class AgainPartsActivity extends BaseActivity<AgainPartsPresenter> implements CompoundButton.OnCheckedChangeListener, AgainPartsContract.View {

    @BindView(R.id.parts_vinNumber)
    TextView partsVinNumber;
    @BindView(R.id.parts_carName)
    TextView partsCarName;
    @BindView(R.id.parts_rcyAddItem)
    RecyclerView partsRcyAddItem;
    @BindView(R.id.parts_list_box)
    RecyclerView partsListBox;
    private AgainTextAdapter textAdapter;
    private int flag = 0;
    private AddImgAdapter imgAdapter;
    /**
     * Caps the number of images and also sets the span count of the image grid.
     */
    private static volatile int maxNum = 5;
    private FragmentManager fragmentManager;
    private PartsAddressFragment partsAddressFragment;
    @BindView(R.id.parts_invoice_yes)
    RadioButton partsInvoiceYes;
    @BindView(R.id.parts_invoice_no)
    RadioButton partsInvoiceNo;
    /**
     * Holds the image references to send: prefixed URLs for images loaded from the old order, and
     * whatever the upload callback returns for new ones. Entries are only added, in the order
     * uploads succeed.
     */
    private List<String> imgUpStr = new ArrayList<>();
    /**
     * Rebuilt from imgUpStr on every submit, which clears it first.
     */
    private List<InquiryPartsBodyBean> imgBodyList = new ArrayList<>();
    /**
     * Filled from the loaded order's text rows and handed to the text adapter as its first data.
     */
    private List<InquiryPartsBodyBean> textBodyList = new ArrayList<>();
    /**
     * The single request body, written to by the invoice listener, the address and order
     * callbacks, the address event and the submit handler.
     */
    private InquiryBodyBean inquiryBodyBean = new InquiryBodyBean();
    private Dialog dialog;
    /**
     * partsImgUrl keeps the camera target path between launching the camera and onActivityResult,
     * where request code 101 reads it back.
     */
    private String vinCodeOrCar,partsImgUrl;
    /**
     * Labels of the checked quality boxes, in the order they were checked; joined with commas on
     * submit.
     */
    private List<String> listProduct = new ArrayList<>();
    private String defaultProductType = "原厂原装,原厂无包装,国内品牌,国外品牌,其它";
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
    @BindView(R.id.parts_invoice_box)
    RadioGroup partsInvoiceBox;
    /**
     * Used both as the fragment tag and as the back-stack entry name, which onKeyDown compares
     * against.
     */
    private String PARTS_TAG="partsAddressFragmentTag";

    private InquiryCarBean inquiryCarBean;
    /**
     * Read from the "again_ing_id" extra, -100 when the extra is absent, and passed unchanged to
     * the presenter.
     */
    private int againIngId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and fills this activity's
        // injected fields, including mRxPermissions.
        DaggerAgainPartsComponent
                .builder()
                .appComponent(appComponent)
                .againPartsModule(new AgainPartsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id.
        return R.layout.activity_again_parts;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One dialog instance serves both showLoading and hideLoading.
        dialog = new Dialog(this);
        fragmentManager = getSupportFragmentManager();
        againIngId=getIntent().getIntExtra("again_ing_id",-100);
        // Results of both requests come back through callBackFindInquiryOrderById and
        // callBackAddressState.
        mPresenter.findInquiryOrderById(againIngId);//查询要询价的工单
        mPresenter.findIsAddress();//查询地址是否存在，如果存在直接显示
        imgAdapter = new AddImgAdapter(this);
        // The grid has maxNum columns.
        ArmsUtils.configRecyclerView(partsRcyAddItem, new GridLayoutManager(this, maxNum));
        partsRcyAddItem.setAdapter(imgAdapter);
        // Tapping the add cell goes through the permission request before the photo choice dialog.
        imgAdapter.setLister(new AddImgAdapter.CustomOnClickLister() {
            @Override
            public void onOpenAlbum() {
                addItemPartsImg();
            }
        });

        textAdapter = new AgainTextAdapter(textBodyList);
        ArmsUtils.configRecyclerView(partsListBox, new LinearLayoutManager(this));
        partsListBox.setAdapter(textAdapter);
        textAdapter.setOnClickDeleteListener(new AgainTextAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int position) {
                // The row at the given position is removed only while more than one row exists.
                // When it is the only row, it is reset to num 1 with an empty keyword and oems, so
                // the list never becomes empty.
                for (int x = 0; x < textAdapter.getData().size(); x++) {
                    if (x == position) {
                        if (textAdapter.getData().size() > 1) {
                            textAdapter.getData().remove(x);
                            break;
                        }
                    }
                    if (textAdapter.getData().size() == 1) {
                        if (textAdapter.getItem(position) != null) {
                            textAdapter.getItem(position).setNum(1);
                            textAdapter.getItem(position).setKeyword("");
                            textAdapter.getItem(position).setOems("");
                            textAdapter.notifyItemChanged(position);
                        }
                    }

                }
                // After a delete, every remaining row is copied into a fresh bean and set as new
                // data. Only num, keyword, oems and detailId carry over; the image field is not
                // copied.
                List<InquiryPartsBodyBean> partsBeanList = new ArrayList<>();
                for (int y = 0; y < textAdapter.getData().size(); y++) {
                    InquiryPartsBodyBean partsBean = new InquiryPartsBodyBean();
                    copyParts(textAdapter.getData().get(y), partsBean);
                    partsBeanList.add(partsBean);
                }
                textAdapter.setNewData(partsBeanList);
            }
        });

        // All five quality boxes share this activity's onCheckedChanged.
        partsQuality.setOnCheckedChangeListener(this);
        partsQuality1.setOnCheckedChangeListener(this);
        partsQuality2.setOnCheckedChangeListener(this);
        partsQuality3.setOnCheckedChangeListener(this);
        partsQuality4.setOnCheckedChangeListener(this);
        // The invoice choice maps to isTax: "no" gives 0 and "yes" gives 1. Calling setChecked
        // while loading the order also fires this listener.
        partsInvoiceBox.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.parts_invoice_no:
                        inquiryBodyBean.setIsTax(0);
                        break;
                    case R.id.parts_invoice_yes:
                        inquiryBodyBean.setIsTax(1);
                        break;
                }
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

    @OnClick({R.id.parts_addItem, R.id.parts_address, R.id.parts_submit,R.id.parts_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parts_addItem:
                //添加一个空的对象
                List<InquiryPartsBodyBean> list = new ArrayList<>();
                // The loop runs size + 1 times. The extra pass appends a blank row with num 1, and
                // num, keyword, oems and detailId are copied from the existing rows.
                for (int x = 0; x <= textAdapter.getData().size(); x++) {

                    InquiryPartsBodyBean partsBean = new InquiryPartsBodyBean();
                    // With two rows, passes x = 0 and 1 copy them and pass x = 2 adds the blank
                    // row, so the new list holds three.
                    if (x == textAdapter.getData().size()) {
                        partsBean.setKeyword("");
                        partsBean.setNum(1);
                    } else {
                        copyParts(textAdapter.getData().get(x), partsBean);
                    }
                    list.add(partsBean);
                }
                textAdapter.setNewData(list);
                break;
            case R.id.parts_submit:
                if (AppUtils.isFastClick()) {
                    // Source is set to 1 on every submit.
                    inquiryBodyBean.setSource(1);
                    // Cleared so a repeated submit does not add the same image rows twice.
                    imgBodyList.clear();
                    if(imgUpStr.size()>0) {
                        for (int x = 0; x < imgUpStr.size(); x++) {
                            InquiryPartsBodyBean imgBean = new InquiryPartsBodyBean();
                            // Entries containing "storage" are left out of the request.
                            if (!imgUpStr.get(x).contains("storage")) {
                                // The image host prefix is stripped, so the server gets back the
                                // same stored name that was prefixed when the order loaded; prefix
                                // plus "a.jpg" is sent as "a.jpg".
                                if (imgUpStr.get(x).contains("https://images.example/")) {
                                    String image = imgUpStr.get(x).replace("https://images.example/", "");
                                    imgBean.setImage(image);
                                } else {
                                    imgBean.setImage(imgUpStr.get(x));
                                }
                                // Every image row is sent with num 1.
                                imgBean.setNum(1);
                                imgBodyList.add(imgBean);
                            }
                        }
                    }
                    // Checked boxes A then B give "A,B", with no trailing comma. With no box
                    // checked, a toast is shown and nothing is sent.
                    if(listProduct.size()>0) {
                        String productType="";
                        for(int s=0;s<listProduct.size();s++){
                            if(s<listProduct.size()-1){
                                productType+=listProduct.get(s)+",";
                            }else{
                                productType+=listProduct.get(s);
                            }
                        }
                        inquiryBodyBean.setProductType(productType);
                    }else {
                        ArmsUtils.makeText(this,"期望品质不能为空!");
                        return;
                    }
                    // Image rows come first in the detail list, then the adapter's text rows.
                    List<InquiryPartsBodyBean> partsBodyBeanList = new ArrayList<>();
                    partsBodyBeanList.addAll(imgBodyList);
                    // More than 50 text rows stops the submit before any image count is taken into
                    // account.
                    if(textAdapter.getData().size()<=50){
                        partsBodyBeanList.addAll(textAdapter.getData());
                    }else {
                        ArmsUtils.makeText(this,"配件信息超过50条！");
                        return;
                    }
                    inquiryBodyBean.setDetailLists(partsBodyBeanList);
                    // Logs the whole request body as JSON.
                    Timber.e(new Gson().toJson(inquiryBodyBean));
                    // The combined count, images included, is checked again; 3 images plus 49 text
                    // rows gives 52 and is refused.
                    if (partsBodyBeanList.size() <= 50) {
                        // checkData may remove blank rows from the list before it is sent.
                        if (checkData()) {
                            mPresenter.submitInquiry(inquiryBodyBean);
                        }
                    } else {
                        ArmsUtils.makeText(this, "配件信息最多支持添加25条！");
                    }
                }
                break;
            case R.id.parts_change:
                // Opens a different inquiry screen and closes this one.
                launchActivity(new Intent(this, IssueAnInquiry2Activity.class));
                killMyself();
                break;
        }
    }

    /**
     * Copies num, keyword, oems and detailId of a text row into a new row, as the add and delete
     * handlers rebuild the list.
     */
    private void copyParts(InquiryPartsBodyBean from, InquiryPartsBodyBean to) {
        to.setNum(from.getNum());
        to.setKeyword(from.getKeyword());
        to.setOems(from.getOems());
        to.setDetailId(from.getDetailId());
    }

    /**
     * This edits the list held by inquiryBodyBean in place. A single row with neither a keyword nor
     * an image is rejected and the list is cleared. After that, rows with neither a keyword nor an image are
     * dropped. The check fails only when no row is left and the image adapter holds no images.
     */
    private boolean checkData() {
        if (inquiryBodyBean.getDetailLists().size() == 1) {
            for (int x = 0; x < inquiryBodyBean.getDetailLists().size(); x++) {
                if (TextUtils.isEmpty(inquiryBodyBean.getDetailLists().get(x).getKeyword())
                        && TextUtils.isEmpty((String) inquiryBodyBean.getDetailLists().get(x).getImage())) {
                    inquiryBodyBean.getDetailLists().clear();
                    ArmsUtils.makeText(this, "请添加配件信息！");
                    return false;
                }
            }
        }
        // x tracks how many rows remain as blank ones are removed.
        int x = inquiryBodyBean.getDetailLists().size();
        Iterator it = inquiryBodyBean.getDetailLists().iterator();
        // With an image row and a blank text row, the blank row is removed and x drops from 2 to
        // 1, so the check passes.
        while (it.hasNext()) {
            InquiryPartsBodyBean data = (InquiryPartsBodyBean) it.next();
            if (TextUtils.isEmpty(data.getKeyword()) && TextUtils.isEmpty((String) data.getImage())) {
                it.remove();
                --x;
            }
        }
        // imgAdapter's list holds every image on screen, including ones whose upload has not
        // finished.
        if (x == 0 && imgAdapter.getList().size() == 0) {
            ArmsUtils.makeText(this, "请添加配件信息！");
            return false;
        }
        return true;
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void callBackAddressState(CompanyBean bean) {
        // The address box stays hidden until the presenter reports an existing address.
        partsViewBox.setVisibility(View.VISIBLE);
        // Province, city and area joined by spaces; the same string is shown and sent, along with
        // the city code.
        String address=bean.getProvinceName()+" "+bean.getCityName()+" "+bean.getAreaName();
        partsAddress.setText(address);
        inquiryBodyBean.setCityCode(bean.getCityCode());
        inquiryBodyBean.setAddress(address);
        // The address can be changed only after this callback has run. Each tap adds a new
        // PartsAddressFragment instance on the back stack.
        partsAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                partsAddressFragment =PartsAddressFragment.newInstance();
                addFragment(partsAddressFragment,PARTS_TAG);
            }
        });
    }

    @Override
    public void callBackFindInquiryOrderById(InquiryDescBean inquiryDescBean) {
        InquiryDescOrderBean bean=inquiryDescBean.getInquiryOrder();
        //车辆型号
        if(!TextUtils.isEmpty(bean.getVinCode())) {
            // The VIN is sent only when present; otherwise a placeholder is shown and the bean's
            // vinCode is left untouched.
            partsVinNumber.setText(bean.getVinCode());
            inquiryBodyBean.setVinCode(bean.getVinCode());
        }else {
            partsVinNumber.setText("未知");
        }
        // A car name is shown if present. Otherwise fittsFor is shown and also sent.
        if(!TextUtils.isEmpty(bean.getCarName())) {
            partsCarName.setText(bean.getCarName());
        }else {
            partsCarName.setText(bean.getFittsFor());
            inquiryBodyBean.setFittsFor(bean.getFittsFor());
        }
        // carId is set to the loaded order's id, and carName is copied even when empty.
        inquiryBodyBean.setCarId(bean.getId());
        inquiryBodyBean.setCarName(bean.getCarName());
        // Each detail row goes to one list. A row with an image only adds its prefixed URL to
        // imgUpStr. A row without one becomes a text row keeping num and keyword; oems is not
        // copied.
        for(int x=0;x<bean.getDetailLists().size();x++){
            InquiryPartsBodyBean inquiryPartsBodyBean=new InquiryPartsBodyBean();
            InquiryDescDetailListsBean detailListsBean=bean.getDetailLists().get(x);
            if(!TextUtils.isEmpty(detailListsBean.getImage())){
                inquiryPartsBodyBean.setNum(1);
                inquiryPartsBodyBean.setImage(detailListsBean.getImage());
                // The host prefix is added for display; submit strips it again.
                imgUpStr.add("https://images.example/"+detailListsBean.getImage());
            }else {
                inquiryPartsBodyBean.setNum(detailListsBean.getNum());
                inquiryPartsBodyBean.setKeyword(detailListsBean.getKeyword());
                textBodyList.add(inquiryPartsBodyBean);
            }
        }
        imgAdapter.setAddList(imgUpStr);
        textAdapter.setNewData(textBodyList);
        // Any isTax other than 1 selects "no". isTax is also set explicitly on the next lines,
        // apart from the radio listener.
        if(bean.getIsTax()==1){
            partsInvoiceYes.setChecked(true);
        }else {
            partsInvoiceNo.setChecked(true);
        }
        inquiryBodyBean.setIsTax(bean.getIsTax());
        // Each comma-separated label that matches a fixed string checks its box, and the box
        // listener then adds the box text to listProduct. Unknown labels are ignored. The fixed
        // strings here and the box texts must agree for a loaded order to keep its qualities on
        // resubmit.
        if(!TextUtils.isEmpty(bean.getProductType())){
            String[] data=bean.getProductType().split(",");
            for(int a=0;a<data.length;a++){
                if(data[a].equals("原厂原装")){
                    partsQuality.setChecked(true);
                }else if(data[a].equals("原厂无包装")){
                    partsQuality1.setChecked(true);
                }else if(data[a].equals("国内品牌")){
                    partsQuality2.setChecked(true);
                }else if(data[a].equals("国外品牌")){
                    partsQuality3.setChecked(true);
                }else if(data[a].equals("其它")){
                    partsQuality4.setChecked(true);
                }
            }
        }
        // Copied as loaded, but submit rebuilds productType from listProduct.
        inquiryBodyBean.setProductType(bean.getProductType());
    }

    @Override
    public void callBackSuccess(String result) {
        // A numeric reply is taken as the new inquiry id. An event is posted with tag
        // "IssueAnInquiry", the detail screen is opened with that id, and this screen closes. Any
        // other reply is shown as a toast.
        if(ValidatorUtils.isNumeric(result)){
            EventBusUtils.getInstance().sendEventBus("","IssueAnInquiry");
            Intent intent=new Intent(getActivity(), InquiryOrderDescActivity.class);
            intent.putExtra("Inq_id",Integer.valueOf(result));
            intent.putExtra("Inq_sellerMerchantId",0);
            intent.putExtra("Inq_urlType",2);
            intent.putExtra("inq_state",1);
            launchActivity(intent);
            killMyself();
        }else {
            ArmsUtils.makeText(this,result);
        }
    }

    /**
     * 添加配件图片
     */
    private void addItemPartsImg() {
        // Requests Constant.mPermissionList through RxPermissions with the app's error handler;
        // only success leads on to photoSelect.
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
                // Logs each permission that was denied for good.
                for (int x = 0; x < permissions.size(); x++) {
                    Timber.tag(TAG).d(permissions.get(x));
                }
            }
        }, getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Constant.mPermissionList);
    }

    public void photoSelect() {
        // At maxNum images nothing opens.
        if (imgAdapter.getList().size() >= maxNum) {
            return;
        }
        // This dialog is separate from the loading dialog held in the field.
        Dialog dialog = new Dialog(this);
        dialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() {
                // The camera file is named with a uuid in the image folder. The path is kept in
                // partsImgUrl because the result arrives later in onActivityResult.
                partsImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                AppUtils.letCamera(AgainPartsActivity.this, partsImgUrl, 101);
            }

            @Override
            public void onPhotoAlbumClick() {
                // The album may pick only the remaining slots; with 2 images shown, at most 3
                // more.
                PhotoAlbumActivity.selectPhoto(AgainPartsActivity.this, maxNum - imgAdapter.getList().size());
            }
        });
    }

    private void upImg(String imgPath) {
        UploadFileUtils.getInstance().uploadImg(this, imgPath, new UploadFileCallback() {
            @Override
            public void onSuccess(String data) {
                // Only a successful upload adds to imgUpStr, and only that list reaches the
                // request.
                imgUpStr.add(data);
            }

            @Override
            public void onFailure() {
                // The upload may report failure off the main thread. The image would not be sent,
                // so it leaves the list and the user is told to pick it again.
                runOnUiThread(() -> {
                    imgAdapter.getList().remove(imgPath);
                    imgAdapter.notifyDataSetChanged();
                    ArmsUtils.makeText(AgainPartsActivity.this, "图片上传失败，请重新选择！");
                });
            }

            @Override
            public void onProgress(long progress, long total) {
            }
        });
    }

    /**
     * Receives picked photos posted with tag "tag_photo"; the payload is cast to a list of
     * PhotoAlbumEntity.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object object) {
        List<PhotoAlbumEntity> list = (List<PhotoAlbumEntity>) object;
        if (list != null && list.size() > 0) {
            List<String> strings = imgAdapter.getList();
            for (PhotoAlbumEntity entity : list) {
                // Each picked path is shown at once and uploaded in the background. imgUpStr gains
                // the server's value only when the upload succeeds. If it fails, the image is
                // taken off the list again and the user is told.
                strings.add(entity.getPath());
                upImg(entity.getPath());
            }
            imgAdapter.setList(strings);
        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "addparts_select_address")
    private void mainEventAddress(Object object) {
        // Expects "address,cityCode": "X,110100" sets address X and city code 110100. Without a
        // comma the whole text becomes the address and the city code is cleared. Only the first
        // two parts are used.
        String address = (String) object;
        String[] strings = address.split(",");
        partsAddress.setText(strings[0]);
        if (strings.length >= 2) {
            inquiryBodyBean.setCityCode(strings[1]);
            inquiryBodyBean.setAddress(strings[0]);
        } else {
            inquiryBodyBean.setAddress(strings[0]);
            inquiryBodyBean.setCityCode("");
        }
    }

    /**
     * The new photo is shown before its upload starts, and it only reaches imgUpStr once the
     * upload succeeds; a failed upload takes it off the list again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or any other request code leaves the image list unchanged.
        if (resultCode == RESULT_OK && requestCode == 101) {
            List<String> strings = imgAdapter.getList();
            strings.add(partsImgUrl);
            imgAdapter.setList(strings);
            upImg(partsImgUrl);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All five quality boxes are handled the same way.
        switch (buttonView.getId()) {
            case R.id.parts_quality:
                checkChange(buttonView, isChecked);
                break;
            case R.id.parts_quality1:
                checkChange(buttonView, isChecked);
                break;
            case R.id.parts_quality2:
                checkChange(buttonView, isChecked);
                break;
            case R.id.parts_quality3:
                checkChange(buttonView, isChecked);
                break;
            case R.id.parts_quality4:
                checkChange(buttonView, isChecked);
                break;
        }
    }
    private void checkChange(CompoundButton buttonView, boolean isChecked) {
        // Stores the box's own text. Unchecking removes the first equal entry, so listProduct
        // mirrors the checked boxes.
        if (isChecked) {
            listProduct.add(buttonView.getText().toString());
        } else {
            listProduct.remove(buttonView.getText().toString());
        }
    }
    public void addFragment(Fragment fragment, String TAG){
        // Adds into the adr_fragment container, using the tag as the back-stack name that
        // onKeyDown looks for.
        FragmentTransaction ft=fragmentManager.beginTransaction();
        ft.add(R.id.adr_fragment,fragment,TAG);
        ft.addToBackStack(TAG);
        ft.commit();
    }
    /**
     * Returning true consumes the back key; other keys go to the default handling. Back pops the address
     * fragment only when it is on top of the back stack. With an empty stack, Back closes the
     * activity, and with any other fragment on top, it does nothing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(fragmentManager.getBackStackEntryCount()>=1){
                String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                if (PARTS_TAG.equals(name)) {
                    fragmentManager.popBackStackImmediate();
                }
            }else {
                killMyself();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
    @Override
    public Activity getActivity() {
        // Returns this activity; callBackSuccess uses it to build the detail screen intent.
        return this;
    }
}
