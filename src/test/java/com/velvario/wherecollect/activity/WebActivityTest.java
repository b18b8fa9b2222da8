/*
 * Opens WebActivity and NativeWebActivity through Robolectric with a url extra, then calls their
 * WebViewClient and chrome client callbacks directly with chosen urls. Each test checks what gets
 * loaded, consumed, collected, recorded or started. The package-level static helpers are shared
 * with TBSWebActivityTest: config parses the shared config file into MyObject, open builds and
 * resumes a screen, webView and engine reach the X5 view and the shadow of its platform view, and
 * nextStarted pops the next started intent. setUp resets the static MyApplication fields and the
 * SaveDate flags the tests depend on, and initialises LitePal so collect and record rows land in
 * the test database.
 */
package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.SaveDate;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browsers, opened the way the main grid and the lists open them ("url" extra); the engine's
 * callbacks are driven with chosen urls.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Before
    public void setUp() throws Exception {
        MyApplication.config = config();
        MyApplication.hudongCount = MyApplication.config.getHudongCount();
        // isAD false keeps the banner empty; tearDown puts it back because one test sets it true
        // and the field is static.
        MyApplication.isAD = false;
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // A true first-help flag makes the first screen opened show the help dialog, and the click
        // count starts from zero.
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setIsFirstHelp(true);
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setClickCount(0);
    }

    @After
    public void tearDown() {
        MyApplication.isAD = false;
    }

    static MyObject config() throws Exception {
        // Reads the file named by ConfigServer.CONFIG_FILE relative to the working directory and
        // decodes it as UTF-8 before JsonUtils maps it.
        String json = new String(Files.readAllBytes(Paths.get(ConfigServer.CONFIG_FILE)), StandardCharsets.UTF_8);
        return JsonUtils.objectFromJson(json, MyObject.class);
    }

    static <T extends Activity> T open(Class<T> screen, String url) {
        // The empty html extra travels with the url; setup runs create, start and resume, so the
        // page is already loading when this returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", url).putExtra("html", "");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView);
    }

    static ShadowWebView engine(WebView web) {
        // The X5 wrapper's inner view is a platform WebView here, and its shadow records history,
        // goBack calls and the last loaded url.
        return shadowOf((android.webkit.WebView) web.getView());
    }

    static Intent nextStarted() {
        // Each call removes one intent from the queue, so two starts need two calls; null means
        // nothing was started since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // A single event at (10, 10) inside the view, with the same down time and event time.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void browsesThePageKeepsLinksInsideAndStripsTheAdDiv() {
        WebActivity activity = open(WebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        WebView web = webView(activity);
        assertEquals("https://m.v.qq.com/x/cover/abc.html", web.getUrl());
        // The one-time help, and no banner: ads sit behind the signing check.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.help_text) instanceof TextView);
        assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.adcontent)).getChildCount());

        WebViewClient client = web.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.v.qq.com/x/page/def.html"));
        assertEquals("https://m.v.qq.com/x/page/def.html", web.getUrl());
        // A download link, a link to another host and an app scheme link are all consumed with
        // true, and the view stays on the last page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.16881616.com/app.apk"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://www.qmlrx9.cn/"));
        assertTrue(client.shouldOverrideUrlLoading(web, "tenvideo://v.qq.com/open"));
        assertEquals("https://m.v.qq.com/x/page/def.html", web.getUrl());
        // App links of these two schemes are rewritten to web pages: showid cc003f06 becomes the
        // page id_cc003f06.html, and vid 30089 becomes vplay_30089.html.
        client.shouldOverrideUrlLoading(web, "youku://play?source=mplaypage&showid=cc003f06&vid=1");
        assertEquals("http://m.youku.com/video/id_cc003f06.html", web.getUrl());
        client.shouldOverrideUrlLoading(web, "letvclient://msiteAction?actionType=0&vid=30089&from=m");
        assertEquals("http://m.le.com/vplay_30089.html", web.getUrl());

        // Finishing a page loads a javascript url that hides the elements of the first class in
        // the adBlockDivClass resource.
        client.onPageFinished(web, web.getUrl());
        String script = engine(web).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        assertTrue(script.contains("getElementsByClassName('" + activity.getResources().getStringArray(R.array.adBlockDivClass)[0] + "')"));

        // The help shows on the first visit only.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Opening a second screen adds no dialog, because the first open used up the help flag.
        open(WebActivity.class, "https://m.v.qq.com/");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aLeDotComPageOnlyFollowsLinksOnLeDotCom() {
        WebView web = webView(open(WebActivity.class, "https://m.le.com/vplay_1.html"));
        WebViewClient client = web.getWebViewClient();
        // On a le.com page, a link to any other host is consumed and not loaded, while a link on
        // the same host loads in place.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.iqiyi.com/"));
        assertEquals("https://m.le.com/vplay_1.html", web.getUrl());
        client.shouldOverrideUrlLoading(web, "https://m.le.com/vplay_2.html");
        assertEquals("https://m.le.com/vplay_2.html", web.getUrl());
    }

    @Test
    public void html5VideoGoesFullScreenIntoTheVideoLayoutAndBack() {
        WebActivity activity = open(WebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        FrameLayout videoLayout = activity.findViewById(R.id.video_layout);
        View video = new View(activity);
        // Counts, for each request, how often its callback was told the view is hidden; it is an
        // array so the anonymous classes can change it.
        final int[] hidden = new int[2];
        webView(activity).getWebChromeClient().onShowCustomView(video, new IX5WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[0]++;
            }
        });
        // The full-screen view goes into video_layout, the layout is shown, and the screen turns
        // to landscape.
        assertEquals(video, videoLayout.getChildAt(0));
        assertEquals(View.VISIBLE, videoLayout.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // A second request while one shows is turned down at once.
        webView(activity).getWebChromeClient().onShowCustomView(new View(activity), new IX5WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                hidden[1]++;
            }
        });
        // The second callback has already been called once, and its view was never added.
        assertEquals(1, hidden[1]);
        assertEquals(1, videoLayout.getChildCount());

        // Hiding removes the view, hides the layout, tells the first callback and turns the screen
        // back to portrait.
        webView(activity).getWebChromeClient().onHideCustomView();
        assertEquals(0, videoLayout.getChildCount());
        assertEquals(View.GONE, videoLayout.getVisibility());
        assertEquals(1, hidden[0]);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void collectsThePageAndBackStepsBackThenASecondPressCloses() {
        WebActivity activity = open(WebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        WebView web = webView(activity);
        // The second click finds the page already collected, so exactly one row of type 0 is left.
        activity.findViewById(R.id.collect_btn).performClick();
        activity.findViewById(R.id.collect_btn).performClick();
        assertEquals("收藏成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString());
        List<CollectBean> rows = DataSupport.where("type = ?", "0").find(CollectBean.class);
        assertEquals(1, rows.size());
        assertEquals("https://m.v.qq.com/x/cover/abc.html", rows.get(0).getUrl());

        engine(web).pushEntryToHistory("https://m.v.qq.com/x/cover/abc.html");
        engine(web).pushEntryToHistory("https://m.v.qq.com/x/page/def.html");
        // onBackPressed is called directly here; with two history entries the first call goes back
        // and the second finishes.
        activity.onBackPressed();
        assertEquals(1, engine(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIqiyiPageGoesToTheNativeBrowserWhichBrowsesAndCollectsIt() {
        WebActivity web = open(WebActivity.class, "https://m.iqiyi.com/v_19rr.html");
        // For this page WebActivity finishes at once and hands its intent to NativeWebActivity.
        assertTrue(web.isFinishing());
        Intent handedOver = nextStarted();
        assertEquals(NativeWebActivity.class.getName(), handedOver.getComponent().getClassName());
        // The finishing browser loaded nothing and left the help to the screen that shows.
        assertTrue(SaveDate.getInstence(web).isFirstHelp());

        // The handed-over intent is reused as it is, so the native screen gets the same url extra.
        NativeWebActivity activity = Robolectric.buildActivity(NativeWebActivity.class, handedOver).setup().get();
        android.webkit.WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://m.iqiyi.com/v_19rr.html", page.getUrl());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.help_text) instanceof TextView);
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page, "https://m.16881616.com/app.apk"));
        // The native client rewrites the app link to the same web page that WebActivity produces.
        client.shouldOverrideUrlLoading(page, "youku://play?source=mplaypage&showid=cc003f06");
        assertEquals("http://m.youku.com/video/id_cc003f06.html", page.getUrl());
        client.shouldOverrideUrlLoading(page, "https://m.iqiyi.com/v_20ss.html");
        // Its finished-page script targets the m-downiqy class.
        client.onPageFinished(page, page.getUrl());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("getElementsByClassName('m-downiqy')"));

        // Collecting uses the page's current url, so a history entry is pushed before the click.
        shadowOf(page).pushEntryToHistory("https://m.iqiyi.com/v_20ss.html");
        activity.findViewById(R.id.collect_btn).performClick();
        assertEquals(1, DataSupport.where("type = ? and url = ?", "0", page.getUrl()).find(CollectBean.class).size());
    }

    @Test
    public void thePlayButtonPassesTheHudongCountthTouchThenRecordsAndPlaysTheDesktopPage() {
        MyApplication.isAD = true;
        // A count of 5 makes the first touch the pass-through case described below; every event
        // adds one to the count.
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setClickCount(5);
        WebActivity activity = open(WebActivity.class, "https://m.v.qq.com/cover/x.html?cid=abc&vid=v1");
        View play = activity.findViewById(R.id.play);

        // The touch that finds the count at a multiple of 5 goes through to what lies under the
        // button; only the count moves. The next event takes the normal path.
        touch(play, MotionEvent.ACTION_DOWN);
        assertEquals(6, SaveDate.getInstence(activity).getClickCount());
        assertNull(nextStarted());
        touch(play, MotionEvent.ACTION_UP);
        assertEquals(7, SaveDate.getInstence(activity).getClickCount());
        Intent played = nextStarted();
        assertEquals(PlayActivity.class.getName(), played.getComponent().getClassName());
        // The desktop url is built from the query: cid abc and vid v1 give the cover path
        // abc/v1.html.
        assertEquals("https://v.qq.com/x/cover/abc/v1.html", played.getStringExtra("url"));
        // The record row keeps the mobile url the screen was opened with.
        assertEquals("https://m.v.qq.com/cover/x.html?cid=abc&vid=v1",
                DataSupport.where("type = ?", "0").find(RecordBean.class).get(0).getUrl());
    }

    @Test
    public void theMenuKeyPlaysYoukuAndLeAsDesktopPagesButAYoukuSeriesOnlyHints() {
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        WebActivity youku = open(WebActivity.class, "https://m.youku.com/video/id_XNDk2MzA.html");
        // MENU is consumed, and the video id becomes the desktop v_show page, whether or not the
        // url ends in .html.
        assertTrue(youku.onKeyDown(KeyEvent.KEYCODE_MENU, menu));
        assertEquals("https://v.youku.com/v_show/id_XNDk2MzA", nextStarted().getStringExtra("url"));
        open(WebActivity.class, "https://m.youku.com/video/id_XNDk2MzB").onKeyDown(KeyEvent.KEYCODE_MENU, menu);
        assertEquals("https://v.youku.com/v_show/id_XNDk2MzB", nextStarted().getStringExtra("url"));

        // This is the id form the app link rewrite produces; for it MENU starts nothing and a
        // dialog shows a hint instead.
        WebActivity series = open(WebActivity.class, "https://m.youku.com/video/id_cc003f06.html");
        series.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
        assertNull(nextStarted());
        TextView hint = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(hint.getText().toString().contains("系列电影"));

        WebActivity le = open(WebActivity.class, "https://m.le.com/vplay_30089.html");
        le.onKeyDown(KeyEvent.KEYCODE_MENU, menu);
        // The vid 30089 maps to the desktop page ptv/vplay/30089.html.
        assertEquals("https://www.le.com/ptv/vplay/30089.html", nextStarted().getStringExtra("url"));
    }

    @Test
    public void withoutAConfigThePlayButtonStillPlaysEveryTap() {
        // With no config and hudongCount 0, no touch is let through, so both taps start
        // PlayActivity.
        MyApplication.config = null;
        MyApplication.hudongCount = 0;
        WebActivity activity = open(WebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        View play = activity.findViewById(R.id.play);
        for (int i = 0; i < 2; i++) {
            touch(play, MotionEvent.ACTION_DOWN);
            touch(play, MotionEvent.ACTION_UP);
            assertEquals(PlayActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }
}
