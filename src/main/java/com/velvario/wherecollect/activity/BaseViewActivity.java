/*
 * Base activity that wraps every screen in a vertical LinearLayout whose first child is a
 * TitleLayout. The setContentView overrides place the subclass's view below the title so it fills
 * the remaining height, replacing any earlier content. Static helpers give the screen size in
 * pixels and the width in dp.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvario.wherecollect.view.TitleLayout;

/**
 * Base screen: a title bar (titleLayout) above the content that the subclass sets.
 */
public class BaseViewActivity extends FragmentActivity {

    public TitleLayout titleLayout;
    public Context context;
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        titleLayout = new TitleLayout(this);
        rootLayout.addView(titleLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Called on super so that the root itself becomes the window content; the overrides below
        // only manage the root's second child.
        super.setContentView(rootLayout);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated against rootLayout without attaching, so the layout's own parameters resolve,
        // then are replaced by the ones set in setContentView(View).
        setContentView(LayoutInflater.from(this).inflate(layoutResID, rootLayout, false));
    }

    @Override
    public void setContentView(View view) {
        // Child 0 is always the title, so earlier content at index 1 is replaced rather than
        // stacked.
        if (rootLayout.getChildCount() > 1) {
            rootLayout.removeViewAt(1);
        }
        // A height of 0 with weight 1 makes the content take all the space left under the title.
        rootLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeigth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthDP(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 1080 px at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }
}
