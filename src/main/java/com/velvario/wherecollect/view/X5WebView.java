/*
 * Extends the TBS WebView with both view constructors, so it can be built in code or inflated from
 * a layout. loadPlayUrl applies its settings on every call before loading, so a page loaded
 * through plain loadUrl does not get them from here.
 */
package com.velvario.wherecollect.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The TBS web view that plays pages: loadPlayUrl opens a play url (a parse prefix and a video
 * url) with scripts, storage and autoplay on.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadPlayUrl(String url) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets media start without a tap on the page.
        settings.setMediaPlaybackRequiresUserGesture(false);
        loadUrl(url);
    }
}
