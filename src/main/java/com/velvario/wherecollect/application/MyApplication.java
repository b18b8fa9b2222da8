/*
 * Sets up app-wide state when the process starts and watches activities start and stop to notice a
 * return from the background. startedActivities counts started activities. When the count falls to
 * zero outside a configuration change, wasInBackground is set, and the next start from zero opens
 * ReStartActivity. The static fields are shared across the app: config is filled by whichever
 * screen loads it, and CACHEPATH is ready once onCreate has run.
 */
package com.velvario.wherecollect.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.velvario.wherecollect.activity.ReStartActivity;
import com.velvario.wherecollect.entity.MyObject;
import com.tencent.smtt.sdk.QbSdk;
import com.liulishuo.filedownloader.FileDownloader;

import org.litepal.LitePal;

import java.io.File;

public class MyApplication extends Application {

    /** The app's cache directory, ending in "/"; downloads go to CACHEPATH + "download/". */
    public static String CACHEPATH;
    /** The config that MipushTestActivity or the start screen loaded. */
    public static MyObject config;
    /**
     * StartActivity copies the config's hudongCount here when the config loads.
     */
    public static int hudongCount;
    public static boolean isAD;

    private int startedActivities;
    /**
     * Set when the last started activity stops; nothing shown here clears it, so every later
     * return from the background opens ReStartActivity.
     */
    private boolean wasInBackground;

    /**
     * Where the config is loaded from (the version and "_e.json" follow); the system property
     * wherecollect.config points it at another server.
     */
    public static String configUrl() {
        // The second argument of getProperty is the default, used when the property is not set.
        return System.getProperty("wherecollect.config", "https://config.example/json/data");
    }

    /** Where feedback is sent; the system property wherecollect.feedback points it at another server. */
    public static String feedbackUrl() {
        return System.getProperty("wherecollect.feedback", "https://config.example/feedback");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        File dir = getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available, and the
        // internal files directory is used then.
        CACHEPATH = (dir != null ? dir : getFilesDir()).getAbsolutePath() + "/";
        LitePal.initialize(this);
        FileDownloader.setup(this);
        QbSdk.preInit(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Coming back from the background shows the splash ad again.
                if (startedActivities++ == 0 && wasInBackground && !(activity instanceof ReStartActivity)) {
                    activity.startActivity(new Intent(activity, ReStartActivity.class));
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // During a rotation the activity is stopped and recreated straight away, and
                // isChangingConfigurations is true, so a rotation does not count as going to the
                // background.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wasInBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
