/*
 * Starts an inquiry by finding the user's car. A VIN comes from the live scanner, a camera photo,
 * an album image or typed input, and the presenter's getSearchVin returns matches through one of
 * the callBackSuccess methods into the results list. Picking a car, from results or history, saves
 * it to a cache of up to five cars under "key_recognition_1". It then opens AddPartsActivity with
 * the car bean and the VIN. onActivityResult chains the camera and album results into VIN
 * recognition, whose result comes back to the same method. vinCode and mFileImg carry state
 * between these steps.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minovel.activity.EtopScanVinActivity;
import com.minovel.activity.EtopVinRecogActivity;
import com.minovel.utils.StreamUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.GsonUtils;
import zp.com.di.component.DaggerIssueAnInquiry2Component;
import zp.com.di.module.IssueAnInquiry2Module;
import zp.com.dialog.Dialog;
import zp.com.dialog.RecogDialog;
import zp.com.mvp.contract.IssueAnInquiry2Contract;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.model.api.bean.InquiryCarListBean;
import zp.com.mvp.presenter.IssueAnInquiry2Presenter;
import zp.com.mvp.ui.adapter.CarListAdapter;

/**
 * 发起询价
 */
public class IssueAnInquiry2Activity extends BaseActivity<IssueAnInquiry2Presenter> implements IssueAnInquiry2Contract.View {


    /**
     * Handed to PermissionUtil through getRxPermissions when selectDaoRu requests the permissions
     * in Constant.mPermissionList.
     */
    @Inject
    RxPermissions mRxPermissions;

    @BindView(R.id.aut_results_box)
    LinearLayout autResultsBox;
    @BindView(R.id.aut_results_list)
    RecyclerView autResultsList;
    @BindView(R.id.aut_history_box)
    LinearLayout autHistoryBox;
    @BindView(R.id.aut_history_list)
    RecyclerView autHistoryList;

    private CarListAdapter defaultAdapter;
    private CarListAdapter historyAdapter;
    private List<InquiryCarBean> defaultList = new ArrayList<>();
    /**
     * The last VIN or text the user gave. It is stamped on every car bean the presenter returns
     * and sent to AddPartsActivity as inq_parts_vin.
     */
    private String vinCode;
    private RecogDialog recogDialog;

    /**
     * VIN_SCAN_RECOG serves both the live scanner and the image recognition screen, so both
     * results take one branch in onActivityResult.
     */
    private static final int VIN_SCAN_RECOG = 101;//扫描
    private static final int IMPORT_PHOTO = 102;//导入图片
    /**
     * Path of the current photo. It is set before the camera starts or from the picked image, then
     * sent to recognition and shown in the error dialog.
     */
    private String mFileImg;//路径
    private String[] importImagePath;
    private Dialog dialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIssueAnInquiry2Component//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .issueAnInquiry2Module(new IssueAnInquiry2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_an_inquiry2;
    }


    //提示
    private void intShowTag() {
        // When nothing is cached, the method returns at once and the history box visibility is
        // left unchanged.
        String str = (String) DataHelper.getDeviceData(this, "key_recognition_1");
        if (!TextUtils.isEmpty(str)) {
            List<InquiryCarBean> tagList = GsonUtils.jsonToList(str, InquiryCarBean[].class);
            // The set sorts by getCarName and keeps only the first entry for each, matching how
            // saveDefaultList tells cached cars apart.
            Set<InquiryCarBean> set = new TreeSet(new Comparator<InquiryCarBean>() {
                @Override
                public int compare(InquiryCarBean o1, InquiryCarBean o2) {
                    return getCarName(o1).compareTo(getCarName(o2));
                }
            });
            set.addAll(tagList);
            final List<InquiryCarBean> childList = new ArrayList<>(set);

            // A new adapter is built on every call, so the list shows whatever saveDefaultList has
            // stored since the last resume.
            if (childList.size() > 0) {

                defaultList.addAll(childList);
                autHistoryBox.setVisibility(View.VISIBLE);
                historyAdapter = new CarListAdapter(childList);
                ArmsUtils.configRecyclerView(autHistoryList, new LinearLayoutManager(this));
                autHistoryList.setAdapter(historyAdapter);
                historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A history tap records the car again, which saveDefaultList skips as a
                        // duplicate, then opens AddPartsActivity with the bean and its VIN.
                        vinCode = historyAdapter.getData().get(position).getVinCode();
                        defaultList.add(0, historyAdapter.getData().get(position));
                        historyAdapter.getData().get(position).setVinCode(vinCode);
                        saveDefaultList(historyAdapter.getData().get(position));
                        Intent intent = new Intent(IssueAnInquiry2Activity.this, AddPartsActivity.class);
                        intent.putExtra("inq_parts", historyAdapter.getData().get(position));
                        intent.putExtra("inq_parts_vin", vinCode);
                        launchActivity(intent);
                    }
                });

            } else {
                autHistoryBox.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);
        recogDialog = new RecogDialog(this);
        recogDialog.setType(2);
        StreamUtil.initLicenseFile(this);
        defaultAdapter = new CarListAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(autResultsList, new LinearLayoutManager(this));
        autResultsList.setAdapter(defaultAdapter);
        // A tap on a search result saves that car to the history cache before opening
        // AddPartsActivity.
        defaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vinCode = defaultAdapter.getData().get(position).getVinCode();
                defaultList.add(0, defaultAdapter.getData().get(position));
                defaultAdapter.getData().get(position).setVinCode(vinCode);
                saveDefaultList(defaultAdapter.getData().get(position));
                Intent intent = new Intent(IssueAnInquiry2Activity.this, AddPartsActivity.class);
                intent.putExtra("inq_parts", defaultAdapter.getData().get(position));
                intent.putExtra("inq_parts_vin", vinCode);
                launchActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so cars saved while the user picked parts show up
        // on return.
        intShowTag();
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

    /**
     * Stamps the current vinCode on each returned car and shows the list. With exactly one car it
     * skips the choice: if a VIN matches one model, that car is saved and AddPartsActivity opens
     * at once.
     */
    @Override
    public void callBackSuccess(InquiryCarListBean cars) {
        List<InquiryCarBean> dataList = new ArrayList<>();
        autResultsBox.setVisibility(View.VISIBLE);
        for (int i = 0; i < cars.getCars().size(); i++) {
            InquiryCarBean mdata = cars.getCars().get(i);
            mdata.setVinCode(vinCode);
            dataList.add(mdata);
        }

        defaultAdapter.setNewData(dataList);

        if (defaultAdapter.getData().size() == 1) {
            Intent intent = new Intent(IssueAnInquiry2Activity.this, AddPartsActivity.class);
            InquiryCarBean bean = defaultAdapter.getData().get(0);
            bean.setVinCode(vinCode);
            intent.putExtra("inq_parts", bean);
            intent.putExtra("inq_parts_vin", vinCode);
            saveDefaultList(bean);
            launchActivity(intent);
        }
    }

    /**
     * Maps each car type to an InquiryCarBean, keeping only brand, id and model name and blanking
     * the other text fields. getCarName for these beans gives brand plus model only. Unlike the
     * other overload, it never opens a single match on its own.
     */
    @Override
    public void callBackSuccess(List<EPCGetCarType_Bean> cars) {
        List<InquiryCarBean> dataList = new ArrayList<>();
        autResultsBox.setVisibility(View.VISIBLE);

        for (int i = 0; i < cars.size(); i++) {
            EPCGetCarType_Bean bean = cars.get(i);
            InquiryCarBean mdata = new InquiryCarBean();

            mdata.setAutoMakerName("");
            mdata.setCarBrandName(bean.getOemBrand());
            mdata.setCarLineName("");
            mdata.setCarStyleName("");
            mdata.setCode("");
            mdata.setId((long) bean.getTid());
            mdata.setName(bean.getTimerModelName());
            mdata.setYearStyle("");
            mdata.setVinCode(vinCode);
            dataList.add(mdata);
        }
        defaultAdapter.setNewData(dataList);
    }

    @OnClick({R.id.aut_input, R.id.aut_history_del, R.id.aut_album, R.id.aut_saomiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aut_saomiao:
                selectDaoRu(1);
                break;
            case R.id.aut_album:
                selectDaoRu(2);
                break;
            case R.id.aut_input:
                // For typed input, a VIN goes to the presenter search. Other non-empty text opens
                // AddPartsActivity with only inq_parts_vin, and empty text does nothing.
                recogDialog.showView(new RecogDialog.InputOnClickListener() {
                    @Override
                    public void onFinshSucess(String text) {

                    }

                    @Override
                    public void onFinshSucess(String text, boolean isVin) {
                        vinCode = text;
                        if(isVin){
                            mPresenter.getSearchVin(text);
                        }else{
                            if (!TextUtils.isEmpty(text)) {
                                Intent intent = new Intent(IssueAnInquiry2Activity.this, AddPartsActivity.class);
                                intent.putExtra("inq_parts_vin", text);
                                launchActivity(intent);
                            }
                        }
                    }
                });
                break;
            case R.id.aut_history_del:
                // Clears both the stored history and the shown list, then hides the history box.
                DataHelper.removeSF(this, "key_recognition_1");
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                autHistoryBox.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Adds a car to the history cache, which holds at most five cars. The car is skipped when a
     * cached car has the same getCarName. With five cached, the new car replaces the one at a
     * random index 0–4, so the count stays five. With three cached, it is appended as the fourth.
     * With no cache, a one-item list is written.
     */
    private void saveDefaultList(InquiryCarBean bean) {
        //更新保存缓存数据
        String str = (String) DataHelper.getDeviceData(this, "key_recognition_1");
        if (!TextUtils.isEmpty(str)) {
            List<InquiryCarBean> mlist = GsonUtils.jsonToList(str, InquiryCarBean[].class);
            for (int i = 0; i < mlist.size(); i++) {
                String name = getCarName(mlist.get(i));
                if (TextUtils.equals(name, getCarName(bean))) {
                    return;
                }
            }
            if (mlist.size() >= 5) {
                //数据大于5条，随机覆盖一条，保留5条
                Random random = new Random();
                int randompos = random.nextInt(5);
                mlist.remove(randompos);
                mlist.add(randompos, bean);
            } else {
                mlist.add(bean);
            }
            DataHelper.saveDeviceData(this, "key_recognition_1", GsonUtils.objToJson(mlist));
        } else {
            // Arrays.asList gives a fixed-size list, which is enough here because the list is only
            // serialized.
            List<InquiryCarBean> mlist = Arrays.asList(bean);
            DataHelper.saveDeviceData(this, "key_recognition_1", GsonUtils.objToJson(mlist));
        }

    }

    /**
     * Builds the key from brand, style, year and model, each followed by a space and skipped when
     * empty. For example, brand "B", empty style, year "Y" and model "M" give "B Y M ". The
     * history dedup and the history sort compare this string.
     */
    private String getCarName(InquiryCarBean bean) {
        StringBuffer stringBuffer = new StringBuffer();
        String brandName = TextUtils.isEmpty(bean.getCarBrandName()) ? "" : bean.getCarBrandName() + " ";
        String styleName = TextUtils.isEmpty(bean.getCarStyleName()) ? "" : bean.getCarStyleName() + " ";
        String yearStyle = TextUtils.isEmpty(bean.getYearStyle()) ? "" : bean.getYearStyle() + " ";
        String modelName = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName() + " ";
        stringBuffer.append(brandName).append(styleName).append(yearStyle).append(modelName);
        return stringBuffer.toString();
    }

    /**
     * 选择导入车架照片
     */
    private void selectDaoRu(final int flag) {

        // Permission is requested first. On success, flag 1 opens the live scanner, flag 2 offers
        // camera or album, and any other flag does nothing. Both failure paths only show a
        // message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (flag == 1) {//扫描

                    Intent intent = new Intent(IssueAnInquiry2Activity.this, EtopScanVinActivity.class);
                    startActivityForResult(intent, VIN_SCAN_RECOG);

                } else if (flag == 2) {//选择照片

                    dialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
                        @Override
                        public void onPhotographClick() {
                            // The photo is written to a new uniquely named jpg in the image
                            // folder. 104 is the request code that onActivityResult matches for
                            // the camera.
                            mFileImg = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                            AppUtils.letCamera(IssueAnInquiry2Activity.this, mFileImg, 104);
                        }

                        @Override
                        public void onPhotoAlbumClick() {
                            importPicture();
                        }
                    });

                }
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
     * 导入图片
     */
    private void importPicture() {
        Intent importImage = new Intent(Intent.ACTION_PICK);
        importImage.setType("image/*");
        // Starts the picker only if some app handles ACTION_PICK for images; otherwise the tap has
        // no effect.
        if (importImage.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(importImage, IMPORT_PHOTO);
        }
    }

    /**
     * Returns from the scanner and from recognition both come under VIN_SCAN_RECOG. A result
     * without "ErrorCode" is taken as the VIN and searched. Otherwise an error dialog shows
     * mFileImg and lets the user type a VIN or text, handled as in manual input.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == VIN_SCAN_RECOG) {

            String vinResult = data.getStringExtra("vinResult");
            data.getStringExtra("vinThumbPath");
            data.getStringExtra("vinAreaPath");
            Timber.e("识别结果：" + vinResult + "缩略图地址：" + mFileImg);

            if (!vinResult.contains("ErrorCode")) {
                vinCode = vinResult;
                mPresenter.getSearchVin(vinCode);
            } else {
                ArmsUtils.makeText(this, "图片识别失败");
                //显示错误界面
                recogDialog.setImgUrl(mFileImg);
                recogDialog.showErrorView(new RecogDialog.InputOnClickListener() {
                    @Override
                    public void onFinshSucess(String text, boolean isVin) {
                        vinCode = text;
                        if (isVin) {
                        mPresenter.getSearchVin(text);
                    } else {
                            if (!TextUtils.isEmpty(text)) {
                                Intent intent = new Intent(IssueAnInquiry2Activity.this, AddPartsActivity.class);
                                intent.putExtra("inq_parts_vin", text);
                                launchActivity(intent);
                            }
                    }
                    }
                    @Override
                    public void onFinshSucess(String text) {

                    }
                });
                recogDialog.gone(false);
            }

        } else if (requestCode == 104 && resultCode == RESULT_OK) {//拍照
            // On a successful capture, the saved file goes to VIN recognition, and that result
            // comes back under VIN_SCAN_RECOG.
            Intent intent = new Intent(this, EtopVinRecogActivity.class);
            intent.putExtra("imageFilePath", mFileImg);
            startActivityForResult(intent, VIN_SCAN_RECOG);
        } else if (data != null && requestCode == IMPORT_PHOTO) {
            // Resolves the picked image to a file path through the MediaStore DATA column. It
            // falls back to the URI path when the query gives no cursor, no row or no such column.
            Uri uri = data.getData();
            importImagePath = new String[]{MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, importImagePath, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(importImagePath[0]);
                mFileImg = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : uri.getPath();
                cursor.close();
            } else {
                mFileImg = uri.getPath();
            }

            Intent intent = new Intent(this, EtopVinRecogActivity.class);
            intent.putExtra("imageFilePath", mFileImg);
            startActivityForResult(intent, VIN_SCAN_RECOG);
        }
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
