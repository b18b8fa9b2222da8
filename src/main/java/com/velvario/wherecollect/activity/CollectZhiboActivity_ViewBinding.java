/*
 * Binds a CollectZhiboActivity to its list view and its empty-text view, both found under a root
 * view, and later clears those references, following Butter Knife's Unbinder contract. The
 * constructor and unbind each run a loop: a string state is hashed by CipherUtil, XORed with a
 * constant, and matched to a case. Each case performs one step and then chooses the next state.
 * The constructor stores the target, which unbind later reads and clears, so binding must happen
 * before unbinding.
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
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

public class CollectZhiboActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and reset to null by unbind, which copies it into a local before
     * clearing the views.
     */
    private CollectZhiboActivity target;

    @UiThread
    public CollectZhiboActivity_ViewBinding(CollectZhiboActivity target, View source) {
        String state = "\u06e3\u06e4\u06e4";
        // state machine: the decoded state key selects the next binding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac5c9) {
                case 135:
                    // Utils.findRequiredViewAsType looks the id up under source and casts the
                    // result to ListView. The quoted field text goes into the error Butter Knife
                    // raises when the view is absent.
                    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'",
                            ListView.class);
                    // The next key depends on the sign of StringDecoderC.flagValue(): zero or
                    // below selects one key, and a positive value selects the other.
                    state = StringDecoderC.flagValue() <= 0 ? "\u06e3\u06e6" : "\u06df\u06e4\u06e4";
                    continue;
                case 25174:
                    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
                    // If the check fails, state is unchanged and this same step runs again.
                    if (HexXorDecoder.computeKey() < 0) {
                        state = "\u06e0\u06e5\u06e3";
                    }
                    continue;
                case 27312:
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e3\u06e4\u06e4";
                    }
                    continue;
                case 28343:
                    // This is the constructor's only way out, since every other case continues the
                    // loop.
                    return;
                case 29546:
                    this.target = target;
                    if (HexXorDecoderB.computeSeed() < 0) {
                        state = "\u06e7\u06e1\u06e8";
                    }
                    continue;
                // An unmatched key leaves state unchanged, so the loop would spin on it forever.
                default:
                    continue;
            }
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        String state = "\u06df\u06e5\u06df";
        // Null until the step that copies this.target runs, and the null check below tests this
        // copy.
        CollectZhiboActivity target = null;
        // state machine: the decoded state key selects the next unbinding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac987) {
                case 2081:
                    state = "\u06df\u06e5\u06df";
                    continue;
                case 3137:
                    target.mListView = null;
                    state = "\u06e4\u06e6\u06e0";
                    continue;
                case 28222:
                    target = this.target;
                    if (HexXorDecoderVariant.computeKey() < 0) {
                        state = "\u06df\u06e1\u06e2";
                    }
                    continue;
                case 28359:
                    // A non-null target goes on to the clearing steps. A null one breaks out to
                    // the code after the switch.
                    if (target != null) {
                        state = "\u06e5\u06e0\u06e4";
                        continue;
                    }
                    break;
                case 29465:
                    target.empty = null;
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e0\u06e3";
                    }
                    continue;
                case 29742:
                    this.target = null;
                    if (HexXorDecoderC.computeSeed() < 0) {
                        state = "\u06e7\u06e5\u06e4";
                    }
                    continue;
                case 30657:
                    // Ends unbind with an exception saying the bindings were already cleared.
                    // Together with the return below, it is one of the method's two exits.
                    throw new IllegalStateException("Bindings already cleared.");
                case 31416:
                    break;
                case 1709444:
                    return;
                default:
                    continue;
            }
            // Cases that break land here. If CipherUtil.computeFlag() is zero or below, state is
            // kept and the loop repeats. Otherwise, state is replaced.
            if (CipherUtil.computeFlag() <= 0) {
                StringDecoderB.flagValue();
                continue;
            }
            state = "\u06e5\u06e5\u06e6";
        }
    }
}
