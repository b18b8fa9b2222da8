/*
 * Drives TBSWebActivity and the TV cursor through Robolectric, using WebActivityTest's helpers to
 * open screens with a url extra, reach the X5 view and its platform shadow, and read the next
 * started intent. setUp fills the static config, hudongCount and AdUrlConfig.urls that the
 * browsers read. tearDown clears the url list again because it is static and would otherwise carry
 * into later tests. Keys go straight through Activity.dispatchKeyEvent, so each screen's own key
 * handling decides what is consumed and what passes on.
 */
package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.util.SaveDate;

import core.base.api.AdUrlConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The single-page X5 browser, and the TV cursor that the browsers hand keys to. */
@RunWith(RobolectricTestRunner.class)
public class TBSWebActivityTest {

    @Before
    public void setUp() throws Exception {
        MyApplication.config = WebActivityTest.config();
        MyApplication.hudongCount = MyApplication.config.getHudongCount();
        // The ad url list is the config's url field split on commas; the client's
        // shouldInterceptRequest checks requests against it.
        AdUrlConfig.urls = MyApplication.config.getUrl().split(",");
        // Marks the one-time help as already used, so no help dialog opens over the page in these
        // tests.
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setIsFirstHelp(false);
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AdUrlConfig.urls = null;
    }

    /**
     * Builds only a key-down, which is what the cursor reacts to; the dispatch result tells
     * whether the screen consumed the key.
     */
    private static KeyEvent key(int code) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    /**
     * Back needs both halves, because Activity tracks the BACK key-down and calls onBackPressed
     * only on the matching key-up.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void showsThePageBlanksAdRequestsAndBackStepsBackUntilItCloses() throws Exception {
        TBSWebActivity activity = WebActivityTest.open(TBSWebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        WebView web = WebActivityTest.webView(activity);
        assertEquals("https://m.v.qq.com/x/cover/abc.html", web.getUrl());
        WebViewClient client = web.getWebViewClient();
        // A url on the ad list gets a response that has no data, so the engine loads nothing for
        // it.
        WebResourceResponse blank = client.shouldInterceptRequest(web, "https://stats.doubleclick.net/ad.js");
        InputStream data = blank.getData();
        assertNull(data);
        // An ordinary resource gets null back, which lets the engine load it as usual.
        assertNull(client.shouldInterceptRequest(web, "https://m.v.qq.com/x/cover/abc.css"));
        // True means the client loaded the link itself in the same view, which is why getUrl
        // changes.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.v.qq.com/x/page/def.html"));
        assertEquals("https://m.v.qq.com/x/page/def.html", web.getUrl());

        ShadowWebView engine = WebActivityTest.engine(web);
        // Two history entries let the first back call goBack instead of closing.
        engine.pushEntryToHistory("https://m.v.qq.com/x/cover/abc.html");
        engine.pushEntryToHistory("https://m.v.qq.com/x/page/def.html");
        back(activity);
        assertEquals(1, engine.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The second press comes after a pause of real time; with history now at its first entry
        // it closes the screen, and goBack is not called again.
        Thread.sleep(350);
        back(activity);
        assertEquals(1, engine.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onATvTheDpadMovesACursorOverThePageAndOkClicksUnderIt() {
        UiModeManager uiMode = (UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE);
        // Television mode must be set before the screen is built, since the cursor is added during
        // setup.
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        WebActivity activity = WebActivityTest.open(WebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        View cursor = cursor(activity);
        assertEquals(View.VISIBLE, cursor.getVisibility());
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_RIGHT)));
        float x = cursor.getTranslationX();
        float y = cursor.getTranslationY();
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN)));
        assertEquals(x, cursor.getTranslationX(), 0.01);
        assertTrue(cursor.getTranslationY() > y);
        assertTrue(activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(cursor.getTranslationX() < x);
        // Other keys go on: MENU still plays the page.
        activity.dispatchKeyEvent(key(KeyEvent.KEYCODE_MENU));
        assertEquals(PlayActivity.class.getName(), WebActivityTest.nextStarted().getComponent().getClassName());

        // The height is read only after the first UP, so the check holds whether or not that first
        // press moved the cursor.
        TBSWebActivity single = WebActivityTest.open(TBSWebActivity.class, "https://m.v.qq.com/x/cover/abc.html");
        cursor = cursor(single);
        assertTrue(single.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));
        y = cursor.getTranslationY();
        assertTrue(single.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(cursor.getTranslationY() < y);

        // The native browser clicks whatever lies under the cursor: here its collect button.
        NativeWebActivity nativeWeb = WebActivityTest.open(NativeWebActivity.class, "https://m.iqiyi.com/v_19rr.html");
        cursor = cursor(nativeWeb);
        View collect = nativeWeb.findViewById(R.id.collect_btn);
        int[] at = new int[2];
        collect.getLocationInWindow(at);
        nativeWeb.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        // Steps right until the cursor's centre is a quarter of the way into the button; the
        // button's window position and the cursor's translation are compared as the same
        // coordinates.
        while (centre(cursor, true) < at[0] + collect.getWidth() / 4f) {
            nativeWeb.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        while (centre(cursor, false) < at[1] + collect.getHeight() / 4f) {
            nativeWeb.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_DOWN));
        }
        assertTrue(nativeWeb.dispatchKeyEvent(key(KeyEvent.KEYCODE_DPAD_CENTER)));
        // Runs whatever the click posted to the main looper before the collect row is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, DataSupport.where("url = ?", "https://m.iqiyi.com/v_19rr.html").find(CollectBean.class).size());
    }

    /**
     * The cursor is taken to be the decor view's last child, the layer added over the page.
     */
    private static View cursor(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * The centre on one axis is translation plus half the size: translationX 100 with width 40
     * gives 120.
     */
    private static float centre(View cursor, boolean x) {
        return x ? cursor.getTranslationX() + cursor.getWidth() / 2f : cursor.getTranslationY() + cursor.getHeight() / 2f;
    }
}
