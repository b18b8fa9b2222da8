/*
 * Each callback runs a loop over a state string: its hash, XORed with a constant, picks a switch
 * case, and each case does one step and sets the next state. Only one case in each loop returns.
 * onTick writes the whole seconds left into the skip label. onFinish starts MainActivity from the
 * splash activity and finishes that activity. Both reach the screen through owner.activity, so
 * that activity has to outlive the timer or the timer must be cancelled first.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.res.HexXorDecoder;

/**
 * Counts down the skip button while the splash ad is shown, then opens MainActivity.
 */
class SplashSkipCountdown extends CountDownTimer {
    /**
     * Holds the callback whose activity's skip view this timer relabels and which it closes when
     * the countdown ends.
     */
    final SplashAdCallback owner;

    /**
     * Both timing values go straight to CountDownTimer, in milliseconds; the callback is kept so
     * that each tick can reach its activity.
     */
    SplashSkipCountdown(SplashAdCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // state is the only value carried from one pass of the loop to the next; setting it and
        // continuing chooses the next case.
        String state = "\u06e4\u06e5\u06e7";
        while (true) {
            // Each case does one step and picks the next state string. The loop leaves only
            // through the case that returns.
            switch (CipherUtil.hashOf(state) ^ 0x1aab5f) {
                case 34:
                    return;
                case 4569:
                    // Integer division drops the remainder, so 6999 ms left shows 跳过(6). The label
                    // never shows fractions of a second.
                    owner.activity.skipView.setText(String.format("跳过(%s)", Long.valueOf(millisUntilFinished / 1000L)));
                    // When the flag value is zero or more, state is left unchanged and the loop
                    // goes round with the same value; otherwise a new state is set.
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 5881:
                    state = "\u06e4\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onFinish() {
        // onFinish starts from its own state string and XORs with its own constant, so its case
        // numbers have nothing to do with onTick's.
        String state = "\u06e3\u06e7\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaf7d) {
                case 26160:
                    // finish() removes the splash activity from the back stack, so pressing back
                    // in MainActivity does not return to it.
                    owner.activity.finish();
                    if (StringDecoderC.flagValue() > 0) {
                        state = "\u06e8\u06e2\u06e4";
                    }
                    continue;
                case 26199:
                    return;
                case 6268:
                    // The intent is built with the splash activity as its context, because this
                    // timer is not a Context itself.
                    owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e8\u06e3\u06e8";
                    }
                    continue;
                // break leaves only the switch, not the while, so after either branch the loop
                // goes on with the new state.
                case 386:
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        com.velvario.wherecollect.util.HexXorDecoder.computeKey();
                        state = "\u06e5\u06e4\u06e7";
                        break;
                    } else {
                        state = "\u06e3\u06e7\u06e5";
                        break;
                    }
                default:
                    continue;
            }
        }
    }
}
