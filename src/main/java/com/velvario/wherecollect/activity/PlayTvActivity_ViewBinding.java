/*
 * Binds the views of a PlayTvActivity from a source view and releases them later, following Butter
 * Knife's Unbinder contract. The constructor looks up the play_content and adContent layouts and
 * the collect_btn view and stores them in the target's fields. It also installs a debouncing click
 * listener on the button that forwards to target.onClick(), and keeps the button as
 * collectClickView so unbind can detach that listener. unbind clears those fields and the
 * listener, and throws if target is already null. Both methods step through a switch loop whose
 * case is chosen by hashing a state string, and leave only through a return or a throw.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

public class PlayTvActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. unbind reads it to tell whether the bindings are
     * still live, and sets it to null once they are cleared.
     */
    private PlayTvActivity target;
    /**
     * The collect button kept as a plain View, so unbind can remove its click listener without a
     * cast.
     */
    private View collectClickView;

    @UiThread
    public PlayTvActivity_ViewBinding(final PlayTvActivity target, View source) {
        // Holds the collect_btn view found in one case, so that later cases can cast it and attach
        // the listener to it. It stays null until that lookup case has run.
        View view = null;
        String state = "\u06e3\u06e7\u06e8";
        while (true) {
            // Each pass XORs CipherUtil.hashOf(state) with a fixed constant to pick a case. Case
            // 2402 is the only return, so the loop keeps running until state selects it.
            switch (CipherUtil.hashOf(state) ^ 0x1aa6ff) {
                case 2109:
                    // findRequiredViewAsType fails with the given description text if play_content
                    // is missing or is not a RelativeLayout, so a layout without it stops binding
                    // here.
                    target.contentView = Utils.findRequiredViewAsType(source, R.id.play_content, "field 'contentView'", RelativeLayout.class);
                    if (StringDecoderD.flagValue() < 0) {
                        state = "\u06e1\u06e8\u06e4";
                    }
                    continue;
                case 2402:
                    return;
                case 2437:
                    this.collectClickView = view;
                    if (XorStringDecoder.getMask() >= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e4";
                    continue;
                case 3549:
                    // DebouncingOnClickListener drops clicks that arrive while an earlier click is
                    // still being handled, so a burst of rapid taps reaches doClick only once.
                    view.setOnClickListener(new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View clicked) {
                            // Uses the same hashed-state loop as the constructor. Case 1733695 is
                            // its only exit, and case 1734497 is where the click reaches the
                            // activity.
                            String state = "\u06e0\u06e3\u06e8";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0xdc24) {
                                    case 1733509:
                                        state = "\u06e0\u06e3\u06e8";
                                        continue;
                                    case 1733695:
                                        return;
                                    case 1734497:
                                        // The listener captures target, so the button holds a
                                        // reference to the activity until unbind removes the
                                        // listener.
                                        target.onClick();
                                        if (XorStringDecoder.getMask() < 0) {
                                            state = "\u06df\u06e8\u06e4";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 3582:
                    target.adContent = Utils.findRequiredViewAsType(source, R.id.adContent, "field 'adContent'", RelativeLayout.class);
                    state = TextDecoderLegacy.computeValue() <= 0 ? "\u06e4\u06e7\u06e0" : "\u06e7\u06e7\u06e1";
                    continue;
                case 4603:
                    this.target = target;
                    if (StringDecoderB.flagValue() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                case 24830:
                    // The view is first looked up untyped because it serves two bindings, the
                    // collectBtn field and the onClick listener. The description names both, so a
                    // failed lookup reports each of them.
                    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onClick'");
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                        state = "\u06e8\u06df\u06e4";
                    }
                    continue;
                case 25791:
                    if (TextDecoder.computeValue() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e8";
                    continue;
                case 28210:
                    // castView checks that the view from the lookup case is a FloatingActionButton
                    // before storing it, so this case works on the view set there.
                    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", FloatingActionButton.class);
                    if (HexXorDecoderC.computeSeed() < 0) {
                        state = "\u06e1\u06e7\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Each pass picks a case from the hash of state. The exits are case 7832, which returns,
        // and case 7269, which throws. Each break goes to the assignment after the switch and then
        // loops again.
        String state = "\u06e0\u06e3\u06e6";
        // Local copy of this.target, taken before the field is cleared, so the target's fields can
        // still be nulled after this.target is set to null.
        PlayTvActivity target = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab687) {
                case 1031:
                    this.collectClickView = null;
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        StringDecoder.computeSeed();
                        continue;
                    }
                    state = "\u06df\u06e8\u06e8";
                    continue;
                case 1094:
                    break;
                case 2179:
                    this.target = null;
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoder.computeKey();
                        state = "\u06e8\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e8\u06e0\u06df";
                    continue;
                case 2274:
                    target.collectBtn = null;
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e5\u06e3";
                    continue;
                case 3266:
                    // A null target means the bindings were already cleared. That path skips all
                    // field clearing and takes the break instead.
                    if (target != null) {
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                            StringDecoderC.flagValue();
                            continue;
                        }
                        state = "\u06e5\u06e3\u06e2";
                        continue;
                    }
                    break;
                case 4548:
                    state = StringDecoderC.flagValue() <= 0 ? "\u06e4\u06e2\u06e8" : "\u06e0\u06e3\u06e6";
                    continue;
                case 6584:
                    target.contentView = null;
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        XorStringDecoder.getMask();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e3";
                    continue;
                case 7269:
                    // Calling unbind a second time is reported as an error rather than ignored.
                    throw new IllegalStateException("Bindings already cleared.");
                case 7620:
                    target = this.target;
                    state = com.velvario.wherecollect.view.XorStringDecoder.check() >= 0 ? "\u06e2\u06e3\u06e4" : "\u06e4\u06e3\u06e4";
                    continue;
                case 7832:
                    return;
                case 29506:
                    // Detaching the listener drops the button's reference to the activity, which
                    // the anonymous listener holds through its captured target.
                    this.collectClickView.setOnClickListener(null);
                    state = "\u06e2\u06e1\u06df";
                    continue;
                case 32352:
                    target.adContent = null;
                    if (XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06e5\u06e6\u06e6";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break in the switch lands here and resets state to one fixed value before the
            // next pass.
            state = "\u06e0\u06e0\u06e2";
        }
    }
}
