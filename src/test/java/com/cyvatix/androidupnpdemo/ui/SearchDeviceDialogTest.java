/*
 * Robolectric tests of the cast dialog. setUp makes the service bindable, touping builds and shows
 * the dialog for an episode entry, and each test then taps or removes a renderer and checks the
 * list, the toasts and what closing releases. The main looper is idled after each step so posted
 * work runs before the asserts.
 */
package com.cyvatix.androidupnpdemo.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyvatix.androidupnpdemo.R;
import com.cyvatix.androidupnpdemo.entity.ClingDevice;
import com.cyvatix.androidupnpdemo.service.ClingUpnpService;
import com.cyvatix.androidupnpdemo.service.manager.ClingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceDialogTest {

    private Application app;
    private ClingUpnpService service;
    private Activity player;
    private SearchDeviceDialog dialog;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(ClingUpnpService.class).create().get();
        // Registers the created service's binder, so a bindService call for ClingUpnpService in
        // the app connects to this instance; the tests later read its registry.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(null));
        player = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Tests that already destroyed the dialog set the field to null, so destroy runs only
        // once.
        if (dialog != null) {
            dialog.destroy();
        }
    }

    /** SearchPlayerActivity's "more" → touping for an episode entry "name$url". */
    private void touping(String episode) {
        // split drops trailing empty strings, so "第02集$" gives the single part "第02集" and that
        // name becomes the cast url; an entry with a url gives the url as its second part.
        String[] parts = episode.split("\\$");
        String shareUrl = parts.length < 2 ? parts[0] : parts[1];
        dialog = new SearchDeviceDialog(player, com.velvario.shijiejia.R.style.dialog1);
        dialog.setUrl(shareUrl);
        dialog.show();
        shadowOf(getMainLooper()).idle();
    }

    private ListView devices() {
        return dialog.findViewById(R.id.lv_devices);
    }

    private void tap(int position) {
        ListView list = devices();
        // The row view comes from the adapter rather than from the laid-out list, and the click
        // handler is run on the main looper just after.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void castsTheEpisodeOnTheRendererFoundAndTearsDownOnClose() {
        touping("第01集$http://127.0.0.1:8080/vod/ep01.m3u8");
        ListView list = devices();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Stand-in Renderer", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // The searching indicator is gone once a device is listed.
        assertEquals(View.GONE, dialog.findViewById(R.id.searching).getVisibility());

        tap(0);
        assertFalse(dialog.isShowing());
        // showedToast looks at every toast shown so far, while the latest one must be the casting
        // message.
        assertTrue(ShadowToast.showedToast("正在连接"));
        assertEquals("正在投放", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("投放失败"));

        dialog.destroy();
        dialog = null;
        // Closing must unbind the service, unregister the playing receiver and clear the selected
        // device.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("com.cyvatix.androidupnpdemo.action.playing")));
        assertNull(ClingManager.getInstance().getSelectedDevice());
    }

    @Test
    public void anEpisodeWithoutAUrlFailsToCast() {
        touping("第02集$");
        tap(0);
        assertEquals("投放失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("正在投放"));
    }

    @Test
    public void aRendererThatLeavesIsDropped() {
        touping("第01集$http://127.0.0.1:8080/vod/ep01.m3u8");
        ClingDevice found = (ClingDevice) devices().getAdapter().getItem(0);
        // The assert needs the registry to have held the device; the row is dropped only once the
        // main looper runs.
        assertTrue(service.getRegistry().removeDevice(found.getDevice()));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, devices().getAdapter().getCount());
    }
}
