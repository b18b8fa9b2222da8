/*
 * Looks up the two text views of one search-result row inside a source view and stores them on a
 * SearchApiListAdapter.HolderView, and clears them again in unbind. The constructor fills target,
 * then title, then url, each through Utils.findRequiredViewAsType. unbind copies target into a
 * local, nulls the field, then nulls both text views through the copy. Both methods run as a loop
 * that switches on CipherUtil.hashOf(state) XOR a fixed constant, and each case writes the key for
 * the next step.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.HexXorDecoder;

public class SearchApiListAdapter$HolderView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a second unbind finds nothing left to clear.
     */
    private SearchApiListAdapter.HolderView target;

    @UiThread
    public SearchApiListAdapter$HolderView_ViewBinding(SearchApiListAdapter.HolderView target, View source) {
        // Starting key. The loop runs until a case returns, and the order of cases comes only from
        // the keys each case writes.
        String state = "\u06e3\u06e7\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1abe25) {
                case 2265: {
                    this.target = target;
                    state = "\u06e3\u06e0\u06e0";
                    break;
                }
                case 2051: {
                    return;
                }
                case 2054: {
                    // If source has no view with R.id.title, the lookup fails with an error that
                    // names the field, so a layout missing this id breaks at bind time rather than
                    // at first use.
                    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
                    // The seed value is not kept. Its sign only chooses which key the next pass
                    // dispatches on.
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        XorStringDecoderAlt.computeMask();
                        state = "\u06df\u06e0\u06df";
                        break;
                    }
                    state = "\u06e2\u06df\u06e0";
                    break;
                }
                case 3174: {
                    // Same required lookup for the url row text, under the same failure rule as
                    // title.
                    target.url = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.url, "field 'url'",
                            TextView.class);
                    if (HexXorDecoder.computeKey() >= 0) {
                        TextDecoder.computeValue();
                        state = "\u06e5\u06e5\u06e7";
                        break;
                    }
                    state = "\u06e3\u06e0\u06e3";
                    break;
                }
                // Rewrites the starting key, so dispatch begins again from the first step.
                case 4323: {
                    state = "\u06e3\u06e7\u06e0";
                    break;
                }
            }
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        String state = "\u06e2\u06e8\u06e2";
        // Starts null so case 5216 can tell whether target has already been copied out.
        SearchApiListAdapter.HolderView holder = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaec5) {
                case 5216:
                    if (holder != null) {
                        if (StringDecoderD.flagValue() >= 0) {
                            HexXorDecoderB.computeSeed();
                            continue;
                        }
                        state = "\u06e5\u06e4\u06e6";
                        continue;
                    }
                    break;
                case 1752:
                    // Signals that unbind reached this step with the bindings already gone.
                    throw new IllegalStateException("Bindings already cleared.");
                case 4937:
                    return;
                case 4225:
                    break;
                case 7200:
                    state = "\u06e2\u06e8\u06e2";
                    continue;
                case 7577:
                    // Keeps a local copy so both text views can still be nulled after the field
                    // itself is cleared.
                    holder = target;
                    state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e1\u06e0\u06e5" : "\u06e4\u06e6\u06e7";
                    continue;
                case 4322:
                    target = null;
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e4\u06e5\u06e6";
                    }
                    continue;
                case 5184:
                    // Drops the holder's reference to the title view so a released row does not
                    // keep it.
                    holder.title = null;
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                case 27567:
                    holder.url = null;
                    state = "\u06e5\u06df\u06e6";
                    continue;
                // An unmatched hash leaves state unchanged and runs the loop again.
                default:
                    continue;
            }
            // Reached only through a break, from case 4225 or a null holder in case 5216. A
            // negative key swaps in another state, otherwise state is left as it was.
            if (HexXorDecoder.computeKey() < 0) {
                state = "\u06df\u06e8\u06e6";
            }
        }
    }
}
