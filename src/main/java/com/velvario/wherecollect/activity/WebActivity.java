/*
 * Shows a video site page in a WebView from the Tencent smtt library and sends the current page,
 * rewritten to a desktop-style address, to PlayActivity when the play button is released or the
 * menu key is pressed. onCreate reads the start address and hands one host straight to
 * NativeWebActivity. Otherwise it sets up the WebView with its view and chrome clients, then picks
 * one of two banner ad providers from the app config. Each provider's failure path tries the other
 * once, guarded by the shared errorCount. On TV devices a MouseHelper is attached after a page
 * finishes or the activity resumes, and it sees key events before the activity does.
 */
package com.velvario.wherecollect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.util.ADutil;
import com.velvario.wherecollect.util.CollectBeanUtil;
import com.velvario.wherecollect.util.DialogUtil;
import com.velvario.wherecollect.util.EventBusMsg;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.LookRecordUtil;
import com.velvario.wherecollect.util.SaveDate;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.ToastUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.tamic.tvmouse.MouseHelper;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends FragmentActivity implements View.OnClickListener {

    private WebView webView;
    private RelativeLayout adContainer;
    FrameLayout videoLayout;
    /**
     * Non-null exactly while a full-screen video view from the page is attached to videoLayout.
     * The chrome client uses it to refuse a second show and to ignore a hide when nothing is
     * shown.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Play-button release count, read from SaveDate in onCreate and written back after every
     * change, so it carries across activity instances.
     */
    private int clickCount;
    private String url;
    /**
     * Time of the last back press that did not finish the activity, compared against a 2000 ms
     * window.
     */
    long backPressedTime;
    FloatingActionButton playButton;
    FloatingActionButton collectButton;
    /**
     * Shared by both banner providers' failure callbacks. The first failure sets it to 1 and tries
     * the other provider, so at most one fallback happens and the two providers never call each
     * other in a loop.
     */
    private int errorCount = 0;
    /**
     * Kept so onDestroy can release the rendered ad.
     */
    private TTNativeExpressAd expressAd;
    private TTAdNative adNative;
    UnifiedBannerView bannerView;
    /**
     * Created lazily by initMouse and then reused for the life of the activity.
     */
    private MouseHelper tvMouse;

    /**
     * The page address and the html text travel as the "url" and "html" extras that onCreate reads
     * back.
     */
    public static void start(Context context, String url,String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("html",html);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On TV devices the mouse helper gets each key first; only keys it does not consume reach
        // normal dispatch.
        if (StringUtils.isTv(this) && tvMouse != null && tvMouse.handleKey(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Creates and attaches the helper at most once, so the repeated calls from onPageFinished and
     * onResume do nothing after the first. It needs webView to be assigned already, which onCreate
     * does before any page loads.
     */
    public void initMouse(){
        if(tvMouse==null){
            tvMouse = MouseHelper.create(this);
            tvMouse.attach(getWindow().getDecorView(),webView);
            tvMouse.setVisible(true);
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                //去掉Activity上面的状态栏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);
        // EventBus throws on register when a subscriber has no @Subscribe method, so the empty
        // onMessageEvent below is what lets this call succeed.
        EventBus.getDefault().register(this);

        url = getIntent().getStringExtra("url");
        getIntent().getStringExtra("html");
        // Pages on this host go to NativeWebActivity instead. Returning before any view lookup
        // keeps this instance from building a WebView it would never show.
        if (url.contains("iqiyi.com")) {
            NativeWebActivity.start(this, url, "");
            finish();
            return;
        }
        RelativeLayout parent = findViewById(R.id.web_content);
        webView = findViewById(R.id.webView);
        adContainer = findViewById(R.id.adcontent);
        videoLayout = findViewById(R.id.video_layout);
        playButton = findViewById(R.id.play);
        collectButton = findViewById(R.id.collect_btn);
        collectButton.setOnClickListener(this);
        // Seeds the counter that the play-button touch listener compares against
        // MyApplication.hudongCount.
        clickCount = SaveDate.getInstence(this).getClickCount();

        webView.setWebViewClient(new ActivityWebViewClient(this));
        final WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        //设置是否允许访问文件
        webSetting.setAllowFileAccess(true);
        //支持屏幕缩放
        webSetting.setSupportZoom(true);
        //不显示webview缩放按钮
        webSetting.setBuiltInZoomControls(false);

        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        //将图片调整到适合屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setPluginsEnabled(true);
        webSetting.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSetting.setAllowFileAccess(true);    // 是否可访问本地文件
        //缓存
        webSetting.setAppCachePath(MyApplication.CACHEPATH);
        //支持插件
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置渲染优先级
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Moves full-screen page video into videoLayout in landscape, and restores portrait when
        // the page leaves full screen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second show while one view is already up is closed at once through its own
                // callback, so videoLayout never holds two video views.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                videoLayout.addView(view);
                customView = view;
                customViewCallback = callback;
                videoLayout.setVisibility(View.VISIBLE);
                videoLayout.bringToFront();

                customView.setVisibility(View.VISIBLE);
                WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customView == null) {
                    return;
                }
                // The order matters: the view is detached and customView cleared before the
                // callback runs, so a failing callback cannot leave the layout half torn down.
                customView.setVisibility(View.GONE);
                videoLayout.removeView(customView);
                customView = null;
                videoLayout.setVisibility(View.GONE);
                try{
                    customViewCallback.onCustomViewHidden();
                }catch (Exception e){
                    // ignored
                }
                WebActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }

        });
        // An empty or null address from the intent loads nothing and leaves the blank WebView.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        // Config banner value 2 selects loadBannerAd and 1 selects setupGdtBanner; any other value
        // shows no banner.
        if (StringUtils.initContext(this) && !MyApplication.config.isVideo()) {
            if (MyApplication.config.getAdTypes().getBanner() == 2) {
                loadBannerAd();
            } else if (MyApplication.config.getAdTypes().getBanner() == 1) {
                setupGdtBanner();
            }
        }

        setupTouchListener();
        // The flag is cleared before the dialog shows, so the help appears only on the first run.
        if (SaveDate.getInstence(getApplication()).isFirstHelp()) {
            SaveDate.getInstence(getApplication()).setIsFirstHelp(false);
            showHelpDialog();
        }
    }

    private void showHelpDialog() {
        Dialog pop = new Dialog(this);
        pop.setContentView(R.layout.layout_help_pop);
        pop.show();
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the recorded one calls finish. Either way the code
        // below still steps back in the WebView history when it can, and only otherwise falls
        // through to the default back handling.
        if (System.currentTimeMillis() - backPressedTime < 2000) {
            finish();
        } else {
            backPressedTime = System.currentTimeMillis();
        }
        if (goBackInWebView()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect_btn:
                ToastUtil.showTopMsg(this, "收藏成功");
                CollectBeanUtil.saveCollect(webView.getUrl(), webView.getTitle(), "0");
                break;
        }
    }

    /**
     * Receives EventBus messages on the main thread; the body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsg msg) {
    }

    /**
     * Holds the activity so it can read the start address and start the TV mouse after each page
     * load.
     */
    private class ActivityWebViewClient extends WebViewClient {
        final WebActivity activity;

        private ActivityWebViewClient(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Runs the script from ADutil.getClearAdDivJsBYClass for the given class name on every
            // finished page.
            webView.loadUrl(ADutil.getClearAdDivJsBYClass(activity, "m-downiqy"));
            if (StringUtils.isTv(activity)){
                activity.initMouse();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            // Links containing any of these markers are swallowed: returning true with no load
            // leaves the current page in place.
            if (url.contains("16881616")) {
                return true;
            }
            if (url.contains("19yzlm.com") || url.contains("qmlrx9.cn")) {
                return true;
            }
            // keep le.com pages from navigating to other sites
            if (activity.url.contains("le.com") && !url.contains("le.com") && !url.startsWith("letvclient://")) {
                return true;
            }
            // Every branch returns true, so the WebView never follows a link on its own. Web links
            // are reloaded here with this client still in charge, and any other scheme is dropped.
            if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            }
            // App-scheme links are turned into web addresses. When no id is found the builder
            // returns an empty string and nothing loads.
            if (url.startsWith("youku://play?")) {
                String youkuUrl = buildYoukuUrl(url);
                if (!TextUtils.isEmpty(youkuUrl)) {
                    view.loadUrl(youkuUrl);
                }
                return true;
            }
            if (url.startsWith("letvclient://")) {
                String letvUrl = buildLeUrl(url);
                if (!TextUtils.isEmpty(letvUrl)) {
                    view.loadUrl(letvUrl);
                }
            }
            return true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // The menu key does the same as releasing the play button, and the event is reported as
        // handled.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            recordVideoVisit();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Returns true only when there was history to step back through.
     */
    private boolean goBackInWebView() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (StringUtils.isTv(this)){
            initMouse();
        }
    }

    @Override
    protected void onDestroy() {
        // Ads, EventBus and the WebView are released inside one try, so an exception from one
        // release skips the releases after it.
        super.onDestroy();
        try{
            if (expressAd!=null){
                expressAd.destroy();
                expressAd = null;
            }
            if (bannerView!=null){
                bannerView.destroy();
                bannerView = null;
            }
            EventBus.getDefault().unregister(this);
            webView.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String replaceTxUrl(String url) {
        String pcUrl = url.replace("//m.", "//");
        // The cid branch is taken only when cid is the first query parameter, right after "?".
        boolean hasCid = pcUrl.contains("?cid=");
        String separator = "/";
        try {
            if (hasCid) {
                String[] split = pcUrl.split("\\?");
                String[] params = split[1].split("&");
                String qcid = "";
                String qvid = "";
                int length = params.length;
                for (int i = 0; i < length; i++) {
                    String[] keyValue = params[i].split("=");
                    // A "cid" with no "=value" throws on keyValue[1]; the catch below then returns
                    // the address with only "//m." removed.
                    if ("cid".equals(keyValue[0])) {
                        qcid = keyValue[1];
                    } else if ("vid".equals(keyValue[0])) {
                        qvid = keyValue.length > 1 ? keyValue[1] : "";
                    }
                }
                StringBuilder builder = new StringBuilder();
                builder.append("https://v.qq.com/x/cover/");
                builder.append(qcid);
                builder.append(TextUtils.isEmpty(qvid) ? "" : separator);
                builder.append(qvid);
                builder.append(".html");
                return builder.toString();
            }
            // Addresses with neither pattern come back with only the "//m." change.
            if (!pcUrl.contains("html?vid=")) {
                return pcUrl;
            }
            StringBuilder builder = new StringBuilder();
            // ".../cover/c1.html?vid=v1" becomes ".../cover/c1/v1" plus ".html". When the address
            // ends in ".html?vid=", the marker is removed and ".html" is appended again, giving
            // ".../cover/c1.html".
            builder.append(pcUrl.replace(".html?vid=", pcUrl.endsWith(".html?vid=") ? "" : separator));
            builder.append(".html");
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return pcUrl;
        }
    }

    public String replaceYouku(String url) {
        if (!url.contains("/id_")) {
            return url;
        }
        // The id runs from the marker to the ".html" after it, or to the end of the url.
        int idStart = url.indexOf("/id_") + 4;
        int idEnd = url.indexOf(".html", idStart);
        String youkuId = url.substring(idStart, idEnd == -1 ? url.length() : idEnd);
        // When StringUtils.hasUpcase rejects the id, a reminder dialog is shown and the empty
        // string tells handleVideoUrl to stop.
        if (!StringUtils.hasUpcase(youkuId)) {
            DialogUtil.show("提醒", "优酷视频必须先点击一下选集,否则无法搜索。电影请点击“系列电影”下方图片!", "我知道了", this);
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("https://v.youku.com/v_show/id_");
        builder.append(youkuId);
        return builder.toString();
    }

    /**
     * Sizes the banner to the full screen width and adds it to adContainer before loading. On
     * failure it falls back to loadBannerAd once, and only when config.isBuyu() is true.
     */
    private void setupGdtBanner() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int adWidth = screenSize.x;
        // Height is width divided by 6.4: a 1080-pixel screen gives round(168.75) = 169 pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adWidth,
                Math.round(adWidth / 6.4f));
        bannerView = new UnifiedBannerView(this, MyApplication.config.getGdtContent().getBannerId3(),
                new UnifiedBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        if (MyApplication.config.isBuyu()) {
                            if (errorCount == 0) {
                                errorCount = 1;
                                loadBannerAd();
                            }
                        }
                    }

                    @Override
                    public void onADReceive() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClosed() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }
                });

        adContainer.addView(bannerView, layoutParams);
        bannerView.loadAD();


    }
    /**
     * A null page address does nothing. Otherwise the stored last-video time is set once, while it
     * still holds Long.MAX_VALUE, and is kept on later calls before the playback hand-off.
     */
    private void recordVideoVisit() {
        String videoUrl = webView.getUrl();
        if (videoUrl == null) {
            return;
        }
        if (SaveDate.getInstence(this).getLastVideoTime() == Long.MAX_VALUE) {
            SaveDate.getInstence(this).setLastVideoTime(System.currentTimeMillis());
        }

        handleVideoUrl();
    }

    private String buildYoukuUrl(String url) {
        String youkuUrl = "";
        String vid = "";
        String[] split = url.split("&");
        int length = split.length;
        for (int i = 0; i < length; i++) {
            if (split[i].startsWith("showid=")) {
                vid = split[i].replace("showid=", "");
            }
        }
        if (!TextUtils.isEmpty(vid)) {
            youkuUrl = String.format("http://m.youku.com/video/id_%s.html", vid);
        }
        return youkuUrl;
    }

    private String buildLeUrl(String clientUrl) {
        String vid = "";
        String url = "";
        String[] parms = clientUrl.split("&");
        int length = parms.length;
        for (int i = 0; i < length; i++) {
            if (parms[i].startsWith("vid=")) {
                vid = parms[i].replace("vid=", "");
            }
        }
        if (!TextUtils.isEmpty(vid)) {
            url = String.format("http://m.le.com/vplay_%s.html", vid);
        }
        return url;
    }

    private void setupTouchListener() {
        playButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With ads on and not in video mode, a count that is a non-zero multiple of
                // hudongCount is bumped and saved, and this one event is passed on unconsumed. For
                // hudongCount 5 and count 5, the count becomes 6 and later events go through the
                // normal path.
                if (MyApplication.isAD && clickCount != 0 && clickCount % MyApplication.hudongCount == 0
                        && !MyApplication.config.isVideo()) {
                    clickCount++;
                    SaveDate.getInstence(WebActivity.this).setClickCount(clickCount);
                    return false;
                }
                // Only ACTION_UP counts as a press. The other actions are consumed without
                // changing the count.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        clickCount++;
                        SaveDate.getInstence(WebActivity.this).setClickCount(clickCount);
                        recordVideoVisit();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Saves a viewing record, rewrites the address per host, and opens PlayActivity with the page
     * title. The first host match in this order wins.
     */
    private void handleVideoUrl() {
        String videoUrl;
        String pageUrl = webView.getUrl();
        webView.getOriginalUrl();
        LookRecordUtil.saveRecord(webView.getUrl(), webView.getTitle(), "0");
        if (pageUrl.contains("iqiyi.com")) {
            videoUrl = pageUrl.replace("//m.", "//www.");
        } else if (pageUrl.contains("qq.com")) {
            videoUrl = replaceTxUrl(pageUrl);
        } else if (pageUrl.contains("youku.com")) {
            videoUrl = replaceYouku(pageUrl);
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
        } else if (pageUrl.contains("le.com")) {
            videoUrl = pageUrl.replace("//m.", "//www.").replace("vplay_", "ptv/vplay/");
        } else {
            videoUrl = pageUrl;
        }
        PlayActivity.start(this, videoUrl, "", webView.getTitle());
    }
    /**
     * Requests one express banner sized to the screen width in dp minus 90 by 50. On error it logs
     * the code and message and tries setupGdtBanner once, and only when config.isBuyu() is true.
     */
    private void loadBannerAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("939259533")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(BaseViewActivity.getScreenWidthDP(this)-90, 50)
                .setImageAcceptedSize(640, 320)

                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        adNative = mTTAdNative;
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringBuilder builder = new StringBuilder();
                builder.append(code);
                builder.append(message);
                LogUtil.e(builder.toString());
                if (MyApplication.config.isBuyu()) {
                    if (errorCount == 0) {
                        errorCount = 1;
                        setupGdtBanner();
                    }
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of a non-empty list is used. It rotates every 30 seconds and
                // is shown once rendering succeeds.
                if (ads != null && ads.size() != 0) {
                    expressAd = ads.get(0);
                    expressAd.setSlideIntervalTime(30 * 1000);
                    bindExpressAd(expressAd);
                    expressAd.render();
                }


            }
        });
    }
    /**
     * The rendered view replaces everything in adContainer, so repeated render successes never
     * stack banners.
     */
    private void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
    }
}
