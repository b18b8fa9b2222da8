/*
 * Drives SearchListActivity under Robolectric against a local ConfigServer whose address is
 * written into the loaded config, and checks paging, search history, category and hot-word
 * searches, keyword filtering, source switching and collections. setUp starts the server and
 * installs its config before any screen opens. Every opened controller is recorded so tearDown can
 * destroy all of them before the server stops and the static config is cleared. The helpers open
 * the screen, drive its views (spinner picks, keyboard search, drags) and then block in waitFor
 * until the loading dialog is gone, so each assertion sees the answer to the last request.
 * History, collections and user sources are read straight from the LitePal tables through
 * DataSupport.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.entity.SearchApi;
import com.velvario.wherecollect.entity.SearchBeanJson;
import com.velvario.wherecollect.entity.SearchCollectBean;
import com.velvario.wherecollect.entity.SearchHisBean;
import com.velvario.wherecollect.util.JsonUtils;

import configserver.ConfigServer;

import org.angmarch.views.NiceSpinner;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The resource search as the main screen's search box opens it, against the config stand-in's
 * search source on loopback (12 videos: 6 films, 3 series, 3 cartoons; 5 a page).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    private ConfigServer server;
    private ActivityController<SearchListActivity> controller;
    /**
     * Holds every controller open() builds, not only the latest one kept in controller, so a test
     * that opens the screen twice still gets both screens torn down.
     */
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();
    private SearchListActivity screen;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before config() is called, because config() copies the
        // server's host into every URL.
        server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
        MyApplication.config = config(server);
    }

    @After
    public void tearDown() {
        // closed screens leave EventBus
        for (ActivityController<?> screen : opened) {
            // Walks each screen through the remaining lifecycle in order, so the destroy callbacks
            // run.
            screen.pause().stop().destroy();
        }
        server.stop();
        // MyApplication.config is static and outlives the test, so it is cleared to keep one
        // test's config or source edits from reaching the next.
        MyApplication.config = null;
    }

    /** The config as the start loads it from the stand-in. */
    static MyObject config(ConfigServer server) throws Exception {
        // Reads the same file the server serves and swaps each {host} placeholder for the running
        // server's host, so the search and play URLs point at loopback.
        String json = new String(Files.readAllBytes(Paths.get(ConfigServer.CONFIG_FILE)), StandardCharsets.UTF_8)
                .replace("{host}", server.getHost());
        return JsonUtils.objectFromJson(json, MyObject.class);
    }

    /**
     * Polls with a 10-second deadline: each round first runs the main looper's pending tasks, so
     * callbacks posted from background network work are delivered, and only then checks the
     * condition. If the condition is still false and the deadline has passed, assertTrue fails
     * with "timed out"; otherwise it sleeps 20 ms and tries again.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Opens the screen with the intent the main screen's search box builds, and waits for page 1. */
    private void open(String word) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class);
        // The "word" extra is added only for a non-null word, so open(null) starts the screen with
        // no keyword at all.
        if (word != null) {
            intent.putExtra("word", word);
        }
        // setup() takes the activity through create, start and resume, so the first search has
        // already been started when this returns.
        controller = Robolectric.buildActivity(SearchListActivity.class, intent).setup();
        screen = controller.get();
        opened.add(controller);
        waitForAnswer();
    }

    /** Waits until the loading dialog of the running search is gone. */
    private void waitForAnswer() throws InterruptedException {
        // Relies on every search showing a loading dialog, and waits until the most recently shown
        // dialog is hidden again.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private List<String> names() {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (SearchBeanJson.ListBean bean : screen.resultList) {
            names.add(bean.getVod_name());
        }
        return names;
    }

    /**
     * Opens the spinner's drop-down, takes the list in the latest popup, builds the row for the
     * position and clicks it, passing the position as the id too. It then drains the looper so the
     * selection callbacks run. It does not wait for a network answer, so callers follow it with
     * waitForAnswer.
     */
    private void pick(NiceSpinner spinner, int position) {
        spinner.performClick();
        PopupWindow dropDown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) dropDown.getContentView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void searchByKeyboard(String text) throws InterruptedException {
        TextView edit = screen.findViewById(R.id.search_edit);
        edit.setText(text);
        // Sends the keyboard's search action, as pressing the search key on the IME would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForAnswer();
    }

    /** A user's drag from y=from to y=to on the result list. */
    private void drag(float from, float to) {
        PullToRefreshListView list = screen.findViewById(R.id.mListView);
        long time = SystemClock.uptimeMillis();
        // All events share one down time. The x position is fixed at 100 and only y moves.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, from, 0));
        // Four evenly spaced moves 10 ms apart; for drag(250, 20) the y values are 192.5, 135,
        // 77.5 and 20, and the up event follows at 50 ms.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * step / 4, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100, to, 0));
    }

    private void pullUp() throws InterruptedException {
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
        // Selects the second-last row so the list sits at its end, where an upward drag starts
        // loading the next page. idleFor then gives the scroll 100 ms to settle before the drag.
        rows.setSelection(rows.getCount() - 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drags up from y=250 to y=20.
        drag(250, 20);
        waitForAnswer();
    }

    private View row(int item) {
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
        // Maps result index item to list position item + 1, since one row comes before the
        // results, then to a child index by subtracting the first visible position; for example
        // item 1 with the list at the top is child 2.
        return rows.getChildAt(item + 1 - rows.getFirstVisiblePosition());
    }

    @Test
    public void opensOnTheFirstPageAndPagesOnPullUp() throws Exception {
        open(null);

        // Page size is 5, so the first answer fills five rows.
        assertEquals(5, screen.resultList.size());
        assertEquals("星际远航", screen.resultList.get(0).getVod_name());
        assertEquals("资源站", ((TextView) screen.findViewById(R.id.spinner)).getText().toString());
        // categories from the answer, "all" first
        assertEquals("全部类型", ((TextView) screen.findViewById(R.id.spinner_type)).getText().toString());
        // Four entries: the "all" entry plus the three categories of the served videos.
        assertEquals(4, screen.typeList.size());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.hot_recycleview)).getAdapter().getItemCount());
        // no history yet: the section is hidden
        assertEquals(View.GONE, screen.findViewById(R.id.search_his_layout).getVisibility());

        // The second page brings the list to 10.
        pullUp();
        assertEquals(10, screen.resultList.size());
        // a page that fails to come is asked for again on the next pull-up
        SearchApi source = MyApplication.config.getSearchApi().get(0);
        String api = source.getSearchApi();
        // Points the first source at a path that gives no search answer, so the next pull-up fails
        // and the list stays at 10.
        source.setSearchApi(server.getHost() + "/down");
        pullUp();
        assertEquals(10, screen.resultList.size());
        // Once the original URL is restored, the same page is asked for again and the last two of
        // the 12 videos arrive.
        source.setSearchApi(api);
        pullUp();
        assertEquals(12, screen.resultList.size());
        assertEquals("海底两万里", screen.resultList.get(11).getVod_name());
        // A pull past the last page adds nothing and shows a plain toast, read here with
        // getTextOfLatestToast.
        pullUp();
        assertEquals(12, screen.resultList.size());
        assertEquals("没有更多资源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keyboardAndIconSearchesAreKeptAsHistoryNewestFirst() throws Exception {
        open(null);
        // A keyboard search replaces the result list with the three names that match.
        searchByKeyboard("星际");
        assertEquals(3, names().size());
        assertTrue(names().contains("星际远航：启程"));

        TextView edit = screen.findViewById(R.id.search_edit);
        // The search icon runs the same search as the keyboard, from the edit text.
        edit.setText("城南");
        screen.findViewById(R.id.search_img).performClick();
        waitForAnswer();
        assertEquals("城南旧事", names().get(0));
        assertEquals(1, names().size());
        searchByKeyboard("星际");
        // The word searched twice is kept once, so two history rows remain.
        assertEquals(2, DataSupport.findAll(SearchHisBean.class).size());

        // reopened, the history lists the newest search first; a chip searches again
        open(null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_his_layout).getVisibility());
        RecyclerView history = screen.findViewById(R.id.listView);
        // The repeated word comes first because it was searched last.
        assertEquals("星际", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("城南", ((TextView) history.getChildAt(1)).getText().toString());
        // Tapping a chip copies its word into the edit box and searches with it.
        history.getChildAt(1).performClick();
        waitForAnswer();
        assertEquals("城南", ((TextView) screen.findViewById(R.id.search_edit)).getText().toString());
        assertEquals("城南旧事", names().get(0));

        // Clearing deletes every history row and hides the section once the looper has run.
        screen.findViewById(R.id.clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DataSupport.findAll(SearchHisBean.class).size());
        assertEquals(View.GONE, screen.findViewById(R.id.search_his_layout).getVisibility());
    }

    @Test
    public void aCategoryOrAHotWordSearchesAgain() throws Exception {
        // Opened with a keyword extra, the first search lists the four names that match it.
        open("星");
        assertEquals(4, names().size());

        // picking a category drops the keyword and lists that category
        pick(screen.spinnerType, 3);
        waitForAnswer();
        assertEquals("", ((TextView) screen.findViewById(R.id.search_edit)).getText().toString());
        assertEquals(3, names().size());
        assertEquals("小猫钓鱼", names().get(0));

        // a hot word that no name holds asks to switch source; the first one lists everything
        RecyclerView hot = screen.findViewById(R.id.hot_recycleview);
        // The third hot word matches no name: the screen shows its custom toast and leaves the
        // word in the edit box.
        hot.getChildAt(2).performClick();
        waitForAnswer();
        assertEquals("未找到资源,请尝试切换搜索源", shownToast());
        assertEquals("动漫", ((TextView) screen.findViewById(R.id.search_edit)).getText().toString());
        // The first hot word clears the edit box and lists the unfiltered first page of 5.
        hot.getChildAt(0).performClick();
        waitForAnswer();
        assertEquals("", ((TextView) screen.findViewById(R.id.search_edit)).getText().toString());
        assertEquals("星际远航", names().get(0));
        assertEquals(5, names().size());
    }

    private static String shownToast() {
        // These toasts carry a custom view, so the text is read from its top_show_msg_tv rather
        // than through getTextOfLatestToast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString();
    }

    @Test
    public void aFilteredKeywordIsRefusedWithoutAsking() throws Exception {
        // The word goes into the config's search filter before the screen opens.
        MyApplication.config.getSearchFilter().add("禁片");
        open(null);
        searchByKeyboard("禁片");
        assertEquals("版权不明，如果喜欢请支持正版", shownToast());
        // The list still holds the first page of 5, so the refused word never replaced the results
        // with an answer.
        assertEquals(5, screen.resultList.size());
    }

    @Test
    public void sourcesAreTheConfigsThenTheUsersThenTheManager() throws Exception {
        // A user source saved through LitePal before the screen opens, pointing at the same
        // server, with its own play prefix.
        SearchApi mine = new SearchApi();
        mine.setName("我的源");
        mine.setSearchApi(server.getHost() + "/api/search");
        mine.setPlayUri(server.getHost() + "/jx?url=");
        mine.save();
        open(null);

        // Spinner index 1 is the saved user source, after the config's source at index 0.
        pick(screen.spinner, 1);
        waitForAnswer();
        assertEquals("我的源", ((TextView) screen.findViewById(R.id.spinner)).getText().toString());
        // The play prefix the screen hands on follows the selected source.
        assertEquals(server.getHost() + "/jx?url=", screen.getPlayUri());

        // a result opens the player with its source, the source's play prefix and episode 0
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
        // Clicks result 1 with list position 2, matching the header offset used in row().
        rows.performItemClick(row(1), 2, 2);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchPlayerActivity.class.getName(), play.getComponent().getClassName());
        SearchBeanJson.ListBean bean = (SearchBeanJson.ListBean) play.getSerializableExtra("bean");
        assertEquals(102, bean.getVod_id());
        assertEquals(server.getHost() + "/api/search", bean.getApiUrl());
        assertEquals(server.getHost() + "/jx?url=", play.getStringExtra("playUri"));
        assertEquals(0, play.getIntExtra("position", -1));

        // the last entry opens the source manager; back on the screen the spinner shows the source again
        pick(screen.spinner, 2);
        assertEquals(SearchApiManagerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming stands for coming back from the manager; the spinner is set back to
        // the source selected before.
        controller.pause().resume();
        assertEquals(1, screen.spinner.getSelectedIndex());
    }

    @Test
    public void theCollectStarSavesTheResultAndCollectionsListItNewestFirst() throws Exception {
        open(null);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // Counts the decor view's children so the flying star's extra view can be detected.
        int layers = decor.getChildCount();
        row(0).findViewById(R.id.collect_img).performClick();
        // the star flies to the collections button
        assertEquals(layers + 1, decor.getChildCount());
        // Waits 5 ms so the second save comes strictly after the first; the collections screen
        // lists newest first, which is why row 1's result heads it.
        Thread.sleep(5);
        row(1).findViewById(R.id.collect_img).performClick();
        assertEquals(2, DataSupport.findAll(SearchCollectBean.class).size());

        screen.collectBtn.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SeachCollectActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the collections screen from the intent the button started; it is not added to
        // opened.
        SeachCollectActivity collected = Robolectric.buildActivity(SeachCollectActivity.class, intent).setup().get();
        ListView list = collected.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("星际远航2", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("HD", ((TextView) first.findViewById(R.id.zhuyan)).getText().toString());

        // a tap plays the saved result from its own source
        list.performItemClick(first, 0, 0);
        Intent play = shadowOf(collected).getNextStartedActivity();
        SearchBeanJson.ListBean bean = (SearchBeanJson.ListBean) play.getSerializableExtra("bean");
        assertEquals(102, bean.getVod_id());
        assertEquals("星际远航2", bean.getVod_name());
        assertEquals(server.getHost() + "/api/search", bean.getApiUrl());
        // A collected result opens the player with an empty play prefix.
        assertEquals("", play.getStringExtra("playUri"));

        // its star removes it again
        first.findViewById(R.id.collect_img).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, DataSupport.findAll(SearchCollectBean.class).size());
    }
}
