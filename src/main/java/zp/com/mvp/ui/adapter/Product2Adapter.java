/*
 * Configures a given WebView and at once loads an HTML page read from the assets with the supplied
 * text placed into it; it is not a list adapter. The constructor stores its arguments and calls
 * bind. bind reads the template through getFromAssets, sets up storage, geolocation, JavaScript
 * and link handling, and then loads the page.
 */
package zp.com.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Product2Adapter {

    private Context mContext;
    private WebView mWebView;
    private String loadTextUrl;

    public Product2Adapter(Context context, WebView wv, String url) {
        mContext = context;
        mWebView = wv;
        loadTextUrl = url;
        bind();
    }

    private void bind() {

        // Every <p></p> in the template is replaced by the supplied string as raw markup. With an
        // empty or null string the template loads unchanged.
        String html = getFromAssets("load_content.html");

        if (!TextUtils.isEmpty(loadTextUrl)) {
            html = html.replace("<p></p>", loadTextUrl);
        }

        mWebView.getSettings().setDatabaseEnabled(true);
        // The geolocation database is kept in the app-private directory named database that getDir
        // returns.
        String dbPath = mContext.getDir("database", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setGeolocationDatabasePath(dbPath);
        mWebView.getSettings().setAllowFileAccess(true);

        // 启用 DOM 存储
        mWebView.getSettings().setDomStorageEnabled(true);
        //设置支持JS的时候直接显示alert功能
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                boolean secureOrigin = origin != null && origin.toLowerCase().startsWith("https://");
                callback.invoke(origin, secureOrigin, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 拦截 tel: 链接，不在 WebView 中加载
                if (url.startsWith("tel:")) {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }

                // Only http and https links load in this WebView. Because true is returned in
                // every case, the WebView never loads a link by itself, and any other scheme is
                // dropped.
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        //支持JS
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 允许加载网络图片
        mWebView.getSettings().setBlockNetworkImage(false);

        // 以兼容模式加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // With a null base URL the page's base is about:blank, so relative paths in the template
        // do not resolve to asset files.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    /**
     * Reads the asset line by line and joins the lines without line breaks. If opening or reading
     * fails, the stack trace is printed and whatever was read so far is returned, possibly an
     * empty string.
     */
    public String getFromAssets(String fileName) {
        String result = "";
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both readers are closed outside the first try block, so closing also runs after a read
        // failure.
        try {
            if (inputReader != null) {
                inputReader.close();
            }
            if (bufReader != null) {
                bufReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
