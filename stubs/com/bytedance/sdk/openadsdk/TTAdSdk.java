/*
 * Stand-in for the Pangle ad SDK's entry point, which is an ad service and is not rebuilt.
 * Every request it is asked for answers "no ad" through the SDK's own error callback.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
