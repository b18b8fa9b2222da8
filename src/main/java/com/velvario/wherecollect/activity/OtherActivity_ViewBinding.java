/*
 * Binds and unbinds OtherActivity's list view for ButterKnife. The constructor keeps the target
 * and assigns the ListView found under R.id.mListView in source to target.mListView. unbind clears
 * that field and the stored target, and it has a step that throws IllegalStateException for
 * bindings that were already cleared.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.velvario.wherecollect.view.XorStringDecoderAlt;

public class OtherActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value is what marks the bindings as
     * cleared.
     */
    private OtherActivity target;

    @UiThread
    public OtherActivity_ViewBinding(OtherActivity target, View source) {
        String state = "\u06e2\u06e4\u06e8";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AB245) {
                case 163:
                    this.target = target;
                    if (XorStringDecoderAlt.check() <= 0) {
                        state = "\u06e8\u06df\u06e8";
                        continue;
                    }

                    state = "\u06e4\u06e1\u06e8";
                    continue;
                case 261:
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }

                    state = "\u06e2\u06e4\u06e8";
                    continue;
                case 2126:
                    // findRequiredViewAsType throws if the id is missing or the view is not a
                    // ListView. The quoted field name appears in that error message.
                    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
                    if (XorStringDecoder.check() < 0) {
                        state = "\u06df\u06e1\u06e0";
                    }

                    continue;
                case 5499:
                    return;
                default:
                    continue;
            }
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        String state = "\u06e1\u06e5\u06e0";
        OtherActivity activity = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AB305) {
                case 386:
                    break;
                case 416:
                    return;
                case 1411:
                    throw new IllegalStateException("Bindings already cleared.");
                case 2305:
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e1\u06e5\u06e0";
                    }

                    continue;
                case 7225:
                    // Copied to a local so the field can be cleared while the activity is still
                    // reachable for nulling its view.
                    activity = target;
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06e0\u06e3";
                    }

                    continue;
                case 7623:
                    // Drops the view reference, so the activity no longer holds the list view
                    // after unbinding.
                    activity.mListView = null;
                    state = "\u06e2\u06e2\u06e5";
                    continue;
                case 1732358:
                    if (activity != null) {
                        if (StringDecoderC.flagValue() <= 0) {
                            StringDecoderC.flagValue();
                            continue;
                        }

                        state = "\u06e5\u06e1";
                        continue;
                    }
                    break;
                case 1732505:
                    // Clearing target is what makes a repeated unbind see null.
                    this.target = null;
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }

            if (StringDecoderA.flagValue() >= 0) {
                StringDecoderA.flagValue();
                continue;
            }

            state = "\u06e3\u06e3\u06e6";
        }
    }
}
