/*
 * Decides at launch whether to fetch the config first, then whether to show a splash ad and from
 * which network, and every path ends in goToMainAndFinish. onCreate either loads the config or
 * goes straight to showSplash, and loadConfig calls showSplash whether its request succeeds or
 * fails. showSplash arms an 8-second fallback on handler before it starts the Pangle or GDT
 * splash. onADPresent cancels that fallback. This activity itself receives the GDT callbacks as
 * the SplashADListener.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.Base64Util;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.StringUtils;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import core.base.api.AdUrlConfig;
import core.base.api.StringRequest;
import core.base.api.VolleyQueue;

/**
 * The launcher: loads the config when none is cached, shows the splash ad when the app may show
 * ads, then opens MainActivity.
 */
public class StartActivity extends BaseViewActivity implements SplashADListener {

    /**
     * Package-private because SplashSkipCountdown sets its text through owner.activity.
     */
    TextView skipView;
    ViewGroup adContainer;
    private ImageView splashImage;
    private TextView gdtSkipView;
    /**
     * Cancelled in onDestroy if it has been set.
     */
    CountDownTimer countDownTimer;
    /** Holds the fallback that opens the main screen when no ad arrives; an arriving ad clears it. */
    final Handler handler = new Handler();
    /** 1 once the other ad network has been tried. */
    int adState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        titleLayout.setVisibility(View.GONE);
        splashImage = findViewById(R.id.imageview);
        skipView = findViewById(R.id.skip_view);
        gdtSkipView = findViewById(R.id.skip_view_gdt);
        adContainer = findViewById(R.id.activity_start);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainAndFinish();
            }
        });
        if (MyApplication.config == null) {
            loadConfig();
        } else {
            showSplash();
        }
    }

    private void loadConfig() {
        // The address is configUrl(), then the current version, then "_e.json", so each app
        // version reads its own file.
        String url = MyApplication.configUrl() + StringUtils.getCurrentVersion(this) + "_e.json";
        VolleyQueue.getInstance(this).add(new StringRequest(Request.Method.GET, url, new Listener() {
            @Override
            public void onSuccess(Object result) {
                String response = (String) result;
                // The first two characters of the body are cut off, the rest is Base64-decoded,
                // and the decoded text is read as JSON into MyObject.
                MyObject object = JsonUtils.objectFromJson(new String(Base64Util.decode(response.substring(2))), MyObject.class);
                // A body that does not parse leaves config null, and showSplash then skips the ad
                // and opens the main screen.
                if (object != null) {
                    MyApplication.config = object;
                    MyApplication.hudongCount = object.getHudongCount();
                    // Both values are comma-separated lists; "a,b" becomes an array of two
                    // entries.
                    AdUrlConfig.adStrings = object.getAdString().split(",");
                    AdUrlConfig.urls = object.getUrl().split(",");
                }
                showSplash();
            }

            @Override
            public void onError(VolleyError error) {
                // A failed request still goes on; config is still null, so showSplash opens the
                // main screen at once.
                showSplash();
            }
        }));
    }

    private void showSplash() {
        // When there is no config, or initContext returns false, no ad is tried at all.
        if (MyApplication.config == null || !StringUtils.initContext(this)) {
            goToMainAndFinish();
            return;
        }
        // 8000 ms is longer than the 7000 ms load timeout given to either SDK. The fallback
        // therefore opens the main screen only if no ad is presented and nothing else has finished
        // the screen by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainAndFinish();
            }
        }, 8000);
        // A value of 2 selects the Pangle splash, 1 the GDT splash, anything else no ad.
        int kaiping = MyApplication.config.getAdTypes().getKaiping();
        if (kaiping == 2) {
            loadTtSplashAd();
        } else if (kaiping == 1) {
            loadGdtSplashAd();
        } else {
            goToMainAndFinish();
        }
    }

    private void loadTtSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // 7000 is the load timeout in milliseconds, and the callback object is given this
        // activity.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new SplashAdCallback(this), 7000);
    }

    final void loadGdtSplashAd() {
        // fetchAndShowIn both loads the ad and shows it in adContainer, with gdtSkipView as the
        // SDK's skip view and this activity as the listener.
        new SplashAD(this, gdtSkipView, MyApplication.config.getGdtContent().getAppId(),
                MyApplication.config.getGdtContent().getStartbannerId(), this, 7000).fetchAndShowIn(adContainer);
    }

    final void goToMainAndFinish() {
        // The fallback, the skip button and the ad callbacks can all call this method. Once
        // finish() has run, isFinishing is true, so only the first call opens MainActivity.
        if (!isFinishing()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // null removes every pending message, including the 8-second fallback, so the fallback
        // cannot open MainActivity after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onADDismissed() {
        goToMainAndFinish();
    }

    @Override
    public void onNoAD(AdError error) {
        // The Pangle splash is tried once when the GDT one fails.
        if (MyApplication.config.isBuyu() && adState == 0) {
            // Set before the retry, so a later onNoAD opens the main screen instead of trying
            // again.
            adState = 1;
            loadTtSplashAd();
        } else {
            goToMainAndFinish();
        }
    }

    @Override
    public void onADPresent() {
        // The ad is showing, so the fallback is dropped; onADDismissed ends the screen instead.
        handler.removeCallbacksAndMessages(null);
        skipView.setVisibility(View.VISIBLE);
        splashImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {
        skipView.setClickable(true);
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Math.round rounds to the nearest second, so 6500 ms left shows 跳过(7).
        skipView.setText(String.format("跳过(%s)", Math.round(millisUntilFinished / 1000f)));
        // Keeps the label above any views added to the same parent after it.
        skipView.bringToFront();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }
}
