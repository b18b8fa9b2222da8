/*
 * Stand-in for the Pangle ad manager: the ad loader it creates has no ads and answers each
 * request through the listener's onError.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        // Fails every load at once, on the caller's thread; Pangle loads over the network.
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(NO_AD, "no ad");
            }
        };
    }
}
