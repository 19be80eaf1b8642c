/*
 * A WebView that shows a thin progress bar while pages load, lets page JavaScript call into the
 * app, and lets the user tap page images to view them in a dialog. The constructor adds the bar as
 * a child view, exposes AndroidToJs to scripts as "android" and applies the settings in
 * initSetting, which installs MyWebClient and MyWebChromeClient. The host registers the callback
 * interfaces through their setters; page script calls on AndroidToJs and file-chooser requests are
 * forwarded to them with an int or type code that tells the cases apart. loadDataWithBaseURL and
 * loadContentUrl each register a "jsCallJavaObj" bridge and replace the WebViewClient so image
 * click handlers are injected once the page finishes.
 */
package com.obladex.res.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.obladex.res.widget.dialog.image.YImagesDialog;

import java.util.ArrayList;

public class ProgressWebView extends WebView {
    /**
     * Set by openFileChooser and onShowFileChooser respectively; public so code outside the view
     * can reach them after the type 5 notification on mCRMCallBack.
     */
    public ValueCallback<Uri> mUploadCallbackBelow;
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ProgressView mProgressBar;
    private Context mContext;
    private WebView mWebView;
    private MyWebChromeClient webChromeClient;
    private ReceivedTile mReceivedTile;
    /**
     * Posted 200 ms after progress reaches 100, so the full bar stays visible briefly before it is
     * hidden.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mProgressBar.setVisibility(GONE);
        }
    };
    private CRMCallBack mCRMCallBack;
    private InvitationCallBack mCallBack;
    private ActivityCallBack mActivityCallBack;
    private NewActivityCallBack mNewCallBack;
    private ScanCallBack mScanCallBack;
    private PdfCallBack mPdfCallBack;
    private ProgressCallBack mProgressCallBack;

    public interface ProgressCallBack {
        void showLoading(boolean integer);
    }

    public void setPdfCallBack(PdfCallBack mPdfCallBack) {
        this.mPdfCallBack = mPdfCallBack;
    }

    public interface PdfCallBack {
        void result(String path);
    }

    public interface ScanCallBack {
        void result(String path, Integer type);
    }

    public void setScanCallBack(ScanCallBack mScanCallBack) {
        this.mScanCallBack = mScanCallBack;
    }

    public interface NewActivityCallBack {
        void result(String path);
    }

    public void setNewActivityCallBack(NewActivityCallBack mNewCallBack) {
        this.mNewCallBack = mNewCallBack;
    }

    public interface ActivityCallBack {
        void result(String path);
    }

    public void setActivityCallBack(ActivityCallBack mActivityCallBack) {
        this.mActivityCallBack = mActivityCallBack;
    }

    public interface InvitationCallBack {
        void result(int data);
    }

    public void setInvitationCallBack(InvitationCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public void setCRMCallBack(CRMCallBack mCRMCallBack) {
        this.mCRMCallBack = mCRMCallBack;
    }

    public void setProgressCallBack(ProgressCallBack mProgressCallBack) {
        this.mProgressCallBack = mProgressCallBack;
    }

    /**
     * Returns the covariant MyWebChromeClient stored in initSetting, so callers get the subclass
     * without a cast.
     */
    @Override
    public MyWebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * The bar is added as a child of the WebView itself, and the "android" bridge is registered
     * before initSetting installs the clients.
     */
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public ProgressWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mProgressBar = new ProgressView(context);
        mContext = context;
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar);
        mWebView = this;
        setLayerType(LAYER_TYPE_HARDWARE, null);
        //Android提供了addJavaScriptInterface(Object obj, String interfaceName)方法来提供注入用的接口，
        // 第一个是本地化的对象名，第二个是接口的名字
        mWebView.addJavascriptInterface(new AndroidToJs(), "android");//AndroidToJs 类对象映射到 js 的 android 对象
        initSetting();
    }

    /**
     * 初始化设置
     */
    @SuppressLint("NewApi")
    private void initSetting() {
        // Several settings are applied more than once; the last call wins, so the layout algorithm
        // ends as NORMAL and the app cache ends enabled.
        WebSettings mSettings = getSettings();
        mSettings.setJavaScriptEnabled(true);//是否允许JavaScript代码运行。
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        mSettings.setDatabaseEnabled(false);//设置数据库缓存
        mSettings.setAppCacheEnabled(false);//设置应用缓存
        mSettings.setDomStorageEnabled(true);//缓存dom
        mSettings.setAllowFileAccess(true);//是否允许WebView使用File协议，默认为true。
        mSettings.setDomStorageEnabled(true);//dom是否开启存储。
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setAppCacheEnabled(true);
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        mSettings.setAllowFileAccess(true);//是否可访问assets资源
        mSettings.setSupportZoom(true);//设置此属性，可任意比例缩放。
        mSettings.setBuiltInZoomControls(true);//支持缩放
        mSettings.setUseWideViewPort(true);//此设置属性，可以自适应分辨率。
        mSettings.setLoadWithOverviewMode(true);//此设置属性，可以自适应分辨率。
        mSettings.setDisplayZoomControls(false);//即使支持缩放，隐藏缩放控件
        mSettings.setJavaScriptEnabled(true);//是否允许JavaScript代码运行。
        mSettings.setSupportZoom(true);//设置此属性，可任意比例缩放。
        mSettings.setBuiltInZoomControls(true);//支持缩放
        mSettings.setUseWideViewPort(true);//此设置属性，可以自适应分辨率。
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局的算法,单列，UI渲染效率更高
        mSettings.setLoadWithOverviewMode(true);//此设置属性，可以自适应分辨率。
        // Appends a fixed marker to the platform's default user-agent string with no separator.
        String ua = mSettings.getUserAgentString();
        ua += "obladex";
        mSettings.setUserAgentString(ua);//自定义UA
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mSettings.setBlockNetworkImage(false);//允许加载网络图片
        mSettings.setAppCacheEnabled(true);//开启应用缓存
        // 监听各种事件
        setWebViewClient(new MyWebClient());
        setWebChromeClient(webChromeClient = new MyWebChromeClient());
        // Remote debugging is turned on only when the app's FLAG_DEBUGGABLE bit is set.
        setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//调试包允许通过chrome 浏览器调试webView

    }

    public void setOnReceivedTile(ReceivedTile mReceivedTile) {
        this.mReceivedTile = mReceivedTile;
    }

    /**
     * @Effect : 加载自定义内容的html, 静态的html
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadDataWithBaseURL(String htmContent) {
        // 我们替换掉<p></p>标签作为占位符
        String mString = ResourceUtils.readAssets2String("load_content.html");
        // If htmContent is null or empty the template is not used and that same value is loaded as
        // the page.
        String bigString = htmContent;
        if (!TextUtils.isEmpty(htmContent)) {
            bigString = mString.replace("<p></p>", htmContent);
        }
        mWebView.loadDataWithBaseURL(null, bigString, "text/html", "utf-8", null);
        // 监听js方法
        mWebView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(final String imgUrl) {// 被js调用了,要求显示此大图片
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示图片
                        ArrayList<String> mList = new ArrayList<>();
                        mList.add(imgUrl);
                        YImagesDialog mYImagesDialog = new YImagesDialog(mContext, mList, 0);
                        mYImagesDialog.show();
                    }
                });
            }
        }, "jsCallJavaObj");
        // A plain WebViewClient replaces MyWebClient here, so after this call the tel:,
        // other-scheme and zoom-focus handling of MyWebClient no longer apply to this view.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                setWebImageClick(view);
            }
        });
    }

    /**
     * 加载外部url
     *
     * @param url 页面地址
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadContentUrl(String url) {
        mWebView.loadUrl(url);
        // 监听js方法
        mWebView.addJavascriptInterface(new JsCallJavaObj() {
            @Override
            @JavascriptInterface
            public void showBigImg(final String imgUrl) {// 被js调用了,要求显示此大图片
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示图片
                        ArrayList<String> mList = new ArrayList<>();
                        mList.add(imgUrl);
                        YImagesDialog mYImagesDialog = new YImagesDialog(mContext, mList, 0);
                        mYImagesDialog.show();
                    }
                });
            }
        }, "jsCallJavaObj");
        // Subclasses MyWebClient, keeping its link handling while adding the image-click
        // injection.
        mWebView.setWebViewClient(new MyWebClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // html加载完成之后，添加监听图片的点击js函数
                new Handler().postDelayed(() -> setWebImageClick(view), 2000);
            }
        });
    }

    /**
     * 设置图片的点击事件
     */
    private void setWebImageClick(WebView view) {
        // Only img elements present when this script runs get a click handler; images added to the
        // page afterwards do not.
        mWebView.loadUrl("javascript:(function(){" +
                "var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" + // 调用java对象暴露的方法
                "}}" +
                "})()");
    }

    /**
     * js调用java对象的方法
     */
    private interface JsCallJavaObj {
        void showBigImg(String imgUrl);
    }

    public interface ReceivedTile {
        void onReceivedTitle(WebView view, String title);
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is filled, the host is told loading ended, and hiding is scheduled;
            // the code below still makes the bar visible, and the posted runnable hides it 200 ms
            // later.
            if (newProgress == 100) {
                mProgressBar.setProgress(100);
                if (mProgressCallBack != null)
                    mProgressCallBack.showLoading(false);
                new Handler().postDelayed(runnable, 200);
            } else {
                // The host is told loading started only on the transition from hidden to shown, so
                // repeated progress events do not repeat the call.
                if (mProgressBar.getVisibility() == GONE) {
                    mProgressBar.setVisibility(VISIBLE);
                    if (mProgressCallBack != null)
                        mProgressCallBack.showLoading(true);
                }
            }

            mProgressBar.setVisibility(VISIBLE);
            // Small values are raised to 10 so the bar is visibly non-empty, e.g. a report of 3
            // draws as 10.
            if (newProgress < 10) {
                newProgress = 10;
            }
            mProgressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mReceivedTile != null) {
                mReceivedTile.onReceivedTitle(view, title);
            }
        }

        // 隐藏的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Stored for the host to answer later; the type 5 notification carries no data.
            mUploadCallbackBelow = uploadMsg;
            if (mCRMCallBack != null)
                mCRMCallBack.result(null, 5);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning false when no host callback is set tells WebView the chooser was not
            // handled; returning true means filePathCallback must be answered later through
            // mUploadCallbackAboveL.
            if (mCRMCallBack == null)
                return false;
            mUploadCallbackAboveL = filePathCallback;
            mCRMCallBack.result(null, 5);
            return true;
        }
    }

    public class MyWebClient extends WebViewClient {
        // 展示网页
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            try {
                // For "tel:123" the prefix is removed and "123" is passed to the dialer; any
                // failure there is ignored and the URL is still reported as handled.
                if (url.startsWith("tel:")) {
                    try {
                        PhoneUtils.dial(url.replace("tel:", ""));
                    } catch (Exception e) {
                    }
                    return true;
                } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }
            // http and https links are loaded in this same view rather than an external browser.
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        //结束加载网页
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //页面加载完成后加载网络图片
            WebSettings webSetting = view.getSettings();
            // Clears image blocking once each page finishes, matching the value initSetting
            // already set.
            webSetting.setBlockNetworkImage(false);
        }

        // 开始加载网页
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override // 遇到ssl证书错误时取消加载
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The inherited behaviour cancels the load when the certificate check fails.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
            // 当webview缩放比例改变时触发
            requestFocus();
            requestFocusFromTouch();
        }
    }

    /**
     * Exposed to page scripts as "android"; each method runs on the WebView's JavaScript thread,
     * so the host callbacks it calls run there too, not on the UI thread.
     */
    public class AndroidToJs {
        @JavascriptInterface
        public void getPdfFilePath(String path) {
            if (mPdfCallBack != null)
                mPdfCallBack.result(path);
        }

        @JavascriptInterface
        public void callFaseToFase(String data) {
            if (mCallBack != null) {
                mCallBack.result(1);
            }
        }

        @JavascriptInterface
        public void callGoToInvitation(String data) {
            if (mCallBack != null) {
                mCallBack.result(2);
            }
        }

        @JavascriptInterface
        public void callGoToGoodsDetail(String data) {//商品详情
            if (mActivityCallBack != null) {
                mActivityCallBack.result(data);
            }
            // Scan callback type codes are 1 for goods detail, 2 for shop centre and 3 for order
            // detail.
            if (mScanCallBack != null) {
                mScanCallBack.result(data, 1);
            }
        }

        @JavascriptInterface
        public void callGoToShopCenter(String data) {//查看店铺
            LogUtils.dTag("test444", data);
            if (mScanCallBack != null) {
                mScanCallBack.result(data, 2);
            }
            if (mNewCallBack != null) {
                mNewCallBack.result(data);
            }
        }

        @JavascriptInterface
        public void callGoToOrderDetail(String data) {//查看订单
            if (mScanCallBack != null) {
                mScanCallBack.result(data, 3);
            }
        }

        @JavascriptInterface
        public void h5ToApp(String data) {//返回app--crm
            if (mCRMCallBack != null) {
                mCRMCallBack.result(data, 1);
            }
        }

        @JavascriptInterface
        public void callGetAppLogation(String data) {//返回app--crm
            if (mCRMCallBack != null) {
                mCRMCallBack.result(data, 2);
            }
        }

        @JavascriptInterface
        public void callAppSetLogation(String data) {//返回app--crm
            if (mCRMCallBack != null) {
                mCRMCallBack.result(data, 3);
            }
        }

        @JavascriptInterface
        public void callAppNavigation(String data) {//返回app--crm
            if (mCRMCallBack != null) {
                mCRMCallBack.result(data, 4);
            }
        }

        @JavascriptInterface
        public void callFinish(String data) {//返回app--crm
            if (mCRMCallBack != null) {
                mCRMCallBack.result(data, 6);
            }
        }

        @JavascriptInterface
        public void callGoToStoreCenter(String data) {//返回店铺详情--crm
            LogUtils.dTag("test444", data);
            if (mActivityCallBack != null) {
                mActivityCallBack.result(data);
            }
        }

    }

    /**
     * Type codes: 1 h5ToApp, 2 callGetAppLogation, 3 callAppSetLogation, 4 callAppNavigation, 5
     * file chooser request with null data, 6 callFinish.
     */
    public interface CRMCallBack {
        void result(String data, int type);
    }

}
