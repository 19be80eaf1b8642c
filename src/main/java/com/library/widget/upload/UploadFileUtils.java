/*
 * Uploads local image, video and audio files through one shared instance to a bucket named in
 * string resources. Each upload method builds a unique object key from a resource prefix, today's
 * date, a random UUID, the current millis and the file's extension, then hands off to uploadFile.
 * uploadFile checks connectivity and tries to shrink the file with BitmapUtil. It then builds a
 * fresh client with credentials read from resources and starts an asynchronous put. The put's
 * progress, success and failure are forwarded to the caller's callback.
 */
package com.library.widget.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jess.arms.utils.DeviceUtils;
import com.library.R;
import com.library.utils.DateUtils;

import java.io.File;
import java.util.UUID;

public class UploadFileUtils {

    //阿里云提供的OSS访问地址
    private static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    private String accessKeyId = "";
    private String accessKeySecret = "";
    public static UploadFileUtils instance;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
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
     * Called for every upload, so credentials are re-read from resources and a new client is built
     * each time; connections time out after 10 s and sockets after 15 s, with up to 5 concurrent
     * requests and 3 retries.
     */
    private OSS initOSS(Context context) {
        accessKeyId = context.getResources().getString(R.string.oss_app_id);
        accessKeySecret = context.getResources().getString(R.string.oss_app_secret);

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(10*1000); // 连接超时
        conf.setSocketTimeout(15*1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        return new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /***
     * 上传图片
     *
     * @param context
     * @param filePath 本地参数文件路径，例：/storage/emulated/0/a.png
     */
    public void uploadImg(Context context, String filePath, UploadFileCallback callback) {
        String bucket = context.getResources().getString(R.string.img_bucket);
        String imgSpace = context.getResources().getString(R.string.upload_img_path_header);
        // An empty path returns without calling the callback at all, so the caller gets neither
        // success nor failure.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // Takes everything after the last dot; with no dot lastIndexOf gives -1, so the whole path
        // becomes the extension.
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1, filePath.length());
        StringBuilder sb = new StringBuilder(imgSpace);
        String objectKey = new StringBuilder()
                .append(UUID.randomUUID().toString())
                .append(System.currentTimeMillis())
                .append(".")
                .append(extension)
                .toString();
        // For a.png under prefix P, the key becomes P, then the date as yyyy-MM-dd and a slash,
        // then the UUID, the millis and .png.
        objectKey = sb.append(DateUtils.formatDate("yyyy-MM-dd") + "/")
                .append(objectKey).toString();
        uploadFile(context, bucket, filePath, objectKey, callback);
    }

    public void uploadVideo(Context context, String filePath, UploadFileCallback callback) {
        String videoSpace = context.getResources().getString(R.string.oss_video_space);
        String bucket = context.getResources().getString(R.string.video_bucket);
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1, filePath.length());
        // Video keys add an /android/ segment after the resource prefix, before the dated folder.
        String objectKey = videoSpace + "/android/";
        objectKey = new StringBuilder()
                .append(objectKey)
                .append(DateUtils.formatDate("yyyy-MM-dd") + "/")
                .append(UUID.randomUUID().toString())
                .append(System.currentTimeMillis())
                .append(".")
                .append(extension)
                .toString();
        uploadFile(context, bucket, filePath, objectKey, callback);
    }

    public void uploadAudio(Context context, String filePath, UploadFileCallback callback) {
        String audioSpace = context.getResources().getString(R.string.oss_audio_space);
        String bucket = context.getResources().getString(R.string.audio_bucket);
        String extension = filePath.substring(filePath.lastIndexOf('.') + 1, filePath.length());
        // Built the same way as video keys, but with the audio prefix.
        String objectKey = audioSpace + "/android/";
        objectKey = new StringBuilder()
                .append(objectKey)
                .append(DateUtils.formatDate("yyyy-MM-dd") + "/")
                .append(UUID.randomUUID().toString())
                .append(System.currentTimeMillis())
                .append(".")
                .append(extension)
                .toString();
        uploadFile(context, bucket, filePath, objectKey, callback);
    }

    /***
     * 上传文件
     *
     * @param bucket      ：OSS空间名
     * @param filePath    ：本地文件路径，例如：/storage/emulated/0/a.png
     * @param objectKey   ：文件名（含路径）
     * @param uploadFileCallback
     */
    private void uploadFile(Context context, String bucket, String filePath, String objectKey, UploadFileCallback uploadFileCallback) {
        // Without connectivity the failure is reported synchronously, before any request is made.
        if (!DeviceUtils.hasInternet(context)) {
            if (uploadFileCallback != null) {
                uploadFileCallback.onFailure();
            }
            return;
        }
        // 构造上传请求; a compressed copy written for it is deleted once the upload ends
        String uploadPath = BitmapUtil.compressImage(filePath);
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (uploadFileCallback != null) {
                    uploadFileCallback.onProgress(currentSize, totalSize);
                }
            }
        });
        OSS oss = initOSS(context);
        // 异步上传
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Deletes only a copy made by compressImage; when compression fell back,
                // uploadPath equals filePath and the caller's file is kept.
                if (!uploadPath.equals(filePath)) new File(uploadPath).delete();
                if (uploadFileCallback != null) {
                    // The object key built by the caller method is what the callback receives as
                    // networkPath.
                    uploadFileCallback.onSuccess(objectKey);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (!uploadPath.equals(filePath)) new File(uploadPath).delete();
                if (uploadFileCallback != null) {
                    uploadFileCallback.onFailure();
                }
            }
        });
    }


}
