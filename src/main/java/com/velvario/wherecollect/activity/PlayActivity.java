/*
 * Finds a playable stream in a web page and plays it. onCreate reads the page address and title
 * from the intent and starts a search on the first line. Each search cancels the previous helper,
 * creates a fresh result map and ParseWebUrlHelper on contentView, shows a loading dialog, and
 * parses the line's prefix joined with the page address. Results go to PlayParseListener together
 * with the shared map and a flag that is false when the user should choose. showDialog lists what
 * was found, and playUrl clears the map and stops the helper before starting
 * GiraffePlayerActivity.
 */
package com.velvario.wherecollect.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.norveza.myviews.LoadingWhite;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.ParseWebUrlHelper;
import com.velvario.wherecollect.util.ToastUtil;
import com.velvario.wherecollect.view.CustomView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays a video page: each line loads the page through its parse service in a
 * ParseWebUrlHelper, PlayParseListener picks the stream found, and playUrl hands it to the
 * player (GiraffePlayerActivity). "搜索视频" searches on the current line and lets the user pick.
 */
public class PlayActivity extends BaseViewActivity {

    /** How long a line searches before ParseWebUrlHelper reports the timeout, in ms. */
    static long parseTimeout = 20000;

    Button line1;
    Button line2;
    Button line3;
    LinearLayout memoLayout;
    LinearLayout search_layout;
    LinearLayout frame_layout;
    RelativeLayout adContent;
    RelativeLayout ad_root;
    RelativeLayout contentView;
    RelativeLayout ad_alpha;
    CustomView click_layout;
    FrameLayout video_layout;
    ImageView ad_close;
    ImageView moreImg;

    final Handler handler = new Handler();
    /** What the running parse has found; null once its stream went to the player or the chooser. */
    Map<String, String> parseUrlMap;
    Dialog parseDialog;
    ParseWebUrlHelper parseHelper;
    private String[] lines;
    private int lineIndex;
    private String url;
    private String title;

    /**
     * Starts the screen for one page; url is the page address that each line's prefix is joined
     * with.
     */
    public static void start(Context context, String url, String html, String title) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("html", html);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        titleLayout.setBackButton(true, null);
        titleLayout.setTitle(title);
        // Line prefixes from resources; the three line buttons use indexes 0 to 2, so the array
        // needs at least three entries.
        lines = getResources().getStringArray(R.array.parse_lines);
        // The first line starts searching as soon as the screen opens.
        parse(0, false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line1:
                parse(0, false);
                break;
            case R.id.line2:
                parse(1, false);
                break;
            case R.id.line3:
                parse(2, false);
                break;
            case R.id.search_layout:
                // The search entry repeats the current line with choose set, so what is found is
                // listed instead of played.
                parse(lineIndex, true);
                break;
            case R.id.line:
                memoLayout.setVisibility(memoLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ad_close:
                ad_root.setVisibility(View.GONE);
                break;
            case R.id.more_img:
                showMore();
                break;
        }
    }

    /** Searches the page on line index; choose shows what is found instead of playing it. */
    private void parse(int index, boolean choose) {
        lineIndex = index;
        line1.setSelected(index == 0);
        line2.setSelected(index == 1);
        line3.setSelected(index == 2);
        // Only one search runs at a time: the previous helper is cancelled before a new one
        // replaces it.
        if (parseHelper != null) {
            parseHelper.cancelParse();
        }
        // A fresh map for each search, shared with the listener, so results of a cancelled line
        // cannot mix into the new one.
        parseUrlMap = new HashMap<>();
        parseHelper = new ParseWebUrlHelper(contentView);
        // Passes !choose: true lets the listener play a stream itself, false leaves the choice to
        // showDialog.
        parseHelper.setOnParseListener(new PlayParseListener(this, parseUrlMap, parseHelper, !choose));
        // Reuses the existing dialog when there is one, changing only its text.
        parseDialog = LoadingWhite.show((LoadingWhite) parseDialog, this, "正在搜索视频...");
        parseDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Reads the field at cancel time, so Back stops whichever helper is current then.
                parseHelper.cancelParse();
            }
        });
        // Example: prefix "P" and page "U" give the address "PU"; the search times out after
        // parseTimeout, 20000 ms unless it is changed.
        parseHelper.startParse(lines[index] + url, parseTimeout);
    }

    /** Lists the streams found so far; the one picked plays. */
    void showDialog() {
        final List<String> found = new ArrayList<>();
        // Keys are checked in this fixed order, so the list shows them in that order; missing keys
        // are skipped, and the list may be empty.
        for (String key : new String[]{"m3u8Str", "mp4Str", "videoStr", "lecloudStr"}) {
            if (parseUrlMap.containsKey(key)) {
                found.add(parseUrlMap.get(key));
            }
        }
        // Cleared before the list is shown, marking this search's results as handed over.
        parseUrlMap = null;
        new AlertDialog.Builder(this)
                .setTitle("找到的视频")
                .setItems(found.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes found, the same list the dialog items were built from.
                        playUrl(found.get(which));
                    }
                })
                .show();
    }

    /** Hands a stream to the player and ends the search. */
    void playUrl(String streamUrl) {
        // Cleared and cancelled first, so no further results of this search act after the player
        // starts.
        parseUrlMap = null;
        parseHelper.cancelParse();
        Intent intent = new Intent(this, GiraffePlayerActivity.class);
        intent.putExtra("url", streamUrl);
        intent.putExtra("name", title);
        startActivity(intent);
    }

    private void showMore() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"浏览器打开", "复制链接"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // Opens the page address, not a found stream, in an outside app.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } else {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                            ToastUtil.showCenter(PlayActivity.this, "链接已复制");
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending posts on this screen's handler so none of them run after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Stops a search that is still running; onCreate has always created a helper by this
        // point.
        parseHelper.cancelParse();
        if (parseDialog != null) {
            parseDialog.dismiss();
        }
    }
}
