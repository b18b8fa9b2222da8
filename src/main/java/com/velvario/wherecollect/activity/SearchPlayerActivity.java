/*
 * Plays one episode of a search result. onCreate reads the listing bean and an optional URL prefix
 * from the intent, may request a banner ad from one of two ad SDKs, and fetches the video detail
 * with a GET request. When the detail arrives, handleResponse builds the episode grid and share
 * buttons and calls setupPlayer, which loads the selected episode into the X5 web view. When an ad
 * ends, onAdClosed plays again once the detail is there. The fields detail,
 * adapter.selectedPosition and adState are shared by these paths. A popup behind moreImg offers
 * casting, an external player, sharing and an m3u8 download tracked in DownloadActivity's static
 * maps.
 */
package com.velvario.wherecollect.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.base.api.StringRequest;
import core.base.api.VolleyQueue;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.android.volley.Request;
import com.android.volley.listener.Listener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.SearchItemRecycleAdapter;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.DownLoadBean;
import com.velvario.wherecollect.entity.SearchBeanJson;
import com.velvario.wherecollect.entity.SearchDetialBeanJson;
import com.velvario.wherecollect.util.Base64Util;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.MyOnItemClickListener;
import com.velvario.wherecollect.util.SaveDate;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.ToastUtil;
import com.velvario.wherecollect.view.X5WebView;
import com.velvario.wherecollect.view.ShareDialogHelper;
import com.hdl.m3u8.M3u8DownloadTask;
import com.hdl.m3u8.listener.M3u8DownloadListener;
import com.hdl.m3u8.util.SizeFormatter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.cyvatix.androidupnpdemo.ui.SearchDeviceDialog;
import com.norveza.myviews.Loading;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * 搜索结果播放器
 */
public class SearchPlayerActivity extends BaseViewActivity implements NativeExpressAD.NativeExpressADListener, View.OnClickListener {
    NativeExpressAD expressAd;
    @BindView(R.id.adcontent)
    RelativeLayout adcontent;
    @BindView(R.id.adroot)
    RelativeLayout adroot;
    /**
     * Shown only by loadExpressAd. It is dismissed by whichever result comes first: an ad load, an
     * ad failure or the detail response.
     */
    Loading loading;
    NativeExpressADView expressAdView;
    /**
     * The 10 s skip countdown started in onADLoaded. It is cancelled on a skip tap and in
     * onDestroy, so that onFinish never runs after teardown.
     */
    CountDownTimer skipTimer;
    @BindView(R.id.skip_view)
    TextView skipView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.more_img)
    ImageView moreImg;

    private ImageView wxImg, wxCircleImg, qqImg, qzoneImg;
    private TTAdNative ttAdNative;
    TTNativeExpressAd ttExpressAd;
    @BindView(R.id.webView)
    X5WebView webView;
    /**
     * A prefix put in front of every episode URL. It is read from the "playUri" extra, which may
     * be null; TextUtils.isEmpty treats null and "" alike.
     */
    private String playUri = "";
    SearchItemRecycleAdapter adapter;
    @BindView(R.id.video_layout)
    FrameLayout video_layout;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;

    /**
     * Non-null only while the web page is in full-screen playback. It is used to refuse a second
     * onShowCustomView and to make onHideCustomView do nothing when not in full screen.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Stays null until the detail response is parsed. onAdClosed and onClick check it before they
     * read the episode list.
     */
    private SearchDetialBeanJson detail;
    private SearchBeanJson.ListBean bean;

    /**
     * A copy of the persisted search click count, rewritten by updateClickCount.
     */
    private int clickCount = 0;
    // 穿山甲广告失败后是否已改用广点通（或反之）
    private int adState = 0;

    /**
     * Created lazily by the popup's cast item and reused for later casts. It is dismissed in
     * onPause and destroyed in onDestroy.
     */
    SearchDeviceDialog deviceDialog;
    /**
     * Rebuilt from scratch on every tap of moreImg.
     */
    PopupWindow popupWindow;

    /**
     * 自定义ui播放
     */
    final void setupPlayer() {
        // Each videos entry is "label$url", split on a literal '$' (escaped because split takes a
        // regex). For example, "EP1$x.m3u8" gives ["EP1", "x.m3u8"] and the URL is parts[1]. An
        // entry without '$' is used whole as the URL.
        String[] parts = detail.getList().get(0).getVideos()[adapter.selectedPosition].split("\\$");
        if (parts == null) {
            return;
        }
        String url;
        if (parts.length < 2) {
            url = parts[0];
        } else {
            url = parts[1];
        }
        if (url.startsWith("xfplay:")) {
            // 播放地址是xfplay:，用影音先锋播放
            StringUtils.copy(this, url);
            ToastUtil.showCenter(this, "复制连接成功,请下载[影音先锋]播放");
            // The activity closes without loading anything into the web view; the link is left on
            // the clipboard for the external player.
            finish();
            return;
        }
        String playUrl = url;
        // With a prefix "P" and a url "x", the page loaded is "Px". A null or empty prefix leaves
        // the url unchanged.
        if (!TextUtils.isEmpty(playUri)) {
            playUrl = String.format("%s%s", playUri, url);
        }
        webView.loadPlayUrl(playUrl);
        LogUtil.e(playUrl);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.setWebChromeClient(new WebChromeClient());
        // The page reaches WebAppInterface under the name "AndroidWebView"; getHtml calls
        // showSource through this name.
        webView.addJavascriptInterface(new WebAppInterface(this), "AndroidWebView");
        // setupPlayer runs again on every episode change, so each call installs fresh clients on
        // the same web view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every page load, this script calls play() on each video element, so
                // playback starts without a tap on the page.
                view.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('video'); for(var i=0;i<videos.length;i++){videos[i].play();}})()");
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            //播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Only one full-screen view is kept at a time. A second request is refused at once
                // through its own callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customView.setVisibility(View.VISIBLE);
                customViewCallback = callback;
                // video_layout overlays the page. bringToFront draws it above the web view and the
                // ad containers while the player is in landscape.
                video_layout.addView(customView);
                video_layout.setVisibility(View.VISIBLE);
                video_layout.bringToFront();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);                //   横屏
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (customView == null) {
                    return;        // 不是全屏播放状态
                }
                // These steps reverse onShowCustomView. Clearing customView lets the next
                // full-screen request through.
                customView.setVisibility(View.GONE);
                video_layout.removeView(customView);
                customView = null;
                video_layout.setVisibility(View.GONE);
                // Any exception from the callback is ignored, so the orientation is still set back
                // to portrait.
                try {
                    customViewCallback.onCustomViewHidden();
                } catch (Exception e) {
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);         //   竖屏
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set before setContentView, so the layout is first drawn without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search_player);
        // The bean extra is needed: getDetial builds its request URL from bean's apiUrl and
        // vod_id.
        bean = (SearchBeanJson.ListBean) getIntent().getSerializableExtra("bean");
        playUri = getIntent().getStringExtra("playUri");
        // Binding must follow setContentView so that every @BindView field finds its view.
        ButterKnife.bind(this);
        titleLayout.setBackButton(true, null);
        titleLayout.setVisibility(View.GONE);
        webView = findViewById(R.id.webView);
        moreImg.setOnClickListener(this);
        // An ad is requested only when StringUtils.initContext returns true. The config's
        // searchPlay value then picks the SDK: 2 requests the TT template ad, 1 requests the
        // NativeExpressAD ad, and any other value requests none.
        if (StringUtils.initContext(this)) {
            if (MyApplication.config.getAdTypes().getSearchPlay() == 2) {
                loadTtAd();
            } else if (MyApplication.config.getAdTypes().getSearchPlay() == 1) {
                loadExpressAd();
            }
        }
        // The detail request runs alongside the ad request. handleResponse starts playback as soon
        // as the detail arrives, and onAdClosed loads it again when an ad ends after that.
        getDetial();
        // Both ad containers stay hidden and empty until onADLoaded fills and shows them.
        adcontent.setVisibility(View.GONE);
        RelativeLayout layout = adroot;
        layout.setVisibility(View.GONE);
        layout.removeAllViews();
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new AdInteractionListener(this));
    }

    /**
     * 加载穿山甲超品
     */
    private void loadTtAd() {
        // Requests one template ad as wide as the screen in dp. Its listener either falls back to
        // the other SDK or gives up on failure, and renders the first ad on success.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setSupportDeepLink(true)// 模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(BaseViewActivity.getScreenWidthDP(this), 0.0F) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)//这个参数设置即可，不影响模板广告的size
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        ttAdNative = mTTAdNative;

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and the message are logged with no separator: code 5 and message "err"
                // log "5err".
                StringBuilder errorBuilder = new StringBuilder();
                errorBuilder.append(code);
                errorBuilder.append(message);
                LogUtil.e(errorBuilder.toString());
                // The fallback is used only when isBuyu is set and no switch has happened yet.
                // adState becomes 1 first, so a failure in loadExpressAd ends in onNoAD instead of
                // coming back here.
                if (MyApplication.config.isBuyu() && adState == 0) {
                    adState = 1;
                    loadExpressAd();
                    return;
                }
                adcontent.setVisibility(View.GONE);
                // A failed ad counts as closed, so playback starts here if the detail has already
                // arrived.
                onAdClosed();
                Dialog loadDialog = loading;
                if (loadDialog != null && loadDialog.isShowing()) {
                    loading.dismiss();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // For a null or empty list the loading dialog is left as it is and nothing is
                // rendered.
                if (list == null) {
                    return;
                }
                if (list.size() == 0) {
                    return;
                }
                try {
                    if (loading != null && loading.isShowing()) {
                        loading.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the first ad in the list is used. Its render and interaction events go to
                // the AdInteractionListener attached next.
                ttExpressAd = list.get(0);
                bindAdListener(ttExpressAd);
                ttExpressAd.render();
            }
        });
    }

    @Override
    public void onNoAD(AdError adError) {
        // This mirrors the TT onError fallback. Because adState is set to 1 before loadTtAd, the
        // two SDKs hand over at most once rather than alternating.
        if (MyApplication.config.isBuyu() && adState == 0) {
            adState = 1;
            loadTtAd();
            return;
        }
        adcontent.setVisibility(View.GONE);
        Dialog loadDialog = loading;
        if (loadDialog != null && loadDialog.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        try {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The previous ad view is released before the field points at the new one.
        if (expressAdView != null) {
            expressAdView.destroy();
        }
        // Picks one returned ad uniformly at random; for a one-element list the index is 0.
        expressAdView = adList.get(new Random().nextInt(adList.size()));
        expressAdView.render();
        // adroot holds only the current ad view.
        if (adroot.getChildCount() > 0) {
            adroot.removeAllViews();
        }
        adroot.addView(expressAdView);
        adroot.setVisibility(View.VISIBLE);
        adcontent.setVisibility(View.VISIBLE);

        // A 10 s countdown ticking every 1 s. The label rounds the remaining time, so 9,600 ms
        // shows "跳过(10)". On finish, or on a skip tap, the ad is torn down and the player starts
        // once the detail is there.
        skipTimer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                skipView.setText(String.format("跳过(%s)", Math.round(millisUntilFinished / 1000f)));
            }

            @Override
            public void onFinish() {
                // On timeout the teardown is the same as a skip tap. Playback starts if the detail
                // is already there.
                skipView.setText("");
                adcontent.setVisibility(View.GONE);
                if (expressAdView != null) {
                    expressAdView.destroy();
                }
                onAdClosed();
            }
        }.start();
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether skipView responds to taps is set by updateClickCount and onADClicked.
                skipView.setText("");
                adcontent.setVisibility(View.GONE);
                if (expressAdView != null) {
                    expressAdView.destroy();
                }
                onAdClosed();
                // The timer is cancelled after the skip, so onFinish does not call onAdClosed a
                // second time.
                skipTimer.cancel();
            }
        });
    }

    /**
     * The ad has ended (skipped, timed out or failed to render): play the selected episode, once
     * the detail is there; the detail's own arrival plays it otherwise.
     */
    final void onAdClosed() {
        // setupPlayer reads both detail's first list item and adapter.selectedPosition; the
        // adapter exists only after initRecyclerView has run.
        if (detail != null && adapter != null) {
            setupPlayer();
        }
    }

    final void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void getDetial() {
        // For an apiUrl "A" and a vod_id 7, the request is "A?ac=videolist&ids=7". The response
        // string goes to handleResponse through the shared VolleyQueue.
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getApiUrl());
        builder.append("?ac=videolist&ids=");
        builder.append(bean.getVod_id());
        StringRequest request = new StringRequest(Request.Method.GET, builder.toString(),
                new Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        handleResponse((String) result);
                    }

                    public void handleResponse(String res) {
                        // The dialog is dismissed here too, because the detail can arrive before
                        // any ad result.
                        Dialog hideDialog = loading;
                        if (hideDialog != null && hideDialog.isShowing()) {
                            loading.dismiss();
                        }
                        // initVideos runs on every parsed item before any getVideos call below
                        // reads that item.
                        detail = JsonUtils.objectFromJson(res, SearchDetialBeanJson.class);
                        if (detail != null && detail.getList() != null) {
                            for (SearchDetialBeanJson.ListBean item : detail.getList()) {
                                item.initVideos();
                            }
                        }
                        // initRecyclerView must run first, because it creates the adapter whose
                        // selectedPosition both calls below read. The first list item of detail is
                        // assumed to exist.
                        initRecyclerView();
                        initShareButtons();
                        setupPlayer();
                    }
                });
        VolleyQueue.getInstance(this).add(request);
    }

    private void initRecyclerView() {
        // Episodes are laid out as a vertical grid with six columns.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchItemRecycleAdapter(context, detail.getList().get(0).getVideos());
        // The selection starts at the "position" extra (0 if it is absent) and is scrolled into
        // view.
        adapter.selectedPosition = getIntent().getIntExtra("position", 0);
        recyclerView.scrollToPosition(adapter.selectedPosition);
        adapter.setOnItemClickListener(new MyOnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // A tap on the episode already selected is ignored. Otherwise the selection is
                // changed before setupPlayer, because setupPlayer reads it; all items are then
                // redrawn so the highlight moves.
                if (adapter.selectedPosition == position) {
                    return;
                }
                adapter.selectedPosition = position;
                setupPlayer();
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initShareButtons() {
        // The label and URL are fixed from the episode selected when the detail arrived. Later
        // taps in the grid do not change what these buttons share.
        String[] parts = detail.getList().get(0).getVideos()[adapter.selectedPosition].split("\\$");
        if (parts == null) {
            return;
        }
        String shareUrl;
        if (parts.length < 2) {
            shareUrl = parts[0];
        } else {
            shareUrl = parts[1];
        }
        View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title has the form 《name》label在线播放: a name "N" and a label "EP1" give
                // "《N》EP1在线播放". The URL is passed Base64-encoded, together with the cover image.
                StringBuilder title = new StringBuilder();
                title.append("《");
                title.append(detail.getList().get(0).getVod_name());
                title.append("》");
                title.append(parts[0]);
                title.append("在线播放");
                ShareDialogHelper.share(SearchPlayerActivity.this, title.toString(),
                        Base64Util.encode(shareUrl.getBytes()), detail.getList().get(0).getVod_pic());
            }
        };
        // All four platform buttons share one listener, so each opens the same share dialog with
        // the same arguments.
        qqImg = findViewById(R.id.qq);
        qzoneImg = findViewById(R.id.qzone);
        wxImg = findViewById(R.id.wx);
        wxCircleImg = findViewById(R.id.wxcircle);
        qzoneImg.setOnClickListener(shareListener);
        wxImg.setOnClickListener(shareListener);
        qqImg.setOnClickListener(shareListener);
        wxCircleImg.setOnClickListener(shareListener);
    }

    /**
     * 让页面把 html 内容回传给 AndroidWebView.showSource
     */
    public void getHtml() {
        // Called from onBackPressed just before the activity is left.
        webView.loadUrl("javascript:window.AndroidWebView.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
    }

    private void loadExpressAd() {
        // The loading dialog is shown only on this path; it is dismissed by onADLoaded, onNoAD or
        // the detail response.
        loading = Loading.show(loading, this, "");
        // The ad is full width and 180 tall. The app id and position id come from config, and this
        // activity receives the callbacks.
        NativeExpressAD ad = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, 180), MyApplication.config.getGdtContent().getAppId(), MyApplication.config.getGdtContent().getNatiAd2(), this); // 传入Activity
        // 注意：如果您在配置广告流量分组时，选择了支持视频，请使用以下两个构造函数之一new NativeExpressAD(Context context, ADSize adSize, String posID, NativeExpressAD.NativeExpressADListener adListener);
        // new NativeExpressAD(Context context, ADSize adSize, String appID, String posID, NativeExpressAD.NativeExpressADListener adListener)
        // 否则直接调用这个构造函数。具体区别请参考文档或者IDE提示。最后一个参数为准备展示该广告的Activity
        expressAd = ad;
        // 在使用前设置请求视频广告的策略，因为这个配置会影响广告最终请求什么样的offer
        ad.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // AutoPlayPolicy  本场景允许的策略为ALWAYS (默认值)、WIFI(仅wifi下自动播放)、NEVER（从不自动播放）
        // setAutoPlayMuted 这里设置的自动播放的行为是否需要静音，参数为true则自动播放静音，false则自动播放带声音。默认是true。
        expressAd.loadAD(1);
    }

    public static class WebAppInterface {
        public WebAppInterface(Context context) {
        }

        @JavascriptInterface
        public void showSource(String html) {
        }

        @JavascriptInterface
        public void getVideo(boolean hasVideo) {
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    /**
     * 广告渲染失败
     *
     * @param nativeExpressADView
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    /**
     * 广告渲染成功
     *
     * @param nativeExpressADView
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        // Each successful render counts as one search play in updateClickCount.
        updateClickCount();
    }

    /**
     * Every render adds one to the stored count, and skipping is disabled when the stored value
     * before the increment is a nonzero multiple of getSearchCount. With a search count of 5, a
     * stored 10 becomes 11 and skipView stops taking taps; a stored 11 becomes 12 and skipView is
     * left as it was. A stored 0 never disables skipping.
     */
    final void updateClickCount() {
        if (MyApplication.config == null) {
            return;
        }
        int searchClickCount = SaveDate.getInstence(this).getSearchClickCount();
        clickCount = searchClickCount;
        if (searchClickCount != 0 && searchClickCount % MyApplication.config.getSearchCount() == 0) {
            clickCount++;
            SaveDate.getInstence(this).setSearchClickCount(clickCount);
            skipView.setClickable(false);
            return;
        }
        clickCount++;
        SaveDate.getInstence(this).setSearchClickCount(clickCount);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Clicking the ad makes the skip label tappable again after updateClickCount has disabled
        // it.
        skipView.setClickable(true);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself, for example to leave its
        // own full screen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        // The page is asked to send its HTML through the JavaScript bridge before the activity
        // finishes.
        getHtml();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The ad view and the timer are released so that no ad or countdown callback touches views
        // after destruction.
        super.onDestroy();
        NativeExpressADView adView = expressAdView;
        if (adView != null) {
            adView.destroy();
        }
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        SearchDeviceDialog dialog = deviceDialog;
        if (dialog != null) {
            dialog.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast dialog closes whenever the activity pauses; the object is kept for reuse and
        // destroyed only in onDestroy.
        Dialog dialog = deviceDialog;
        if (dialog != null && dialog.isShowing()) {
            deviceDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    /**
     * Registered only on moreImg. Each tap builds a new popup whose four actions all use the
     * currently selected episode.
     */
    @Override
    public void onClick(View v) {
        // Before the detail has arrived there is no episode to act on.
        if (detail == null || adapter == null) {
            return;
        }
        // The split is the same as in setupPlayer. parts and shareUrl are captured by all four
        // item listeners below.
        String[] parts = detail.getList().get(0).getVideos()[adapter.selectedPosition].split("\\$");
        if (parts == null) {
            return;
        }
        String shareUrl;
        if (parts.length < 2) {
            shareUrl = parts[0];
        } else {
            shareUrl = parts[1];
        }

        popupWindow = new PopupWindow(context);
        View view = View.inflate(context, R.layout.layout_popwindwo, null);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // A background drawable, together with focusable and outside-touchable, lets a tap outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        view.findViewById(R.id.touping).
                setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // The device dialog is created once and then reused,
                                           // with its URL updated to the current episode on each
                                           // cast.
                                           if (deviceDialog == null) {
                                               deviceDialog = new SearchDeviceDialog(SearchPlayerActivity.this, R.style.dialog1);
                                           }
                                           deviceDialog.setUrl(shareUrl);
                                           deviceDialog.show();
                                           popupWindow.dismiss();
                                       }
                                   }
                );

        view.findViewById(R.id.other).
                setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           try {
                                               Intent intent = new Intent(Intent.ACTION_VIEW);
                                               intent.setDataAndType(Uri.parse(shareUrl), "video/*");
                                               startActivity(intent);
                                           } catch (Exception e) {
                                               e.printStackTrace();
                                               ToastUtil.showCenter(SearchPlayerActivity.this, "调用第三方播放软件失败");
                                           }
                                           popupWindow.dismiss();
                                       }
                                   }
                );

        view.findViewById(R.id.share).
                setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           StringBuilder title = new StringBuilder();
                                           title.append("《");
                                           title.append(detail.getList().get(0).getVod_name());
                                           title.append("》");
                                           title.append(parts[0]);
                                           title.append("在线播放");
                                           ShareDialogHelper.share(SearchPlayerActivity.this, title.toString(),
                                                   Base64Util.encode(shareUrl.getBytes()), detail.getList().get(0).getVod_pic());
                                           popupWindow.dismiss();
                                       }
                                   }
                );

        view.findViewById(R.id.down).
                setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // The download title is the name followed by the label:
                                           // "N" and "EP1" give "NEP1". The file on disk is named
                                           // by a timestamp instead.
                                           StringBuilder itemFileName = new StringBuilder();
                                           itemFileName.append(detail.getList().get(0).getVod_name());
                                           itemFileName.append(parts[0]);
                                           downloadM3u8(shareUrl, itemFileName.toString());
                                           popupWindow.dismiss();
                                       }
                                   }
                );

        // The popup opens directly below moreImg with no offset.
        popupWindow.showAsDropDown(moreImg, 0, 0);
    }

    private void downloadM3u8(String url, String name) {
        // The download directory is created under CACHEPATH when it is missing. The bean is placed
        // in DownloadActivity.allTaskMap before the task starts; the running task is kept in
        // runMap from onStart until success or error.
        String dirPath = MyApplication.CACHEPATH + "download/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String taskId = System.currentTimeMillis() + "";
        String filePath = dirPath + System.currentTimeMillis() + ".ts";
        DownLoadBean downLoadBean = new DownLoadBean();
        downLoadBean.setM3u8(true);
        downLoadBean.setUrl(url);
        downLoadBean.setTaskId(taskId);
        downLoadBean.setFileName(filePath);
        downLoadBean.setSuccess(false);
        downLoadBean.setTitle(name);
        DownloadActivity.allTaskMap.put(taskId, downLoadBean);
        M3u8DownloadTask m3u8 = new M3u8DownloadTask(taskId);
        m3u8.setSaveFilePath(filePath);
        m3u8.setClearTempDir(true);
        // Segments are fetched on three threads, and the temporary segment directory is cleared
        // after the merge.
        m3u8.setThreadCount(3);

        m3u8.download(url, new M3u8DownloadListener() {
            @Override
            public void onStart() {
                ToastUtil.showCenter(SearchPlayerActivity.this, "添加到我的下载");
                // The bean is saved when the download starts and again on success with success set
                // to true. An error removes the task without saving, so the stored record keeps
                // success false.
                downLoadBean.save();
                DownloadActivity.runMap.put(taskId, m3u8);
            }

            @Override
            public void onSuccess() {
                ToastUtil.showCenter(SearchPlayerActivity.this, "下载成功");
                downLoadBean.setSuccess(true);
                downLoadBean.save();
                DownloadActivity.runMap.remove(taskId);
            }

            @Override
            public void onError(Throwable errorMsg) {
                ToastUtil.showCenter(SearchPlayerActivity.this, "下载失败");
                DownloadActivity.runMap.remove(taskId);
            }

            @Override
            public void onProgress(long tsDuration, int totalTs, int curTs) {
                StringBuilder consoleStr = new StringBuilder();
                consoleStr.append("itemFileSize");
                consoleStr.append(tsDuration);
                consoleStr.append("ttotalTs");
                consoleStr.append(totalTs);
                consoleStr.append("tcurTs");
                consoleStr.append(curTs);
                LogUtil.e(consoleStr.toString());
                // Progress is kept only on the in-memory bean; the bean is not saved here.
                downLoadBean.setCurrent(curTs);
                downLoadBean.setTotal(totalTs);
            }

            @Override
            public void onDownloadedSize(long currentSize) {
                StringBuilder curSizeStr = new StringBuilder();
                // The speed is the bytes added since the previous callback, formatted and labelled
                // per second. For example, a size going from 1,000,000 to 1,500,000 shows the
                // formatted 500,000 bytes followed by "/s". The new size is stored so the next
                // callback can take its difference.
                curSizeStr.append(SizeFormatter.getInstance().format(currentSize - downLoadBean.getCurrentSize()));
                curSizeStr.append("/s");
                String speed = curSizeStr.toString();
                downLoadBean.setSpeed(speed);
                downLoadBean.setCurrentSize(currentSize);
                LogUtil.e("speed = " + speed);
            }
        });
    }

}
