/*
 * Binds a FeedBackActivity to four views under a root view (the phone, title and info input fields
 * and the commit button) and clears them again in unbind, as a Butter Knife Unbinder. Each method
 * runs a loop in which a string state, hashed by CipherUtil and XORed with a constant, selects a
 * case. Every case performs one assignment or check and then sets or keeps the state. The
 * constructor saves the target in a field, and unbind copies that field into a local before
 * nulling each view on it.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;

public class FeedBackActivity_ViewBinding implements Unbinder {

    /**
     * Assigned by the constructor and set back to null by unbind.
     */
    private FeedBackActivity target;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        String state = "\u06e3\u06df\u06e5";
        // state machine: the decoded state key selects the next binding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac982) {
                case 171:
                    // This is the constructor's only exit, because every other case continues.
                    return;
                case 3115:
                    // phone, title and info are all looked up as EditText, and commit as Button. A
                    // view missing under source makes Utils fail, and the quoted field text names
                    // the field in that error.
                    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
                    // A mask of zero or below selects the first key, and a positive mask selects
                    // the second.
                    state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e3\u06e4\u06e4" : "\u06e1\u06e1\u06e0";
                    continue;
                case 26434:
                    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
                    // Whichever branch runs, state is replaced, so this step always moves on.
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        XorStringDecoder.getMask();
                        state = "\u06e7\u06df\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e3";
                    continue;
                case 28384:
                    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                            EditText.class);
                    state = "\u06e5\u06e0";
                    continue;
                case 31453:
                    if (HexXorDecoderB.computeSeed() < 0) {
                        state = "\u06e3\u06df\u06e5";
                    }
                    continue;
                case 32651:
                    this.target = target;
                    // Only a positive HexXorDecoder.getCode() sets a new state. Otherwise this
                    // step repeats and stores the target again.
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06df\u06e2\u06e5";
                    }
                    continue;
                case 1709337:
                    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", EditText.class);
                    state = "\u06e7\u06e4\u06e6";
                    continue;
                // An unmatched key keeps state as it is, so the loop never leaves it.
                default:
                    continue;
            }
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        String state = "\u06e8\u06e3\u06e0";
        // Null until the step that copies this.target, and the null check below tests this local.
        FeedBackActivity target = null;
        // state machine: the decoded state key selects the next unbinding step
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aab23) {
                case 37:
                    target.commit = null;
                    state = "\u06e7\u06e1\u06e5";
                    continue;
                case 3115:
                    break;
                case 5475:
                    target.info = null;
                    state = "\u06e8\u06e1\u06e6";
                    continue;
                case 7520:
                    // With a target present, the state changes only when
                    // TextDecoder.computeValue() is positive, otherwise the check repeats. A null
                    // target breaks out of the switch.
                    if (target != null) {
                        if (TextDecoder.computeValue() > 0) {
                            state = "\u06e3\u06e5\u06e6";
                        }
                        continue;
                    }
                    break;
                case 7557:
                    // Ends unbind with an exception saying the bindings were already cleared. The
                    // return further down is the other exit.
                    throw new IllegalStateException("Bindings already cleared.");
                case 7655:
                    this.target = null;
                    // Both branches set a new state. The first also calls computeSeed() once more
                    // before moving on.
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        HexXorDecoderB.computeSeed();
                        state = "\u06e2\u06e7\u06e6";
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e2";
                    continue;
                case 25134:
                    target.phone = null;
                    state = "\u06e0\u06e1\u06e7";
                    continue;
                case 25190:
                    target = this.target;
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                        state = "\u06e3\u06e1\u06e1";
                    }
                    continue;
                case 27371:
                    state = "\u06e8\u06e3\u06e0";
                    continue;
                case 27906:
                    target.title = null;
                    state = "\u06e5\u06e5\u06e0";
                    continue;
                case 28264:
                    // This is the normal way out of unbind.
                    return;
                default:
                    continue;
            }
            // Here every case that breaks, namely the null-target check and the bare break, gets
            // this one fixed key, with no further check before the loop turns.
            state = "\u06e3\u06e4\u06e7";
        }
    }
}
