/*
 * Opens SearchPlayerActivity with the extras a tapped search result carries and checks episode
 * playback, the xfplay clipboard path, sharing, the "more" popup actions and the screen's
 * behaviour before its detail arrives. setUp starts the ConfigServer, reuses
 * SearchListActivityTest.config for a host-substituted config and registers a created
 * ClingUpnpService binder, so the player's bind to that component succeeds under Robolectric.
 * play() builds a ListBean aimed at the loopback search API and waits until the player has either
 * built its episode adapter or finished itself. tearDown destroys the player, stops the server and
 * clears the static config and DownloadActivity.allTaskMap, so nothing reaches the next test.
 */
package com.velvario.wherecollect.activity;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.util.Base64;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvatix.androidupnpdemo.service.ClingUpnpService;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.DownLoadBean;
import com.velvario.wherecollect.entity.SearchBeanJson;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a search result, opened as the search screen opens it, against the search source on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SearchPlayerActivityTest {

    private ConfigServer server;
    private Application app;
    private ActivityController<SearchPlayerActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
        MyApplication.config = SearchListActivityTest.config(server);
        app = RuntimeEnvironment.getApplication();
        ClingUpnpService cling = Robolectric.buildService(ClingUpnpService.class).create().get();
        // Any bindService call for this component gets the binder of the service created on the
        // line above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ClingUpnpService.class), cling.onBind(null));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        MyApplication.config = null;
        // allTaskMap is static and the download test adds a task to it, so it is emptied after
        // each test.
        DownloadActivity.allTaskMap.clear();
    }

    /** Opens the player with the extras the search screen puts on a tapped result, and waits for the detail. */
    private SearchPlayerActivity play(int vodId, String name, String playUri) throws Exception {
        SearchBeanJson.ListBean bean = new SearchBeanJson.ListBean();
        bean.setVod_id(vodId);
        bean.setVod_name(name);
        bean.setApiUrl(server.getHost() + "/api/search");
        Intent intent = new Intent(app, SearchPlayerActivity.class);
        // Episode 0 is selected on open, as the search screen sends it.
        intent.putExtra("position", 0);
        intent.putExtra("playUri", playUri);
        intent.putExtra("bean", bean);
        controller = Robolectric.buildActivity(SearchPlayerActivity.class, intent).setup();
        SearchPlayerActivity player = controller.get();
        // adapter is set once the detail has arrived; isFinishing covers an episode the player
        // hands off and closes itself for.
        SearchListActivityTest.waitFor(() -> player.adapter != null || player.isFinishing());
        return player;
    }

    private static String loaded(SearchPlayerActivity player) {
        // The player's web view wraps a WebView; its shadow records the last URL it was told to
        // load.
        return shadowOf((android.webkit.WebView) player.webView.getView()).getLastLoadedUrl();
    }

    private static TextView episode(SearchPlayerActivity player, int position) {
        // Reads the episode view at an adapter position from the grid's layout manager.
        return (TextView) player.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static String shownToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString();
    }

    @Test
    public void playsTheFirstEpisodeAndAnotherOnATap() throws Exception {
        String jx = server.getHost() + "/jx?url=";
        SearchPlayerActivity player = play(202, "城南旧事", jx);

        // no ad under this build: straight to the detail, the ad area stays hidden
        assertNull(player.loading);
        assertNull(player.skipTimer);
        assertEquals(View.GONE, player.adcontent.getVisibility());

        // The detail of video 202 has eight episodes, laid out in six columns.
        assertEquals(8, player.recyclerView.getAdapter().getItemCount());
        assertEquals(6, ((GridLayoutManager) player.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("第01集", episode(player, 0).getText().toString());
        assertEquals(Color.BLUE, episode(player, 0).getCurrentTextColor());
        // The loaded URL is the play prefix followed by the episode's own URL, for example the
        // prefix plus the server host plus /vod/202/1.m3u8.
        assertEquals(jx + server.getHost() + "/vod/202/1.m3u8", loaded(player));

        // Tapping position 3 loads episode 4 and moves the blue highlight from episode 1 to it.
        episode(player, 3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(jx + server.getHost() + "/vod/202/4.m3u8", loaded(player));
        assertEquals(Color.BLUE, episode(player, 3).getCurrentTextColor());
        assertTrue(Color.BLUE != episode(player, 0).getCurrentTextColor());
    }

    @Test
    public void anXfplayEpisodeIsCopiedForItsOwnPlayer() throws Exception {
        // Video 303's episode is an xfplay link: the player copies it to the clipboard, shows a
        // toast and finishes instead of playing.
        SearchPlayerActivity player = play(303, "海底两万里", "");
        assertTrue(player.isFinishing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("xfplay://dna="));
        assertEquals("复制连接成功,请下载[影音先锋]播放", shownToast());
    }

    @Test
    public void shareIconsShareTheSelectedEpisode() throws Exception {
        SearchPlayerActivity player = play(202, "城南旧事", "");
        player.findViewById(R.id.wx).performClick();
        // The wx icon starts a chooser, and the share intent itself is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("《城南旧事》第01集在线播放", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the episode URL, Base64-encoded, so it is decoded before comparing.
        assertEquals(server.getHost() + "/vod/202/1.m3u8",
                new String(Base64.decode(share.getStringExtra(Intent.EXTRA_TEXT), Base64.DEFAULT)));
    }

    /** Opens "more" and taps one of its entries. */
    private static void more(SearchPlayerActivity player, int entry) {
        // Checks that the popup is showing before the tap and closed after it.
        player.moreImg.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(entry).performClick();
        assertTrue(!popup.isShowing());
    }

    @Test
    public void moreCastsOpensElsewhereAndDownloadsTheSelectedEpisode() throws Exception {
        SearchPlayerActivity player = play(201, "星际远航：启程", "");
        // Selects position 1, so every action below uses the second episode's URL.
        episode(player, 1).performClick();
        String url = server.getHost() + "/vod/201/2.m3u8";

        more(player, R.id.touping);
        // The cast entry opens a dialog for choosing a device.
        assertTrue(player.deviceDialog.isShowing());
        player.deviceDialog.dismiss();

        more(player, R.id.other);
        Intent other = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals(url, other.getDataString());
        assertEquals("video/*", other.getType());

        more(player, R.id.down);
        // The download entry adds a task to DownloadActivity's static map, titled with the video
        // name plus the episode label and saved under the cache's download folder.
        DownLoadBean task = (DownLoadBean) DownloadActivity.allTaskMap.values().iterator().next();
        assertEquals("星际远航：启程第02集", task.getTitle());
        assertEquals(url, task.getUrl());
        assertTrue(task.getFileName().startsWith(MyApplication.CACHEPATH + "download/"));
    }

    @Test
    public void moreWaitsForTheDetail() {
        SearchBeanJson.ListBean bean = new SearchBeanJson.ListBean();
        bean.setVod_id(202);
        // The detail request never gets a usable answer, so the adapter stays unset and no waitFor
        // is used.
        bean.setApiUrl(server.getHost() + "/not-answered");
        controller = Robolectric.buildActivity(SearchPlayerActivity.class,
                new Intent(app, SearchPlayerActivity.class).putExtra("bean", bean)).setup();
        controller.get().moreImg.performClick();
        // Before the detail arrives, tapping "more" opens no popup.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void noOtherPlayerIsSaidSo() throws Exception {
        SearchPlayerActivity player = play(202, "城南旧事", "");
        // With activity checking on, Robolectric throws ActivityNotFoundException for a started
        // intent that no activity resolves; the player answers with a toast.
        shadowOf(app).checkActivities(true);
        more(player, R.id.other);
        assertEquals("调用第三方播放软件失败", shownToast());
    }
}
