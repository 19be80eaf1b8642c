/*
 * onCreate activates the recognition library, then reads the image on a background thread and
 * returns to the UI thread to close the progress dialog. Both an activation failure and a
 * recognition result end in finishWith. finishWith releases the library and reports RESULT_OK in
 * every case, so callers can tell a failure only by the "Fail" text.
 */
package com.minovel.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.minovel.utils.ToastUtil;
import com.minovel.vin.VINAPI;

/**
 * 功能描述：图片VIN识别 — recognises the VIN on the photo named by "picture_vin_path" and returns it
 * as "vinResult", or "Fail" when none is read (the caller then offers to type it in).
 */
public class VinRecogActivity extends Activity {
    private ProgressDialog progress;
    private VINAPI vinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String imageFilePath = getIntent().getStringExtra("picture_vin_path");
        vinApi = VINAPI.getVinInstance();
        //激活识别库
        int kernalCode = vinApi.initVinKernal(this);
        // A non-zero code means the library did not activate, so recognition is skipped and the
        // code is shown to the user.
        if (kernalCode != 0) {
            ToastUtil.show(this, "激活失败：ErrorCode:" + kernalCode);
            finishWith("Fail");
            return;
        }
        progress = ProgressDialog.show(this, "", "正在识别...");
        // Recognition blocks, so it runs off the UI thread, and this lambda keeps a reference to
        // the activity until recognition ends.
        new Thread(() -> {
            //VIN识别
            int errorCode = vinApi.VinRecognizeImageFile(imageFilePath);
            final String vinResult = errorCode == 0 ? vinApi.VinGetResult() : "Fail";
            runOnUiThread(() -> {
                if (progress != null) {
                    progress.dismiss();
                }
                finishWith(vinResult);
            });
        }).start();
    }

    private void finishWith(String vinResult) {
        //释放识别内存空间
        vinApi.releaseKernal();
        Intent intent = new Intent();
        intent.putExtra("vinResult", vinResult);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is also dismissed here, so it does not outlive the activity if the activity
        // is destroyed during recognition.
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        super.onDestroy();
    }
}
