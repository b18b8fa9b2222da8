/*
 * Every touch event returns true and only ACTION_UP calls performClick, so one tap gives exactly
 * one click however many move events come before it.
 */
package com.velvario.wherecollect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A click-catching layer: while it shows, touches on it go no further than its own click
 * listener, so the page under it gets none.
 */
public class CustomView extends View {

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN and moves are swallowed without a click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
