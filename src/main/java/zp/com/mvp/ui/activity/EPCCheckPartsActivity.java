/*
 * Lets a member pick a vehicle for an EPC parts lookup by scanning a VIN, photographing or
 * importing a picture of one, typing it in, or choosing a recently used car. Camera and album
 * images both go to EtopVinRecogActivity and return through the same VIN_SCAN_RECOG branch as the
 * live scanner. A recognized or typed VIN is passed to the presenter's getSearchVin, whose car
 * types arrive in callBackSuccess and lead to EPCAddSearch0Activity. Chosen cars are stored as
 * JSON under the device-data key "key_recognition" and reloaded into the history list. For
 * COMPANY_TYPE_PTR members, every entry point first runs showEC, which refreshes quota and company
 * status and, when a cached quota is zero, shows a sharing or certification dialog instead of
 * going on.
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelrotor.ShareUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.Serializable;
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
import zp.com.di.component.DaggerCheckPartsComponent;
import zp.com.di.module.CheckPartsModule;
import zp.com.dialog.Dialog;
import zp.com.dialog.RecogDialog;
import zp.com.mvp.contract.CheckPartsContract;
import zp.com.mvp.model.api.bean.Company;
import zp.com.mvp.model.api.bean.EPCGetCarType_Bean;
import zp.com.mvp.model.api.bean.Epc_PtrBean;
import zp.com.mvp.model.api.bean.InquiryCarBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.presenter.CheckPartsPresenter;
import zp.com.mvp.ui.adapter.CarListAdapter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

/**
 * @describe EPC查询配件
 */
public class EPCCheckPartsActivity extends BaseActivity<CheckPartsPresenter> implements CheckPartsContract.View {

    @BindView(R.id.aut_history_list)
    RecyclerView autHistoryList;
    @BindView(R.id.aut_history_box)
    LinearLayout autHistoryBox;
    @BindView(R.id.aut_results_list)
    RecyclerView autResultsList;
    @BindView(R.id.aut_results_box)
    LinearLayout autResultsBox;
    /**
     * Shows the PTR free-query quota and, when tapped, a toast explaining it; callBackMemberInfo
     * hides it for other member types.
     */
    @BindView(R.id.epccheck_num)
    TextView epccheckNum;
    private Context mContext;
    private Dialog dialog;
    private RecogDialog recogDialog;
    /**
     * Request code shared by the live scanner and EtopVinRecogActivity, so every recognition
     * result, whatever the image source, is handled by the same branch of onActivityResult.
     */
    private static final int VIN_SCAN_RECOG = 101;
    /**
     * Gallery pick request; camera capture uses the literal 104 passed to AppUtils.letCamera and
     * checked in onActivityResult.
     */
    private static final int IMPORT_PHOTO = 102;
    /**
     * Path of the picture being recognized, set by the camera or gallery path and also shown by
     * the error dialog when recognition fails.
     */
    private String mFileImg;
    private String[] importImagePath;
    /**
     * Last VIN sent to getSearchVin; callBackSuccess copies it into every car bean it builds.
     */
    private String vinCode;

    private CarListAdapter defaultAdapter;

    private CarListAdapter historyAdapter;

    /**
     * Receives every history entry loaded by intShowTag and each chosen car at index 0; only this
     * class writes to it.
     */
    private List<InquiryCarBean> defaultList = new ArrayList<>();

    private Dialog mSharedDialog;

    /**
     * Remaining free queries today and in total, both 0 until callBackNumSuccess stores the server
     * values, so until then every PTR entry point stops at the quota gate.
     */
    private int todaySurplusQueryDegree;
    private int sumSurplusQueryDegree;

    private String inviteCode;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * Company review status from callCompanyInfo, -1 until that arrives; showEC and the limit
     * dialog branch on 0 and 2, and any other value falls to the default branch.
     */
    private volatile int mStatus = -1;
    /**
     * Member type from CommonDataHelper; only the string COMPANY_TYPE_PTR turns on the quota gates
     * and the quota display.
     */
    private volatile String mIdentity;
    private AlertDialog.Builder mBuilder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view; the injection supplies
        // mRxPermissions, which selectDaoRu hands to PermissionUtil.
        DaggerCheckPartsComponent
            .builder()
            .appComponent(appComponent)
            .checkPartsModule(new CheckPartsModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_parts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        dialog = new Dialog(this);
        recogDialog = new RecogDialog(this);
        //初始化本地证书
        StreamUtil.initLicenseFile(this);
        // Read once here and again in callBackMemberInfo, so a member-type change shows up after
        // the account info reloads.
        mIdentity = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        //初始化本地缓存显示
        intShowTag();
        // The results list starts empty and is filled only by callBackSuccess.
        defaultAdapter = new CarListAdapter(new ArrayList<>());
        ArmsUtils.configRecyclerView(autResultsList, new LinearLayoutManager(this));
        autResultsList.setAdapter(defaultAdapter);
        defaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // showEC starts asynchronous refreshes, but the checks below read counts cached
                // from earlier responses, so a refresh only affects later taps.
                showEC();
                if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
                    if (todaySurplusQueryDegree == 0) return;
                    if (sumSurplusQueryDegree == 0) return;
                }
                Intent intent = new Intent(EPCCheckPartsActivity.this, EPCAddSearch0Activity.class);
                intent.putExtra("key_car_name", (Serializable) defaultAdapter.getData().get(position));
                launchActivity(intent);
                // The chosen car goes to the front of defaultList and into the stored history
                // after the search screen is launched.
                defaultList.add(0, defaultAdapter.getData().get(position));
                saveDefaultList(defaultAdapter.getData().get(position));
            }
        });
    }

    /**
     * Adds a car to the stored history, treating two cars with equal getCarName keys as the same
     * and returning early on a match, so duplicates are never stored twice. With no stored JSON it
     * writes a one-item list; otherwise it appends until five are stored and then overwrites a
     * random slot.
     */
    private void saveDefaultList(InquiryCarBean carBean) {
        String json = (String) DataHelper.getDeviceData(this, "key_recognition");
        if (!TextUtils.isEmpty(json)) {
            List<InquiryCarBean> oldList = GsonUtils.jsonToList(json, InquiryCarBean[].class);
            for (int i = 0; i < oldList.size(); i++) {
                if (TextUtils.equals(getCarName(oldList.get(i)), getCarName(carBean))) {
                    return;
                }
            }
            // Once five or more are stored the list stops growing: if nextInt(5) returns 3, the
            // entry at index 3 is removed and the new car inserted there, so the size stays the
            // same and index 3 now holds the new car.
            if (oldList.size() >= 5) {
                Random random = new Random();
                int position = random.nextInt(5);
                oldList.remove(position);
                oldList.add(position, carBean);
            } else {
                oldList.add(carBean);
            }
            DataHelper.saveDeviceData(this, "key_recognition", GsonUtils.objToJson(oldList));
        } else {
            // An empty or missing value means no history yet, so a fresh single-element list is
            // saved.
            DataHelper.saveDeviceData(this, "key_recognition", GsonUtils.objToJson(Arrays.asList(carBean)));
        }

    }

    /**
     * Builds the identity key used for history de-duplication and sorting: each non-empty field
     * among brand, style, year style and name is followed by one space. A car with brand "A" and
     * name "B" gives "A B ", and two cars that differ only in id or VIN produce the same key.
     */
    private String getCarName(InquiryCarBean carBean) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(TextUtils.isEmpty(carBean.getCarBrandName()) ? "" : carBean.getCarBrandName() + " ");
        buffer.append(TextUtils.isEmpty(carBean.getCarStyleName()) ? "" : carBean.getCarStyleName() + " ");
        buffer.append(TextUtils.isEmpty(carBean.getYearStyle()) ? "" : carBean.getYearStyle() + " ");
        buffer.append(TextUtils.isEmpty(carBean.getName()) ? "" : carBean.getName() + " ");
        return buffer.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads member info on every resume; callBackMemberInfo then re-reads the member type
        // and, for PTR members, requests quota and company status.
        mPresenter.getAccountInfo();// 账户余额信息
        // Rebuilds the history list on each resume, so cars saved while another screen was open
        // appear on return.
        intShowTag();
        if ("COMPANY_TYPE_PTR".equals(mIdentity)) {
            mPresenter.findEpc();
            mPresenter.getCompanyInfo();
        }
    }

    /**
     * Loads the stored history JSON, removes entries with equal car names, and binds the result to
     * a new history adapter with its own click handler. With no stored value the history box
     * visibility is left as it is; with an empty parsed list the box is hidden.
     */
    private void intShowTag() {
        String historyCar = (String) DataHelper.getDeviceData(this, "key_recognition");
        if (!TextUtils.isEmpty(historyCar)) {
            List<InquiryCarBean> ucs = GsonUtils.jsonToList(historyCar, InquiryCarBean[].class);
            // The TreeSet orders the history by getCarName and keeps only the first of any entries
            // with an equal one, matching how saveDefaultList tells stored cars apart.
            Set<InquiryCarBean> userSet = new TreeSet<InquiryCarBean>(new Comparator<InquiryCarBean>() {
                @Override
                public int compare(InquiryCarBean o1, InquiryCarBean o2) {
                    return getCarName(o1).compareTo(getCarName(o2));
                }
            });
            userSet.addAll(ucs);
            List<InquiryCarBean> list = new ArrayList<InquiryCarBean>(userSet);
            if (list.size() > 0) {
                // Every call appends the loaded entries again, since defaultList is never cleared
                // here.
                defaultList.addAll(list);
                autHistoryBox.setVisibility(View.VISIBLE);
                // A new adapter replaces the previous one on each call, which is why the click
                // listener is attached again here.
                historyAdapter = new CarListAdapter(list);
                ArmsUtils.configRecyclerView(autHistoryList, new LinearLayoutManager(this));
                autHistoryList.setAdapter(historyAdapter);
                historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        showEC();
                        if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
                            if (todaySurplusQueryDegree == 0) return;
                            if (sumSurplusQueryDegree == 0) return;
                        }
                        // History taps save before launching, the reverse of the results list, but
                        // both end with the car stored and the search screen opened.
                        defaultList.add(0, historyAdapter.getData().get(position));
                        saveDefaultList(historyAdapter.getData().get(position));
                        Intent intent = new Intent(EPCCheckPartsActivity.this, EPCAddSearch0Activity.class);
                        intent.putExtra("key_car_name", (Serializable) historyAdapter.getData().get(position));
                        launchActivity(intent);
                    }
                });
            } else {
                autHistoryBox.setVisibility(View.GONE);
            }

        }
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

    /**
     * Scan, album and typed input share the same gate: showEC first, then for PTR members a zero
     * daily or total count ends the click with only the dialog that showEC may have shown.
     */
    @OnClick({R.id.aut_saomiao, R.id.aut_history_del, R.id.aut_album, R.id.aut_input, R.id.epccheck_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aut_saomiao:
                showEC();
                if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
                    if (todaySurplusQueryDegree == 0) return;
                    if (sumSurplusQueryDegree == 0) return;
                }
                selectDaoRu(1);
                break;
            case R.id.aut_album:
                showEC();
                if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
                    if (todaySurplusQueryDegree == 0) return;
                    if (sumSurplusQueryDegree == 0) return;
                }
                selectDaoRu(2);
                break;
            case R.id.aut_input:
                showEC();
                if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
                    if (todaySurplusQueryDegree == 0) return;
                    if (sumSurplusQueryDegree == 0) return;
                }
                // Type 1 puts the recognition dialog into manual-entry mode; only the
                // single-argument callback is used on this path.
                recogDialog.setType(1);
                recogDialog.showView(new RecogDialog.InputOnClickListener() {
                    @Override
                    public void onFinshSucess(String vin) {
                        vinCode = vin;
                        mPresenter.getSearchVin(vin);

                    }

                    @Override
                    public void onFinshSucess(String vin, boolean isQuery) {

                    }
                });
                break;
            case R.id.aut_history_del:
                // Clearing history removes the stored key as well as the visible entries, so the
                // next intShowTag finds nothing to load.
                DataHelper.removeSF(this, "key_recognition");
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                autHistoryBox.setVisibility(View.GONE);
                break;
            case R.id.epccheck_num:
                // The toast builds its text from the cached counts, so it shows whatever
                // callBackNumSuccess stored last, or 0 before any response.
                ArmsUtils.makeText(this, "\n" +
                        "免费试用次数说明\n" +
                        " \n" +
                        "\n" +

                        "当天查询次数：" + todaySurplusQueryDegree + "次\n" + " \n" +
                        "\n" +

                        "剩余总查询次数" + sumSurplusQueryDegree + "次\n");
                break;
            default:
                break;
        }
    }

    /**
     * After the permissions in Constant.mPermissionList are granted, flag 1 opens the live VIN
     * scanner and flag 2 the camera-or-album chooser; any other flag value does nothing.
     */
    private void selectDaoRu(int flag) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {//请求权限成功
                if (flag == 1) {
                    //扫码识别
                    Intent intent = new Intent(EPCCheckPartsActivity.this, EtopScanVinActivity.class);
                    startActivityForResult(intent, VIN_SCAN_RECOG);
                } else if (flag == 2) {
                    dialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
                        @Override
                        public void onPhotographClick() {
                            //拍照识别
                            mFileImg = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                            AppUtils.letCamera(EPCCheckPartsActivity.this, mFileImg, 104);
                        }

                        @Override
                        public void onPhotoAlbumClick() {
                            //导入图片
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
                // Each permission denied with never-ask-again is logged under this activity's tag.
                for (int i = 0; i < permissions.size(); i++) {
                    Timber.tag(TAG).d(permissions.get(i));
                }
            }
        }, getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Constant.mPermissionList);
    }

    /**
     * Starts the picker only when some app can handle ACTION_PICK for images; if none can, the tap
     * silently does nothing.
     */
    private void importPicture() {
        Intent importPicture = new Intent(Intent.ACTION_PICK);
        importPicture.setType("image/*");
        if (importPicture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(importPicture, IMPORT_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recognition results with no data Intent are ignored; both the live scanner and
        // EtopVinRecogActivity answer through this request code.
        if (data != null && requestCode == VIN_SCAN_RECOG) {
            String vinCode = data.getStringExtra("vinResult");
            String vinThumbPath = data.getStringExtra("vinThumbPath");
            String vinAreaPath = data.getStringExtra("vinAreaPath");
            Log.d("test4444", vinCode);
            // A result string containing "ErrorCode" counts as a failed recognition; anything else
            // is taken as the VIN and searched at once.
            if (!vinCode.contains("ErrorCode")) {
                this.vinCode = vinCode;
                mPresenter.getSearchVin(this.vinCode);
            } else {
                ArmsUtils.makeText(this, "图片识别失败");
                // The error dialog shows the picture that failed and lets the user type the VIN:
                // isQuery true searches it, while false opens AddPartsActivity with the VIN when
                // it is non-empty.
                recogDialog.setImgUrl(mFileImg);
                recogDialog.showErrorView(new RecogDialog.InputOnClickListener() {
                    @Override
                    public void onFinshSucess(String vin) {
                        EPCCheckPartsActivity.this.vinCode = vin;
                    }

                    @Override
                    public void onFinshSucess(String vin, boolean isQuery) {
                        EPCCheckPartsActivity.this.vinCode = vin;
                        if (isQuery) {
                            mPresenter.getSearchVin(vin);
                        } else {
                            if (!TextUtils.isEmpty(vin)) {
                                Intent intent = new Intent(EPCCheckPartsActivity.this, AddPartsActivity.class);
                                intent.putExtra("inq_parts_vin", vin);
                                launchActivity(intent);
                            }
                        }
                    }
                });
                recogDialog.gone(true);
            }
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            Intent vinIntent = new Intent(EPCCheckPartsActivity.this, EtopVinRecogActivity.class);
            vinIntent.putExtra("imageFilePath", mFileImg);
            startActivityForResult(vinIntent, VIN_SCAN_RECOG);
        } else if (data != null && requestCode == IMPORT_PHOTO) {
            //导入图片
            Uri originalUri = data.getData();        //获得图片的uri
            importImagePath = new String[]{
                    MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(originalUri, importImagePath, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(importImagePath[0]);
                // Uses the MediaStore DATA column when the cursor has a first row and the column
                // exists; otherwise it falls back to the URI's own path, as when the query returns
                // no cursor.
                mFileImg = (cursor.moveToFirst() && columnIndex >= 0) ? cursor.getString(columnIndex) : originalUri.getPath();
                cursor.close();
            } else {
                mFileImg = originalUri.getPath();
            }
            Intent vinIntent = new Intent(EPCCheckPartsActivity.this, EtopVinRecogActivity.class);
            vinIntent.putExtra("imageFilePath", mFileImg);
            startActivityForResult(vinIntent, VIN_SCAN_RECOG);
            //开始扫描
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void callBackSuccess(List<EPCGetCarType_Bean> tids) {
        // Turns each returned car type into an InquiryCarBean carrying its OEM brand, model name,
        // tid and the VIN that was searched, then shows the results box.
        List<InquiryCarBean> tidList = new ArrayList<>();
        autResultsBox.setVisibility(View.VISIBLE);
        for (int i = 0; i < tids.size(); i++) {
            InquiryCarBean bean = new InquiryCarBean();
            bean.setCarBrandName(tids.get(i).getOemBrand());
            bean.setName(tids.get(i).getTimerModelName());
            bean.setId(tids.get(i).getTid());
            bean.setVinCode(vinCode);
            tidList.add(bean);
        }

        // Replaces, rather than adds to, the previous search results.
        defaultAdapter.setNewData(tidList);

        // Exactly one match is saved to history and opened directly; with several the user picks
        // from the list, and with none the results box is visible but empty.
        if (defaultAdapter.getData().size() == 1) {
            InquiryCarBean bean = defaultAdapter.getData().get(0);
            saveDefaultList(bean);
            Intent intent = new Intent(this, EPCAddSearch0Activity.class);
            intent.putExtra("key_car_name", (Serializable) bean);
            launchActivity(intent);
        }
    }

    @Override
    public void callBackNumSuccess(Epc_PtrBean ptrBean) {
        epccheckNum.setVisibility(View.VISIBLE);
        // These cached values drive every quota gate and the toast text.
        sumSurplusQueryDegree = ptrBean.getSumSurplusQueryDegree();
        todaySurplusQueryDegree = ptrBean.getTodaySurplusQueryDegree();
        // With 3 left today and 10 in total the label reads " ?免费试用次数 3/10", today's count first.
        epccheckNum.setText(String.format(" ?免费试用次数 %1$d/%2$d", todaySurplusQueryDegree, sumSurplusQueryDegree));
    }

    /**
     * For PTR members, asks the presenter for fresh company status and account info, then uses the
     * currently cached counts to decide whether to show a blocking dialog. The dialog is chosen
     * from the current mStatus, since the new responses have not arrived yet.
     */
    private void showEC() {
        if ("COMPANY_TYPE_PTR".equals(mIdentity)) {
            //判断是否认证
            mPresenter.getCompanyInfo();
            mPresenter.getAccountInfo();
        }
        if (TextUtils.equals("COMPANY_TYPE_PTR", mIdentity)) {
            // Either count at zero triggers a dialog: status 2 gets the rejected-certification
            // dialog, 0 the under-review one, and anything else, including -1 before company info
            // arrives, the limit-reached dialog.
            if (todaySurplusQueryDegree == 0 || sumSurplusQueryDegree == 0) {
                if (mStatus == 2) {
                    showEnterpriseCertification3();
                } else if (mStatus == 0) {// 审核中
                    showEnterpriseCertification2();
                } else {
                    showEnterpriseCertification1();
                }
            }
        }
    }

    /**
     * 提示：您的查询次数已达上限，分享或升级为企业用户可以享受更多查询次数哦~
     * <p>
     * [分享]      [立即升级]
     */
    public void showEnterpriseCertification1() {

        // This local dialog hides the field of the same name; each call creates a fresh one.
        Dialog dialog = new Dialog(mContext);
        dialog.showDialog("提示", "您的查询次数已达上限，分享或升级为企业用户可以享受更多查询次数哦~", "分享", "立即升级", new Dialog.OnDialogListener() {
            @Override
            public void onLeftClick() {
                share();
            }

            @Override
            public void onRightClick() {
                // mStatus is checked again when the button is pressed, so a status that arrived
                // after the dialog opened gives a toast instead of the registration choices.
                if (mStatus == 0) {
                    ArmsUtils.makeText(mContext, "企业认证审核中");
                } else if (mStatus == 2) {
                    ArmsUtils.makeText(mContext, "企业认证被拒绝");
                } else {
                    showRegisterDialog();
                }
            }
        });
    }

    public void showEnterpriseCertification2() {
        Dialog dialog = new Dialog(mContext);
        dialog.showDialog("提示", "您的企业审核中，审核通过后才可继续使用此功能哦~", "分享", "知道了", new Dialog.OnDialogListener() {
            @Override
            public void onLeftClick() {
                share();
            }

            @Override
            public void onRightClick() {
                // The local dialog is captured here, so only this prompt is closed.
                if (dialog != null) dialog.hidDialog();
            }
        });
    }

    public void showEnterpriseCertification3() {
        Dialog dialog = new Dialog(mContext);
        dialog.showDialog("提示", "您的企业认证未通过，请修改企业认证信息", "分享", "去修改", new Dialog.OnDialogListener() {
            @Override
            public void onLeftClick() {
                share();
            }

            @Override
            public void onRightClick() {
                // The rejected-certification path leads to the screen for editing the submitted
                // company details.
                launchActivity(new Intent(getActivity(), BeStationedStep2SatusActivity.class));
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void callCompanyInfo(Company companyBean) {
        if (companyBean != null) {
            Company.DataBean company = companyBean.getCompany();
            if (company != null) {
                // The status is left unchanged when the response or its company part is null.
                mStatus = company.getStatus();//审核状态
            }
        }
    }

    @Override
    public void showShareSuccess() {
        // For PTR members, reloads quota and company status once a share has been reported, so
        // extra queries granted for sharing appear without leaving the screen.
        if ("COMPANY_TYPE_PTR".equals(mIdentity)) {
            mPresenter.findEpc();
            mPresenter.getCompanyInfo();
        }
    }

    @Override
    public void callBackMemberInfo(MemberInfoBean memberInfoBean) {
        // The member type is read again from CommonDataHelper rather than from the passed bean.
        mIdentity = CommonDataHelper.getSingleton().getMemberInfoBean().getMemberType();
        if ("COMPANY_TYPE_PTR".equals(mIdentity)) {
            mPresenter.findEpc();
            mPresenter.getCompanyInfo();
        } else {
            // Non-PTR members have no free-query limit shown.
            epccheckNum.setVisibility(View.GONE);
        }
    }

    private void getInfo() {
        mPresenter.getCompanyInfo();
        mPresenter.getAccountInfo();
    }

    private void showRegisterDialog() {
        // Both registration choices open the same activity, told apart only by page_type 0 or 1.
        new Dialog(this).showBeStationeDialog(new Dialog.OnBeStationeDialogListener() {
            @Override
            public void onBeStationedStep1Click() {
                Intent intent = new Intent(EPCCheckPartsActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 0);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void onBeStationedStep2Click() {
                Intent intent = new Intent(EPCCheckPartsActivity.this, BeStationedStep2Activity.class);
                intent.putExtra("page_type", 1);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    private void share() {
        AppUtils.getUApp(getActivity(), "User-share");
        MemberInfoBean bean = CommonDataHelper.getSingleton().getMemberInfoBean();
        if (bean != null) {
            // When no member info is cached, inviteCode keeps whatever value it held before and
            // that is appended to the share link.
            inviteCode = bean.getInviteCode();// 邀请码
        }

        // A fresh dialog per share; the share listener uses it as the loading indicator and hides
        // it on result, error or cancel.
        mSharedDialog = new Dialog(this);
        shareWINXIN(getString(R.string.app_share_title), getString(R.string.app_share_content), getString(R.string.app_share_http) + inviteCode);
    }

    private void shareWINXIN(String title, String text, String url) {
        // mContext was set to this activity in initData, so the cast always succeeds.
        Activity mContext = (Activity) this.mContext;
        ShareAction shareAction = new ShareAction(mContext);
        UMWeb weChatCircle = new UMWeb(url);
        weChatCircle.setTitle(title);
        weChatCircle.setDescription(text);
        weChatCircle.setThumb(new UMImage(mContext, R.drawable.icon_share));
        shareAction.withMedia(weChatCircle);
        // Set the share text.
        shareAction.withText(text);
        // Platforms shown on the share board.
        shareAction.setDisplayList(ShareUtils.shareMedias).setShareboardclickCallback((SnsPlatform snsPlatform, SHARE_MEDIA platformType) -> {
            // Choosing WeChat only shows a notice and closes the board; choosing any other
            // platform shares to WeChat Moments whichever platform was tapped.
            if (platformType.equals(SHARE_MEDIA.WEIXIN)) {
                ArmsUtils.makeText(this, "分享到微信功能暂时未开放");
                shareAction.close();
            } else {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareAction.share();
            }
        }).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                mSharedDialog.showLoadDialog();
                Log.d("test44", "分享开始了了");
            }

            @Override
            public void onResult(SHARE_MEDIA p0) {
                // A successful share is reported to the presenter, which leads to showShareSuccess
                // refreshing the quota.
                mSharedDialog.hidDialog();
                mPresenter.share();
                Log.d("test44", "分享成功了");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Errors and cancellations only close the loader and log; nothing is reported to
                // the presenter.
                mSharedDialog.hidDialog();
                Log.d("test44", "分享失败了" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mSharedDialog.hidDialog();
                Log.d("test44", "分享取消了");
            }
        }).open();

    }
}
