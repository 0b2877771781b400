/*
 * Wraps a full-size WebView and a 100 dp progress spinner centred above it, hidden at start. Link
 * clicks load inside the same WebView. When loading reaches 100 the spinner is stopped and hidden.
 * When the page asks for a full-screen view such as a video, the WebView is swapped out of this
 * layout for that view and a landscape orientation is recorded; hiding it swaps the WebView back
 * and records the user orientation.
 */
package com.alvatia.motie.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class WaitWebView extends RelativeLayout {

	private WebView webView;

	private View myView;
	/**
	 * Non-null only while a full-screen view from the page is shown.
	 */
	private WebChromeClient.CustomViewCallback mycallback;
	private int requestedOrientation;

	/**
	 * Spinner size in dp, used for both width and height.
	 */
	private float progressWidth = 100;
	private WebProgressBar webProgressBar;

	public WaitWebView(Context context) {
		this(context, null);
	}

	public WaitWebView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaitWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		webView = new WebView(getContext());
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 禁止网页跳转系统游览器
				view.loadUrl(url);
				// Loading the URL here and returning true keeps navigation inside this WebView.
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			/**
			 * 判断进度条
			 */
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				if (newProgress == 100) {
					// Stops the spinner's drawing thread before hiding it.
					webProgressBar.onDestroyView();
					webProgressBar.setVisibility(View.GONE);
				}
			}

			/**
			 * 进入全屏播放
			 */
			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				super.onShowCustomView(view, callback);
				/**
				 * 用全屏视图替换webView
				 */
				if (mycallback != null) {
					mycallback.onCustomViewHidden();
					mycallback = null;
				} else {
					// The parent is this layout, since init added the WebView to it.
					ViewGroup parent = (ViewGroup) webView.getParent();
					parent.removeView(webView);
					parent.addView(view);
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横向
					myView = view;
					mycallback = callback;
				}
			}

			/**
			 * 退出全屏播放
			 */
			@Override
			public void onHideCustomView() {
				super.onHideCustomView();
				// The swap back is done only while a full-screen view is recorded, so a stray hide
				// call does nothing.
				if (myView != null) {
					if (mycallback != null) {
						mycallback.onCustomViewHidden();
						mycallback = null;
					}
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
					ViewGroup parent = (ViewGroup) myView.getParent();
					parent.removeView(myView);
					parent.addView(webView);
					myView = null;

				}

			}
		});

		WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setSupportMultipleWindows(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// The WebView is added first so the spinner added later sits above it.
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		webProgressBar = new WebProgressBar(getContext());
		// 100 dp at density 2.0 gives 200 px on each side.
		LayoutParams layoutParams = new LayoutParams(dip2px(getContext(), progressWidth),
				dip2px(getContext(), progressWidth));
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		addView(webProgressBar, layoutParams);
		// WebProgressBar overrides setVisibility, so GONE also stops its drawing thread and resets
		// its angle.
		webProgressBar.setVisibility(View.GONE);

	}

	/**
	 * 得到WebView实体类
	 * 
	 * @return WebView
	 */
	public WebView getWebView() {
		return webView;
	}



	/**
	 * 开始显示进度条
	 */
	public void startProgress() {
		// Making the spinner visible starts its drawing thread.
		webProgressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * 结束显示进度条
	 */
	public void endProgress() {
		webProgressBar.setVisibility(View.GONE);
	}




	/**
	 * 记录请求的屏幕方向
	 * 
	 * @param requestedOrientation
	 *            屏幕方向
	 */
	public void setRequestedOrientation(int requestedOrientation) {
		this.requestedOrientation = requestedOrientation;
	}

	private int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel, e.g. 100 dp at density 1.33 gives 133.0 + 0.5,
		// which truncates to 133.
		return (int) (dpValue * scale + 0.5f);
	}

}
