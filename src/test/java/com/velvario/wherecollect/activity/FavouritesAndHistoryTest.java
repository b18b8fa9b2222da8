/*
 * Each test saves entries the way the app does: by tapping collect in WebActivity or
 * PlayTvActivity, or by lifting a finger on the play view. It then opens the list screen and
 * checks taps, long-press menus, rename, delete and clear against both the list and the database.
 * Type "0" collections come from the browser and type "1" from the player, and the two lists keep
 * them apart. Helpers idle the main looper after each tap so dialogs and saves settle before the
 * next step.
 */
package com.velvario.wherecollect.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.util.SaveDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites and watch history: saved through the screens that save them, then the lists. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesAndHistoryTest {

    @Before
    public void setUp() throws Exception {
        // Uses the shared config from WebActivityTest, clears the saved first-help flag and resets
        // the click count, so every test starts from the same stored state.
        MyApplication.config = WebActivityTest.config();
        MyApplication.hudongCount = MyApplication.config.getHudongCount();
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setIsFirstHelp(false);
        SaveDate.getInstence(RuntimeEnvironment.getApplication()).setClickCount(0);
    }

    private static void collectInBrowser(String url) {
        WebActivity web = WebActivityTest.open(WebActivity.class, url);
        web.findViewById(R.id.collect_btn).performClick();
        idle();
        // Advances the clock, so the next collection is made at a later time.
        SystemClock.sleep(5);
    }

    /** Lets the main looper run, as between two taps (the bound buttons take one tap a frame). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(BaseViewActivity screen) {
        return (ListView) screen.findViewById(R.id.mListView);
    }

    private static String rowTitle(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    private static Dialog longPress(ListView list, int position) {
        // Calls the listener directly with no row view and takes the menu it shows as the latest
        // dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Intent tap(BaseViewActivity screen, int position) {
        ListView list = list(screen);
        // The row view is null; the intent the screen started is read back from its shadow, and is
        // null if nothing started.
        list.performItemClick(null, position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void rename(int button, Dialog menu, String title) {
        menu.findViewById(button).performClick();
        idle();
        // After the menu button, the latest dialog is the edit box, and commit passes its new text
        // on.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit)).setText(title);
        edit.findViewById(R.id.commit).performClick();
        idle();
    }

    @Test
    public void collectedVideosListNewestFirstOpenRenameDeleteAndClear() {
        collectInBrowser("https://m.v.qq.com/x/cover/a.html");
        collectInBrowser("https://m.v.qq.com/x/cover/b.html");
        CollectVideoActivity screen = Robolectric.buildActivity(CollectVideoActivity.class).setup().get();
        ListView list = list(screen);
        // Two browser collections give two rows, and b.html, collected last, comes first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("https://m.v.qq.com/x/cover/b.html", screen.beans.get(0).getUrl());

        // Tapping a row reopens its page in WebActivity with the url extra.
        Intent opened = tap(screen, 0);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.v.qq.com/x/cover/b.html", opened.getStringExtra("url"));

        rename(R.id.rename, longPress(list, 0), "新名字");
        assertEquals("新名字", rowTitle(list, 0));
        // The rename reaches both the row and the stored record found by url.
        assertEquals("新名字", DataSupport.where("url = ?", "https://m.v.qq.com/x/cover/b.html").find(CollectBean.class).get(0).getTitle());

        longPress(list, 0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        // Delete leaves one row and one type "0" record.
        assertEquals(1, DataSupport.where("type = ?", "0").find(CollectBean.class).size());

        // The title bar's text button clears every collection of this type, then hides itself and
        // shows the empty view.
        screen.titleLayout.textButton.performClick();
        assertEquals(0, DataSupport.where("type = ?", "0").find(CollectBean.class).size());
        assertEquals(View.GONE, screen.titleLayout.textButton.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void collectedAnchorsArePagesCollectedInThePlayerAndOpenInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayTvActivity.class)
                .putExtra("url", "https://www.huya.com/123").putExtra("html", "");
        PlayTvActivity live = Robolectric.buildActivity(PlayTvActivity.class, intent).setup().get();
        // Collecting in the player stores a type "1" entry; the browser collection that follows is
        // type "0" and must not appear in this list.
        live.findViewById(R.id.collect_btn).performClick();
        idle();
        collectInBrowser("https://m.v.qq.com/x/cover/a.html");

        CollectZhiboActivity screen = Robolectric.buildActivity(CollectZhiboActivity.class).setup().get();
        ListView list = list(screen);
        assertEquals(1, list.getAdapter().getCount());
        Intent opened = tap(screen, 0);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // Anchor entries open in WebActivity, not in the player.
        assertEquals("https://www.huya.com/123", opened.getStringExtra("url"));

        rename(R.id.rename, longPress(list, 0), "主播");
        assertEquals("主播", DataSupport.where("type = ?", "1").find(CollectBean.class).get(0).getTitle());
        longPress(list, 0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(0, DataSupport.where("type = ?", "1").find(CollectBean.class).size());
        // Deleting the anchor leaves the browser collection untouched.
        assertEquals(1, DataSupport.where("type = ?", "0").find(CollectBean.class).size());
    }

    @Test
    public void watchHistoryKeepsThePlayedPagesAndOpensThemInThePlayer() {
        WebActivity web = WebActivityTest.open(WebActivity.class, "https://m.v.qq.com/cover/x.html?cid=abc&vid=v1");
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP on the play view is what records the page in the history.
        web.findViewById(R.id.play).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        LookRecordActivity screen = Robolectric.buildActivity(LookRecordActivity.class).setup().get();
        ListView list = list(screen);
        // One played page gives one row, and tapping it opens PlayTvActivity with that url.
        assertEquals(1, list.getAdapter().getCount());
        Intent opened = tap(screen, 0);
        assertEquals(PlayTvActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.v.qq.com/cover/x.html?cid=abc&vid=v1", opened.getStringExtra("url"));

        // The menu's first entry renames, through RenameDialog.
        rename(R.id.makeTop, longPress(list, 0), "看过的");
        assertEquals("看过的", rowTitle(list, 0));
        assertEquals("看过的", DataSupport.findAll(RecordBean.class).get(0).getTitle());
        longPress(list, 0).findViewById(R.id.delete).performClick();
        idle();
        // Delete empties the stored history.
        assertEquals(0, DataSupport.findAll(RecordBean.class).size());

        // A second page is played so that clear has a record to remove.
        WebActivityTest.open(WebActivity.class, "https://m.v.qq.com/cover/y.html?cid=abd&vid=v2")
                .findViewById(R.id.play).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // A fresh screen lists the new record, and its text button then clears the whole history
        // and shows the empty view.
        screen = Robolectric.buildActivity(LookRecordActivity.class).setup().get();
        screen.titleLayout.textButton.performClick();
        List<RecordBean> left = DataSupport.findAll(RecordBean.class);
        assertTrue(left.isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
    }
}
