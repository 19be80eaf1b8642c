/*
 * Screen for starting a parts inquiry. The user supplies a VIN by typing it, scanning it live, or
 * having it recognised from a camera photo or a picked image, and the presenter looks it up. Typed
 * VINs go straight to mPresenter.getSearchVin. Camera and album requests first pass through
 * selectDaoRu for permissions, then come back through onActivityResult, which hands an image path
 * to the recognition activity and finally receives its vinResult under VIN_SCAN_RECOG.
 * callBackSuccess reveals the box holding the parts list backed by the injected listAdapter, and a
 * row tap or the complete button opens AddPartsActivity with a VIN.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.di.component.DaggerIssueAnInquiryComponent;
import zp.com.di.module.IssueAnInquiryModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.IssueAnInquiryContract;
import zp.com.mvp.presenter.IssueAnInquiryPresenter;
import zp.com.mvp.ui.adapter.CarListAdapter;

/**
 * 发起询价
 */
public class IssueAnInquiryActivity extends BaseActivity<IssueAnInquiryPresenter> implements IssueAnInquiryContract.View {

    /**
     * Request codes passed to startActivityForResult, on which onActivityResult routes. Camera
     * capture uses the literal code 104 both when launching and when handling the result.
     */
    private static final int IMPORT_PHOTO=102;
    private static final int VIN_SCAN_RECOG=101;
    @BindView(R.id.s_EditVINCode)
    EditText sEditVINCode;
    @BindView(R.id.iSearchVin)
    TextView iSearchVin;
    @BindView(R.id.i_LengthNumber)
    TextView iLengthNumber;
    @BindView(R.id.i_JXS_box)
    LinearLayout iJXSBox;
    @BindView(R.id.s_EditCarCode)
    EditText sEditCarCode;
    @BindView(R.id.i_ACH_box)
    LinearLayout iACHBox;
    @BindView(R.id.rcy_Car_parts_list)
    RecyclerView rcyCarPartsList;
    /**
     * Filled by the inject call in setupActivityComponent, together with mPresenter.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    CarListAdapter listAdapter;
    /**
     * Created in initData. showLoading, hideLoading and the camera-or-album chooser all use it.
     */
    private Dialog dialog;
    /**
     * Set just before the camera is launched and read back when request 104 returns, so it must
     * hold the same path across that round trip.
     */
    private String mFileImg;//保存拍取照片的SD卡路径
    /**
     * Only used as the projection for the media query in onActivityResult.
     */
    private String[] importImagePath;
    /**
     * Last VIN sent toward the presenter, or the empty string after a failed recognition. Row taps
     * forward it to AddPartsActivity.
     */
    private String vinCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to the module as the view, then injects mPresenter, mRxPermissions
        // and listAdapter.
        DaggerIssueAnInquiryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .issueAnInquiryModule(new IssueAnInquiryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_issue_an_inquiry;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void callBackSuccess() {
        // Shows the box around the parts list. onActivityResult hides it again when recognition
        // returns an error.
        iACHBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this);
        StreamUtil.initLicenseFile(this);

        sEditVINCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit with the full current length, formatted through the
                // i_inputLenth string. For example, typing the tenth character passes 10.
                iLengthNumber.setText(String.format(IssueAnInquiryActivity.this.getResources().getString(R.string.i_inputLenth),s.toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ArmsUtils.configRecyclerView(rcyCarPartsList, new LinearLayoutManager(this));
        rcyCarPartsList.setAdapter(listAdapter);

        // A row tap passes the tapped item and the current vinCode to AddPartsActivity. The cast
        // requires the adapter's items to be Serializable.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(IssueAnInquiryActivity.this,AddPartsActivity.class);
                intent.putExtra("inq_parts",(Serializable)listAdapter.getData().get(position));
                intent.putExtra("inq_parts_vin",vinCode);
                launchActivity(intent);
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


    @OnClick({R.id.iSearchVin, R.id.i_camera, R.id.i_album, R.id.i_complete})
    public void onViewClicked(View view) {
        // One handler serves four clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.iSearchVin:
                // Trimmed before checking, so surrounding spaces are not counted. For example, 19
                // characters with one leading and one trailing space pass as 17.
                vinCode = sEditVINCode.getText().toString().trim();
                if (!TextUtils.isEmpty(vinCode)) {
                    // Only an exact length of 17 reaches the presenter. With 16 or 18 characters a
                    // toast is shown and no search is made.
                    if (vinCode.length() == 17) {
                        mPresenter.getSearchVin(vinCode);
                    } else {
                        ArmsUtils.makeText(this, "请输入17位长度vin码！");
                    }
                } else {
                    ArmsUtils.makeText(this, "vin码输入不能为空！");
                }
                break;
            case R.id.i_camera:
                // Flag 1 opens the live VIN scanner and flag 2 offers a camera-or-album choice.
                // Both go through the permission request first.
                selectDaoRu(1);
                break;
            case R.id.i_album:
                selectDaoRu(2);
                break;
            case R.id.i_complete:
                // Not trimmed and not length-checked: any non-empty text is passed to
                // AddPartsActivity as the VIN, and an empty field does nothing.
                String s_EditCarCode = sEditCarCode.getText().toString();
                if(!TextUtils.isEmpty(s_EditCarCode)) {
                    Intent intent = new Intent(this, AddPartsActivity.class);
                    intent.putExtra("inq_parts_vin", s_EditCarCode);
                    launchActivity(intent);
                }
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the recogniser's reply. Any intent under VIN_SCAN_RECOG is treated as a result,
        // whether it came from the live scanner or from photo recognition.
        if (data != null && requestCode == VIN_SCAN_RECOG) {
            // 回调Activity
            AppUtils.getUApp(IssueAnInquiryActivity.this, "enquiry-photoAlbum");

            String vinResult = data.getStringExtra("vinResult");
            String vinThumbPath = data.getStringExtra("vinThumbPath");
            String vinAreaPath = data.getStringExtra("vinAreaPath");

            Timber.e("识别结果：" + vinResult);

            vinCode=vinResult;
            // The result text signals failure by containing "ErrorCode". In that case the results
            // box is hidden, the text is shown as a toast and vinCode is cleared.
            if (!vinCode.contains("ErrorCode")) {
                mPresenter.getSearchVin(vinCode);
            } else {
                iACHBox.setVisibility(View.GONE);
                ArmsUtils.makeText(this, vinCode);
                vinCode="";
            }
            // Runs on both branches, so the field shows the recognised VIN or is emptied after an
            // error, and the length counter updates with it.
            sEditVINCode.setText(vinCode);

        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            // The camera returned, so the path chosen in selectDaoRu is handed to the recognition
            // activity. Its reply arrives back here under VIN_SCAN_RECOG.
            AppUtils.getUApp(IssueAnInquiryActivity.this, "enquiry-photoAlbum");
            Intent intent = new Intent(IssueAnInquiryActivity.this, EtopVinRecogActivity.class);
            intent.putExtra("imageFilePath", mFileImg);
            startActivityForResult(intent, VIN_SCAN_RECOG);
        } else if (data != null && requestCode == IMPORT_PHOTO) {
            try {
                // Album pick: the content URI is resolved to a file path through the media DATA
                // column. If the provider returns no cursor, the URI's own path is used instead.
                Uri uri = data.getData();
                importImagePath = new String[]{MediaStore.Images.Media.DATA};
                String filePath;
                Cursor cursor = getContentResolver().query(uri, importImagePath, null, null, null);
                if (null != cursor) {
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(importImagePath[0]);
                        filePath = cursor.getString(columnIndex);
                    } finally {
                        // Closed in finally so the cursor is released even if reading the column
                        // throws.
                        cursor.close();
                    }
                } else {
                    filePath = uri.getPath();
                }
                Intent intent = new Intent(IssueAnInquiryActivity.this, EtopVinRecogActivity.class);
                intent.putExtra("imageFilePath", filePath);
                startActivityForResult(intent, VIN_SCAN_RECOG);
            } catch (Exception e) {
                // Any failure here is only printed. The recognition activity is then not started
                // and the screen stays as it was.
                e.printStackTrace();
            }
        }

    }

    /**
     * 选择导入照片
     */
    private void importPicture() {
        // Asks for any image, and the choice comes back under IMPORT_PHOTO.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");

        // If no app can handle the pick, nothing is started and no message is shown.
        if (photoPickerIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(photoPickerIntent, IMPORT_PHOTO);
        }
    }

    /**
     * 申请权限后扫描VIN(flag为1)或选择拍照/相册(flag为2)
     */

    private void selectDaoRu(final int flag) {
        // Requests Constant.mPermissionList through the injected RxPermissions. The flag is
        // checked only in the success callback, so nothing opens while permission is refused.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                                             @Override
                                             public void onRequestPermissionSuccess() {

                                                 if (flag == 1) {
                                                     Intent intent = new Intent(IssueAnInquiryActivity.this, EtopScanVinActivity.class);
                                                     startActivityForResult(intent, VIN_SCAN_RECOG);
                                                 } else if (flag == 2) {

                                                     dialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
                                                         @Override
                                                         public void onPhotographClick() {
                                                             // Builds a fresh file name for each capture under
                                                             // the image folder, kept in mFileImg so the 104
                                                             // result can use it.
                                                             mFileImg = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                                                             AppUtils.letCamera(IssueAnInquiryActivity.this, mFileImg, 104);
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
                                                 // Covers a refusal the user can still be asked about
                                                 // again. The never-ask-again case below points to
                                                 // settings instead.
                                                 showMessage("获取权限失败！");
                                             }

                                             @Override
                                             public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                                 showMessage("请前往设置允许获取权限！");
                                                 // Logs each permanently refused permission under
                                                 // this screen's tag.
                                                 for (int i = 0; i < permissions.size(); i++) {

                                                     Timber.tag(TAG).d(permissions.get(i));
                                                 }
                                             }
                                         }, getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(),
                Constant.mPermissionList);
    }


    /**
     * Closes this screen when an event is posted with the tag "IssueAnInquiry". The payload is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.POST,tag = "IssueAnInquiry")
    private void mainEventISS(Object object) {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
