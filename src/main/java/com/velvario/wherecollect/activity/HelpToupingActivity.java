/*
 * Shows a help page from activity_help_touping with a fixed title bar text and the back button
 * turned on. onCreate uses a state loop keyed by 0x1ac1a8: the state string is hashed with
 * CipherUtil.hashOf, XORed with that key, and the result picks the case to run. Where a step's
 * condition does not set a new state, the state stays the same, so that case is picked again on
 * the next pass.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

public class HelpToupingActivity extends BaseViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String state = "\u06e6\u06e0\u06e2";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac1a8) {
                case 28333:
                    // This case only routes, going back to the starting state when computeKey() is
                    // negative.
                    if (HexXorDecoderVariant.computeKey() < 0) {
                        state = "\u06e6\u06e0\u06e2";
                    }
                    continue;
                case 192:
                    // Android requires super.onCreate to be called before onCreate returns.
                    super.onCreate(savedInstanceState);
                    if (HexXorDecoder.getCode() <= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e4";
                    continue;
                case 27248:
                    titleLayout.setTitle("关于投屏");
                    // A new state is set only when computeMask() is positive.
                    if (XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06e8\u06e0\u06df";
                    }
                    continue;
                case 2383:
                    return;
                case 26345:
                    titleLayout.setBackButton(true, null);
                    state = "\u06e0\u06e8\u06e0";
                    continue;
                case 26167:
                    setContentView(R.layout.activity_help_touping);
                    // The second flagValue() call's result is not used; the state moves on only
                    // when the first call returns a negative value.
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06df\u06e1\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }
}
