/*
 * Defines callbacks for showing and hiding a WebChromeClient custom view and querying video state.
 */
package com.obladex.home.ui.home.video;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {
	void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);

	void onHideCustomView();

	boolean isVideoState();
}
