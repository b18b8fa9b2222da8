/*
 * ParseWebUrlHelper schedules this one-shot TimerTask with itself and the new Timer. run executes
 * on the timer's own thread and steps through a state loop. Its cases report the timeout error to
 * the helper's listener, cancel the timer and purge it.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.res.HexXorDecoderC;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Fires once as the search timeout. It reports through the helper's listener, then cancels and
 * purges the timer it was scheduled on so the timeout cannot fire again.
 */
class ParseTimeoutTask extends TimerTask {

    /**
     * The timer this task was scheduled on, kept so the task can cancel and purge it itself.
     */
    final Timer timer;

    /**
     * The listener is read from the helper at run time, so a listener set after scheduling still
     * receives the error.
     */
    final ParseWebUrlHelper helper;

    ParseTimeoutTask(ParseWebUrlHelper helper, Timer timer) {
        this.helper = helper;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The next case is chosen by CipherUtil.hashOf(state) XOR a constant. Every case either
        // sets a new state and continues, or breaks to the check below the switch. Only case 202
        // leaves the method.
        String state = "\u06E6\u06E5\u06E8";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac5e7) {
                case 202:
                    return;

                // onError runs on the timer thread, so a listener that touches views must post the
                // work to the main thread.
                case 1999:
                    // 搜索超时回调
                    helper.onParseListener.onError("\u641C\u7D22\u89C6\u9891\u8D85\u65F6\uFF0C\u8BF7\u68C0\u67E5\u7F51\u901F\u6216\u7F51\u7EDC\u662F\u5426\u51FA\u73B0\u95EE\u9898...");
                    state = "\u06E1\u06E6\u06E1";
                    continue;

                case 2030:
                    // The listener may be unset. This case only moves on toward the error callback
                    // when it is non-null.
                    if (helper.onParseListener != null) {
                        state = "\u06E6\u06E6\u06E8";
                        continue;
                    }
                    break;

                case 27323:
                    // cancel() stops future runs of this timer. The run that is executing now
                    // still finishes this method.
                    timer.cancel();
                    // The state that follows depends on the sign of HexXorDecoderC.computeSeed.
                    state = HexXorDecoderC.computeSeed() >= 0 ? "\u06E4\u06E3\u06E3" : "\u06E0\u06E7\u06E0";
                    continue;

                case 28254:
                    // purge() removes cancelled tasks from the timer's queue so they no longer
                    // hold references to the helper.
                    timer.purge();
                    state = "\u06E7\u06E0\u06E6";
                    continue;

                case 29603:
                    break;

                case 30439:
                    state = "\u06E6\u06E5\u06E8";
                    continue;

                // A value with no case loops again with the same state, so each state used must
                // map to a listed case.
                default:
                    continue;
            }
            // This is reached only from a case that breaks. A negative StringDecoderA.flagValue
            // resets the state; otherwise the same state runs again.
            if (StringDecoderA.flagValue() < 0) {
                state = "\u06E1\u06E6\u06E1";
            }
        }
    }
}
