/*
 * Builds an AlertDialog, shows it and returns it, in three variants: a single button whose click
 * dismisses the dialog, a single button with the caller's click listener plus a dismiss listener,
 * and two buttons with separate listeners. Each method runs an endless loop in which a state
 * string is hashed by CipherUtil.hashOf and XORed with a constant of that method to select a
 * switch case. Cases perform one step and assign the next state. The steps create the dialog, make
 * it non-cancelable and show it. They compare screen width with height, read the window's
 * LayoutParams, set their width to six sevenths of the screen width and write them back, then
 * return the dialog.
 */
package com.velvario.wherecollect.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

import com.velvario.wherecollect.activity.BaseViewActivity;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;

/**
 * @description:对话框工具类
 */

public class DialogUtil {

    /**
     * 展示弹窗
     */
    public static AlertDialog show(String title, String msg, String button, final Activity context) {
        // dialog and lp start as null. The cases that call show, setCancelable or getWindow, or
        // assign lp.width, need the builder case and the attribute-reading case to have run first,
        // or they throw NullPointerException.
        AlertDialog dialog = null;
        WindowManager.LayoutParams lp = null;
        // The state string picks the next step through CipherUtil.hashOf and the XOR
        // constant. A break only leaves the switch and runs the code after it. It never leaves the
        // while loop.
        String state = "\u06e8\u06df\u06e6";
        while (true) {
            // When a case continues without assigning state, the same string is hashed again and
            // the same case runs again. A value with no matching case reaches default, which loops
            // without changing state.
            switch (CipherUtil.hashOf(state) ^ 0x1ac965) {
                case 426:
                    // The click listener is built inline and has its own state loop with its own
                    // XOR constant. In this variant the caller supplies no click callback.
                    dialog = new AlertDialog.Builder(context).setTitle(title).setPositiveButton(button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            String state = "\u06e0\u06e6\u06e3";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1aaec4) {
                                    case 1369:
                                        // dismiss() on the DialogInterface handed to onClick
                                        // closes the dialog that owns the button.
                                        dialogInterface.dismiss();
                                        state = "\u06e3\u06e2";
                                        continue;
                                    case 7276:
                                        if (StringDecoderC.flagValue() > 0) {
                                            state = "\u06e0\u06e6\u06e3";
                                        }
                                        continue;
                                    case 1733275:
                                        // This return is the only exit from onClick.
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    }).setMessage(msg).create();
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e4";
                    continue;
                case 25147:
                    // The width is computed in float and truncated by the int cast. For a screen
                    // width of 1080, 1080 * 6 / 7 = 925.71, so lp.width becomes 925. The height in
                    // lp is left as it was.
                    lp.width = (int) (BaseViewActivity.getScreenWidth(context) * 6.0F / 7.0F);
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e7";
                    continue;
                case 25319:
                    // The new width takes effect only once the edited LayoutParams are written
                    // back to the window here.
                    dialog.getWindow().setAttributes(lp);
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 26169:
                    state = "\u06e8\u06df\u06e6";
                    continue;
                case 32325:
                    // This test is true only when the screen is narrower than it is tall.
                    // Otherwise break passes control to the HexXorDecoderC check after the switch.
                    if (BaseViewActivity.getScreenWidth(context) < BaseViewActivity.getScreenHeigth(context)) {
                        state = "\u06e0\u06e4\u06e2";
                        continue;
                    }
                    break;
                case 32579:
                    // The LayoutParams come from the created dialog's window. The width case edits
                    // this same object before it is set back.
                    lp = dialog.getWindow().getAttributes();
                    state = "\u06e3\u06e8\u06e5";
                    continue;
                case 32641:
                    // This is the only exit from the method.
                    return dialog;
                case 1709336:
                    break;
                case 1709337:
                    // show() needs the dialog from the builder case. The sign of
                    // StringDecoderC.flagValue() picks which of two states comes next.
                    dialog.show();
                    state = StringDecoderC.flagValue() <= 0 ? "\u06e1\u06e8\u06e0" : "\u06e3\u06e0\u06e3";
                    continue;
                case 1709382:
                    // With setCancelable(false), the back key does not close the dialog.
                    dialog.setCancelable(false);
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e4\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
            // This is reached only through a break. A non-negative HexXorDecoderC.computeSeed()
            // leaves the state unchanged. Any other result sets a fixed state.
            if (HexXorDecoderC.computeSeed() >= 0) {
                HexXorDecoderB.computeSeed();
                continue;
            }
            state = "\u06e0\u06e5\u06e7";
        }
    }

    /**
     * 展示弹窗,带关闭监听
     */
    public static AlertDialog show(String title, String message, String submit, Activity context, DialogInterface.OnClickListener listener, DialogInterface.OnDismissListener dismissListener) {
        // This variant has the same structure as the first show method but its own XOR constant,
        // so its case labels are unrelated to the others.
        AlertDialog dialog = null;
        WindowManager.LayoutParams lp = null;
        String state = "\u06df\u06e6\u06e3";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac56b) {
                case 238:
                    dialog.setCancelable(false);
                    state = "\u06e0\u06e2\u06e5";
                    continue;
                case 1802:
                    return dialog;
                case 25271:
                    // listener is passed straight to the builder, so the handling of
                    // positive-button clicks is up to the caller.
                    dialog = new AlertDialog.Builder(context).setTitle(title).setPositiveButton(submit, listener).setMessage(message).create();
                    state = XorStringDecoder.getMask() >= 0 ? "\u06e1\u06e0\u06e8" : "\u06e7\u06e3\u06e1";
                    continue;
                case 28232:
                    dialog.show();
                    if (StringDecoderB.flagValue() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e5\u06e7\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e1";
                    continue;
                case 28245:
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06df\u06e6\u06e3";
                    }
                    continue;
                case 28276:
                    lp = dialog.getWindow().getAttributes();
                    state = TextDecoderLegacy.computeValue() <= 0 ? "\u06e7\u06e6\u06e5" : "\u06e3\u06e1\u06e3";
                    continue;
                case 28400:
                    // The dismiss listener is set on the dialog itself, so it runs however the
                    // dialog is dismissed, including after a button click.
                    dialog.setOnDismissListener(dismissListener);
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e6\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e1";
                    continue;
                case 29486:
                    // The orientation test is the same as in the first variant. When the screen is
                    // taller than wide, the next state depends on the sign of
                    // XorStringDecoderAlt.check().
                    if (BaseViewActivity.getScreenWidth(context) < BaseViewActivity.getScreenHeigth(context)) {
                        state = com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0 ? "\u06e5\u06e5" : "\u06e7\u06e3";
                        continue;
                    }
                    break;
                case 29646:
                    dialog.getWindow().setAttributes(lp);
                    state = "\u06e6\u06e8\u06e3";
                    continue;
                case 32527:
                    break;
                case 1710519:
                    // The same six-sevenths rule applies. A screen width of 700 gives 700 * 6 / 7
                    // = 600.
                    lp.width = (int) (BaseViewActivity.getScreenWidth(context) * 6.0F / 7.0F);
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        StringDecoderB.flagValue();
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e6";
                    continue;
                default:
                    continue;
            }
            // After a break, the sign of StringDecoderB.flagValue() chooses between two fixed
            // states.
            state = StringDecoderB.flagValue() >= 0 ? "\u06df\u06e5\u06e1" : "\u06e3\u06e4\u06e6";
        }
    }

    /**
     * 展示弹窗 有取消按钮
     */
    public static AlertDialog show(String title, String msg, String submit, String cancel, final Activity context, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener cancelListener) {
        // This is a two-button dialog. The listener handles the submit button and cancelListener
        // handles the cancel button. The dialog is made non-cancelable and resized the same way as
        // the other versions.
        AlertDialog dialog = null;
        WindowManager.LayoutParams lp = null;
        String state = "\u06e7\u06e8\u06e6";
        while (true) {
            // This method's XOR constant is its own, so these case labels match nothing in the
            // other two methods.
            switch (CipherUtil.hashOf(state) ^ 0x1ac986) {
                case 2251:
                    if (StringDecoderB.flagValue() >= 0) {
                        StringDecoder.computeSeed();
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e6";
                    continue;
                case 4003:
                    // The negative button uses cancelListener. Because the dialog is non-cancelable,
                    // the cancel button is the only cancel path the user has.
                    dialog = new AlertDialog.Builder(context).setTitle(title).setPositiveButton(submit, listener).setNegativeButton(cancel, cancelListener).setMessage(msg).create();
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e3";
                    continue;
                case 25408:
                    // lp is read from the created dialog's window. The width case dereferences lp
                    // and relies on this case having run.
                    lp = dialog.getWindow().getAttributes();
                    state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e4\u06e4\u06e7" : "\u06e1\u06e3\u06e6";
                    continue;
                case 26242:
                    // The check after the switch is reached only when this test fails, that is,
                    // when the screen is at least as wide as it is tall.
                    if (BaseViewActivity.getScreenWidth(context) < BaseViewActivity.getScreenHeigth(context)) {
                        if (XorStringDecoder.getMask() >= 0) {
                            HexXorDecoderD.computeSeed();
                            state = "\u06e0\u06e6\u06e2";
                            continue;
                        }
                        state = "\u06e2\u06e7\u06e0";
                        continue;
                    }
                    break;
                case 26343:
                    dialog.getWindow().setAttributes(lp);
                    state = "\u06e4\u06e8\u06e4";
                    continue;
                case 26425:
                    break;
                case 28750:
                    dialog.setCancelable(false);
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e7";
                    continue;
                case 29542:
                    // This is the only exit from the method.
                    return dialog;
                case 29738:
                    dialog.show();
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoder.getCode();
                        continue;
                    }
                    state = "\u06e0\u06df\u06e5";
                    continue;
                case 31421:
                    // For a screen width of 1440, 1440 * 6 / 7 = 1234.29, which the cast truncates
                    // to 1234.
                    lp.width = (int) (BaseViewActivity.getScreenWidth(context) * 6.0F / 7.0F);
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        HexXorDecoderD.computeSeed();
                        state = "\u06e3\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e6";
                    continue;
                default:
                    continue;
            }
            // After a break, the sign of CipherUtil.computeFlag() chooses between two fixed
            // states.
            state = CipherUtil.computeFlag() <= 0 ? "\u06df\u06e6\u06e2" : "\u06e1\u06e6\u06e6";
        }
    }
}
