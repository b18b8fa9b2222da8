/*
 * Binds a DownloadActivity to its list view and empty-text view under a root view, and undoes that
 * binding in unbind, as a Butter Knife Unbinder. Both methods loop over a string state, whose
 * CipherUtil hash XORed with a constant picks a case. Each case does one step and sets, or keeps,
 * the state. Several steps keep the state while a check passes, so the same step runs again on the
 * next turn. unbind relies on the target stored by the constructor.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

public class DownloadActivity_ViewBinding implements Unbinder {

    /**
     * Written once by the constructor and cleared by unbind after its value is copied into a
     * local.
     */
    private DownloadActivity target;

    @UiThread
    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        String state = "\u06e2\u06e6\u06e4";
        // state machine: the decoded state key selects the next binding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aab61) {
                case 6209:
                    this.target = target;
                    // When this check passes, state stays the same and this step repeats, running
                    // HexXorDecoderD.computeSeed() each time.
                    if (StringDecoderB.flagValue() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e0\u06e6";
                    continue;
                case 25323:
                    // Finds the empty-text view and casts it to TextView. The field text is used
                    // in Butter Knife's error if the view is not present.
                    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
                    // While HexXorDecoderC.computeSeed() is zero or more, state is left alone and
                    // the lookup runs again with an extra HexXorDecoderD.computeSeed() call. Only
                    // a negative seed moves on.
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e8";
                    continue;
                case 27275:
                    // This is the only case that leaves the constructor, since all others continue
                    // the loop.
                    return;
                case 28273:
                    state = "\u06e2\u06e6\u06e4";
                    continue;
                case 1734503:
                    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'",
                            ListView.class);
                    // A non-negative key keeps the current state, so this list lookup repeats.
                    if (HexXorDecoderVariant.computeKey() < 0) {
                        state = "\u06e8\u06e5\u06e7";
                    }
                    continue;
                default:
                    // An unknown key leaves state unchanged and loops indefinitely.
                    continue;
            }
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        String state = "\u06e7\u06e2\u06e8";
        // Holds a copy of this.target once the copying step runs, and stays null before that.
        DownloadActivity target = null;
        // state machine: the decoded state key selects the next unbinding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab643) {
                case 3072:
                    this.target = null;
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 4352:
                    // Chooses between two keys by the sign of StringDecoderA.flagValue():
                    // non-negative selects the first key, and negative selects the other.
                    state = StringDecoderA.flagValue() >= 0 ? "\u06e3\u06e5\u06e4" : "\u06e7\u06e2\u06e8";
                    continue;
                case 7339:
                    target.mListView = null;
                    if (StringDecoderA.flagValue() >= 0) {
                        TextDecoderLegacy.computeValue();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                case 7646:
                    // Exits unbind with an exception; the only other exit is the return further
                    // down.
                    throw new IllegalStateException("Bindings already cleared.");
                case 29483:
                    target.empty = null;
                    state = "\u06e8\u06e3\u06e2";
                    continue;
                case 29486:
                    target = this.target;
                    // While TextDecoderLegacy.computeValue() is zero or below, the state is kept.
                    // The step then reruns, copying this.target again and calling
                    // StringDecoderD.flagValue().
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoderD.flagValue();
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e8";
                    continue;
                case 32420:
                    break;
                case 32516:
                    return;
                case 32526:
                    // A non-null target moves to the clearing steps. A null target breaks out of
                    // the switch.
                    if (target != null) {
                        state = "\u06e4\u06e3\u06e2";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            // Reached from the two cases that break. A non-positive mask from
            // XorStringDecoderAlt.computeMask() keeps the state, while a positive one sets a new
            // key.
            if (XorStringDecoderAlt.computeMask() <= 0) {
                StringDecoderC.flagValue();
                continue;
            }
            state = "\u06e0\u06e6\u06e3";
        }
    }
}
