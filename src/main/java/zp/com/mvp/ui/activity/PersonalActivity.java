/*
 * Shows the member's avatar, name and phone, and lets the member replace the avatar. Tapping the
 * avatar requests permissions and then offers camera or album; both routes lead to cropImage. The
 * cropped result (request 103) is shown and uploaded, and the uploaded address goes to the
 * presenter. headerImgUrl carries the working file path between these steps, then the remote
 * address, and is saved across recreation. callBackUpSuccess posts that address on
 * "tag_personal_header".
 */
package zp.com.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.widget.upload.UploadFileCallback;
import com.library.widget.upload.UploadFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.app.utils.EventBusUtils;
import zp.com.app.utils.GlideUtils;
import zp.com.app.widget.photo.PhotoAlbumActivity;
import zp.com.app.widget.photo.PhotoAlbumEntity;
import zp.com.di.component.DaggerPersonalComponent;
import zp.com.di.module.PersonalModule;
import zp.com.dialog.Dialog;
import zp.com.mvp.contract.PersonalContract;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.presenter.PersonalPresenter;
import zp.com.mvp.ui.heleper.CommonDataHelper;

public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.View {

    @BindView(R.id.p_header)
    ImageView pHeader;
    @BindView(R.id.p_name)
    TextView  pName;
    @BindView(R.id.p_phone)
    TextView  pPhone;
    /**
     * Holds, in turn, the camera output path, the crop output path and, after a successful upload,
     * the remote image address. Each step reads the value the previous step stored here.
     */
    private String headerImgUrl;
    @Inject
    RxPermissions mRxPermissions;//权限请求发送框架示例

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalModule(new PersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the in-progress path if the activity was recreated, for example while the
        // camera or crop screen was in front, so onActivityResult still finds the file.
        if (savedInstanceState != null) {
            headerImgUrl = savedInstanceState.getString("headerImgUrl");
        }
        MemberInfoBean memberInfoBean = CommonDataHelper.getSingleton().getMemberInfoBean();

        String pic = memberInfoBean.getHeadImage();
        String name = null;
        // Without a company, the login name is shown; with one, the company's legal person is
        // shown.
        if (null == memberInfoBean.getCompany()){
            name = memberInfoBean.getLoginName();
        }else {
            name = memberInfoBean.getCompany().getLegalPerson();
        }
        String phone = memberInfoBean.getPhone();
        GlideUtils.loadOnlineImage(this, pic, pHeader);
        pName.setText(name);
        pPhone.setText(phone);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initData so the working path survives recreation.
        outState.putString("headerImgUrl", headerImgUrl);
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

    @OnClick(R.id.p_header)
    public void onViewClicked() {
        //更换头像
        firstPermission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the current avatar stays displayed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 102:
                    // 102 is the camera request from showPhoto, and headerImgUrl still holds the
                    // path the camera wrote to.
                    cropImage(headerImgUrl);
                    break;
                // cropImage pointed headerImgUrl at the crop output, so it holds the cropped image.
                case 103:
                    GlideUtils.loadImage(PersonalActivity.this, headerImgUrl, pHeader);
                    // The upload starts only after the cropped image has been shown locally.
                    upToImg();
                    break;
            }

        }
    }

    @Subscriber(mode = ThreadMode.POST, tag = "tag_photo")
    private void mainEvent(Object object) {
        // The album screen posts a list of picked entries and only the first is used. An empty
        // list fails at get(0).
        List<PhotoAlbumEntity> photoAlbumEntityList = (List<PhotoAlbumEntity>) object;
        headerImgUrl = photoAlbumEntityList.get(0).getPath();
        cropImage(headerImgUrl);
    }

    private void cropImage(String localPath) {
        Uri uri = AppUtils.getUri(PersonalActivity.this, new File(localPath));
        // The crop goes to a new file in the image folder, leaving the source untouched.
        headerImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
        Uri outUri = AppUtils.getUri(PersonalActivity.this, new File(headerImgUrl));
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Lets the crop activity read the source and write its result to the output uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        // Putting the output uri in ClipData lets the grant flags above cover it as well as the
        // source uri.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        intent.putExtra("crop", "true");
        // Asks for a 1:1 crop scaled to 200 by 200 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        // With return-data false, the crop screen does not put the bitmap in the result intent.
        intent.putExtra("return-data", false);
        // The cropped image is written to the separate output file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Request 103 returns to onActivityResult, which shows and uploads the file at
        // headerImgUrl.
        startActivityForResult(intent, 103);
    }

    private void upToImg() {
        // Uploads the cropped local file. The callbacks either hand the remote address to the
        // presenter or restore the previous avatar.
        UploadFileUtils.getInstance().uploadImg(this, headerImgUrl, new UploadFileCallback() {
            @Override
            public void onSuccess(String urlImg) {
                Timber.e("图片上传地址：" + urlImg);
                // Replacing the local path with the remote address is what lets callBackUpSuccess
                // later broadcast that address.
                headerImgUrl = urlImg;
                mPresenter.upHeader(urlImg);
            }

            @Override
            public void onFailure() {
                // The upload reports failure off the main thread.
                runOnUiThread(() -> {
                    // Reloads the avatar stored in the member info, undoing the local preview
                    // shown after cropping.
                    GlideUtils.loadOnlineImage(PersonalActivity.this, CommonDataHelper.getSingleton().getMemberInfoBean().getHeadImage(), pHeader);
                    showMessage("头像上传失败！");
                });
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }

    @Override
    public void callBackUpSuccess() {
        // Posts headerImgUrl, which the upload callback set to the remote address, on
        // "tag_personal_header" so other screens can update.
        ArmsUtils.makeText(PersonalActivity.this,"头像修改成功！");
        EventBusUtils.getInstance().sendEventBus(headerImgUrl,"tag_personal_header");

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
    public RxPermissions getRxPermissions() {
        // Gives PermissionUtil the injected instance.
        return mRxPermissions;
    }

    //权限获取封装示例,注：本框架中加入RxPermission第三方框架为动态获取权限逻辑,配合RxErrorHandler可用作任意权限的获取<-------------------------------开始
    public void firstPermission() {
        // Requests every permission in Constant.mPermissionList. Only a full grant opens the photo
        // dialog, and errors go through the app component's rxErrorHandler.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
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
                // Each permission the member permanently refused is logged under TAG.
                for (int i = 0; i < permissions.size(); i++) {
                    Timber.tag(TAG).d(permissions.get(i));
                }
            }
        }, getRxPermissions(), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Constant.mPermissionList);
    }

    private void showPhoto() {
        Dialog photoDialog = new Dialog(this);
        photoDialog.showSelectPhotoDialog(new Dialog.OnSelectPhotoListener() {
            @Override
            public void onPhotographClick() {
                // Each shot gets a new uuid-named file in the image folder; crop later reads
                // this path.
                headerImgUrl = FileManagerUtils.getInstance().getImgFolder() + AppUtils.uuid() + ".jpg";
                // Request code 102 brings the camera result back to onActivityResult, which then
                // crops this file.
                AppUtils.letCamera(PersonalActivity.this, headerImgUrl, 102);

            }

            @Override
            public void onPhotoAlbumClick() {
                // The album's choice comes back as a "tag_photo" event handled by mainEvent, not
                // through onActivityResult.
                PhotoAlbumActivity.selectPhoto(PersonalActivity.this, 1);
            }
        });
    }
    //<-------------------------------结束

}
