/*
 * Shows a full-screen splash ad when this screen opens, then closes itself. Loading waits until
 * the root layout is wider than 100 px, and the config then picks the TT or the GDT splash SDK.
 * Each splash load also starts a native express banner from the same SDK, and its rendered views
 * go into topAdContent. The GDT splash reports back through this activity's SplashADListener
 * callbacks. When GDT has no ad and isBuyu is set, the TT splash is tried once, guarded by
 * adState.
 */
package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.SaveDate;
import com.velvario.wherecollect.util.StringUtils;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Implements SplashADListener so that the SplashAD built in showGdtSplashAd can call back into
 * this activity's onNoAD, onADTick and related methods.
 */
public class ReStartActivity extends BaseViewActivity implements SplashADListener {

    TextView skipView;
    ViewGroup adContainer;
    private LinearLayout topAdContent;
    private ImageView splashImage;
    private TextView gdtSkipView;
    /**
     * Only ever cancelled, on finish and on a TT express ad click, and each cancel checks it for
     * null first.
     */
    CountDownTimer countDownTimer;
    /**
     * Set on the first layout pass that qualifies, so later layout passes never start a second ad
     * load.
     */
    private boolean adShown;
    private SplashAD gdtSplashAd;
    private TTAdNative ttAdNative;
    private TTAdNative ttAdNativeExpress;
    NativeExpressAD gdtNativeExpressAd;
    /**
     * 0 until onNoAD has used the one-time fallback to the TT splash, then 1, so a second GDT
     * failure goes straight to goToMainAndFinish.
     */
    int adState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the splash fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // titleLayout comes from BaseViewActivity and is hidden because the splash has no title
        // bar.
        titleLayout.setVisibility(View.GONE);
        System.currentTimeMillis();
        splashImage = findViewById(R.id.imageview);
        skipView = findViewById(R.id.skip_view);
        topAdContent = findViewById(R.id.top_ad_content);
        gdtSkipView = findViewById(R.id.skip_view_gdt);
        adContainer = findViewById(R.id.activity_start);

        // Loading waits for a layout callback because the container has no measured width yet in
        // onCreate, and the ad is shown inside it.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 布局完成且宽度足够时只加载一次广告
                if (!adShown && adContainer.getWidth() > 100) {
                    adShown = true;
                    // If initContext returns false, the screen closes with no ad. If it returns
                    // true, getReKaiping picks the source: 2 is TT, 1 is GDT, and any other value
                    // closes the screen.
                    if (StringUtils.initContext(ReStartActivity.this)) {
                        if (MyApplication.config.getAdTypes().getReKaiping() == 2) {
                            loadTtSplashAd();
                        } else if (MyApplication.config.getAdTypes().getReKaiping() == 1) {
                            loadGdtSplashAd();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
        });

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records an analytics event through MobclickAgent on every resume, not only the first.
        MobclickAgent.onEvent(this, "3");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the Back and Home key events, so they cannot leave the splash
        // early.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onADDismissed() {
        // When the GDT splash is dismissed, this screen closes.
        goToMainAndFinish();
    }


    @Override
    public void onNoAD(AdError error) {
        // 广点通开屏失败时改用穿山甲开屏，只尝试一次
        if (MyApplication.config.isBuyu() && adState == 0) {
            adState = 1;
            loadTtSplashAd();
        } else {
            goToMainAndFinish();
        }
    }

    @Override
    public void onADPresent() {
        // The skip label appears only once the ad is on screen. INVISIBLE hides the placeholder
        // image but keeps its layout space.
        skipView.setVisibility(View.VISIBLE);
        splashImage.setVisibility(View.INVISIBLE);
        MobclickAgent.onEvent(ReStartActivity.this, "2");
    }

    @Override
    public void onADClicked() {
        skipView.setClickable(true);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Rounds the remaining time to whole seconds, for example 4400 ms gives 4.4f, which rounds
        // to 4, and 4600 ms rounds to 5. bringToFront keeps the label above the ad views in the
        // container.
        skipView.setText(String.format("跳过(%s)", Math.round(millisUntilFinished / 1000f)));
        skipView.bringToFront();
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }


    @Override
    public void finish() {
        // Cancels the countdown when it exists, so its ticks cannot run against a closed screen.
        super.finish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Adds one to a skip-press count stored through SaveDate. A stored count that is non-zero and
     * a multiple of getKaipingCount also makes skipView unclickable. For example, with a
     * kaipingCount of 3, stored values 3, 6 and so on disable it, and 0 never does.
     */
    static void updateKaipingClickCount(Context context, TextView skipView) {
        // With no config loaded, nothing is counted and skipView is left as it is.
        if (MyApplication.config == null) {
            return;
        }
        SaveDate saveDate = SaveDate.getInstence(context);
        int reClick = saveDate.getKaipingClickCount();
        int kaipingClickCount = reClick;
        if (reClick != 0 && reClick % MyApplication.config.getKaipingCount() == 0) {
            kaipingClickCount++;
            saveDate.setKaipingClickCount(kaipingClickCount);
            skipView.setClickable(false);
        } else {
            kaipingClickCount++;
            saveDate.setKaipingClickCount(kaipingClickCount);
        }
    }


    private void loadTtSplashAd() {
        // A TT splash always starts the TT express banner for the top strip as well.
        loadTtNativeExpressAd();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")//广告ID
                .setSupportDeepLink(true)//是否支持直接打开应用
                .setImageAcceptedSize(1080, 1920)//设置期望的广告图片大小
                .build();
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // 7000 is the load timeout, in milliseconds, passed with the splash request.
        ttAdNative.loadSplashAd(adSlot, new SplashAdListener(this), 7000);
    }

    private void loadTtNativeExpressAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_EXPRESS_CODE_ID")//广告ID
                .setSupportDeepLink(true)//是否支持直接打开应用
                .setAdCount(2)//广告加载数量
                .setExpressViewAcceptedSize(getScreenWidthDP((this)), 0)//期望模板广告view的size
                .setImageAcceptedSize(640, 320)
                .build();
        ttAdNativeExpress = TTAdSdk.getAdManager().createAdNative(this);
        ttAdNativeExpress.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // With a null or empty list, nothing is rendered and topAdContent keeps its layout
                // state.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // One listener is shared by every loaded ad, up to the two requested, so each view
                // that renders successfully is added to topAdContent.
                TTNativeExpressAd.ExpressAdInteractionListener listener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Clicking the banner re-enables skipping, replaces the countdown text
                        // with a plain label and stops the timer.
                        skipView.setClickable(true);
                        skipView.setText("跳过");
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        topAdContent.addView(view);
                        topAdContent.setVisibility(View.VISIBLE);
                    }
                };
                for (TTNativeExpressAd ad : ads) {
                    ad.setExpressInteractionListener(listener);
                    ad.render();
                }
            }
        });
    }

    /**
     * 加载开屏广告
     */

    final void loadGdtSplashAd() {
        // A GDT splash also loads the GDT native banner, in the same way that loadTtSplashAd adds
        // the TT banner.
        loadGdtNativeExpressAd();
        showGdtSplashAd(this, adContainer, gdtSkipView, MyApplication.config.getGdtContent().getAppId(),
                MyApplication.config.getGdtContent().getStartbannerId(), this, 7000);
    }

    private void showGdtSplashAd(Activity activity, ViewGroup container, View skipContainer, String appId,
                                 String posId, SplashADListener adListener, int fetchDelay) {
        // gdtSkipView serves as the SDK's skip control. Because this activity is the listener,
        // every splash event comes back to its overrides. fetchDelay is passed through as 7000.
        SplashAD splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        gdtSplashAd = splashAD;
        splashAD.fetchAndShowIn(container);
    }

    private void loadGdtNativeExpressAd() {
        // Requests full-width banners 180 high, with the placement id taken from the config's
        // getNatiAd.
        gdtNativeExpressAd = new NativeExpressAD(this, new ADSize(ADSize.FULL_WIDTH, (180)), MyApplication.config.getGdtContent().getNatiAd(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                if (ads == null || ads.isEmpty()) {
                    LogUtil.e("initGDT2 ads.isEmpty()");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("initGDT2 :");
                sb.append(ads.size());
                LogUtil.e(sb.toString());
                // Each loaded view is only rendered here. It is added to topAdContent later, in
                // onRenderSuccess.
                for (NativeExpressADView view : ads) {
                    view.render();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                LogUtil.e("initGDT2 onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                LogUtil.e("initGDT2 onRenderSuccess");
                // Successful renders are appended, so several banners stack in topAdContent in the
                // order they finish rendering.
                topAdContent.addView(adView);
                topAdContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNoAD(AdError error) {
                StringBuilder sb = new StringBuilder();
                sb.append("initGDT2 onNoAD:");
                sb.append(error.getErrorMsg());
                LogUtil.e(sb.toString());
            }


            @Override
            public void onADClosed(NativeExpressADView adView) {
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {

            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {

            }
        });
        MyObject object = MyApplication.config;
        int bannerCount = 1;
        if (object != null) {
            // The banner count comes from the config, with a default of 1 when no config object
            // exists.
            bannerCount = object.getBannerCount();
        }
        gdtNativeExpressAd.loadAD(bannerCount);
    }

    final void goToMainAndFinish() {
        // Only finishes this activity, so whatever lies beneath it in the back stack shows again.
        finish();
    }
}
