package com.velvario.wherecollect.application;

import android.app.Application;

import com.velvario.wherecollect.entity.MyObject;
import com.tencent.smtt.sdk.QbSdk;

import org.litepal.LitePal;

import java.io.File;

public class MyApplication extends Application {

    /** The app's cache directory, ending in "/"; downloads go to CACHEPATH + "download/". */
    public static String CACHEPATH;
    /** The config that MipushTestActivity or the start screen loaded. */
    public static MyObject object;
    public static int hudongCount;
    public static boolean isAD;

    @Override
    public void onCreate() {
        super.onCreate();
        File dir = getExternalFilesDir(null);
        CACHEPATH = (dir != null ? dir : getFilesDir()).getAbsolutePath() + "/";
        LitePal.initialize(this);
        QbSdk.preInit(this);
    }
}
