package com.velvario.wherecollect.activity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    private static void opensWithTitleAndBackFinishes(Class<? extends BaseViewActivity> screen, String title) {
        BaseViewActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, activity.titleLayout.titleText.getText().toString());
        activity.titleLayout.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statement() {
        opensWithTitleAndBackFinishes(HelpActivity.class, "免责声明");
    }

    @Test
    public void freeVip() {
        opensWithTitleAndBackFinishes(Help2Activity.class, "如何免费观看VIP视频");
    }

    @Test
    public void casting() {
        opensWithTitleAndBackFinishes(HelpToupingActivity.class, "关于投屏");
    }
}
