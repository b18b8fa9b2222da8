/*
 * Static helpers: null-safe list checks, version lookups that fall back to 0 or "", device-class
 * checks, a clipboard copy, and a comparison of the signing certificate's SHA1 with
 * ToastUtil.SIGN_FINGERPRINT.
 */
package com.velvario.wherecollect.util;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

/**
 * Small checks on strings and lists.
 */
public class StringUtils {

    /**
     * The boolean form of ToastUtil.initContext: whether the app's signing certificate has the
     * maker's SHA1 fingerprint. Any lookup failure answers false.
     */
    public static boolean initContext(Context context) {
        try {
            // Only the first signature is hashed; its encoded bytes feed the digest.
            byte[] certificate = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            StringBuilder fingerprint = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA1").digest(certificate)) {
                if (fingerprint.length() > 0) {
                    fingerprint.append(':');
                }
                // Each byte becomes two upper-case hex digits, with colons between bytes. For
                // example, 0x0A and 0xFF give "0A:FF", the form the stored fingerprint is compared
                // in.
                fingerprint.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
            return ToastUtil.SIGN_FINGERPRINT.equals(fingerprint.toString());
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the text holds an upper-case letter (a youku video id has one, a series id has none). */
    public static boolean hasUpcase(String text) {
        // A null text throws NullPointerException; an empty text gives false.
        for (int i = 0; i < text.length(); i++) {
            if (Character.isUpperCase(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmpty(List<?> list) {
        // Null and empty lists are treated the same.
        return list == null || list.isEmpty();
    }

    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /** The app's version code, which names the config file to load; 0 if it can't be read. */
    public static int getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The app's version name, or "" if it can't be read. */
    public static String getCurrentVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isTv(Context context) {
        // TV is detected by UI mode rather than by screen size, so a large tablet does not count
        // as a TV.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Whether the screen is a tablet's: of the large size class or bigger. */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size classes are ordered constants, so a check of at least LARGE also accepts
        // XLARGE.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label may be null. The new clip replaces whatever was on the clipboard before.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
