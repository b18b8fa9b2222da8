/*
 * Shows a video screen that plays the URL from the launching intent's "url" extra, with the "name"
 * extra as both player title and title bar text. Each lifecycle method runs as a loop over a
 * string state, which is hashed by CipherUtil.hashOf and XORed with a constant for that method to
 * pick one case of a switch. A case does one piece of work, such as a super call, setting the
 * layout, title or back button, or setting up or releasing the player. It then sets the next
 * state, sometimes by the sign of a helper's result, and the method ends only at a case that
 * returns.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

/**
 * titleLayout is inherited from BaseViewActivity and is used here only after the matching steps
 * have run.
 */
public class GiraffePlayerActivity extends BaseViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each pass runs the state through CipherUtil.hashOf and XORs it with the constant to
        // pick a step. Each step sets the next state, and only the case that returns leaves the
        // loop.
        String state = "\u06e1\u06e7\u06e4";
        while (true) {
            // A state whose hash matches none of the listed numbers falls to default, which loops
            // again with the same state.
            switch (CipherUtil.hashOf(state) ^ 0x1ab2ff) {
                case 417:
                    titleLayout.setTitle(getIntent().getStringExtra("name"));
                    // computeMask() only chooses between two next states. The value returned by
                    // StringDecoderC.flagValue() is not used.
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e5\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e3";
                    continue;
                case 2075:
                    return;
                case 1732289:
                    setContentView(R.layout.activity_giraffe_player);
                    // The next state depends only on whether computeKey() is negative.
                    state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e4\u06e7\u06e0" : "\u06e1\u06e6\u06e0";
                    continue;
                case 29461:
                    state = StringDecoder.computeSeed() >= 0 ? "\u06e0\u06e2\u06e2" : "\u06e1\u06e7\u06e4";
                    continue;
                case 7588:
                    titleLayout.setBackButton(true, null);
                    state = StringDecoderA.flagValue() >= 0 ? "\u06e1\u06e7\u06e4" : "\u06e2\u06e8\u06e4";
                    continue;
                case 7647:
                    // plays the passed url with the passed name as its title
                    ((JZVideoPlayerStandard) findViewById(R.id.videoplayer)).setUp(getIntent().getStringExtra("url"), JZVideoPlayer.SCREEN_WINDOW_NORMAL, getIntent().getStringExtra("name"));
                    // Whether flagValue() is at most zero picks which of two states follows the
                    // player setup.
                    state = StringDecoderC.flagValue() <= 0 ? "\u06e4\u06e8\u06e2" : "\u06e4\u06e8\u06e8";
                    continue;
                case 7553:
                    // Android requires super.onCreate to be called before onCreate returns, so
                    // this step has to be reached on the way to the returning case.
                    super.onCreate(savedInstanceState);
                    state = "\u06e2\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cases that break instead of continuing drop to the assignment after the switch, so they
        // all move on to one shared next state.
        String state = "\u06df\u06e7\u06e2";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aab7b) {
                case 3201:
                    // the player consumes the back press itself (e.g. leaving fullscreen)
                    if (JZVideoPlayer.backPress()) {
                        state = com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0 ? "\u06e3\u06df\u06e5" : "\u06e2\u06e0";
                        continue;
                    }
                    // The player did not take the press, so control leaves the switch and takes
                    // the shared state below.
                    break;
                case 6591:
                // Two different numbers lead to return, so more than one state can end the method.
                case 1734469:
                    return;
                case 28284:
                    // This runs the default Activity back handling, which normally finishes the
                    // screen.
                    super.onBackPressed();
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06e2\u06e3\u06e5";
                    continue;
                case 25341:
                    break;
                case 1734631:
                    state = "\u06df\u06e7\u06e2";
                    continue;
                default:
                    continue;
            }
            // Shared next state for every case that breaks out of the switch.
            state = "\u06e7\u06df\u06df";
        }
    }

    @Override
    public void onPause() {
        // The pause call and JZVideoPlayer.releaseAllVideos() are separate steps. They run in whatever order the
        // decoded states choose, not in switch order.
        String state = "\u06e2\u06e6\u06e2";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac92e) {
                case 3105:
                    JZVideoPlayer.releaseAllVideos();
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e6\u06e6\u06e5";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 2863:
                    return;
                case 31280:
                    // Android requires super.onPause to be called from onPause.
                    super.onPause();
                    state = "\u06e7\u06df\u06e7";
                    continue;
                case 457:
                    // This case only routes: a non-negative flag keeps the current state,
                    // otherwise the loop goes back to its starting state.
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
