/*
 * Downloads an application package from the URL passed as the download_url extra and hands it to
 * the installer. initData registers a ProgressManager listener for that URL and requests the
 * permissions in Constant.PERMISSIONS_STORAGE. Once they are granted, downloadFile copies the
 * response into the download folder on a new thread. Progress reports drive the NumberProgressBar,
 * and the report marked finished launches the install intent for apkFile and closes the activity.
 * The Dagger component built in setupActivityComponent supplies the RxPermissions used for the
 * permission request.
 */
package zp.com.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.library.utils.FileManagerUtils;
import com.library.widget.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import zp.com.R;
import zp.com.app.Constant;
import zp.com.app.utils.AppUtils;
import zp.com.di.component.DaggerDownloadAppComponent;
import zp.com.di.module.DownloadAppModule;
import zp.com.mvp.contract.DownloadAppContract;
import zp.com.mvp.presenter.DownloadAppPresenter;

public class DownloadAppActivity extends BaseActivity<DownloadAppPresenter> implements DownloadAppContract.View {

    @Inject
    RxPermissions mRxPermissions;
    String         downUrl  = "";
    private String fileName = "";
    private String filePath = "";
    /**
     * Set in downloadFile before the copy thread starts; the finished progress report installs
     * from this file.
     */
    private File   apkFile  = null;
    NumberProgressBar numProgress;
    private int currentProgress = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract's view, and inject then fills
        // mRxPermissions and the presenter.
        DaggerDownloadAppComponent
                .builder()
                .appComponent(appComponent)
                .downloadAppModule(new DownloadAppModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_app;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        numProgress = (NumberProgressBar) findViewById(R.id.numProgress);
        downUrl = getIntent().getStringExtra("download_url");
        firstPermission();
        // The listener is keyed by downUrl, so it receives progress for responses to that exact
        // URL, including the download started by downloadFile.
        ProgressManager.getInstance().addResponseListener(downUrl, new ProgressListener() {
            @SuppressLint("TimberArgCount")
            @Override
            public void onProgress(ProgressInfo progressInfo) {
                if (progressInfo != null) {
                    currentProgress = progressInfo.getPercent();
                    numProgress.setProgress(currentProgress);
                    Timber.d("--Download-- " + progressInfo.getPercent() + " %  " + progressInfo.getSpeed() + " byte/s  " + progressInfo.toString());
                    // The install intent is launched before finish(), so it goes out from this
                    // still-running activity.
                    if (progressInfo.isFinish()) {
                        launchActivity(AppUtils.getInstallApkIntent(DownloadAppActivity.this, apkFile));
                        DownloadAppActivity.this.finish();

                    }
                }
            }

            @Override
            public void onError(long id, Exception e) {
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException for a null argument instead of passing it on.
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

    private void downloadFile(final String url) {
        // The name is the URL's tail from its last slash plus .apk. For a URL ending in
        // /app-release it is /app-release.apk, leading slash included, which File joins under the
        // download folder. A URL with no slash makes substring(-1) throw.
        fileName = url.substring(url.lastIndexOf("/")) + ".apk";
        filePath = FileManagerUtils.getInstance().getDownloadFolder();
        apkFile = new File(filePath, fileName);
        // The blocking OkHttp execute runs on a separate thread, since Android rejects network
        // calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder().url(url).build();
                    Response response = ArmsUtils.obtainAppComponentFromContext(DownloadAppActivity.this).okHttpClient().newCall(request).execute();
                    // An error status carries an error page, not the package: nothing is saved or installed.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream ins = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    BufferedInputStream bis = new BufferedInputStream(ins);
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    while ((length = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                    }
                    fos.flush();
                    fos.close();
                    bis.close();
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed request or copy is reported to ProgressManager under the same URL,
                    // so the listeners registered for that URL are told of the error.
                    ProgressManager.getInstance().notifyOnErorr(url, e);
                }
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downUrl = null;
    }

    /**
     * Only a granted request starts the download. A denial shows a toast, and a permanent denial
     * also points the user to settings and logs each refused permission.
     */
    public void firstPermission() {
        // 设置权限请求
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                downloadFile(downUrl);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                                            com.jess.arms.utils.ArmsUtils.makeText(DownloadAppActivity.this, "获取权限失败！");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                                            com.jess.arms.utils.ArmsUtils.makeText(DownloadAppActivity.this, "请前往设置允许获取权限！");
                for (int i = 0; i < permissions.size(); i++) {
                Timber.tag(TAG).d(permissions.get(i));
                }
                }
                }, mRxPermissions, com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Constant.PERMISSIONS_STORAGE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
