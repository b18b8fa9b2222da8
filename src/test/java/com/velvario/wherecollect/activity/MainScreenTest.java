package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.AppFlow;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.res.SelectedResActivity;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.LookRecordUtil;
import com.velvario.wherecollect.util.SaveDate;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen and its drawer, as the start opens them; drawn for real, so that drawer and pager animate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        MyApplication.config = null;
        server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
    }

    @After
    public void tearDown() {
        server.stop();
        MyApplication.config = null;
    }

    static MyObject config(String replace, String with) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(ConfigServer.CONFIG_FILE)), StandardCharsets.UTF_8);
        return JsonUtils.objectFromJson(json.replace(replace, with), MyObject.class);
    }

    private MainActivity openMain() throws Exception {
        return (MainActivity) AppFlow.follow(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class, 10000);
    }

    /** Runs the clock for the given time, drawing each frame as the screen would, so that scrollers move. */
    private static void animate(Activity activity, long millis) {
        View root = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    private static Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void theGridOpensTheTappedSiteAndTheNoticeOpensItsPage() throws Exception {
        MainActivity main = openMain();
        assertEquals(4, main.gridview.getAdapter().getCount());
        main.gridview.performItemClick(null, 0, 0);
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.iqiyi.com/", web.getStringExtra("url"));

        assertEquals("欢迎使用视界家", main.noticeLayoutText.getText().toString());
        main.noticeLayout.performClick();
        Intent notice = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, notice.getAction());
        assertEquals(server.getHost() + "/notice.html", notice.getDataString());
        // The banner pager holds ads only, and they sit behind the signing check.
        assertEquals(View.GONE, main.bannerPager.getVisibility());
    }

    @Test
    public void theLastWatchedPageShowsAndReopens() throws Exception {
        MyApplication.config = config("", "");
        LookRecordUtil.saveRecord("https://m.v.qq.com/x/1.html", "某部电影", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.lastLayout.getVisibility());
        assertEquals("上次观看：某部电影", main.lastText.getText().toString());
        main.lastLayout.performClick();
        Intent player = nextStarted(main);
        assertEquals(PlayTvActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://m.v.qq.com/x/1.html", player.getStringExtra("url"));
    }

    @Test
    public void theTitleBarAndHelpLinesOpenTheirScreens() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.menuBtn.performClick();
        animate(main, 1000);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.LEFT));

        main.searchText.performClick();
        assertEquals(SearchListActivity.class.getName(), startedClass(main));
        main.helpText.performClick();
        assertEquals(Help2Activity.class.getName(), startedClass(main));
        main.localFilesText.performClick();
        assertEquals(SelectedResActivity.class.getName(), startedClass(main));
        main.browserText.performClick();
        Intent browser = nextStarted(main);
        assertEquals(TBSWebActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(MyApplication.config.getBaseUrl(), browser.getStringExtra("url"));
        main.help_play_tv.performClick();
        assertEquals(HelpToupingActivity.class.getName(), startedClass(main));
        main.shareHelp.performClick();
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_text)));
    }

    @Test
    public void eachDrawerEntryClosesTheDrawerAndOpensItsScreen() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) main.menuLayout.findViewById(R.id.version_txt)).getText().toString());
        int[] ids = {R.id.download, R.id.zidingyi, R.id.look_record, R.id.collect_video, R.id.collect_anchor,
                R.id.help_tv, R.id.statement, R.id.help_touping, R.id.othor, R.id.fadeback};
        Class<?>[] screens = {DownloadActivity.class, SearchApiManagerActivity.class, LookRecordActivity.class,
                CollectVideoActivity.class, CollectZhiboActivity.class, Help2Activity.class, HelpActivity.class,
                HelpToupingActivity.class, OtherActivity.class, FeedBackActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.drawerLayout.openDrawer(Gravity.LEFT, false);
            main.menuLayout.findViewById(ids[i]).performClick();
            animate(main, 1000);
            assertFalse(main.drawerLayout.isDrawerOpen(Gravity.LEFT));
            assertEquals(screens[i].getName(), startedClass(main));
        }
        main.menuLayout.findViewById(R.id.joinGroup).performClick();
        assertEquals("{host}/group.html", nextStarted(main).getDataString());
        main.menuLayout.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(main).getAction());
    }

    @Test
    public void theRedPacketOpensItsLinkAndIsHiddenWithoutOne() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View hongbao = main.menuLayout.findViewById(R.id.hongbao);
        assertEquals(View.VISIBLE, hongbao.getVisibility());
        hongbao.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hongbao_tv).performClick();
        Intent alipay = nextStarted(main);
        assertEquals("{host}/hongbao.html", alipay.getDataString());
        assertNotEquals(0L, SaveDate.getInstence(main).getHongbaoTime());

        MyApplication.config = config("{host}/hongbao.html\",\n  \"groupUrl\": \"{host}/group.html", "");
        MainActivity without = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, without.menuLayout.findViewById(R.id.hongbao).getVisibility());
        without.menuLayout.findViewById(R.id.joinGroup).performClick();
        assertEquals("暂无群可加", toastText());
        assertEquals(null, nextStarted(without));
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString();
    }

    @Test
    public void theBannerPagerPagesByItselfAndByAFling() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pages are what the ad callback adds when an ad renders.
        for (int i = 0; i < 3; i++) {
            TextView page = new TextView(main);
            page.setText("广告 " + i);
            page.setHeight(120);
            main.bannerPager.addView(page);
        }
        main.bannerPager.setVisibility(View.VISIBLE);
        main.bannerPager.startAutoScroll();
        shadowOf(Looper.getMainLooper()).idle();
        int width = main.bannerPager.getWidth();
        assertTrue(width > 0);
        animate(main, 7000);
        assertEquals(width, main.bannerPager.getScrollX());

        long t = SystemClock.uptimeMillis();
        // A short quick swipe: too short to snap to the next page, fast enough to fling there.
        main.bannerPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 50, 0));
        for (int i = 1; i <= 4; i++) {
            main.bannerPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 200 - 20 * i, 50, 0));
        }
        main.bannerPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 120, 50, 0));
        animate(main, 1000);
        assertEquals(2 * width, main.bannerPager.getScrollX());
    }

    @Test
    public void otherPlatformsOpenTheTappedSite() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.menuLayout.findViewById(R.id.othor).performClick();
        Intent intent = nextStarted(main);
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        assertEquals(4, other.mListView.getAdapter().getCount());
        other.mListView.performItemClick(null, 1, 1);
        Intent web = nextStarted(other);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.mgtv.com/", web.getStringExtra("url"));
    }

    @Test
    public void feedbackGoesToTheFeedbackAddressAndAnEmptyFormIsRefused() throws Exception {
        MyApplication.config = config("", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.menuLayout.findViewById(R.id.fadeback).performClick();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, nextStarted(main)).setup().get();
        form.title.setText("播放卡顿");
        form.commit.performClick();
        assertEquals("请填写标题和内容", toastText());

        form.info.setText("第二集播放不了");
        form.phone.setText("13800000000");
        form.commit.performClick();
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(form.isFinishing());
        assertEquals(1, server.getFeedback().size());
        assertEquals("{\"title\":\"播放卡顿\",\"contact\":\"13800000000\",\"content\":\"第二集播放不了\"}",
                server.getFeedback().get(0));
    }

    @Test
    public void searchActivitysCloseButtonHidesTheAd() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        screen.ad_close.performClick();
        assertEquals(View.GONE, screen.adContent.getVisibility());
    }
}
