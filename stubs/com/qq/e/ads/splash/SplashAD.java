/*
 * Stand-in for the GDT splash ad, an ad service that is not rebuilt: it has no ad and says so
 * through onNoAD.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Calls onNoAD at once; GDT's fetches and shows a splash ad.
     */
    public void fetchAndShowIn(ViewGroup container) {
        listener.onNoAD(new AdError(5004, "no ad"));
    }
}
