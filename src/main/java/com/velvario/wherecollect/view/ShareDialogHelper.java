/*
 * Static helpers. Both share overloads end in send, which builds one plain-text ACTION_SEND intent
 * and opens it through a chooser. joinGroup opens the configured group link with ACTION_VIEW. Both
 * read MyApplication.config, which may be null, and fall back when it or the needed url is
 * missing.
 */
package com.velvario.wherecollect.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.util.ToastUtil;

/**
 * Sharing the app or a video through the system's share sheet, and joining the users' group.
 */
public class ShareDialogHelper {

    /** Shares the app: its name, what it does and, when the config has it, where to get it. */
    public static void share(Context context) {
        String text = context.getString(R.string.share_text);
        // With no config or an empty base url the text goes out alone; otherwise a space and the
        // url are appended.
        if (MyApplication.config != null && !TextUtils.isEmpty(MyApplication.config.getBaseUrl())) {
            text = text + " " + MyApplication.config.getBaseUrl();
        }
        send(context, context.getString(R.string.app_name), text);
    }

    /** Shares a video with its title and text (the share sheet carries no image). */
    public static void share(Activity activity, String title, String text, String image) {
        send(activity, title, text);
    }

    /** Opens the group link from the config, or says that there is none. */
    public static void joinGroup(Activity activity) {
        if (MyApplication.config == null || TextUtils.isEmpty(MyApplication.config.getGroupUrl())) {
            // Shows the toast and returns before Uri.parse, so a null or empty link never reaches
            // startActivity.
            ToastUtil.showCenter(activity, "暂无群可加");
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.config.getGroupUrl())));
    }

    private static void send(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_to));
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; an activity starts the chooser in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
