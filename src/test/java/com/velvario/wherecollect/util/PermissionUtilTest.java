/*
 * Drives two screens through Robolectric to check how they handle the storage read permission. The
 * local files screen asks for it during setup. A refusal brings up a dialog, and its positive
 * button starts the system's app details settings for the app's package once the main looper has
 * run. The downloads screen asks for nothing and shows no dialog when the permission is already
 * granted.
 */
package com.velvario.wherecollect.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.velvario.wherecollect.activity.DownloadActivity;
import com.velvario.wherecollect.res.SelectedResActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    @Test
    public void refusedStorageOnTheLocalFilesScreenLeadsToThisAppsSettingsPage() {
        Activity activity = Robolectric.buildActivity(SelectedResActivity.class).setup().get();
        // setup() takes the activity through its creation, so the request it makes there is
        // already recorded when it is read here.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click queued on the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The package in the URI is the app's application id, which differs from the Java package
        // of the code under test.
        assertEquals("package:com.velvario.shijiejia", started.getData().toString());
    }

    @Test
    public void theDownloadsScreenAsksNothingWhenStorageIsHeld() {
        // Granting before the activity is built means its setup already sees the permission as
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
