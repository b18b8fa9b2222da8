package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.CollectBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two players: the stream player that the play screen hands a stream to, and the live-room player the lists open. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStreamPlayerShowsTheStreamLeavesFullScreenOnBackAndReleasesOnPause() throws Exception {
        // The intent PlayActivity.playUrl builds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiraffePlayerActivity.class)
                .putExtra("url", "http://cdn.example/v1/index.m3u8").putExtra("name", "第1集");
        ActivityController<GiraffePlayerActivity> controller = Robolectric.buildActivity(GiraffePlayerActivity.class, intent).setup();
        GiraffePlayerActivity activity = controller.get();
        JZVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        assertEquals("http://cdn.example/v1/index.m3u8", player.getCurrentUrl());
        assertEquals("第1集", player.titleTextView.getText().toString());
        assertEquals("第1集", activity.titleLayout.titleText.getText().toString());

        player.startVideo();
        player.startWindowFullscreen();
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, JZVideoPlayerManager.getCurrentJzvd().currentScreen);
        // jzvd ignores a back press within 300 ms of a screen change.
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY + 50);
        activity.onBackPressed();
        assertEquals(player, JZVideoPlayerManager.getCurrentJzvd());
        assertFalse(activity.isFinishing());

        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY + 50);
        controller.pause();
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLiveRoomPlayerPlaysTheUrlAndCollectsItAsALiveRoom() {
        // The intent LookRecordActivity and the last-watched row build through PlayTvActivity.start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayTvActivity.class)
                .putExtra("url", "https://www.douyu.example/9999").putExtra("html", "");
        PlayTvActivity activity = Robolectric.buildActivity(PlayTvActivity.class, intent).setup().get();
        WebView web = (WebView) activity.contentView.getChildAt(0);
        assertEquals("https://www.douyu.example/9999", web.getUrl());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "douyutv://room/9999"));
        assertEquals("https://www.douyu.example/9999", web.getUrl());

        activity.collectBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收藏成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString());
        List<CollectBean> rows = DataSupport.where("type = ?", "1").find(CollectBean.class);
        assertEquals(1, rows.size());
        assertEquals("https://www.douyu.example/9999", rows.get(0).getUrl());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
