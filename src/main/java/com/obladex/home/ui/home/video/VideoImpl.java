/*
 * Shows a web page's full-screen video and takes it down again. onShowCustomView and
 * onHideCustomView work as a pair and share three fields: the video view, the frame that holds it
 * on the window's decor view, and the page's callback. isVideoState reports whether a video is up,
 * which is exactly when mVideoView is set.
 */
package com.obladex.home.ui.home.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video for a web page: the page's video view is laid over the whole window in
 * landscape while the web view is hidden, and hiding it restores the page.
 */
public class VideoImpl implements IVideo {
	private final Activity mActivity;
	private final WebView mWebView;
	/**
	 * Non-null only between a successful show and the next hide. Both entry points and
	 * isVideoState test this field.
	 */
	private View mVideoView;
	private FrameLayout mVideoParent;
	private WebChromeClient.CustomViewCallback mCallback;

	public VideoImpl(Activity activity, WebView webView) {
		mActivity = activity;
		mWebView = webView;
	}

	@Override
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
		// A second show while one is already up is refused at once: the page is told its new view
		// is hidden, so a second frame is never added.
		if (mVideoView != null) {
			customViewCallback.onCustomViewHidden();
			return;
		}
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mVideoParent = new FrameLayout(mActivity);
		mVideoParent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		((ViewGroup) mActivity.getWindow().getDecorView()).addView(mVideoParent,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Hiding the web view keeps the page from drawing under the full-screen frame.
		mWebView.setVisibility(View.GONE);
		mVideoView = view;
		mCallback = customViewCallback;
	}

	@Override
	public void onHideCustomView() {
		if (mVideoView == null) {
			return;
		}
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The video view leaves the frame before the frame leaves the decor view. The page's
		// callback runs only after the web view is visible again, and then all three fields are
		// cleared for the next show.
		mVideoParent.removeAllViews();
		((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mVideoParent);
		mWebView.setVisibility(View.VISIBLE);
		if (mCallback != null) {
			mCallback.onCustomViewHidden();
		}
		mVideoView = null;
		mVideoParent = null;
		mCallback = null;
	}

	@Override
	public boolean isVideoState() {
		return mVideoView != null;
	}
}
