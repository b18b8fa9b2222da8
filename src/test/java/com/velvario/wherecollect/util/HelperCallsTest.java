/*
 * Calls the util helpers and a few custom views directly under Robolectric: DateUtil and the upnp
 * Utils time conversions, StringUtils.initContext, DialogUtil dialogs, HackyViewPager's touch
 * interception, PullParser and XMLutil for XML, ToastUtil, LoadingWhite, the AnimationUtil
 * animations and BitmapUtil. Tests that need a window build HelpActivity; as a BaseViewActivity it
 * also brings a title bar whose views serve as animation start and end points. Dialog dismissal,
 * animation ends and pager layout go through the main looper, so tests idle or advance it before
 * checking.
 */
package com.velvario.wherecollect.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvario.shijiejia.R;

import com.cyvatix.androidupnpdemo.util.Utils;
import com.norveza.myviews.LoadingWhite;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.velvario.wherecollect.activity.BaseViewActivity;
import com.velvario.wherecollect.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelperCallsTest {

    @Test
    public void dateFormatsAndParses() {
        // Epoch 0 prints as 08:00:00, so the formatter works in a zone eight hours ahead of UTC.
        assertEquals("08:00:00", DateUtil.formatTime(0L));
        assertEquals("1970-01-01 08:00:00", DateUtil.formatDateTime(0L));
        assertEquals("2020-01-02", DateUtil.getTomorrow("yyyy-MM-dd", "2020-01-01"));
        // An unparseable date gives an empty string, and an empty date string gives 0.
        assertEquals("", DateUtil.getTomorrow("yyyy-MM-dd", "not a date"));
        assertEquals(0L, DateUtil.getDateTime(""));
        // sd2lt reads a count of seconds: 5 gives 5000 ms.
        assertEquals(5000L, DateUtil.sd2lt("5"));
        // The date-time string is split at its space into the time part and the date part.
        assertEquals("10:20:30", DateUtil.split2Time("2020-01-01 10:20:30"));
        assertEquals("2020-01-01", DateUtil.split2Date("2020-01-01 10:20:30"));
    }

    @Test
    public void signingCheckRefusesThisBuild() {
        // initContext is expected to return false for the app as Robolectric runs it.
        assertFalse(StringUtils.initContext(Robolectric.buildActivity(HelpActivity.class).setup().get()));
    }

    @Test
    public void upnpTimesConvertBothWays() {
        // One hour, two minutes and three seconds is 3600 + 120 + 3 = 3723 s, or 3723000 ms, and
        // the reverse call formats it back.
        assertEquals(3723000, Utils.getIntTime("01:02:03"));
        assertEquals("01:02:03", Utils.getStringTime(3723000));
    }

    @Test
    public void noticeDialogShowsAndItsButtonDismisses() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AlertDialog dialog = DialogUtil.show("提醒", "先点击一下选集", "我知道了", activity);
        assertTrue(dialog.isShowing());
        assertEquals("先点击一下选集", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Dismissal is posted, so the looper is idled before isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogCallsItsListenerThenItsDismissListener() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        final java.util.List<String> calls = new java.util.ArrayList<>();
        AlertDialog dialog = DialogUtil.show("提示", "确定吗", "确定", activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                calls.add("click");
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                calls.add("dismiss");
            }
        });
        // The confirm dialog cannot be cancelled, which leaves its button as the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click listener runs first, and the dismiss listener runs after the posted dismissal.
        assertEquals(java.util.Arrays.asList("click", "dismiss"), calls);
    }

    @Test
    public void hackyPagerTakesASidewaysDragOnlyWhileInterceptionIsOn() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0);
        // The move is 190 px sideways and 2 px down from the down event, well past the touch slop.
        android.view.MotionEvent move = android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 200, 12, 0);
        try {
            // isLocked is static and shared by every pager, so the finally block resets it for
            // other tests.
            com.norveza.myviews.HackyViewPager.isLocked = false;
            // Each case gets a fresh pager, so no drag state carries over from the first gesture.
            com.norveza.myviews.HackyViewPager pager = twoPages(activity);
            pager.onInterceptTouchEvent(down);
            assertTrue(pager.onInterceptTouchEvent(move));

            com.norveza.myviews.HackyViewPager.isLocked = true;
            pager = twoPages(activity);
            pager.onInterceptTouchEvent(down);
            // While locked, the same drag is left to the children.
            assertFalse(pager.onInterceptTouchEvent(move));
        } finally {
            com.norveza.myviews.HackyViewPager.isLocked = false;
        }
    }

    /**
     * Gives the pager two plain pages and a 300 by 300 box, and lays it out before returning,
     * since the drag test needs a pager with pages and a size.
     */
    private static com.norveza.myviews.HackyViewPager twoPages(final Activity activity) {
        com.norveza.myviews.HackyViewPager pager = new com.norveza.myviews.HackyViewPager(activity);
        pager.setAdapter(new android.support.v4.view.PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(pager, new ViewGroup.LayoutParams(300, 300));
        shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    /**
     * PullParser fills these public String fields by element name.
     */
    public static class Item {
        public String name;
        public String url;
    }

    @Test
    public void flatXmlParsesIntoStringFields() throws Exception {
        // The other element has no matching field and is skipped.
        String xml = "<item><name>Movie</name><url>http://v.example/1</url><other>x</other></item>";
        Item item = new PullParser<Item>().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), Item.class);
        assertEquals("Movie", item.name);
        assertEquals("http://v.example/1", item.url);
    }

    /**
     * The alias maps the root element item to this class.
     */
    @XStreamAlias("item")
    public static class AliasedItem {
        public String name;
    }

    @Test
    public void xmlBecomesAnObjectThroughXStream() {
        // The extra element has no field, and the call still returns the object.
        AliasedItem item = XMLutil.objectFromXml("<?xml version=\"1.0\"?><item><name>Movie</name><extra>x</extra></item>", AliasedItem.class);
        assertEquals("Movie", item.name);
    }

    @Test
    public void toastsShowTheirText() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // showTopMsg and showCenter both use the custom toast view holding top_show_msg_tv, while
        // show makes a plain text toast.
        ToastUtil.showTopMsg(activity, "收藏成功");
        assertEquals("收藏成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString());
        ToastUtil.showCenter(activity, "已复制");
        assertEquals("已复制", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv)).getText().toString());
        ToastUtil.show(activity, "下载失败", Toast.LENGTH_SHORT);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsItsMessage() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // With a null message the dialog shows its default loading text.
        LoadingWhite loading = LoadingWhite.show(null, activity);
        assertTrue(loading.isShowing());
        assertEquals("拼命加载中...", ((TextView) loading.findViewById(com.example.zj_library.R.id.id_tv_loadingmsg)).getText().toString());
        // Called with a null context, show returns null.
        assertNull(LoadingWhite.show(loading, null, ""));
    }

    @Test
    public void flyToCollectAddsACopyThatLeavesWhenItLands() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        BaseViewActivity screen = (BaseViewActivity) activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The layer count is taken first, so the overlay the animation adds is the child at that
        // index.
        int layers = decor.getChildCount();
        new AnimationUtil(activity, screen.titleLayout.titleText, screen.titleLayout.backButton).move(R.drawable.icon_back);
        ViewGroup overlay = (ViewGroup) decor.getChildAt(layers);
        ImageView copy = (ImageView) overlay.getChildAt(0);
        assertNotNull(copy.getAnimation());
        // A second of looper time lets the flight finish, after which the copy is removed from the
        // overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, overlay.getChildCount());
    }

    @Test
    public void flyToCollectAimsAtTheCentreOfATargetInAnIndentedContainer() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        View start = ((BaseViewActivity) activity).titleLayout.backButton;
        FrameLayout box = new FrameLayout(activity);
        FrameLayout.LayoutParams indent = new FrameLayout.LayoutParams(200, 200);
        // The container is indented 100 px while the target sits at its left edge, so the target's
        // window x carries the offset only through its container.
        indent.leftMargin = 100;
        View end = new View(activity);
        box.addView(end, new FrameLayout.LayoutParams(40, 40));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(box, indent);
        shadowOf(Looper.getMainLooper()).idle();
        int[] from = new int[2];
        int[] to = new int[2];
        start.getLocationInWindow(from);
        end.getLocationInWindow(to);
        // A left of 0 confirms that the target's own position adds nothing.
        assertEquals(0, end.getLeft());

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int layers = decor.getChildCount();
        new AnimationUtil(activity, start, end).move(R.drawable.icon_back);
        View copy = ((ViewGroup) decor.getChildAt(layers)).getChildAt(0);
        // the set holds the fall, then the sideways move
        Animation sideways = ((AnimationSet) copy.getAnimation()).getAnimations().get(1);
        // initialize resolves the animation's values into the mToXDelta pixel delta read below;
        // with the start at window x 16 and the target at 100, that delta is 100 + 20 - 16 = 104.
        sideways.initialize(0, 0, 0, 0);
        // the copy's corner lands on the target's centre: 20 px into the 40 px target
        assertEquals(to[0] + 20 - from[0], (float) ReflectionHelpers.getField(sideways, "mToXDelta"), 0.5f);
    }

    @Test
    public void shakeMovesTheViewSidewaysAndBack() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        final java.util.List<Float> positions = new java.util.ArrayList<>();
        // The subclass records every translationX the animation sets.
        View view = new View(activity) {
            @Override
            public void setTranslationX(float translationX) {
                positions.add(translationX);
                super.setTranslationX(translationX);
            }
        };
        AnimationUtil.animyaohuang(view, 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The shake reaches both +20 and -20 and ends back at 0.
        assertTrue(positions.contains(20f));
        assertTrue(positions.contains(-20f));
        assertEquals(0f, view.getTranslationX(), 0.01f);
    }

    @Test
    public void zoomStartsItsScaleAnimation() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        View view = ((BaseViewActivity) activity).titleLayout.titleText;
        AnimationUtil.bigToSmall(view);
        assertTrue(view.getAnimation() instanceof ScaleAnimation);
    }

    @Test
    public void viewSnapshotHasTheViewsSize() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView view = new TextView(activity);
        // layout gives the view a 40 by 30 size without attaching it, and the bitmap takes that
        // size.
        view.layout(0, 0, 40, 30);
        Bitmap bitmap = BitmapUtil.viewToBitmap(view);
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
    }
}
