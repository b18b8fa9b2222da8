package com.velvario.wherecollect.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.util.LookRecordUtil;
import com.velvario.wherecollect.view.X5WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The play screen, opened as the browsers open it, with the hidden page's resources chosen by the test. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    private static final String PAGE = "https://v.qq.com/x/cover/abc/v1.html";

    @Before
    public void setUp() throws Exception {
        MyApplication.config = WebActivityTest.config();
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        idle();
        PlayActivity.parseTimeout = 20000;
    }

    private static PlayActivity open() {
        WebActivity browser = WebActivityTest.open(WebActivity.class, "https://m.v.qq.com/cover/x.html?cid=abc&vid=v1");
        browser.onKeyDown(android.view.KeyEvent.KEYCODE_MENU, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_MENU));
        Intent intent = WebActivityTest.nextStarted();
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    /** The page the running line loads, out of sight in the content view; null when no search runs. */
    private static X5WebView hiddenPage(PlayActivity activity) {
        ViewGroup content = activity.findViewById(R.id.play_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof X5WebView) {
                return (X5WebView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void load(WebView page, String resource) {
        page.getWebViewClient().onLoadResource(page, resource);
    }

    /** A tap, then the main looper runs: the bindings' debouncer takes one click per frame. */
    private static void click(PlayActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLineParsesThePageAndHandsTheBestStreamToThePlayer() {
        PlayActivity activity = open();
        X5WebView page = hiddenPage(activity);
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals(activity.getResources().getStringArray(R.array.parse_lines)[0] + PAGE, page.getUrl());
        assertTrue(activity.parseDialog.isShowing());
        assertEquals("正在搜索视频...", ((TextView) activity.parseDialog.findViewById(R.id.id_tv_loadingmsg)).getText().toString());

        load(page, "https://jx1.example/player.css");
        load(page, "https://jx1.example/api?u=http://cdn.example/v1.mp4");
        load(page, "https://jx1.example/api?u=http://cdn.example/v1/index.m3u8");
        idle();
        // m3u8 before mp4; the search is over.
        assertFalse(activity.parseDialog.isShowing());
        assertNull(hiddenPage(activity));
        Intent player = WebActivityTest.nextStarted();
        assertEquals(GiraffePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://cdn.example/v1/index.m3u8", player.getStringExtra("url"));
        assertNull(WebActivityTest.nextStarted());

        click(activity, R.id.line2);
        assertTrue(activity.line2.isSelected());
        assertEquals(activity.getResources().getStringArray(R.array.parse_lines)[1] + PAGE, hiddenPage(activity).getUrl());
    }

    @Test
    public void aLineThatFindsNothingTimesOut() throws Exception {
        PlayActivity.parseTimeout = 1500;
        PlayActivity activity = open();
        load(hiddenPage(activity), "https://jx1.example/player.js");
        Thread.sleep(2000);
        idle();
        assertFalse(activity.parseDialog.isShowing());
        assertNull(hiddenPage(activity));
        assertNull(WebActivityTest.nextStarted());
    }

    @Test
    public void searchingListsWhatItFindsAndPlaysThePick() {
        PlayActivity activity = open();
        click(activity, R.id.line3);
        click(activity, R.id.search_layout);
        X5WebView page = hiddenPage(activity);
        assertEquals(activity.getResources().getStringArray(R.array.parse_lines)[2] + PAGE, page.getUrl());
        load(page, "https://jx3.example/video/v1?sign=1");
        load(page, "https://jx3.example/get?u=http://cdn.example/v1.mp4");
        idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = chooser.getListView();
        assertEquals(2, list.getCount());
        assertEquals("http://cdn.example/v1.mp4", list.getItemAtPosition(0));
        shadowOf(list).performItemClick(1);
        idle();
        assertEquals("https://jx3.example/video/v1?sign=1", WebActivityTest.nextStarted().getStringExtra("url"));
    }

    @Test
    public void theLineLabelFoldsTheLinesAndMoreOffersTheBrowser() {
        PlayActivity activity = open();
        click(activity, R.id.line);
        assertEquals(View.GONE, activity.memoLayout.getVisibility());
        click(activity, R.id.line);
        assertEquals(View.VISIBLE, activity.memoLayout.getVisibility());

        click(activity, R.id.more_img);
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(menu).performItemClick(0);
        idle();
        Intent browser = WebActivityTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());
    }

    @Test
    public void aListenerWithAutoPlayPlaysWhatItFinds() {
        PlayActivity activity = open();
        new PlayParseListener(activity, activity.parseUrlMap, activity.parseHelper, true)
                .onFindUrl(activity.parseUrlMap, "http://cdn.example/v1.mp4");
        idle();
        assertEquals("http://cdn.example/v1.mp4", WebActivityTest.nextStarted().getStringExtra("url"));
    }

    @Test
    public void aStreamFoundWithoutAConfigStillPlays() {
        PlayActivity activity = open();
        MyApplication.config = null;
        load(hiddenPage(activity), "http://cdn.example/v1.mp4");
        idle();
        assertEquals("http://cdn.example/v1.mp4", WebActivityTest.nextStarted().getStringExtra("url"));
    }
}
