/*
 * Stand-in for the tvmouse library's mouse helper, which no registry serves: a cursor view
 * laid over the window that the D-pad moves and that OK clicks with.
 */
package com.tamic.tvmouse;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MouseHelper {

    private final Activity activity;
    private final int size;
    private final int step;
    private ViewGroup root;
    private View target;
    private View cursor;
    private float x = -1;
    private float y = -1;

    private MouseHelper(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        size = Math.round(16 * density);
        step = Math.round(24 * density);
    }

    public static MouseHelper create(Activity activity) {
        return new MouseHelper(activity);
    }

    /** Lays the cursor over root; OK clicks target, or whatever lies under the cursor when target is null. */
    public void attach(View root, View target) {
        this.root = (ViewGroup) root;
        this.target = target;
        cursor = new View(activity);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.argb(200, 255, 138, 0));
        dot.setStroke(Math.max(1, size / 8), Color.WHITE);
        cursor.setBackground(dot);
        this.root.addView(cursor, new ViewGroup.LayoutParams(size, size));
        cursor.setVisibility(View.GONE);
    }

    /** Shows or hides the cursor; a hidden cursor lets every key through. */
    public void setVisible(boolean show) {
        if (cursor != null) {
            cursor.setVisibility(show ? View.VISIBLE : View.GONE);
            cursor.bringToFront();
        }
    }

    /** Handles the D-pad and OK while the cursor shows; true when the key was used. */
    public boolean handleKey(KeyEvent event) {
        if (cursor == null || cursor.getVisibility() != View.VISIBLE) {
            return false;
        }
        int dx = 0;
        int dy = 0;
        boolean ok = false;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                dx = -step;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                dx = step;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                dy = -step;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                dy = step;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                ok = true;
                break;
            default:
                return false;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (x < 0) {
            x = root.getWidth() / 2f;
            y = root.getHeight() / 2f;
        }
        if (ok) {
            click();
        } else {
            x = Math.max(0, Math.min(root.getWidth() - 1, x + dx));
            y = Math.max(0, Math.min(root.getHeight() - 1, y + dy));
        }
        cursor.setTranslationX(x - size / 2f);
        cursor.setTranslationY(y - size / 2f);
        return true;
    }

    private void click() {
        View into = target != null ? target : root;
        int[] rootAt = new int[2];
        int[] intoAt = new int[2];
        root.getLocationInWindow(rootAt);
        into.getLocationInWindow(intoAt);
        float ix = x + rootAt[0] - intoAt[0];
        float iy = y + rootAt[1] - intoAt[1];
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, ix, iy, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, ix, iy, 0);
        into.dispatchTouchEvent(down);
        into.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
