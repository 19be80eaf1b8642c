/*
 * Shows a web page in an embedded WebView. initData reads the address and an optional title from
 * the intent, starts loading, and attaches two clients. These clients keep the progress bar and
 * the screen title in step with the page. The back key walks the page history before leaving the
 * screen. onDestroy clears the progress bar field, which both clients check before use.
 */
package zp.com.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import zp.com.R;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String webUrl;
    private String webTitle;

    /**
     * Shows the bar when a page starts and hides it when the page finishes; the null checks skip
     * this once onDestroy has cleared progressBar.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so links open inside this WebView rather than being
            // handed to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }


    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The page's own title replaces any title taken from the intent once the document
            // reports it.
            setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (null != progressBar) {
                // newProgress runs from 0 to 100 and goes straight into the bar.
                progressBar.setProgress(newProgress);
            }
        }
    };

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The address comes from the extra web_agreement. The title from WEB_AGREEMENT_TITLE is
        // applied only if non-empty; otherwise the screen keeps its default title until the page
        // supplies one.
        webUrl = getIntent().getStringExtra("web_agreement");

        webTitle = getIntent().getStringExtra("WEB_AGREEMENT_TITLE");
        if (!TextUtils.isEmpty(webTitle)) {
            setTitle(webTitle);
        }

        webView.loadUrl(webUrl);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches each page from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //启用内置缩放装置
        webSettings.setDisplayZoomControls(false); //禁用放大缩小的按钮
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and consumes the key. Default handling
        // runs only when there is no history or for other keys.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != progressBar) {
            progressBar = null;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen to the base class instead of calling
        // setContentView here.
        return R.layout.activity_web;
    }

    /**
     * Nothing is injected for this screen, so the component goes unused.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
