/*
 * Shows a static disclaimer page from activity_help with a fixed title bar text and a back button.
 * onCreate runs its steps in a loop that hashes the state string with CipherUtil.hashOf and XORs
 * the result with 0x1ab6c1 to choose a switch case. Each case does one step and may set the next
 * state, and the loop ends only at the case that returns.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderD;

public class HelpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String state = "\u06e7\u06e2\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab6c1) {
                case 3885:
                    setContentView(R.layout.activity_help);
                    // The next state is set only when computeSeed() is positive.
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        XorStringDecoderAlt.computeMask();
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e0";
                    continue;
                case 1055:
                    titleLayout.setBackButton(true, null);
                    // The state changes only when flagValue() is negative.
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e8\u06e4\u06e2";
                    }
                    continue;
                case 29580:
                    return;
                case 7650:
                    // This case only routes, resetting to the starting state when computeSeed() is
                    // positive.
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06e7\u06e2\u06e5";
                    }
                    continue;
                case 32679:
                    titleLayout.setTitle("免责声明");
                    // Only a positive check() moves the loop on to a new state.
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                        state = "\u06e7\u06e1\u06e7";
                    }
                    continue;
                case 29611:
                    super.onCreate(savedInstanceState);
                    state = "\u06e4\u06e0\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
