/*
 * Shows a web page full screen in an X5WebView that is built in code rather than taken from the
 * layout. start puts the url into the intent, and onCreate hands it to loadPlayUrl. http and https
 * links clicked in the page load in the same view. Back walks the view's history before it closes
 * the screen, and onDestroy releases the view.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.CollectBeanUtil;
import com.velvario.wherecollect.util.ToastUtil;
import com.velvario.wherecollect.view.X5WebView;

/**
 * Plays a live room or a saved page full screen in the TBS web view; the collect button keeps it
 * among the live rooms (type "1").
 */
public class PlayTvActivity extends FragmentActivity {

    RelativeLayout contentView;
    RelativeLayout adContent;
    FloatingActionButton collectBtn;
    private X5WebView webView;

    public static void start(Context context, String url, String html) {
        Intent intent = new Intent(context, PlayTvActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_tv);
        ButterKnife.bind(this);
        webView = new X5WebView(this);
        // Index 0 makes the web view the first child, so it is drawn beneath the views the layout
        // already declares, such as the collect button.
        contentView.addView(webView, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay in this view; other schemes (app links) are dropped.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                // true is returned in both branches, so the web view never loads a url on its own;
                // an http url has already been loaded by the call above.
                return true;
            }
        });
        webView.loadPlayUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Saves the page that is showing now, with its current title, so a page reached by following
     * links is stored rather than the start url. The toast appears before the save runs.
     */
    void onClick() {
        ToastUtil.showTopMsg(this, "收藏成功");
        CollectBeanUtil.saveCollect(webView.getUrl(), webView.getTitle(), "1");
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only once the view has no page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view was created in onCreate, so this activity releases it.
        webView.destroy();
    }
}
