/*
 * Receives the outcome of a splash ad request made through the bytedance ad SDK's TTAdNative and
 * acts on the ReStartActivity that made the request. A timeout can finish the activity. An error
 * may call loadGdtSplashAd or goToMainAndFinish, depending on MyApplication.config.isBuyu() and
 * activity.adState. A loaded ad has its view placed in adContainer, the SDK's own countdown turned
 * off, and a 7-second SkipCountDownTimer started that updates skipView and finally finishes the
 * activity. Interaction callbacks finish the activity on skip and stop the timer on click. Every
 * method runs a loop that hashes a state string to pick its next switch case.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.MainThread;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

class SplashAdListener implements TTAdNative.SplashAdListener {
    /**
     * Activity that started the request. The callbacks read and write its adState, skipView,
     * adContainer and countDownTimer, so those fields are shared between this listener, the click
     * listener and the timer.
     */
    final ReStartActivity activity;

    SplashAdListener(ReStartActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onTimeout() {
        String state = "\u06e5\u06e7";
        while (true) {
            // Case 4228 is the only return. Case 1730247 finishes the activity.
            switch (CipherUtil.hashOf(state) ^ 0x1aba65) {
                case 4228:
                    return;
                case 7451:
                    if (HexXorDecoderVariant.computeKey() < 0) {
                        state = "\u06e5\u06e7";
                    }
                    continue;
                case 1730247:
                    this.activity.finish();
                    state = "\u06e0\u06e0\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * errorCode and message are not read. The path depends only on MyApplication.config.isBuyu() and
     * activity.adState.
     */
    @Override
    @MainThread
    public void onError(int errorCode, String message) {
        String state = "\u06e7\u06df\u06e2";
        while (true) {
            // Case 4580 is the only return. Case 3048 starts the other ad load, case 3969 calls
            // goToMainAndFinish, and cases 29551 and 6654 test the config flag and adState.
            switch (CipherUtil.hashOf(state) ^ 0x1ab665) {
                case 3048:
                    this.activity.loadGdtSplashAd();
                    state = "\u06df\u06e2\u06e0";
                    continue;
                case 3109:
                case 1731225:
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06df\u06e3\u06e5";
                    }
                    continue;
                case 3969:
                    this.activity.goToMainAndFinish();
                    if (HexXorDecoderC.computeSeed() < 0) {
                        state = "\u06df\u06e3\u06e5";
                    }
                    continue;
                case 4408:
                    state = "\u06e4\u06e3\u06df";
                    continue;
                case 4580:
                    return;
                case 6500:
                    state = "\u06e7\u06df\u06e2";
                    continue;
                case 6654:
                    // An adState of 0 means the fallback has not yet been marked as used. Only
                    // then does this case move on toward the step that sets it to 1. Any other
                    // value breaks out of the switch.
                    if (this.activity.adState == 0) {
                        state = "\u06df\u06e8\u06e3";
                        continue;
                    }
                    break;
                case 7678:
                    break;
                case 7807:
                    // Marks the fallback as used on this error path, so a later failure does not retry.
                    this.activity.adState = 1;
                    state = "\u06e5\u06df\u06e7";
                    continue;
                case 29551:
                    // The shared MyApplication.config decides this branch. When isBuyu() is false,
                    // the switch is left by break, and the code after the switch picks the next
                    // state.
                    if (MyApplication.config.isBuyu()) {
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            HexXorDecoderC.computeSeed();
                            continue;
                        }
                        state = "\u06e1\u06e8\u06e2";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Every break in onError ends here. A non-negative StringDecoderA.flagValue() loops
            // again with state unchanged, and only a negative value moves state on.
            if (StringDecoderA.flagValue() >= 0) {
                StringDecoderC.flagValue();
                continue;
            }
            state = "\u06e4\u06e0\u06e0";
        }
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        String state = "\u06e5\u06e5\u06e7";
        // The ad's splash view is fetched in one case and added to adContainer in another, so it
        // must be set before the add case runs. Otherwise addView receives null.
        View view = null;
        while (true) {
            // Cases 3229 and 6521 return. The other cases clear and fill adContainer, set up
            // skipView, attach the interaction listener, and create and start the countdown timer.
            switch (CipherUtil.hashOf(state) ^ 0x1ab642) {
                case 8:
                    // Turns off the SDK's own countdown, so the app's SkipCountDownTimer and
                    // skipView control the skip label and its timing instead.
                    ad.setNotAllowSdkCountdown();
                    if (StringDecoder.computeSeed() < 0) {
                        state = "\u06df\u06e0\u06e1";
                    }
                    continue;
                case 2053:
                    // A null ad takes a separate branch that sets state from
                    // StringDecoderD.flagValue(). A non-null ad breaks out to the shared state
                    // assignment after the switch.
                    if (ad == null) {
                        state = StringDecoderD.flagValue() >= 0 ? "\u06e2\u06df\u06e0" : "\u06e0\u06e1\u06e8";
                        continue;
                    }
                    break;
                case 3229:
                case 6521:
                    return;
                case 3975:
                    // Raises skipView within its parent, so the ad view does not cover it when the
                    // two share that parent.
                    this.activity.skipView.bringToFront();
                    state = "\u06e7\u06e5\u06e1";
                    continue;
                case 3979:
                    view = ad.getSplashView();
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        state = "\u06e1\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e4\u06e3";
                    continue;
                case 4450:
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        // Outer listener, set in the initializer from SplashAdListener.this. It
                        // gives the callbacks access to the activity.
                        final SplashAdListener listener;

                        {
                            this.listener = SplashAdListener.this;
                        }

                        @Override
                        public void onAdClicked(View view, int interactionType) {
                            String state = "\u06e8\u06e5\u06e1";
                            while (true) {
                                // On a click, the timer is cancelled only when countDownTimer is
                                // non-null. The label is then reset to plain 跳过 with no count,
                                // skipView is made clickable, and the activity can finish. The
                                // hashed state decides which of these cases run.
                                switch (CipherUtil.hashOf(state) ^ 0x1ab2a0) {
                                    case 94:
                                        break;
                                    case 100:
                                        // Resetting the text removes the seconds count that the
                                        // cancelled timer would otherwise leave frozen on the
                                        // button.
                                        this.listener.activity.skipView.setText("跳过");
                                        if (HexXorDecoderD.computeSeed() > 0) {
                                            state = "\u06e6\u06e0\u06e5";
                                        }
                                        continue;
                                    case 2281:
                                        return;
                                    case 5628:
                                        this.listener.activity.countDownTimer.cancel();
                                        if (XorStringDecoder.getMask() >= 0) {
                                            HexXorDecoder.computeKey();
                                            continue;
                                        }
                                        state = "\u06e1\u06e4\u06e1";
                                        continue;
                                    case 7614:
                                        this.listener.activity.finish();
                                        if (HexXorDecoderD.computeSeed() <= 0) {
                                            StringDecoderC.flagValue();
                                            continue;
                                        }
                                        state = "\u06e4\u06e3\u06e8";
                                        continue;
                                    case 29643:
                                        // countDownTimer is set only once onSplashAdLoad reaches
                                        // its creation case, so this null check guards the cancel.
                                        if (this.listener.activity.countDownTimer != null) {
                                            if (XorStringDecoderAlt.computeMask() <= 0) {
                                                HexXorDecoder.computeKey();
                                                state = "\u06e2\u06e8\u06e6";
                                                continue;
                                            }
                                            state = "\u06df\u06e2\u06df";
                                            continue;
                                        }
                                        break;
                                    case 31524:
                                        this.listener.activity.skipView.setClickable(true);
                                        state = "\u06e2\u06e3\u06e5";
                                        continue;
                                    case 31526:
                                        if (CipherUtil.computeFlag() <= 0) {
                                            HexXorDecoderD.computeSeed();
                                            continue;
                                        }
                                        state = "\u06e8\u06e5\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                state = "\u06e1\u06e4\u06e1";
                            }
                        }

                        @Override
                        public void onAdShow(View view, int interactionType) {
                            while (true) {
                                switch (CipherUtil.hashOf("\u06e3\u06e0\u06e8") ^ 0xdc7c) {
                                    // Case 1731159 is this callback's only return. No other case
                                    // touches the activity.
                                    case 1709336:
                                        if (HexXorDecoderD.computeSeed() <= 0) {
                                            StringDecoder.computeSeed();
                                        }
                                        continue;
                                    case 1731159:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            String state = "\u06e8\u06e1\u06e8";
                            while (true) {
                                // Case 2241 is the only return. A skip ends the splash by
                                // finishing the activity in case 28309.
                                switch (CipherUtil.hashOf(state) ^ 0x1aa79a) {
                                    case 2241:
                                        return;
                                    case 5253:
                                        state = StringDecoderB.flagValue() >= 0 ? "\u06e5\u06e4\u06e8" : "\u06e8\u06e1\u06e8";
                                        continue;
                                    case 28309:
                                        this.listener.activity.finish();
                                        state = "\u06e1\u06e6\u06e0";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // Does nothing here, because closing the splash when time runs out is
                        // handled by SkipCountDownTimer.onFinish.
                        @Override
                        public void onAdTimeOver() {
                        }
                    });
                    state = "\u06e4\u06e8\u06e3";
                    continue;
                case 4568:
                    // Passes the activity and its skipView to ReStartActivity's static update for
                    // this loaded ad.
                    ReStartActivity.updateKaipingClickCount(this.activity, this.activity.skipView);
                    if (HexXorDecoderC.computeSeed() < 0) {
                        state = "\u06e4\u06df\u06e4";
                    }
                    continue;
                case 4569:
                    // start() needs the timer built in case 6468. The same field is what
                    // onAdClicked later checks and cancels.
                    this.activity.countDownTimer.start();
                    state = "\u06df\u06e4\u06df";
                    continue;
                case 6468:
                    // A 7000 ms timer with 1000 ms ticks, so onTick runs about once a second. A
                    // first tick at 6998 ms shows 跳过(6), and onFinish closes the activity after
                    // roughly seven seconds.
                    this.activity.countDownTimer = new SkipCountDownTimer(this, 7000L, 1000L);
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06df\u06e4\u06e0";
                    }
                    continue;
                case 7357:
                    if (StringDecoderA.flagValue() <= 0) {
                        HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e7";
                    continue;
                case 7493:
                    this.activity.finish();
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06e1\u06e5\u06df";
                    }
                    continue;
                case 29569:
                    // Makes the skip button visible only once an ad has loaded, so it appears
                    // together with the countdown that labels it.
                    this.activity.skipView.setVisibility(View.VISIBLE);
                    state = "\u06e1\u06e3\u06e8";
                    continue;
                case 30632:
                    this.activity.adContainer.addView(view);
                    state = "\u06e3\u06e1\u06e8";
                    continue;
                case 32640:
                    break;
                case 1731133:
                    // Clears any earlier children, so only the new splash view remains in the
                    // container.
                    this.activity.adContainer.removeAllViews();
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e6\u06e4\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break in this switch lands here and resets state to one fixed value.
            state = "\u06e4\u06df\u06e0";
        }
    }
}
