/*
 * Handles render and click events of an express ad shown inside SearchPlayerActivity, writing
 * directly to the activity's views and fields. A successful render dismisses loading, starts a
 * SkipCountdown and puts the ad view in adroot. A failed render dismisses any showing loading
 * dialog and hides adcontent. Both the skip button and the countdown's finish destroy the ad and
 * call onAdClosed, so each way out of the ad ends in that call.
 */
package com.velvario.wherecollect.activity;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final SearchPlayerActivity activity;

    AdInteractionListener(SearchPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
        activity.skipView.setClickable(true);
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // 渲染失败后，关闭弹窗
        if (activity.loading != null && activity.loading.isShowing()) {
            activity.loading.dismiss();
        }
        activity.onAdClosed();
        // 关闭广告
        activity.adcontent.setVisibility(View.GONE);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // 广告加载成功，关闭loading，开启定时
        activity.dismissLoading();

        // 10000 ms in total, ticking every 1000 ms, so the skip label counts down from about 10
        // seconds; the timer is stored so the skip button can cancel it.
        activity.skipTimer = new SkipCountdown(this, 10000L, 1000L).start();
        // 清空其他广告视图
        if (activity.adroot.getChildCount() > 0) {
            // Clearing first keeps adroot holding only this ad's view.
            activity.adroot.removeAllViews();
        }
        // 添加视图
        activity.adroot.addView(view);
        activity.adroot.setVisibility(View.VISIBLE);
        activity.adcontent.setVisibility(View.VISIBLE);
        // 设置跳过按钮
        activity.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳过,结束计时，关闭广告视图
                activity.skipTimer.cancel();
                activity.skipView.setText("");
                activity.adcontent.setVisibility(View.GONE);

                // 销毁当前广告
                if (activity.ttExpressAd != null) {
                    activity.ttExpressAd.destroy();
                }

                activity.onAdClosed();
            }
        });
    }
}
