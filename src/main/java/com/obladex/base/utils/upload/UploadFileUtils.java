/*
 * Uploads local image and audio files to an OSS bucket and fetches processed images back. Each
 * upload method builds an object key from a path prefix, a yyyyMMdd date folder, a random UUID
 * without dashes, the current milliseconds and the source file's extension. It passes that key to
 * uploadFile, which sends an asynchronous put through a client built for that call and reports
 * through UploadFileCallback. getWaterImage uses the same client setup to read an object with a
 * processing parameter and passes the stream to a WaterImageListener. getInstance creates the
 * shared instance lazily.
 */
package com.obladex.base.utils.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

public class UploadFileUtils {

    // A setting: the system property "zp.host" (the app's backend, which stands in for OSS here)
    private final static String END_POID = System.getProperty("zp.host", "https://oss-cn-hangzhou.aliyuncs.com").replaceAll("/+$", "");
    /**
     * This key pair goes to the plain-text credential provider in getOSSClient for every request.
     */
    private static String OSS_APP_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static String OSS_APP_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    /**
     * Images and audio use the same bucket value; only IMG_PATH and AUDIO_PATH keep them apart.
     */
    private static String IMG_BUCKET = "te--fileservers";
    private static String AUDIO_BUCKET = "te--fileservers";
    private static String IMG_PATH = "img/android/";
    private static String AUDIO_PATH = "audio/android/";

    public static UploadFileUtils instance = null;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock keeps two threads from each creating one.
     */
    public static UploadFileUtils getInstance() {
        if (instance == null) {
            synchronized (UploadFileUtils.class) {
                if (instance == null) {
                    instance = new UploadFileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new client on every call, with a 10 s connect timeout, a 15 s socket timeout, at
     * most 5 parallel requests and 3 retries after an error. It targets the endpoint read once
     * from zp.host with trailing slashes removed.
     */
    private OSS getOSSClient(Context context) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(OSS_APP_ID, OSS_APP_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时
        conf.setConnectionTimeout(10 * 1000);
        // socket超时
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(3);
        return new OSSClient(context, END_POID, credentialProvider, conf);
    }

    /**
     * 上传图片至阿里云
     */
    public synchronized void uploadImg(Context context, final String uploadFilePath, final UploadFileCallback uploadFileCallback) {
        // A null or empty path fails at once through the callback, without touching the network.
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (uploadFileCallback != null) {
                uploadFileCallback.onFailure();
            }
            return;
        }
        String ossFilePath;
        // Takes everything after the last dot, so photo.jpg gives jpg; a path with no dot gives
        // the whole path, because lastIndexOf returns -1.
        String postfix = uploadFilePath.substring(uploadFilePath.lastIndexOf('.') + 1);
        // Combines 32 hex characters from the UUID with the millisecond clock, so two uploads in
        // the same millisecond still get different names.
        String imgName = UUID.randomUUID().toString().replaceAll("-", "") + System.currentTimeMillis() + "." + postfix;

        // Produces a key like img/android/<yyyyMMdd>/<32 hex><millis>.jpg; File.separator is '/'
        // on Android.
        ossFilePath = IMG_PATH + TimeUtils.date2String(new Date(), "yyyyMMdd") + File.separator + imgName;
        uploadFile(context, IMG_BUCKET, uploadFilePath, ossFilePath, uploadFileCallback);
    }

    /**
     * Builds the same kind of key as uploadImg; text must be non-null because getBytes is called
     * on it.
     */
    public void uploadImgWater(Context context, final String uploadFilePath, String text, final UploadFileCallback uploadFileCallback) {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (uploadFileCallback != null) {
                uploadFileCallback.onFailure();
            }
            return;
        }
        String ossFilePath;
        String postfix = uploadFilePath.substring(uploadFilePath.lastIndexOf('.') + 1);
        String imgName = UUID.randomUUID().toString().replaceAll("-", "") + System.currentTimeMillis() + "." + postfix;
        EncodeUtils.base64Encode2String(text.getBytes());
        ossFilePath = IMG_PATH + TimeUtils.date2String(new Date(), "yyyyMMdd") + File.separator + imgName;
        LogUtils.dTag("test4", ossFilePath);
        uploadFile(context, IMG_BUCKET, uploadFilePath, ossFilePath, uploadFileCallback);
    }

    /**
     * 上传音频至阿里云
     */
    public void uploadAudio(Context context, final String uploadFilePath, final UploadFileCallback uploadFileCallback) {
        if (TextUtils.isEmpty(uploadFilePath)) {
            if (uploadFileCallback != null) {
                uploadFileCallback.onFailure();
            }
            return;
        }
        String postfix = uploadFilePath.substring(uploadFilePath.lastIndexOf('.') + 1);
        String audioName = UUID.randomUUID().toString().replaceAll("-", "") + System.currentTimeMillis() + "." + postfix;
        // Uses the same key scheme as uploadImg, but under AUDIO_PATH and sent to AUDIO_BUCKET.
        String ossFilePath = AUDIO_PATH + TimeUtils.date2String(new Date(), "yyyyMMdd") + File.separator + audioName;

        uploadFile(context, AUDIO_BUCKET, uploadFilePath, ossFilePath, uploadFileCallback);
    }

    private void uploadFile(Context context, String bucketName, final String uploadFilePath, final String ossFilePath,
                            final UploadFileCallback uploadFileCallback) {
        // With no connection, the callback fails immediately and no request is made.
        if (NetworkUtils.isConnected()) {
            PutObjectRequest put = new PutObjectRequest(bucketName, ossFilePath, uploadFilePath);

            // Forwards the byte counts the SDK reports while the put runs.
            put.setProgressCallback((request, currentSize, totalSize) -> {
                if (uploadFileCallback != null) {
                    uploadFileCallback.onProgress(currentSize, totalSize);
                }
            });
            getOSSClient(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.dTag("upFile", ossFilePath);
                    if (uploadFileCallback != null) {
                        // Returns the object key built by the calling method, not a URL.
                        uploadFileCallback.onSuccess(ossFilePath);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    if (uploadFileCallback != null) {
                        uploadFileCallback.onFailure();
                    }
                }
            });
        } else {
            if (uploadFileCallback != null) {
                uploadFileCallback.onFailure();
            }
        }
    }

    /**
     * 获取阿里云图片水印
     */
    public void getWaterImage(Context context, String ossPath, String text, WaterImageListener listener) {
        //获取图片
        GetObjectRequest request = new GetObjectRequest(IMG_BUCKET, ossPath);
        EncodeUtils.base64Encode2String(text.getBytes());
        // ossPath is read from the image bucket, so it is an object key like the one uploadFile
        // reports; x-oss-process asks the service to return the image processed with these
        // parameters instead of the stored bytes.
        request.setxOssProcess("watermark=1&object=cGFuZGEucG5nQDMwUA&t=90&P=30&x=10&y=10");
        getOSSClient(context).asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                //得到处理后的图片流
                InputStream inputStream = result.getObjectContent();
                // The listener receives the open content stream and is left to read and close it.
                listener.onListener(inputStream);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Logs an empty string when an exception or its message is missing. The listener
                // is then called with null, so it must handle a null stream; the listener itself
                // is never null-checked here.
                LogUtils.dTag("OSSClient", (clientExcepion != null && clientExcepion.getMessage() != null ? clientExcepion.getMessage() : ""));
                LogUtils.dTag("OSSClient", (serviceException != null && serviceException.getMessage() != null ? serviceException.getMessage() : ""));
                listener.onListener(null);
            }
        });
    }

    public interface WaterImageListener {
        void onListener(InputStream inputStream);
    }


}
