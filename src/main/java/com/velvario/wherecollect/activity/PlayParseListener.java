/*
 * Receives addresses found while a web page is parsed, sorts each by kind into the caller's map
 * and hands the result to the play activity. onFindUrl picks a kind by substring and stores the
 * trimmed address under a key, then playParsedUrl posts work to the activity's handler, which
 * closes the parse dialog and either plays or lists the streams. Posted work is dropped unless the
 * map is the same instance the activity holds as parseUrlMap. onError only closes the dialog and
 * cancels the helper.
 */
package com.velvario.wherecollect.activity;

import android.app.Dialog;

import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.ParseWebUrlHelper;

import java.util.Map;

class PlayParseListener extends ParseWebUrlHelper.OnParseWebUrlListener {
    final boolean autoPlay;
    final PlayActivity activity;
    final ParseWebUrlHelper helper;

    PlayParseListener(PlayActivity activity, Map<String, String> map, ParseWebUrlHelper helper,
                      boolean autoPlay) {
        super(map);
        this.activity = activity;
        this.helper = helper;
        this.autoPlay = autoPlay;
    }

    public void playParsedUrl(final Map<String, String> map) {
        // The map check runs when the posted task runs, so a parse replaced in the meantime is
        // ignored.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // only the map the activity is currently parsing is handled
                if (map != activity.parseUrlMap) {
                    return;
                }
                Dialog dialog = activity.parseDialog;
                // Parsing is cancelled only while the dialog is still up, so once it has been
                // dismissed, later results skip this step.
                if (dialog != null && dialog.isShowing()) {
                    activity.parseDialog.dismiss();
                    helper.cancelParse();
                }
                // Without autoPlay, a dialog lists what was found instead of playing it.
                if (!autoPlay) {
                    activity.showDialog();
                    return;
                }
                // first found stream wins: m3u8, mp4, video, lecloud
                if (activity.parseUrlMap.containsKey("m3u8Str")) {
                    // The whole stored map is checked, not just the key just added: if m3u8Str was
                    // stored earlier and videoStr arrives now, the m3u8 address is played again.
                    activity.playUrl(activity.parseUrlMap.get("m3u8Str"));
                } else if (activity.parseUrlMap.containsKey("mp4Str")) {
                    activity.playUrl(activity.parseUrlMap.get("mp4Str"));
                } else if (activity.parseUrlMap.containsKey("videoStr")) {
                    activity.playUrl(activity.parseUrlMap.get("videoStr"));
                } else if (activity.parseUrlMap.containsKey("lecloudStr")) {
                    activity.playUrl(activity.parseUrlMap.get("lecloudStr"));
                }
            }
        });
    }

    @Override
    public void onFindUrl(Map<String, String> hashMap, String wap_url) {
        StringBuilder builder = new StringBuilder();
        builder.append("onFindUrl");
        builder.append(wap_url);
        LogUtil.e(builder.toString());

        // When config or its exclusion value is null, no address is excluded.
        if (MyApplication.config != null && MyApplication.config.getNoFindUrl() != null
                && MyApplication.config.getNoFindUrl().contains(wap_url)) {
            return;
        }

        // the real stream address starts at the last "http://" inside the found url
        if (wap_url.contains(".m3u8")) {
            int m3u8Start = 0;
            if (wap_url.lastIndexOf("http://") != -1) {
                m3u8Start = wap_url.lastIndexOf("http://");
            }
            hashMap.put("m3u8Str", wap_url.substring(m3u8Start));
            playParsedUrl(hashMap);
        } else if (wap_url.contains(".mp4")) {
            int mp4Start = 0;
            if (wap_url.lastIndexOf("http://") != -1) {
                mp4Start = wap_url.lastIndexOf("http://");
            }
            hashMap.put("mp4Str", wap_url.substring(mp4Start));
            playParsedUrl(hashMap);
        } else if (wap_url.contains("video/") && !hashMap.containsKey("videoStr")) {
            int videoStart = 0;
            if (wap_url.lastIndexOf("http://") != -1) {
                videoStart = wap_url.lastIndexOf("http://");
            }
            hashMap.put("videoStr", wap_url.substring(videoStart));
            playParsedUrl(hashMap);
        } else if (wap_url.contains("lecloud.com") && !hashMap.containsKey("lecloudStr")) {
            // lecloud addresses are stored whole, without trimming.
            hashMap.put("lecloudStr", wap_url);
            playParsedUrl(hashMap);
        }
    }

    @Override
    public void onError(String error) {
        Dialog dialog = activity.parseDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.parseDialog.dismiss();
            // The dialog is dismissed here directly, but the cancel call is posted to the handler.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    helper.cancelParse();
                }
            });
        }
    }

    @Override
    public void onfinished(Map<String, String> hashMap) {
    }
}
