/*
 * Opens the "name" extra in an in-app WebView with JavaScript enabled, either as a page or as a
 * web search for it. hasWebScheme first sorts the value by its URI scheme, and the chain of
 * substring tests then picks a direct load or the search address. The WebViewClient set at the end
 * keeps link navigation inside this WebView.
 */
package com.welvimex.newqrscanner.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvimex.newqrscanner.R;

import analytics.Analytics;
import settings.LocaleUtils;
import app.ui.listeners.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public WebView webView;
    @BindView(R.id.toolBar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A light status bar makes the system draw dark status icons, suited to a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_web_view);

        // Bound after setContentView so the toolbar exists when setSupportActionBar runs.
        ButterKnife.bind(this);

        Analytics.logEvent(this, "web_view_activity");
        webView = findViewById(R.id.wikiWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        setSupportActionBar(toolbar);
        // Search address with the extra appended unchanged; it is used when the value has another
        // scheme or matches none of the tests below.
        String url = "https://www.google.com/search?q=" + getIntent().getStringExtra("name");
        if (!hasWebScheme(getIntent().getStringExtra("name"))) {
            webView.loadUrl(url);
        } else if (getIntent().getStringExtra("name").contains("https://www.facebook.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("http://")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("www.")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("www.twitter.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("www.whatsapp.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("www.youtube.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("www.instagram.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("https://www.viber.com/en/")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else if (getIntent().getStringExtra("name").contains("https://soundcloud.com")) {
            webView.loadUrl(getIntent().getStringExtra("name"));
        } else {
            webView.loadUrl(url);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default result, false, lets this WebView load the clicked link itself
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private static boolean hasWebScheme(String value) {
        // Uri.parse does not validate, so any text yields a Uri; getScheme is null when no scheme
        // part is found, and the comparisons ignore case.
        String scheme = Uri.parse(value).getScheme();
        return scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
