/*
 * Checks for and requests the external-storage read permission, shows a prompt when that request
 * is refused, and tests whether the camera can be opened and configured. requestStorage sends its
 * request under REQUEST_STORAGE. The activity must pass its permission result to onStorageResult,
 * which accepts only that same code before it builds the prompt. The constructor, both dialog
 * listeners and cameraIsCanUse each run a loop that hashes a state string, XORs the hash with a
 * constant and switches on the result. Each case does one step and then either sets the next state
 * or keeps the current one, and each loop leaves through a case that returns.
 */
package com.velvario.wherecollect.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.view.XorStringDecoderAlt;

public class PermissionUtil {

    /**
     * Request code that links the request sent by requestStorage to its result in onStorageResult;
     * a result with any other code passes through onStorageResult unanswered.
     */
    static final int REQUEST_STORAGE = 101;

    /** Asks for the storage permission that downloads and local files need, unless the app holds it. */
    public static void requestStorage(Activity activity) {
        // The system permission dialog appears only when the permission is not yet granted, so
        // calling this again after a grant does nothing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back later through the activity's permission callback, with request
            // code 101 and one grant entry for the single permission asked.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /** When the storage request is refused, the prompt that leads to the app's settings page. */
    public static void onStorageResult(Activity activity, int requestCode, int[] grantResults) {
        // The length check keeps an empty grantResults array from being indexed; Android delivers
        // an empty array when the request is interrupted. With code 101 and a denied first entry
        // the prompt is shown. With code 101 and a granted entry, or with any other code, nothing
        // happens.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // The new object is not kept; the act of constructing it is what shows the dialog.
            new PermissionUtil(activity, "需要存储权限才能读写本地文件，请在设置中打开");
        }
    }


    /**
     * @param context 上下文
     * @param message 内容
     */
    public PermissionUtil(final Activity context, String message) {
        // Shows a two-button dialog through DialogUtil with the given message, a fixed title and
        // fixed button labels. One listener opens this app's system details page, where the
        // permission can be switched on, and the other dismisses the dialog.
        String state = "\u06E8\u06E7\u06DF";
        while (true) {
            // Each pass hashes the current state and XORs it with 0x1aaba0 to pick a case; a case
            // that leaves state unchanged runs again on the next pass.
            switch (CipherUtil.hashOf(state) ^ 0x1aaba0) {
                case 7332:
                    // The sign of HexXorDecoder.computeKey() picks the next state: zero or more
                    // selects the first string and a negative value selects the second.
                    state = HexXorDecoder.computeKey() >= 0 ? "\u06E8\u06E1\u06E3" : "\u06E8\u06E7\u06DF";
                    continue;

                case 25184:
                    // The two listener objects follow the context in the same order as the two
                    // labels given before the message, and DialogUtil receives all of them in one
                    // call.
                    DialogUtil.show("\u63D0\u793A", message, "\u8BBE\u7F6E", "\u53D6\u6D88",
                            context, new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // intent stays null until its construction case runs. That
                                    // case must come before the cases that set its data and start
                                    // it; otherwise those calls throw NullPointerException, which
                                    // their catch blocks route to the logging step.
                                    Intent intent = null;
                                    String state = "\u06E8\u06E6\u06E0";
                                    while (true) {
                                        // Holds the exception from whichever step failed; a catch
                                        // block that breaks out of the switch hands it to
                                        // printStackTrace below.
                                        Exception e;
                                        // Same dispatch scheme as the outer loop, here with the
                                        // constant 0xdcfc.
                                        switch (CipherUtil.hashOf(state) ^ 0xdcfc) {
                                            case 93:
                                            case 1729241:
                                                state = "\u06E1\u06DF\u06E4";
                                                continue;

                                            case 1709406:
                                                state = "\u06E7\u06E4\u06E1";
                                                continue;

                                            case 1709493:
                                                state = "\u06E7\u06E4\u06E1";
                                                continue;

                                            case 1710424:
                                                // 跳转到本应用的详情设置页
                                                try {
                                                    // The data Uri set below chooses which app's page
                                                    // opens.
                                                    intent = new Intent(
                                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                // A non-positive TextDecoderLegacy.computeValue()
                                                // keeps the state, so this case runs again and
                                                // builds a new intent; a positive value moves to the
                                                // next state.
                                                if (TextDecoderLegacy.computeValue() <= 0) {
                                                    continue;
                                                }
                                                state = "\u06E1\u06E2\u06E8";
                                                continue;

                                            case 1710583:
                                                try {
                                                    // startActivity throws ActivityNotFoundException, a
                                                    // RuntimeException, when no activity handles the
                                                    // intent; the catch sends it to logging so the click
                                                    // handler does not crash.
                                                    context.startActivity(intent);
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                if (StringDecoderA.flagValue() >= 0) {
                                                    XorStringDecoder.getMask();
                                                    continue;
                                                }
                                                state = "\u06E2\u06E0\u06DF";
                                                continue;

                                            case 1711870:
                                                if (HexXorDecoder.computeKey() > 0) {
                                                    state = "\u06E8\u06E6\u06E0";
                                                }
                                                continue;

                                            case 1732190:
                                                state = "\u06E2\u06E0\u06DF";
                                                continue;

                                            case 1732253:
                                                state = "\u06E5\u06E6";
                                                continue;

                                            case 1733147:
                                                try {
                                                    // The page is chosen by a package Uri naming the
                                                    // installed package, for example
                                                    // package:com.velvario.shijiejia.
                                                    intent.setData(Uri.fromParts("package",
                                                            context.getPackageName(), null));
                                                } catch (Exception e1) {
                                                    e = e1;
                                                    break;
                                                }
                                                if (StringDecoder.computeSeed() < 0) {
                                                    state = "\u06E7\u06DF\u06E3";
                                                }
                                                continue;

                                            case 1733242:
                                                // The handler returns only from this case; each
                                                // other case continues the loop.
                                                return;

                                            default:
                                                continue;
                                        }
                                        // A failed step is logged and not rethrown, so no
                                        // exception escapes the click listener.
                                        e.printStackTrace();
                                        if (HexXorDecoder.computeKey() >= 0) {
                                            StringDecoder.computeSeed();
                                            continue;
                                        }
                                        state = "\u06E5\u06E4\u06E4";
                                    }

                                }

                            }, new android.content.DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Handles the other button with the same dispatch scheme,
                                    // constant 0x1ac949: its working case dismisses the dialog and
                                    // its exit case returns.
                                    String state = "\u06E3\u06DF\u06E0";
                                    while (true) {
                                        switch (CipherUtil.hashOf(state) ^ 0x1ac949) {
                                            case 2222:
                                                if (HexXorDecoder.computeKey() >= 0) {
                                                    XorStringDecoder.getMask();
                                                    continue;
                                                }
                                                state = "\u06E3\u06DF\u06E0";
                                                continue;

                                            case 29579:
                                                return;

                                            case 32589:
                                                // Closes the dialog without opening the settings
                                                // page.
                                                dialog.dismiss();
                                                if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                                                    HexXorDecoder.computeKey();
                                                    continue;
                                                }
                                                state = "\u06E4\u06E7\u06E5";
                                                continue;

                                            default:
                                                continue;
                                        }
                                    }

                                }

                            });
                    // After show, the constructor moves to a new state and finishes through the
                    // case that returns.
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoder.computeKey();
                        state = "\u06E8\u06E3\u06E1";
                        continue;
                    }
                    state = "\u06E6\u06E2\u06E8";
                    continue;

                case 27148:
                    return;

                default:
                    continue;
            }
        }
    }

    /**
     * 判断相机是否可用
     */
    public static boolean cameraIsCanUse() {
        // Returns true only if Camera.open() succeeds and the opened camera then accepts its own
        // parameters through setParameters. isCanUse is assigned only false or parametersWritten,
        // so any failure yields false.
        boolean isCanUse = false;
        // Becomes true only in the step that follows a setParameters call that did not throw.
        boolean parametersWritten = false;
        // openedCamera is the freshly opened camera. uncheckedCamera keeps it when the parameter
        // write fails, and camera is the one to release. Any camera that was opened must be
        // released before returning.
        Camera openedCamera = null;
        Camera uncheckedCamera = null;
        Camera camera = null;
        String state = "\u06E1\u06E3\u06E6";
        while (true) {
            // Same dispatch scheme as the constructor, with the constant 0x1ac547.
            switch (CipherUtil.hashOf(state) ^ 0x1ac547) {
                case 1:
                    state = HexXorDecoderC.computeSeed() >= 0 ? "\u06E8\u06DF\u06E4" : "\u06E1\u06E3\u06E6";
                    continue;

                case 44:
                    // 释放已打开的相机
                    try {
                        // Releasing frees the camera for other apps and later open() calls. If
                        // camera is null or release fails, the exception is logged and the state
                        // moves on instead of ending the probe.
                        camera.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = "\u06E0\u06E7\u06E2";
                        continue;
                    }
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06E7\u06E6\u06DF";
                    continue;

                case 78:
                    // The method returns only from this case.
                    return isCanUse;

                case 167:
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoder.computeSeed();
                        state = "\u06E8\u06E2\u06E0";
                        continue;
                    }
                    state = "\u06E5\u06E8\u06E5";
                    continue;

                case 838:
                    state = "\u06E2\u06E4";
                    // The failure state is set before the call, so an exception skips the success
                    // assignment and the catch only has to keep the camera.
                    try {
                        // Writing back the camera's own parameters tests whether it accepts a
                        // parameter update; a camera that opens but throws here counts as
                        // unusable.
                        openedCamera.setParameters(openedCamera.getParameters());
                        state = "\u06E3\u06E3\u06E1";
                        continue;
                    } catch (Exception e) {
                        // After a failed write the camera is still open, so it is kept here to be
                        // released later.
                        uncheckedCamera = openedCamera;
                        continue;
                    }

                case 1262:
                    state = HexXorDecoder.computeKey() >= 0 ? "\u06DF\u06E0\u06E8" : "\u06E7\u06E7\u06E1";
                    continue;

                case 25254:
                case 32679:
                    state = "\u06E1\u06E6\u06E6";
                    continue;

                case 25277:
                    state = "\u06E2\u06E5\u06E7";
                    continue;

                case 27165:
                    state = "\u06E7\u06E2\u06E6";
                    continue;

                case 27174:
                    // A non-null camera moves toward the release step; a null camera breaks to the
                    // shared step after the switch.
                    if (camera != null) {
                        if (XorStringDecoderAlt.check() > 0) {
                            state = "\u06E7\u06E2\u06E6";
                        }
                        continue;
                    }
                    break;

                case 27203:
                    if (XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06E2\u06E5\u06E7";
                    continue;

                case 27524:
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        HexXorDecoder.computeKey();
                        // Marks the camera as unusable on this path.
                        isCanUse = false;
                        continue;
                    }
                    state = "\u06DF\u06E5";
                    isCanUse = false;
                    continue;

                case 27975:
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        TextDecoderLegacy.computeValue();
                        continue;
                    }
                    state = "\u06E7\u06E6\u06DF";
                    continue;

                case 28410:
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06E3\u06E3\u06E1";
                    continue;

                case 28412:
                case 31717:
                    break;

                case 29638:
                    parametersWritten = true;
                    state = "\u06E4\u06E6\u06E1";
                    // After a successful write, the opened camera becomes the one the release step
                    // frees.
                    camera = openedCamera;
                    continue;

                case 30275:
                    try {
                        // Camera.open() returns the first back-facing camera, or null when there
                        // is none, and it throws RuntimeException when the camera is busy or
                        // access is refused.
                        openedCamera = Camera.open();
                    } catch (Exception e) {
                        if (XorStringDecoder.getMask() >= 0) {
                            TextDecoder.computeValue();
                            state = "\u06E1\u06E7\u06E7";
                            // open() threw, so there is no camera to release and uncheckedCamera
                            // is cleared.
                            uncheckedCamera = null;
                            continue;
                        }
                        state = "\u06E4\u06E6\u06E4";
                        uncheckedCamera = null;
                        continue;
                    }
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06E7\u06E7\u06E1";
                    }
                    continue;

                case 32664:
                    state = XorStringDecoderAlt.check() <= 0 ? "\u06E3\u06E2\u06E3" : "\u06DF\u06E6\u06E8";
                    continue;

                case 32728:
                    state = "\u06E4\u06E8\u06E3";
                    // Copies the write result into the return value, which stays false unless the
                    // success case ran.
                    isCanUse = parametersWritten;
                    continue;

                case 32741:
                case 1710341:
                    if (HexXorDecoder.computeKey() >= 0) {
                        HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06E1\u06E1\u06E3";
                    continue;

                case 1711777:
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        // Both branches make the camera kept by the failed write the one to
                        // release, so it is freed even though the result is false.
                        camera = uncheckedCamera;
                        continue;
                    }
                    state = "\u06E1\u06E6\u06E6";
                    camera = uncheckedCamera;
                    continue;

                default:
                    continue;
            }
            // Shared step after the switch: only a negative seed changes the state here.
            if (HexXorDecoderB.computeSeed() < 0) {
                state = "\u06E7\u06DF\u06E1";
            }
        }
    }
}
