/*
 * Shares a web page through ShareUtils and reports the outcome. showDialog only shows a toast for
 * success, failure or cancel. showDialog2 also sends an integer code to an optional
 * SharedResultListener and leaves out the success toast for WeChat. The context is cast to
 * Activity, so it must be an Activity.
 */
package zp.com.dialog;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.pelrotor.ShareCallback;
import com.pelrotor.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import zp.com.R;

public class ShareDialog {
    private Context mContext;
    private SharedResultListener mListener;
    public ShareDialog(Context mContext) {
        this.mContext = mContext;
    }
    public void showDialog(String title, String des, String url) {
        // A ClassCastException is thrown here if the dialog was built with a non-Activity context.
        ShareUtils.shareWeb((Activity) mContext, title, des,
                "", url,
                new ShareCallback() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_success));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_failed));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_cancel));
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                });
    }

    /**
     * 微信分享成功时不弹吐司，结果通过监听回调
     */
    public void showDialog2(String title, String content, String url) {
        // The listener is read when each callback fires, so one set after this call is still
        // notified.
        ShareUtils.shareWeb2((Activity) mContext, title, content, "", url, new ShareCallback() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // WeChat success reports -2 with no toast; success on any other platform reports 1
                // and shows the success toast.
                if (share_media.equals(SHARE_MEDIA.WEIXIN)){
                    //微信分享不弹吐司
                    if (mListener!=null){
                        mListener.onResult(-2);
                    }
                }else{
                    if (mListener!=null){
                        mListener.onResult(1);
                    }
                    ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_success));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
               // The listener is optional; the failure toast is shown either way and the code is
               // 0.
               if (mListener!=null){
                   mListener.onResult(0);
                }
                ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                // Cancel reports -1 and shows the cancel toast.
                if (mListener!=null){
                    mListener.onResult(-1);
                }
                ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.share_cancel));
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

   public  void setOnSharedResultListener(SharedResultListener listener){
        mListener=listener;
    }
    /**
     * The codes are 1 for success, -2 for WeChat success, 0 for error and -1 for cancel.
     */
    public interface SharedResultListener{
        void onResult(int type);

    }
}
