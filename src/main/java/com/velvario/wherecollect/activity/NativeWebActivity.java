package com.velvario.wherecollect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeWebActivity extends FragmentActivity implements View.OnClickListener {
    private WebView webView;

    FloatingActionButton playButton;
    FloatingActionButton collectButton;
    private RelativeLayout adContainer;

    /**
     * Persisted play-button tap count, restored from SaveDate in onCreate and saved after every
     * increment; its remainder against MyApplication.hudongCount decides when a touch passes
     * through.
     */
    private int clickCount = 0;
    private String url;

    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;
    private MouseHelper mouseHelper;

    UnifiedBannerView bannerView;
    /**
     * Stays 0 until a banner fallback is tried; it is set to 1 before switching SDK, so an error
     * from the second SDK cannot bounce back to the first and at most one fallback happens.
     */
    private int adIndex = 0;
    /**
     * Time in milliseconds of the previous back press, compared against a 2000 ms window in
     * onBackPressed.
     */
    long lastBackTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_native);
        // Registration succeeds because onMessageEvent is an @Subscribe method; EventBus rejects a
        // subscriber class that has none.
        EventBus.getDefault().register(this);
        url = getIntent().getStringExtra("url");

        String  html = getIntent().getStringExtra("html");
        RelativeLayout  webContent = findViewById(R.id.web_content);

        webView = findViewById(R.id.webView);

        adContainer = findViewById(R.id.adcontent);

        ViewGroup layout = findViewById(R.id.videoLayout);
        playButton = findViewById(R.id.play);
        collectButton = findViewById(R.id.collect_btn);
        collectButton.setOnClickListener(this);
        setupPlayButton();


        // The client is installed before loadUrl below so that even the first page's redirects go
        // through shouldOverrideUrlLoading.
        webView.setWebViewClient(new NativeWebViewClient());

        WebSettings webSettings = webView.getSettings();
        //开启js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheMaxSize(Long
                .MAX_VALUE);
        webSettings.setAppCachePath(MyApplication.CACHEPATH);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets https pages load http subresources. The
            // guard is needed because the setting exists only from API 21.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
         }

        // Restored before any touch can arrive, so the pass-through cadence continues across
        // launches.
        clickCount=  SaveDate.getInstence(this).getClickCount();

        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        // A banner is requested only when StringUtils.initContext is true and config is not in
        // video mode; banner type 2 selects the TTAdSdk express banner, 1 the qq.e unified banner,
        // and any other value shows none.
        if (StringUtils.initContext(this)) {
            if (!MyApplication.config.isVideo()) {
                if (MyApplication.config.getAdTypes().getBanner() == 2) {
                    loadBannerAd();
                } else if (MyApplication.config.getAdTypes().getBanner() == 1) {
                    loadGdtBanner();
                }
            }
        }

        // The flag is cleared before the dialog is shown, so the help appears on one launch only.
        if(SaveDate.getInstence(getApplication()).isFirstHelp()){
            SaveDate.getInstence(getApplication()).setIsFirstHelp(false);
            showHelpDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On TV a mouse cursor is attached; initMouse does nothing once mouseHelper exists, so
        // repeated resumes are harmless.
        if (StringUtils.isTv(this)) {
            initMouse();
        }
    }

    /**
     * Also called from onPageFinished; the null check ensures the helper is created and attached
     * to the decor view once.
     */
    public void initMouse() {
        if (mouseHelper == null) {
            mouseHelper = MouseHelper.create(this);
            mouseHelper.attach(getWindow().getDecorView(), null);
            mouseHelper.setVisible(true);
        }
    }

    private void setupPlayButton(){
        playButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // on every hudongCount-th click with ads enabled the touch is passed on to the view
                if (MyApplication.isAD && clickCount != 0 && clickCount % MyApplication.hudongCount == 0
                        && !MyApplication.config.isVideo()) {
                    // Pass-through branch: the count advances for whatever action arrived and
                    // false is returned, so this touch does not start playback. Example:
                    // hudongCount 5 and clickCount 5 give 5 % 5 == 0, the count becomes 6 and the
                    // touch is not consumed.
                    clickCount++;
                    SaveDate.getInstence(NativeWebActivity.this).setClickCount(clickCount);
                    return  false;
                }
                // Only ACTION_UP counts as a tap; returning true for every action consumes the
                // gesture, so the button's own click handling never runs.
                if(event.getAction() ==MotionEvent.ACTION_UP){
                    clickCount++;
                    SaveDate.getInstence(NativeWebActivity.this).setClickCount(clickCount);
                    checkYoukuPlay();
                }
                return  true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key starts the same play path as the button, which gives remote-control users a
        // way to reach it.
        if(keyCode == KeyEvent.KEYCODE_MENU){
            checkYoukuPlay();
            return  true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On TV the mouse helper sees each key first, and a key it handles is consumed.
        if (StringUtils.isTv(this)) {
            if (mouseHelper != null) {
                if (mouseHelper.handleKey(event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsg msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All cleanup shares one try block, so an exception in an earlier step skips the later
        // ones, including EventBus unregistration and WebView destruction.
        try {
            if (expressAd != null) {
                expressAd.destroy();
            }
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            EventBus.getDefault().unregister(this);
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    public static void start(Context context, String url, String html) {

        Intent intent = new Intent(context, NativeWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("html",html);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Saves the WebView's current URL and title, not the launch url, with type "0".
        if (v.getId() == R.id.collect_btn) {
            ToastUtil.showTopMsg(this, "收藏成功");
            CollectBeanUtil.saveCollect(webView.getUrl(), webView.getTitle(), "0");
        }
    }

    private String parseLeUrl(String url) {
        String vid = "";
        String[] splitUrl = url.split("&");
        for (int i = 0; i < splitUrl.length; i++) {
            if (splitUrl[i].startsWith("vid=")) {
                vid = splitUrl[i].replace("vid=", "");
                break;
            }
        }
        if (!TextUtils.isEmpty(vid)) {
            return String.format("http://m.le.com/vplay_%s.html", vid);
        }
        return "";
    }

    private String parseYoukuUrl(String url) {
        String showId = "";
        String[] splitUrl = url.split("&");
        for (int i = 0; i < splitUrl.length; i++) {
            if (splitUrl[i].startsWith("showid=")) {
                showId = splitUrl[i].replace("showid=", "");
                break;
            }
        }
        if (!TextUtils.isEmpty(showId)) {
            return String.format("http://m.youku.com/video/id_%s.html", showId);
        }
        return "";

    }

    private class NativeWebViewClient extends WebViewClient {
        final NativeWebActivity activity;


        private NativeWebViewClient() {
            activity = NativeWebActivity.this;
        }

        /**
         * Every branch returns true, so the WebView never performs default handling: http(s) links
         * are reloaded in this view, the two app schemes are rewritten to web pages, and anything
         * else is dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            // URLs containing this fixed string are dropped without loading.
            if (url.contains("16881616")) {
                return true;
            } else if (url.startsWith("http")) {
                view.loadUrl(url);
                return true;
            } else if (url.startsWith("youku://play?")) {
                String youku = parseYoukuUrl(url);
                if (!TextUtils.isEmpty(youku)) {
                    view.loadUrl(youku);
                }
                return true;
            } else if (url.startsWith("letvclient://")) {
                String le = parseLeUrl(url);
                if (!TextUtils.isEmpty(le)) {
                    view.loadUrl(le);
                }
                return true;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page load, the string ADutil builds for the class "m-downiqy" is loaded
            // into the same view.
            String jsStyle=ADutil.getClearAdDivJsBYClass(activity,"m-downiqy");
            view.loadUrl(jsStyle);
            // Initializes the TV mouse here too, in case a page finishes before onResume ran;
            // initMouse is idempotent.
            if (StringUtils.isTv(activity)) {
                activity.initMouse();
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }
    }


    private void redirectVideoUrl() {
        String url = webView.getUrl();
        webView.getOriginalUrl();

        LookRecordUtil.saveRecord(webView.getUrl(), webView.getTitle(), "0");

        String targetUrl;

        if(url.contains("iqiyi.com")){
            targetUrl = url.replace("//m.", "//www.");
        }else if(url.contains("qq.com")){
            targetUrl = url.replace("//m.", "//");
        }else if(url.contains("youku.com")){
            targetUrl = url.replace("//m.", "//.");
        }else if(url.contains("le.com")){
            targetUrl = url.replace("//m.", "//www.").replace("vplay_","ptv/vplay/");
        }else{
            targetUrl = url;
        }

        PlayActivity.start(NativeWebActivity.this,targetUrl,"",webView.getTitle());

    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms calls finish; in both branches the press then continues to
        // WebView history back or to default handling.
        if(System.currentTimeMillis() - lastBackTime < 2000L){
            finish();
        }else{
            lastBackTime = System.currentTimeMillis();
        }

        if (handleBack()) {
            return;
        }

        super.onBackPressed();
    }


    /**
     * Returns true when a WebView history step consumed the back press.
     */
    private boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }


    /**
     * Entry point shared by the play button and the menu key.
     */
    private void checkYoukuPlay(){
        final String url = webView.getUrl();
        if (url == null) {
            return;
        }
        // A youku page whose URL has no uppercase letter, as judged by StringUtils.hasUpcase, gets
        // a reminder dialog instead of playback.
        if (url.contains("youku.com") && !StringUtils.hasUpcase(url)) {
            DialogUtil.show("提醒","优酷视频必须先点击一下选集,否则无法搜索。电影也有选集哦!",
                    "我知道了",this);
            return;
        }
        // Long.MAX_VALUE serves as the "never played" marker, so only the first play stores the
        // current time.
        if(SaveDate.getInstence(this).getLastVideoTime() == Long.MAX_VALUE){
            SaveDate.getInstence(this).setLastVideoTime(System.currentTimeMillis());
        }
        redirectVideoUrl();

    }

    private void showHelpDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_help_pop);
        dialog.show();
    }

    private void loadBannerAd() {
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // The width is the screen width in dp less 90, and the height is fixed at 50; e.g. a 360
        // dp screen asks for a 270x50 express view.
        float expectWidth = BaseViewActivity.getScreenWidthDP(this) - 90.0F;
        float expectHeight = 50.0F;
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidth, expectHeight)
                .setImageAcceptedSize(640, 320)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringBuilder sb = new StringBuilder();
                sb.append(code);
                sb.append(message);
                LogUtil.e(sb.toString());

                // Falls back to the qq.e banner only when config.isBuyu() is true and no fallback
                // has been tried yet.
                if (MyApplication.config.isBuyu()) {
                    if (adIndex == 0) {
                        adIndex = 1;
                        loadGdtBanner();
                    }
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list leaves the container unchanged; only the first ad is used,
                // carousel interval 30 s.
                if (ads != null) {
                    if (ads.size() == 0) {
                        return;
                    }
                    expressAd = ads.get(0);
                    expressAd.setSlideIntervalTime(30 * 1000);
                    // The listener is bound before render so that onRenderSuccess is delivered to
                    // it.
                    bindExpressAd(expressAd);
                    expressAd.render();
                }
            }
        });
    }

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
                // Clearing first keeps a rotating or re-rendered ad from stacking views in the
                // container.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });

    }

    /**
     * The banner fills the screen width in pixels with a 6.4:1 ratio, e.g. 1080 px wide gives
     * Math.round(168.75) = 169 px high; the view is added to the container before loadAD starts.
     */
    private void loadGdtBanner() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, Math.round(screenWidth / 6.4F));


        bannerView = new UnifiedBannerView(this, MyApplication.config.getGdtContent().getBannerId3(), new UnifiedBannerADListener() {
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

            @Override
            public void onNoAD(AdError adError) {
                // Mirror of the TTAdSdk fallback: with isBuyu set and adIndex still 0, a missing
                // ad switches to loadBannerAd once.
                if (MyApplication.config.isBuyu()) {
                    if (adIndex == 0) {
                        adIndex = 1;
                        loadBannerAd();
                    }
                }
            }

        });

        adContainer.addView(bannerView, params);
        bannerView.loadAD();
    }
}
