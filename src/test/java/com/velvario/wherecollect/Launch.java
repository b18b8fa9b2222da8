/*
 * Runs the app from the manifest's launcher entry inside Robolectric, with native graphics so
 * views really draw. The launcher class comes from the package manager, and AppFlow.follow walks
 * the started screens toward MainActivity for up to 15 seconds. The screen reached is then printed
 * as its visible texts and drawn into PNG files.
 */
package com.velvario.wherecollect;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvario.wherecollect.activity.MainActivity;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: serves the config from the stand-in config server on loopback, starts the manifest's
 * launcher activity, follows the screens it opens to the main screen, prints its texts, writes target/launch.png
 * and, with the drawer open, target/launch-drawer.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first launcher match; limiting the intent to this package keeps other apps'
        // launchers out.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends android.app.Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(android.app.Activity.class);
        ConfigServer server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
        android.app.Activity activity;
        try {
            activity = AppFlow.follow(Robolectric.buildActivity(launcher, main).setup().get(), MainActivity.class, 15000);
        } finally {
            server.stop();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("launcher: " + launcher.getName());
        System.out.println("showing: " + activity.getClass().getName());
        printTexts(root);
        screenshot(root, "target/launch.png");
        // After a timeout the showing screen may not be MainActivity, and then only the first
        // screenshot is written.
        if (activity instanceof MainActivity) {
            ((android.support.v4.widget.DrawerLayout) activity.findViewById(com.velvario.shijiejia.R.id.drawerLayout))
                    .openDrawer(android.view.Gravity.LEFT, false);
            // openDrawer with false skips the animation, and idling lets the open state settle
            // before the second screenshot.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            screenshot(root, "target/launch-drawer.png");
        }
    }

    private static void screenshot(View root, String path) throws Exception {
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour, and PNG
        // ignores the quality value.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates the output folder if it is missing and does nothing if it exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with their whole subtree, so only texts
        // the user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
