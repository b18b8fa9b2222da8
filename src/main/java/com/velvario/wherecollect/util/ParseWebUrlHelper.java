/*
 * startParse tears down any earlier parse, attaches a fresh invisible web view to host and loads
 * the url. It also starts a Timer whose ParseTimeoutTask reports onError after timeoutMillis.
 * While the page loads, SniffClient passes every resource url to the listener and calls onfinished
 * when the page finishes. Neither callback stops the timer, so the owner must call cancelParse
 * when it is done, or the timeout still fires.
 */
package com.velvario.wherecollect.util;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velvario.wherecollect.view.X5WebView;

import java.util.Map;
import java.util.Timer;

/**
 * Finds the streams of a page: loads it in an invisible web view laid in the host, hands every resource
 * url the page loads to the listener's onFindUrl, and after the timeout reports through onError
 * (ParseTimeoutTask).
 */
public class ParseWebUrlHelper {

    /**
     * Package-visible so that ParseTimeoutTask can read it. It may be null, and every callback
     * checks it.
     */
    OnParseWebUrlListener onParseListener;
    private final ViewGroup host;
    private X5WebView webView;
    private Timer timer;

    public ParseWebUrlHelper(ViewGroup host) {
        this.host = host;
    }

    public void setOnParseListener(OnParseWebUrlListener listener) {
        onParseListener = listener;
    }

    public void startParse(String url, long timeoutMillis) {
        // Tearing down first keeps at most one web view and one timer alive, and stops callbacks
        // from the previous page.
        cancelParse();
        webView = new X5WebView(host.getContext());
        webView.setVisibility(View.INVISIBLE);
        // The view is attached at one pixel by one pixel while invisible. Index 1 places it second
        // among host's children, so host must already hold at least one child, or addView throws.
        host.addView(webView, 1, 1);
        webView.setWebViewClient(new SniffClient());
        webView.loadPlayUrl(url);
        timer = new Timer();
        // Each parse gets a new Timer. timeoutMillis must not be negative, or schedule throws
        // IllegalArgumentException.
        timer.schedule(new ParseTimeoutTask(this, timer), timeoutMillis);
    }

    /** Stops the page and the timeout; nothing more is reported. */
    public void cancelParse() {
        if (timer != null) {
            // Cancelling drops a timeout that has not yet run. A timeout already running on the
            // timer thread still completes.
            timer.cancel();
            timer = null;
        }
        if (webView != null) {
            webView.stopLoading();
            // The view is removed from host before it is destroyed, so the hierarchy never holds a
            // destroyed view.
            host.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private class SniffClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Callbacks are ignored when they come from a view that has since been replaced or
            // cancelled.
            if (view == webView && onParseListener != null) {
                // Every resource the page loads, scripts and images included, is passed on with
                // the listener's own map. Filtering is left to the listener.
                onParseListener.onFindUrl(onParseListener.map, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view == webView && onParseListener != null) {
                onParseListener.onfinished(onParseListener.map);
            }
        }
    }

    /** Receives what a parse finds; map is where the listener keeps it. */
    public abstract static class OnParseWebUrlListener {

        /**
         * The helper passes this map back into the callbacks but never reads or changes it.
         */
        protected final Map<String, String> map;

        protected OnParseWebUrlListener(Map<String, String> map) {
            this.map = map;
        }

        public abstract void onFindUrl(Map<String, String> map, String url);

        public abstract void onError(String error);

        public abstract void onfinished(Map<String, String> map);
    }
}
