/*
 * Covers StartActivity, MipushTestActivity, MainActivity's return from the background and
 * ReStartActivity, with the config either loaded over HTTP from a local ConfigServer or preset
 * from the config file. setUp resets the static state (config, hudongCount, AdUrlConfig arrays)
 * before starting the server, since these statics outlive each test. AppFlow.follow is used where
 * a screen loads asynchronously and hands off later. nextStarted is used where a screen hands off
 * during setup itself.
 */
package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velvario.wherecollect.AppFlow;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.ADutil;
import com.velvario.wherecollect.util.JsonUtils;

import configserver.ConfigServer;
import core.base.api.AdUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: launcher, push landing and the re-shown splash, against the config stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        // These statics carry over between tests, so each test begins with no config and no ad
        // lists.
        MyApplication.config = null;
        MyApplication.hudongCount = 0;
        AdUrlConfig.adStrings = null;
        AdUrlConfig.urls = null;
        server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        MyApplication.config = null;
    }

    /**
     * Reads the config file without host substitution, as a config already cached before a screen
     * opens, unlike SearchListActivityTest.config.
     */
    private static MyObject cachedConfig() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(ConfigServer.CONFIG_FILE)), StandardCharsets.UTF_8);
        return JsonUtils.objectFromJson(json, MyObject.class);
    }

    private static Class<?> nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Gives null when nothing was started or the intent names no component; each call takes
        // the next started intent off the queue.
        return next == null ? null : next.getComponent() == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test rather than returning null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void launcherLoadsTheConfigAndOpensTheMainScreen() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Follows the screens for up to 10 seconds until a MainActivity is shown.
        Activity shown = AppFlow.follow(start, MainActivity.class, 10000);

        assertTrue(shown instanceof MainActivity);
        assertTrue(start.isFinishing());
        // The source name and hudongCount of 5 both come from the served config.
        assertEquals("资源站", MyApplication.config.getSearchApi().get(0).getName());
        assertEquals(5, MyApplication.hudongCount);
        // The config's ad list is the one the web screens block.
        assertTrue(ADutil.isAdUrl("https://stats.doubleclick.net/ad.js"));
        assertFalse(ADutil.isAdUrl("https://m.iqiyi.com/"));
    }

    @Test
    public void anUnreachableConfigServerStillOpensTheMainScreen() throws Exception {
        server.stop();
        server = null;
        // Port 1 on loopback refuses connections, so the config load fails; the property is
        // cleared in finally so the other tests use the default address.
        System.setProperty("wherecollect.config", "http://127.0.0.1:1/json/data");
        try {
            Activity shown = AppFlow.follow(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class, 10000);
            assertTrue(shown instanceof MainActivity);
            // The main screen still opens, with no config loaded.
            assertNull(MyApplication.config);
        } finally {
            System.clearProperty("wherecollect.config");
        }
    }

    @Test
    public void theSplashAdStaysBehindTheSigningCheck() throws Exception {
        MyApplication.config = cachedConfig();
        // With a config already cached, setup alone finishes the start screen and starts
        // MainActivity.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class, nextStarted());
        // No ad network was asked: no countdown, no fallback, the skip control never showed.
        assertNull(start.countDownTimer);
        assertEquals(0, start.adState);
        assertEquals(View.GONE, start.skipView.getVisibility());
    }

    @Test
    public void pushLandingWithACachedConfigOpensTheMainScreen() throws Exception {
        MyApplication.config = cachedConfig();
        // With a cached config, the push landing goes straight to the main screen during setup.
        MipushTestActivity landing = Robolectric.buildActivity(MipushTestActivity.class).setup().get();

        assertTrue(landing.isFinishing());
        assertEquals(MainActivity.class, nextStarted());
    }

    @Test
    public void pushLandingWithoutAConfigLoadsItAndOpensTheStartScreen() throws Exception {
        MipushTestActivity landing = Robolectric.buildActivity(MipushTestActivity.class).setup().get();
        // Without a config, the landing loads it from the server first and then opens the start
        // screen.
        Activity shown = AppFlow.follow(landing, StartActivity.class, 10000);

        assertTrue(shown instanceof StartActivity);
        assertTrue(landing.isFinishing());
        assertEquals(5, MyApplication.hudongCount);
        // The served config has two ad strings, and a host from them is now treated as an ad.
        assertEquals(2, AdUrlConfig.adStrings.length);
        assertTrue(ADutil.isAdUrl("https://adservice.example/x"));
        // With the config now cached, the start screen goes straight on.
        assertTrue(AppFlow.follow(shown, MainActivity.class, 5000) instanceof MainActivity);
    }

    @Test
    public void comingBackFromTheBackgroundReShowsTheSplashWhichStopsAtTheCheck() throws Exception {
        MyApplication.config = cachedConfig();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A first open starts nothing, and this call also empties the started-activity queue
        // before the restart.
        assertNull(nextStarted());
        main.pause().stop();
        // Restarting after a stop stands for coming back from the background and starts
        // ReStartActivity.
        main.restart().resume();
        assertEquals(ReStartActivity.class, nextStarted());

        ReStartActivity reStart = Robolectric.buildActivity(ReStartActivity.class).setup().get();
        // Runs the looper so the re-shown splash gets through its start before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reStart.isFinishing());
        // Like the start screen, the re-shown splash finishes without creating a countdown or
        // entering an ad state.
        assertNull(reStart.countDownTimer);
        assertEquals(0, reStart.adState);
    }
}
