/*
 * Shows a help page: onCreate inflates activity_help2, sets a fixed title bar text and turns on
 * the back button. The steps run in a loop that hashes the state string with CipherUtil.hashOf and
 * XORs the result with 0x1aaea6 to choose a case. The order of the steps is therefore set by the
 * state strings, not by the order of the cases.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.view.XorStringDecoderAlt;

public class Help2Activity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String state = "\u06e3\u06e3\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaea6) {
                case 1091:
                    // The next state is set only when check() is positive.
                    titleLayout.setTitle("如何免费观看VIP视频");
                    if (XorStringDecoderAlt.check() <= 0) {
                        StringDecoder.computeSeed();
                        continue;
                    }
                    state = "\u06df\u06df\u06e1";
                    continue;
                case 6179:
                    // Android requires super.onCreate to be called before onCreate returns.
                    super.onCreate(savedInstanceState);
                    state = "\u06e5\u06e8\u06e5";
                    continue;
                case 4100:
                    setContentView(R.layout.activity_help2);
                    // When computeSeed() is not positive, the state is left as it is.
                    if (HexXorDecoderD.computeSeed() > 0) {
                        state = "\u06e8\u06e8\u06e5";
                    }
                    continue;
                case 26223:
                    // This case does no screen work; when flagValue() is positive, it sends the
                    // loop back to the starting state.
                    if (StringDecoderC.flagValue() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e5";
                    continue;
                case 2471:
                    return;
                case 26435:
                    titleLayout.setBackButton(true, null);
                    // Only a positive check() moves the loop on from this step.
                    if (XorStringDecoderAlt.check() <= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }
}
