/*
 * Writes error lines under one fixed tag. String.valueOf turns a null message into "null".
 */
package com.velvario.wherecollect.util;

import android.util.Log;

/**
 * Log lines under the app's tag.
 */
public class LogUtil {

    private static final String TAG = "wherecollect";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
