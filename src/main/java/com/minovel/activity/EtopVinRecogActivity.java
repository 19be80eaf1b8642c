/*
 * Runs VIN recognition on the single image file named by the imageFilePath extra and returns the
 * outcome to the caller as an activity result. onCreate activates the shared VINAPI instance,
 * shows a progress dialog and starts a worker thread. The worker fills vinResult and, when
 * thumbnail saving is on, vinThumbPath, then posts to the UI thread to release the kernel, set
 * RESULT_OK with both extras and finish. The recogRunning flag lets releaseKernalOnce skip the
 * release while the worker still uses the kernel.
 */
package com.minovel.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.minovel.utils.ConstantConfig;
import com.minovel.utils.StreamUtil;
import com.minovel.utils.ToastUtil;
import com.minovel.vin.VINAPI;

import java.io.File;

/**
 * 功能描述：VIN识别逻辑
 */

public class EtopVinRecogActivity extends Activity {

    private String vinThumbPath = "";
    private ProgressDialog progress;
    private VINAPI vinApi;
    /**
     * Default text, kept only if the worker never replaces it.
     */
    private String vinResult = "识别失败";
    /**
     * Volatile because the worker clears it while onDestroy may read it on the UI thread.
     */
    private volatile boolean recogRunning = false;
    private boolean kernalReleased = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String imageFilePath = getIntent().getStringExtra("imageFilePath");

        File root = new File(ConstantConfig.saveImgPath);
        if (!root.exists() && !root.isDirectory()) {
            root.mkdirs();
        }

        vinApi = VINAPI.getVinInstance();
        //激活识别库
        int kernalCode = vinApi.initVinKernal(this);
        // On activation failure the activity finishes with no result; onDestroy still calls
        // releaseKernalOnce, which releases because no recognition has started.
        if (kernalCode != 0) {
            ToastUtil.show(EtopVinRecogActivity.this, "激活失败：ErrorCode:" + kernalCode);
            finish();
            return;
        }
        progress = ProgressDialog.show(EtopVinRecogActivity.this, "", "正在识别...");
        recogRunning = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                //VIN识别
                int errorCode = vinApi.VinRecognizeImageFile(imageFilePath);
                if (errorCode == 0) {
                    vinResult = vinApi.VinGetResult();
                    File root = new File(ConstantConfig.saveImgPath);
                    if (ConstantConfig.isSaveThume && root.exists() && root.isDirectory()) {
                        // A 400 by 80 pixel buffer filled by VinGetRecogImgData, wrapped as an
                        // RGB_565 bitmap and saved with the VIN prefix; the returned path becomes
                        // vinThumbPath.
                        int[] vinImage = new int[400 * 80];
                        //获取VIN识别存储图片
                        vinApi.VinGetRecogImgData(vinImage);
                        Bitmap bitmap = Bitmap.createBitmap(vinImage, 400, 80, Bitmap.Config.RGB_565);
                        StreamUtil streamUtil = new StreamUtil();
                        vinThumbPath = streamUtil.saveBitmapFile(bitmap, ConstantConfig.saveImgPath, "VIN");
                    }
                } else {
                    vinThumbPath = "";
                    vinResult = "识别失败！ErrorCode：" + errorCode;
                }
                // Cleared before posting, so the UI-thread call to releaseKernalOnce is allowed to
                // release.
                recogRunning = false;
                EtopVinRecogActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        //释放识别内存空间
                        releaseKernalOnce();
                        Intent intent = new Intent();
                        Log.e("RecogActivity", vinThumbPath);
                        intent.putExtra("vinResult", vinResult);
                        intent.putExtra("vinThumbPath", vinThumbPath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        releaseKernalOnce();
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        super.onDestroy();
    }

    private void releaseKernalOnce() {
        // Both flags are needed: a release requested while recognition runs is left to the
        // worker's UI callback, and kernalReleased stops onDestroy from releasing a second time.
        if (!kernalReleased && !recogRunning) {
            kernalReleased = true;
            vinApi.releaseKernal();
        }
    }
}
