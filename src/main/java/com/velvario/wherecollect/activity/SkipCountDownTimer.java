/*
 * Shows a countdown in the splash screen's skip button and closes the splash activity when the
 * time runs out. SplashAdListener creates the timer and passes itself as owner, and that owner's
 * activity holds the skip view. onTick rewrites the label on each interval and onFinish calls
 * finish on that activity. Each method runs a hashed-state switch loop that ends at its return
 * case.
 */
package com.velvario.wherecollect.activity;

import android.os.CountDownTimer;

import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoder;

class SkipCountDownTimer extends CountDownTimer {
    /**
     * Owner listener, used to reach the activity's skipView and finish().
     */
    final SplashAdListener owner;

    SkipCountDownTimer(SplashAdListener owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String state = "\u06e5\u06e8\u06e5";
        while (true) {
            // Case 29799 is the only return. Case 31879 updates the label.
            switch (CipherUtil.hashOf(state) ^ 0x1ac225) {
                case 27071:
                    if (HexXorDecoder.computeKey() >= 0) {
                        StringDecoderB.flagValue();
                        state = "\u06e4\u06e7\u06e7";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e5";
                    continue;
                case 29799:
                    return;
                case 31879:
                    // Shows whole seconds left, rounded down by integer division. For example,
                    // 6500 ms left gives 6000 / 1000 integer math as 6, so the label reads 跳过(6).
                    this.owner.activity.skipView.setText(String.format("跳过(%s)", new Object[]{Long.valueOf(millisUntilFinished / 1000L)}));
                    state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e8\u06e2\u06e1" : "\u06e3\u06e1\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onFinish() {
        String state = "\u06e7\u06e0\u06e4";
        while (true) {
            // Case 7763 is the only return. Case 31937 closes the activity.
            switch (CipherUtil.hashOf(state) ^ 0x1ab9ea) {
                case 7763:
                    return;
                case 30818:
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06e7\u06e0\u06e4";
                    }
                    continue;
                case 31937:
                    // Closes the splash activity once the full countdown has elapsed, so the
                    // splash cannot stay up after the timer expires.
                    this.owner.activity.finish();
                    if (XorStringDecoder.getMask() >= 0) {
                        XorStringDecoderAlt.computeMask();
                        continue;
                    }
                    state = "\u06df\u06e5\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
