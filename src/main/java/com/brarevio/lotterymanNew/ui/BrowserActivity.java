/*
 * Shows a web page in a WebView, following BaseActivity's fixed start-up order. AppInit reads the
 * extras into fields; ViewInit then uses the title and share flag to set up the top bar and the
 * WebView; ViewListen wires the share button and the WebView clients; and DataInit loads the URL.
 * Link clicks go through handleLink, which keeps ordinary web links in the page and hands the rest
 * to the URL router or to other apps. Back steps through the page history before leaving, and
 * Destroy releases the WebView.
 */
package com.brarevio.lotterymanNew.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;

/**
 * In-app web page. Extras: "url" (the page), "title" (optional; else the page's own title) and
 * "enableShare" (shows the share button). A link carrying action001= goes through the app's URL
 * router; when the router answers "close" (action finish) the page closes with RESULT_OK.
 */
public class BrowserActivity extends BaseActivity {
    protected TopView topView;
    protected View shareBtn;
    protected WebView webView;
    protected ProgressBar progressBar;
    protected String url;
    protected String title;
    protected boolean enableShare;

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_browser);
        Bundle bundle = getIntent().getExtras();
        // Without extras all three fields keep their defaults: no URL is loaded, the page's own
        // title is used and the share button stays hidden.
        if (bundle != null) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            enableShare = bundle.getBoolean("enableShare", false);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        topView.setBackBtn("");
        // The top bar's back button goes through onBackPressed, so it also steps back in the page
        // history first.
        topView.setOnBackListener(this::onBackPressed);
        if (StrUtil.isNotBlank(title)) {
            topView.setTitle(title);
        }
        shareBtn = findViewById(R.id.shareBtn);
        shareBtn.setVisibility(enableShare ? View.VISIBLE : View.GONE);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Keeps the WebView's own agent string and appends Common's string directly after it, with
        // nothing in between.
        settings.setUserAgentString(settings.getUserAgentString() + Common.getUserAgentString());
    }

    @Override
    protected void ViewListen() {
        // Passes the page title twice and the current URL, all read when the button is clicked
        // rather than at set-up.
        shareBtn.setOnClickListener(v -> Common.oneKeyShare(mContext, webView.getTitle(), webView.getTitle(),
                null, webView.getUrl(), null));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                return handleLink(link);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows while the page loads and hides once progress reaches 100.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title from the extras always wins; the page's own title fills in only when
                // none was given, and a blank page title is ignored.
                if (StrUtil.isBlank(title) && StrUtil.isNotBlank(pageTitle)) {
                    topView.setTitle(pageTitle);
                }
            }
        });
    }

    /**
     * Returns true when the link is handled here instead of being loaded in the page.
     */
    protected boolean handleLink(String link) {
        if (link == null) {
            // Returning false lets the WebView load the link itself.
            return false;
        }
        if (link.contains("action001=")) {
            Intent intent = Common.getIntentByUrl(mContext, link);
            // null means close this page; the main screen means a broadcast-only action (already
            // sent) or an unreadable link, so the page closes too.
            if (intent == null || (intent.getComponent() != null
                    && MainActivity.class.getName().equals(intent.getComponent().getClassName()))) {
                setResult(RESULT_OK);
                finish();
            } else {
                startActivity(intent);
            }
            return true;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            // Web links stay in this page, because returning false lets the WebView load them.
            return false;
        }
        // Other schemes (tel:, app links) go to whoever handles them.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The link counts as handled even when no app took it, so the page never tries to load
        // that scheme itself.
        return true;
    }

    @Override
    protected void DataInit() {
        if (StrUtil.isNotBlank(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that comes before ViewInit has found the WebView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void Destroy() {
        if (webView != null) {
            // BaseActivity.onDestroy calls this before it closes any progress dialog and tears the
            // activity down.
            webView.destroy();
        }
    }
}
