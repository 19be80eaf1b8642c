/*
 * Ships one seller order. It shows the order passed in by toActivity, lets the user pick a
 * logistics company from the list the presenter loads, and collects one waybill photo from the
 * camera or the album. Each photo is uploaded as soon as it is chosen; a successful upload stores
 * the returned URL in partsImgUrl and sets isUpImg, which the ship button requires. The ship
 * button fills requestBean and checks company, photo and upload state in that order before asking
 * the presenter to ship. On success the screen closes and posts the event that makes the order
 * list reload.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.DateUtils;
import com.library.utils.FileManagerUtils;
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
import zp.com.app.utils.EventBusUtils;
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerSellerFaHuoComponent;
import zp.com.di.module.SellerFaHuoModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.WheelViewDialog;
import zp.com.mvp.contract.SellerFaHuoContract;
import zp.com.mvp.model.api.assemble.SellerRequestBean;
import zp.com.mvp.model.api.bean.SellerListBean;
import zp.com.mvp.model.api.bean.SellerLogisticsBean;
import zp.com.mvp.presenter.SellerFaHuoPresenter;
import zp.com.mvp.ui.adapter.AddImgAdapter;

/**
 * Describe:卖家-发货
 */
public class SellerFaHuoActivity extends BaseActivity<SellerFaHuoPresenter> implements SellerFaHuoContract.View {

    /**
     * Permission helper supplied by injection and exposed through getRxPermissions for the
     * permission request in addItemPartsImg.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.seller_orderSn)
    TextView sellerOrderSn;
    @BindView(R.id.seller_orderDate)
    TextView sellerOrderDate;
    @BindView(R.id.seller_orderCompany)
    TextView sellerOrderCompany;
    @BindView(R.id.seller_orderContacts)
    TextView sellerOrderContacts;
    @BindView(R.id.seller_orderAddress)
    TextView sellerOrderAddress;
    @BindView(R.id.rcy_SellerImg)
    RecyclerView rcySellerImg;
    @BindView(R.id.seller_logisticsCompany)
    TextView sellerLogisticsCompany;
    @BindView(R.id.seller_contactsPhone)
    TextView sellerContactsPhone;
    @BindView(R.id.seller_contacts)
    TextView sellerContacts;
    @BindView(R.id.seller_contacts_box)
    LinearLayout sellerContactsBox;
    /**
     * Order being shipped, read from the intent in initData; initDataView dereferences it, so the
     * launching intent must carry it.
     */
    private SellerListBean sellerListBean;
    /**
     * Starts empty, so the company button shows the no-company notice until callBackDataSuccess
     * replaces the list.
     */
    private List<SellerLogisticsBean> logisticsBeanList = new ArrayList<>();
    /**
     * The company fields stay null until a company is picked; partsImgUrl holds a local camera
     * path until an upload succeeds and replaces it with the returned URL.
     */
    private String companyName, deliverContact, deliverPhone, partsImgUrl;
    /**
     * Upper bound on waybill images, used by the adapter, by photoSelect and by the album request
     * count; with 1, a second pick is refused.
     */
    private static volatile int maxNum = 1;
    private AddImgAdapter addImgAdapter;
    /**
     * Set only by an upload's success callback and cleared by its failure callback; the ship
     * button refuses to submit while it is false.
     */
    private boolean isUpImg = false;
    private SellerRequestBean requestBean = new SellerRequestBean();

    public static void toActivity(Context context, SellerListBean sellerListBean) {
        Intent intent = new Intent(context, SellerFaHuoActivity.class);
        // The bean travels as a Serializable extra under the key that initData reads back.
        intent.putExtra("key_order_fahuo", sellerListBean);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_seller_fa_huo;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSellerFaHuoComponent.builder()
                .appComponent(appComponent)
                .sellerFaHuoModule(new SellerFaHuoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        sellerListBean = (SellerListBean) getIntent().getSerializableExtra("key_order_fahuo");
        initDataView();
        // Requests the logistics companies; this view receives the result in callBackDataSuccess.
        mPresenter.getDeliveryCompanyList();
    }

    private void initDataView() {
        sellerOrderSn.setText(String.format("订单号：%s", sellerListBean.getCode()));
        sellerOrderDate.setText(DateUtils.formatDate(sellerListBean.getCreatedDate(), "yyyy-MM-dd HH:mm:ss"));
        sellerOrderCompany.setText(String.format("客户名称：%s", sellerListBean.getMemberName()));
        sellerOrderContacts.setText(String.format("%1$s %2$s", sellerListBean.getReceiver(), sellerListBean.getContact()));
        sellerOrderAddress.setText(sellerListBean.getAddress());


        addImgAdapter = new AddImgAdapter(this);
        // Five-column grid of image thumbnails; the adapter's onOpenAlbum callback starts the
        // permission check before any photo is taken.
        ArmsUtils.configRecyclerView(rcySellerImg, new GridLayoutManager(this, 5));
        rcySellerImg.setAdapter(addImgAdapter);
        addImgAdapter.setMaxNum(maxNum);
        addImgAdapter.setLister(new AddImgAdapter.CustomOnClickLister() {
            @Override
            public void onOpenAlbum() {
                addItemPartsImg();
            }
        });
    }

    /**
     * Left empty, so this screen shows no progress indicator for presenter calls.
     */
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

    @OnClick({R.id.seller_logisticsCompany, R.id.seller_fahuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seller_logisticsCompany:
                if (logisticsBeanList.size() > 0) {
                    // Picking an entry copies its name, contact and phone into the fields the ship
                    // request uses, and shows them in the contact box.
                    WheelViewDialog.show(SellerFaHuoActivity.this, logisticsBeanList, new WheelViewDialog.WheelViewCallBack() {
                        @Override
                        public void selectOptions(int position) {
                            companyName = logisticsBeanList.get(position).getName();
                            deliverContact = logisticsBeanList.get(position).getContact();
                            deliverPhone = logisticsBeanList.get(position).getPhone();
                            sellerLogisticsCompany.setText(companyName);
                            sellerContactsBox.setVisibility(View.VISIBLE);
                            sellerContacts.setText(deliverContact);
                            sellerContactsPhone.setText(deliverPhone);
                        }
                    });
                } else {
                    new Dialog(this).showNotification("提示", "您还没有设置物流公司，请前往PC端卖家中心->物流管理进行设置", "知道了");
                }
                break;
            case R.id.seller_fahuo:
                // These fields are copied before validation on every tap, so the request always
                // carries the latest company pick and upload URL.
                requestBean.setOrderId(sellerListBean.getId());
                requestBean.setCompanyName(companyName);
                requestBean.setDeliverContact(deliverContact);
                requestBean.setDeliverPhone(deliverPhone);
                // With no image listed, the picture is sent as an empty string rather than
                // whatever partsImgUrl held before.
                if (addImgAdapter.getList().size() == 0) {
                    partsImgUrl = "";
                }
                requestBean.setDeliverPicture(partsImgUrl);
                // Checks run in order: a company label still showing its placeholder means no
                // company was picked, then an empty image list, then an upload not yet confirmed
                // by isUpImg. The shipment is sent only when all three pass.
                if ("选择物流公司".equals(sellerLogisticsCompany.getText().toString())) {
                    ArmsUtils.makeText(this, "请选择物流公司！");
                } else if (addImgAdapter.getList() != null && addImgAdapter.getList().size() == 0) {
                    ArmsUtils.makeText(this, "请选择运单图片！");
                } else if (!isUpImg) {
                    ArmsUtils.makeText(this, "请稍后，正在上传运单图片！");
                } else {
                    mPresenter.orderShipments(requestBean);
                }
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return SellerFaHuoActivity.this;
    }

    @Override
    public void callBackDataSuccess(List<SellerLogisticsBean> sellerLogisticsBeans) {
        // Replaces the list reference, so later dialog opens use the presenter's list directly.
        logisticsBeanList = sellerLogisticsBeans;
    }

    @Override
    public void callBackFaHuoSuccess() {
        // Finishes this screen, then posts an empty payload under the tag SellerActivity
        // subscribes to, so that screen reloads page 1.
        killMyself();
        EventBusUtils.getInstance().sendEventBus("", "notice_fahuo_success");
    }


    /**
     * Requests Constant.mPermissionList through RxPermissions. photoSelect opens the picker only
     * when permission is granted. A denial just shows a message, and a never-ask-again denial also
     * logs each denied permission.
     */
    private void addItemPartsImg() {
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
     * 拍照或者选择
     */
    public void photoSelect() {
        // Keeps the image count within maxNum; for example, with maxNum 1 and one image already
        // listed, nothing opens.
        if (addImgAdapter.getList().size() >= maxNum) {
            return;
        }
        new Dialog(this).showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() {
                // The camera writes to this local path, and onActivityResult with request code 101
                // reads it back, so it must be set before the camera starts.
                partsImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                AppUtils.letCamera(SellerFaHuoActivity.this, partsImgUrl, 101);
            }

            @Override
            public void onPhotoAlbumClick() {
                // Asks the album for only the remaining slots; for example, maxNum 1 minus 0
                // listed images allows one pick.
                PhotoAlbumActivity.selectPhoto(SellerFaHuoActivity.this, maxNum - addImgAdapter.getList().size());
            }
        });
    }

    @Subscriber(tag = "tag_photo", mode = ThreadMode.POST)
    private void mainEvent(Object photos) {
        // The album posts a list of PhotoAlbumEntity under this tag. Each path is uploaded and
        // added to the adapter's list, and the list is then set back on the adapter.
        List<PhotoAlbumEntity> photoPaths = (List<PhotoAlbumEntity>) photos;
        if (photoPaths != null && photoPaths.size() > 0) {
            List<String> list = addImgAdapter.getList();
            for (PhotoAlbumEntity path : photoPaths) {
                String str = path.getPath();
                Log.d("test4路径", str);
                upImg(str);
                list.add(str);
            }
            addImgAdapter.setList(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera runs are ignored, so the prepared path is not added.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:    //相机返回的结果
                    List<String> list = addImgAdapter.getList();
                    // Adds the photo at the path set in onPhotographClick, then uploads it;
                    // isUpImg keeps its previous value until the upload reports back.
                    list.add(partsImgUrl);
                    addImgAdapter.setList(list);
                    upImg(partsImgUrl);
                    break;
            }
        }
    }

    /**
     * On failure, partsImgUrl keeps its previous value, either a local path or an earlier URL, but
     * isUpImg blocks submitting, and the user is told to pick the image again.
     */
    private void upImg(String paths) {
        UploadFileUtils.getInstance().uploadImg(this, paths, new UploadFileCallback() {
            @Override
            public void onProgress(long totalSize, long currentSize) {
            }

            @Override
            public void onSuccess(String url) {
                // The returned URL replaces the local path, so the ship request sends the uploaded
                // address.
                partsImgUrl = url;
                isUpImg = true;
            }

            @Override
            public void onFailure() {
                isUpImg = false;
                // The upload may report failure off the main thread.
                runOnUiThread(() -> ArmsUtils.makeText(SellerFaHuoActivity.this, "图片上传失败，请重新选择！"));
            }
        });
    }
}
