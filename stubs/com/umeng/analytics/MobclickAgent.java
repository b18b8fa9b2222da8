/*
 * Stand-in for the Umeng analytics agent, an analytics service that is not rebuilt: it records
 * nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Empty; Umeng's agent records the event.
     */
    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
