/*
 * Exercises SelectedResActivity, whose four tab fragments scan external storage on background
 * threads for videos, audio, documents and pictures. Each test checks the lists the fragments show
 * and the intent a tap starts. putFile makes files under the per-test external storage folder.
 * waitUntil alternates real sleeps with main-looper time, so the scan threads can run and their
 * posted results reach the views. The last tests build TestActivity, the reader the document tab
 * opens, and VideoActivity, which shows an html extra, directly.
 */
package com.velvario.wherecollect.res;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    @Before
    public void forgetStorageRoots() {
        // FileProvider keeps the storage folder of the first use; each test has its own.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private static String putFile(String relativePath) throws IOException {
        // Missing folders are made first, then 2048 zero bytes are written, giving each file a
        // known nonzero size.
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file.getAbsolutePath();
    }

    /** Lets the scan threads and the main looper run until the page shows what it should. */
    private static void waitUntil(Callable<Boolean> shown) throws Exception {
        // Polls at most 200 times, each round giving 20 ms of sleep to the scan threads and 20 ms
        // of looper time to what they posted, about four seconds in all; the assert after the loop
        // fails the test if the state never arrives.
        for (int i = 0; i < 200 && !shown.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(shown.call());
    }

    /** Opens the browser and taps the tab with the given title. */
    private static SelectedResActivity openTab(int index, String title) {
        SelectedResActivity activity = Robolectric.buildActivity(SelectedResActivity.class).setup().get();
        // The tab strip's first child holds the tab titles in order, so index picks the tab, and
        // its text is checked before the click.
        TextView tab = (TextView) ((ViewGroup) activity.select_res_tab.getChildAt(0)).getChildAt(index);
        assertEquals(title, tab.getText().toString());
        tab.performClick();
        // The looper runs the page change before the pager's current item is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(index, activity.select_res_viewpager.getCurrentItem());
        return activity;
    }

    private static View row(AbsListView list, int position) {
        // List children exist only for visible rows, so the adapter position is shifted by the
        // first visible one: position 3 with first visible 2 is child 1.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Intent tapAndGetStarted(SelectedResActivity activity, AbsListView list, int position) {
        // Clicks with the position also as the row id, then returns the intent the tap started, or
        // null.
        list.performItemClick(row(list, position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void videoTabListsVideosWithThumbnailAndPlaysInTbsPlayer() throws Exception {
        String movie = putFile("Movies/holiday.mp4");
        // A text file beside the video must not be listed, so one row is expected.
        putFile("Movies/notes.txt");
        // Registers a frame at time 0 for the video's path; the row's thumbnail is made from it.
        ShadowMediaMetadataRetriever.addFrame(movie, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        final SelectedResActivity activity = openTab(0, "视频");
        final VideoFragment page = (VideoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> page.select_res_upload_video_list.getChildCount() == 1);

        View row = row(page.select_res_upload_video_list, 0);
        assertEquals("holiday.mp4", ((TextView) row.findViewById(R.id.upload_res_video_name_tv)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.upload_res_video_image)).getDrawable());

        Intent play = tapAndGetStarted(activity, page.select_res_upload_video_list, 0);
        // The tap goes to the X5 video player with the absolute path as videoUrl in the extraData
        // bundle, and resolving the intent shows the manifest routes that action to the X5
        // VideoActivity.
        assertEquals("com.tencent.smtt.tbs.video.PLAY", play.getAction());
        assertEquals(movie, play.getBundleExtra("extraData").getString("videoUrl"));
        assertEquals("com.tencent.smtt.sdk.VideoActivity",
                activity.getPackageManager().resolveActivity(play, 0).activityInfo.name);
    }

    @Test
    public void audioTabListsPlayableAudioAndOpensItInAnotherApp() throws Exception {
        String song = putFile("Music/song.MP3");
        // The upper-case .MP3 is listed and the .flac file is not.
        putFile("Music/voice.flac");
        final SelectedResActivity activity = openTab(1, "音频");
        final AudioFragment page = (AudioFragment) activity.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> page.select_res_upload_audio_list.getChildCount() == 1);

        assertEquals("song.MP3", ((TextView) row(page.select_res_upload_audio_list, 0)
                .findViewById(R.id.upload_res_doc_child_name_tv)).getText().toString());
        Intent open = tapAndGetStarted(activity, page.select_res_upload_audio_list, 0);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is shared as a content uri with a read grant and typed audio/mpeg from its
        // extension.
        assertEquals("content", open.getData().getScheme());
        assertEquals("audio/mpeg", open.getType());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the shared uri gives back the display name and the 2048-byte size that putFile
        // wrote.
        try (Cursor shared = activity.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals("song.MP3", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(new File(song).length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void documentTabGroupsByTypeAndOpensInTheReader() throws Exception {
        putFile("Documents/report.docx");
        String pdf = putFile("Download/manual.PDF");
        putFile("Documents/readme.txt");
        // Of four files in two folders, the zip is left out, which leaves three groups.
        putFile("Download/archive.zip");
        final SelectedResActivity activity = openTab(2, "文档");
        final DocumentFragment page = (DocumentFragment) activity.getSupportFragmentManager().getFragments().get(2);
        final ExpandableListView list = page.select_res_expand_list;
        // The first group is expanded only after the data arrives, so the wait checks both
        // conditions.
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 3 && list.isGroupExpanded(0));

        // Groups come in word, pdf, txt order whichever folder the files are in, and an upper-case
        // PDF still counts as pdf.
        assertEquals("word", list.getExpandableListAdapter().getGroup(0));
        assertEquals("pdf", list.getExpandableListAdapter().getGroup(1));
        assertEquals("txt", list.getExpandableListAdapter().getGroup(2));
        assertTrue(list.isGroupExpanded(0));
        // The child view is made straight from the adapter, not taken from the list's children.
        View child = list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        assertEquals("manual.PDF", ((TextView) child.findViewById(R.id.upload_res_doc_child_name_tv)).getText().toString());

        // onChildClick is called on the fragment directly for group 1, child 0, and it opens
        // TestActivity with the file's path.
        page.onChildClick(list, child, 1, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(pdf, open.getStringExtra("path"));
    }

    @Test
    public void pictureTabShowsTheFoundPicturesAndOpensOne() throws Exception {
        putFile("DCIM/Camera/a.jpg");
        String png = putFile("Pictures/b.PNG");
        // The webp file is not listed, so two cells are expected.
        putFile("Pictures/c.webp");
        final SelectedResActivity activity = openTab(3, "图片");
        final PictureFragment page = (PictureFragment) activity.getSupportFragmentManager().getFragments().get(3);
        // The grid shows again once the scan has found pictures, and lays out both cells.
        waitUntil(() -> page.select_res_upload_pic_list.getChildCount() == 2);
        // The grid has four columns on the default screen.
        assertEquals(4, page.select_res_upload_pic_list.getNumColumns());

        // The scan's order is not fixed, so the position of b.PNG is worked out from the adapter's
        // first item.
        int position = png.equals(((UploadResInfo) page.select_res_upload_pic_list.getAdapter().getItem(0)).getFilePath()) ? 0 : 1;
        Intent open = tapAndGetStarted(activity, page.select_res_upload_pic_list, position);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("b.PNG"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void pictureGridHasSixColumnsOnATabletInLandscape() throws Exception {
        putFile("Pictures/b.png");
        SelectedResActivity activity = openTab(3, "图片");
        final PictureFragment page = (PictureFragment) activity.getSupportFragmentManager().getFragments().get(3);
        waitUntil(() -> page.select_res_upload_pic_list.getChildCount() == 1);
        assertEquals(6, page.select_res_upload_pic_list.getNumColumns());
    }

    @Test
    public void emptyStorageShowsTheEmptyTextOnEveryTab() throws Exception {
        // No files are made, so every fragment should end on its empty view.
        SelectedResActivity activity = Robolectric.buildActivity(SelectedResActivity.class).setup().get();
        final List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The fragment list is read once; the lambda passes only when every page's empty view is
        // visible.
        waitUntil(() -> {
            for (Fragment page : pages) {
                if (page.getView().findViewById(R.id.empty).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void documentViewerTitlesTheFileAndStopsOnLeaving() throws Exception {
        File plan = new File(putFile("Documents/plan.txt"));
        // Overwrites the zero bytes that putFile wrote with the text the reader should show.
        Files.write(plan.toPath(), "Monday: tests".getBytes(StandardCharsets.UTF_8));
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class,
                new Intent().putExtra("path", plan.getPath())).setup();
        TestActivity activity = controller.get();
        assertEquals("plan.txt", activity.titleLayout.titleText.getText().toString());
        ViewGroup content = activity.findViewById(R.id.activity_test);
        // The reader is the last child added to activity_test, and its text sits in its first
        // child's first child.
        ViewGroup reader = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        TextView page = (TextView) ((ViewGroup) reader.getChildAt(0)).getChildAt(0);
        assertEquals("Monday: tests", page.getText().toString());
        // Leaving the screen through pause, stop and destroy empties the reader's text.
        controller.pause().stop().destroy();
        assertEquals("", page.getText().toString());
    }

    @Test
    public void htmlPageShowsTheGivenHtmlWithItsSettings() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class,
                new Intent().putExtra("html", "<p>hello</p>")).setup().get();
        // The html page hides its title bar.
        assertEquals(View.GONE, activity.titleLayout.getVisibility());
        android.webkit.WebView web = (android.webkit.WebView) activity.webView.getView();
        // The html extra is loaded as data with a base url and typed text/html.
        assertEquals("<p>hello</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertTrue(web.getSettings().getBuiltInZoomControls());
    }
}
