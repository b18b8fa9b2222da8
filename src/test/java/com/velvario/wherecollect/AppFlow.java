/*
 * Test helper with a private constructor and one static method. follow idles the main looper,
 * takes the next started activity intent from the application's shadow and builds that screen, and
 * repeats until the wanted class shows or the deadline passes.
 */
package com.velvario.wherecollect;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android would: the main looper, the request threads, and each activity that is started. */
public final class AppFlow {

    private AppFlow() {
    }

    /** Follows started activities until one of class {@code until} is showing, or the time runs out; returns the last one. */
    public static Activity follow(Activity activity, Class<? extends Activity> until, long timeoutMillis) throws Exception {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + timeoutMillis;
        // On timeout the loop ends without an error and returns the last activity built, so
        // callers must check its class.
        while (!until.isInstance(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = application.getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(screen, next).setup().get();
            } else {
                // Nothing has started yet, so it waits briefly to let background threads post
                // their results.
                Thread.sleep(20);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
