/*
 * Runs the skip countdown, reaching the activity through the listener's activity field. Each tick
 * shows the remaining seconds on skipView. When time runs out, it hides adcontent, destroys the
 * ad, calls onAdClosed and clears the label.
 */
package com.velvario.wherecollect.activity;

import android.os.CountDownTimer;
import android.view.View;

class SkipCountdown extends CountDownTimer {
    private final AdInteractionListener listener;

    SkipCountdown(AdInteractionListener adInteractionListener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = adInteractionListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are rounded, not truncated: 9950 ms becomes 9.95 and shows as 跳过(10).
        listener.activity.skipView.setText(String.format("跳过(%s)", Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onFinish() {
        // 时间到，关闭广告
        listener.activity.adcontent.setVisibility(View.GONE);

        // 销毁当前广告
        if (listener.activity.ttExpressAd != null) {
            listener.activity.ttExpressAd.destroy();
        }

        listener.activity.onAdClosed();
        listener.activity.skipView.setText("");
    }
}
