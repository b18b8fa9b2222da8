/*
 * Receives the ad SDK's splash results for StartActivity and acts on that activity. onError and
 * onTimeout both reach goToMainAndFinish; onError can also log the error, set adState and call
 * loadGdtSplashAd. onSplashAdLoad takes over the screen: it empties the ad container and the
 * handler's queue, adds the ad's view, shows and raises the skip view, installs interaction
 * listeners, turns off the SDK countdown and starts a SplashSkipCountdown kept on the activity.
 * Each method is a loop that hashes a state string, XORs the hash with a fixed constant and
 * switches on the result; each case does one step and picks the next state.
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
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoderVariant;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.velvario.wherecollect.view.XorStringDecoderAlt;

/**
 * Splash ad callbacks of StartActivity: shows the ad with a skip countdown or moves on when it fails.
 */
class SplashAdCallback implements TTAdNative.SplashAdListener {
    /**
     * Set only by the constructor and final. The views, timer, handler and adState that every
     * callback here reads or changes belong to this activity.
     */
    final StartActivity activity;

    SplashAdCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        // Stays null until the step that creates the builder runs. The append and log steps depend
        // on that step coming earlier in the state order.
        StringBuilder builder = null;
        // Starting state. The loop passes it to CipherUtil.hashOf and XORs the result with
        // 0x1aaee3 to choose a case, so changing either the string or the constant changes which
        // step runs.
        String state = "\u06e4\u06e8\u06e3";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaee3) {
                case 1376:
                    builder.append("initCSJ");
                    // Results of computeFlag and the other decoder calls only choose the next
                    // state. Where a branch continues without assigning state, the same case is
                    // dispatched again on the next pass.
                    if (CipherUtil.computeFlag() <= 0) {
                        CipherUtil.computeFlag();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e1";
                    continue;
                case 1447:
                    return;
                case 1503:
                    // One outcome of a failed load: the activity goes to the main screen and
                    // finishes.
                    activity.goToMainAndFinish();
                    if (com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06e0\u06e3\u06e7";
                    }
                    continue;
                case 1508:
                case 4964:
                    if (CipherUtil.computeFlag() <= 0) {
                        StringDecoder.computeSeed();
                        state = "\u06e1\u06e7\u06e1";
                        continue;
                    } else {
                        state = "\u06e0\u06e3\u06e7";
                        continue;
                    }
                case 2428:
                    if (TextDecoder.computeValue() <= 0) {
                        XorStringDecoderAlt.check();
                        state = "\u06e0\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                case 2492:
                    // Setting adState to 1 matters for the adState check elsewhere in this method,
                    // because only a value of zero continues there instead of breaking to the
                    // shared tail.
                    activity.adState = 1;
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e6\u06e3";
                    continue;
                case 5180:
                    builder = new StringBuilder();
                    state = "\u06e0\u06e5\u06e8";
                    continue;
                case 5184:
                    // One branch sets the starting state again, so the dispatch can pass through
                    // earlier cases a second time.
                    state = StringDecoderA.flagValue() >= 0 ? "\u06e0\u06e5\u06e2" : "\u06e4\u06e8\u06e3";
                    continue;
                case 5352:
                    // Writes the text gathered in the builder: the literal "initCSJ", the SDK's
                    // error code and its message, appended by separate steps. If the code is 40001
                    // and the message is "no fill", the logged text holds those values after
                    // "initCSJ", in whatever order those steps run.
                    LogUtil.e(builder.toString());
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        CipherUtil.computeFlag();
                        state = "\u06e7\u06e8\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e2";
                    continue;
                case 6212:
                    builder.append(message);
                    if (XorStringDecoder.check() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e8";
                    continue;
                case 6346:
                    // A break leaves the switch and goes to the shared tail below, which picks the
                    // next state.
                    break;
                case 27464:
                    // This path depends on the activity's adState. Zero takes a different
                    // state path from any other value.
                    if (activity.adState == 0) {
                        if (StringDecoderA.flagValue() < 0) {
                            state = "\u06df\u06e2\u06e2";
                        }
                        continue;
                    }
                    break;
                case 28416:
                    builder.append(code);
                    state = "\u06e3\u06e4\u06e8";
                    continue;
                case 1733214:
                    // The other outcome of a failed load besides goToMainAndFinish: the activity
                    // is asked to load a different splash ad.
                    activity.loadGdtSplashAd();
                    if (StringDecoder.computeSeed() >= 0) {
                        HexXorDecoder.getCode();
                        state = "\u06e5\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e4\u06e4";
                    continue;
                case 1733888:
                    // The path also depends on MyApplication.config.isBuyu(), so the result of a
                    // failed load differs with that flag.
                    if (MyApplication.config.isBuyu()) {
                        if (XorStringDecoder.check() < 0) {
                            state = "\u06e7\u06e4\u06e8";
                        }
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Shared tail for every case that breaks instead of continuing. The next state depends
            // only on StringDecoderA.flagValue's sign.
            if (StringDecoderA.flagValue() >= 0) {
                com.velvario.wherecollect.util.HexXorDecoder.computeKey();
                state = "\u06e3\u06e4\u06e4";
                continue;
            }
            state = "\u06e0\u06e3\u06df";
        }
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        // Starting state for this method's dispatch, which uses the XOR constant 0x1ab6e4.
        // splashView stays null until the getSplashView step runs.
        String state = "\u06e8\u06e3\u06e5";
        View splashView = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab6e4) {
                case 1414:
                    // The anonymous listener keeps SplashAdCallback.this in a field so that its
                    // methods can reach the same activity's skip view and timer.
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        final SplashAdCallback callback;

                        {
                            this.callback = SplashAdCallback.this;
                        }

                        @Override
                        public void onAdClicked(View view, int interactionType) {
                            // Cancels the activity's countdown if there is one, sets the skip
                            // label text and makes the skip view clickable again.
                            String state = "\u06e0\u06e6\u06e2";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1ac92d) {
                                    case 200:
                                        this.callback.activity.skipView.setText("跳过");
                                        if (TextDecoderLegacy.computeValue() <= 0) {
                                            com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask();
                                            continue;
                                        }
                                        state = "\u06e5\u06e1\u06df";
                                        continue;
                                    case 2120:
                                        break;
                                    case 25265:
                                        this.callback.activity.skipView.setClickable(true);
                                        if (CipherUtil.computeFlag() > 0) {
                                            state = "\u06e8\u06e8\u06e5";
                                        }
                                        continue;
                                    case 26163:
                                        return;
                                    case 29934:
                                        // The cancel step runs only while countDownTimer is
                                        // non-null. A null timer breaks to the tail instead, and
                                        // the tail can skip straight past the cancel.
                                        if (this.callback.activity.countDownTimer != null) {
                                            if (XorStringDecoderAlt.check() <= 0) {
                                                HexXorDecoderD.computeSeed();
                                                continue;
                                            }
                                            state = "\u06e3\u06e2\u06e8";
                                            continue;
                                        }
                                        break;
                                    case 31731:
                                        if (StringDecoder.computeSeed() < 0) {
                                            state = "\u06e0\u06e6\u06e2";
                                        }
                                        continue;
                                    case 32580:
                                        // Stops the countdown, so no more ticks update the skip
                                        // label after the ad is clicked.
                                        this.callback.activity.countDownTimer.cancel();
                                        state = "\u06e1\u06e4\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                if (XorStringDecoderAlt.check() > 0) {
                                    state = "\u06e1\u06e4\u06e1";
                                }
                            }
                        }

                        @Override
                        public void onAdShow(View view, int interactionType) {
                            // The hashed string is a literal, so every pass picks the same case.
                            // Nothing in this handler reads or changes the activity.
                            while (true) {
                                switch (CipherUtil.hashOf("\u06e4\u06e4\u06e0") ^ 0x1ac604) {
                                    case 28896:
                                        if (XorStringDecoder.check() < 0) {
                                            break;
                                        } else {
                                            break;
                                        }
                                    case 31844:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            // The skip path leaves the ad screen through goToMainAndFinish on the
                            // shared activity.
                            String state = "\u06e3\u06e3";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1aaf20) {
                                    case 1147:
                                        if (TextDecoderLegacy.computeValue() <= 0) {
                                            StringDecoderA.flagValue();
                                            break;
                                        } else {
                                            state = "\u06e3\u06e3";
                                            break;
                                        }
                                    case 1087:
                                        return;
                                    case 1733440:
                                        this.callback.activity.goToMainAndFinish();
                                        if (XorStringDecoder.check() >= 0) {
                                            TextDecoder.computeValue();
                                            continue;
                                        }
                                        state = "\u06e0\u06e2\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        // Does nothing when the SDK reports that the ad's time is over.
                        @Override
                        public void onAdTimeOver() {
                        }
                    });
                    if (CipherUtil.computeFlag() <= 0) {
                        com.velvario.wherecollect.util.HexXorDecoder.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e5";
                    continue;
                case 3201:
                    // Gets the ad's view. The step that adds it to the container depends on this
                    // step running first.
                    splashView = ad.getSplashView();
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e4";
                    continue;
                case 4537:
                    // Adds the view returned by getSplashView to the activity's container. The
                    // skip view is brought to the front in a separate step, so the ad view does
                    // not cover it.
                    this.activity.adContainer.addView(splashView);
                    state = "\u06e6\u06e4\u06e5";
                    continue;
                case 4539:
                    if (StringDecoderA.flagValue() >= 0) {
                        com.velvario.wherecollect.entity.XorStringDecoder.getMask();
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e5";
                    continue;
                case 6148:
                    // The skip view becomes visible only once an ad has loaded.
                    this.activity.skipView.setVisibility(View.VISIBLE);
                    if (TextDecoder.computeValue() <= 0) {
                        StringDecoderB.flagValue();
                        state = "\u06e5\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e4";
                    continue;
                case 6180:
                    // Starts the countdown stored in the activity. The skip label is updated from
                    // then on through SplashSkipCountdown.onTick.
                    this.activity.countDownTimer.start();
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06df\u06e8\u06e7";
                    }
                    continue;
                case 7494:
                case 32513:
                    return;
                case 7930:
                    // Passes the activity and its skip view to
                    // ReStartActivity.updateKaipingClickCount.
                    ReStartActivity.updateKaipingClickCount(this.activity, this.activity.skipView);
                    state = "\u06e4\u06e4\u06e5";
                    continue;
                case 29577:
                    // A null ad and a non-null ad lead to different next states. For a non-null ad
                    // the case breaks to the shared tail after the switch.
                    if (ad == null) {
                        if (CipherUtil.computeFlag() <= 0) {
                            HexXorDecoderD.computeSeed();
                            continue;
                        }
                        state = "\u06e8\u06e4\u06e6";
                        continue;
                    }
                    break;
                case 30467:
                    // Turns off the SDK's own countdown. Skip timing and the skip label then come
                    // only from the SplashSkipCountdown created in this method.
                    ad.setNotAllowSdkCountdown();
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 30637:
                    break;
                case 30639:
                    // A total of 7000 ms with a 1000 ms interval gives a countdown of about seven
                    // seconds that ticks once per second. It is stored on the activity so that
                    // onAdClicked can cancel it. It must be created before the step that starts
                    // it, or start would be called on null.
                    this.activity.countDownTimer = new SplashSkipCountdown(this, 7000L, 1000L);
                    state = "\u06e1\u06e1\u06e0";
                    continue;
                case 32576:
                    // Keeps the skip view drawn above the ad view just added to the container, so
                    // the countdown label stays visible and can be tapped.
                    this.activity.skipView.bringToFront();
                    state = XorStringDecoderAlt.check() <= 0 ? "\u06df\u06e1\u06e2" : "\u06e1\u06e2\u06e1";
                    continue;
                case 32654:
                    this.activity.goToMainAndFinish();
                    state = "\u06e0\u06e6\u06e8";
                    continue;
                case 32685:
                    // Empties the ad container. Views that were in it are no longer shown with the
                    // ad.
                    this.activity.adContainer.removeAllViews();
                    state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e2\u06e0\u06e0" : "\u06df\u06e2\u06e0";
                    continue;
                case 32686:
                    // Passing null removes every pending callback and message on the activity's
                    // handler. No task posted there before the ad loaded will run afterwards.
                    this.activity.handler.removeCallbacksAndMessages(null);
                    if (HexXorDecoder.getCode() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e8";
                    continue;
                default:
                    continue;
            }
            // Shared tail for cases that break. A negative HexXorDecoderB.computeSeed result moves
            // to a new state; otherwise the state stays the same and that case is dispatched
            // again.
            if (HexXorDecoderB.computeSeed() < 0) {
                state = "\u06e8\u06e6\u06e2";
            }
        }
    }

    @Override
    @MainThread
    public void onTimeout() {
        // Same dispatch pattern as onError. On timeout the activity is passed to goToMainAndFinish
        // rather than an ad being shown.
        String state = "\u06e4\u06e1\u06e4";
        // This method's dispatch uses the XOR constant 0x1ac148. One case can set the starting
        // state again and loop back.
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac148) {
                case 1901:
                    if (StringDecoderC.flagValue() <= 0) {
                        XorStringDecoder.check();
                        state = "\u06e6\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e4";
                    continue;
                case 2281:
                    return;
                case 31567:
                    // The next state depends on the sign of HexXorDecoderC.computeSeed, and one of
                    // its two values leads to the case that returns.
                    this.activity.goToMainAndFinish();
                    state = HexXorDecoderC.computeSeed() >= 0 ? "\u06e5\u06e1\u06df" : "\u06e8\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
