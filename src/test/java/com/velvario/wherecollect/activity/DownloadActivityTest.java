/*
 * Drives DownloadActivity against an HTTP server on loopback that serves a three-segment m3u8
 * playlist under /v/ and /gated/; the gated last segment waits on a latch. Tasks are put into the
 * activity's static allTaskMap or saved in the database, and taps on list rows start or pause
 * them. waitFor and tick advance the main looper until the download threads' callbacks and the
 * one-second refresh show in the rows. Static maps are cleared before each test and running tasks
 * are stopped after it, because they outlive one activity.
 */
package com.velvario.wherecollect.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hdl.m3u8.M3u8DownloadTask;
import com.sun.net.httpserver.HttpServer;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.DownLoadBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /**
     * Joined in order they make 39 bytes (13 each), which is the expected file content and size.
     */
    private static final byte[][] SEGMENTS = {
            "segment one, ".getBytes(StandardCharsets.UTF_8),
            "segment two, ".getBytes(StandardCharsets.UTF_8),
            "segment three".getBytes(StandardCharsets.UTF_8)};
    /**
     * Group 3 is the segment digit and is null for index.m3u8: "/v/seg1.ts" gives "1",
     * "/v/index.m3u8" gives none, and "/v/missing.m3u8" does not match at all.
     */
    private static final Pattern PATH = Pattern.compile("/(v|gated)/(index\\.m3u8|seg(\\d)\\.ts)");

    private HttpServer server;
    private ExecutorService serverThreads;
    /** Holds back /gated/seg2.ts until released, so a task can be caught while it runs. */
    private final CountDownLatch gate = new CountDownLatch(1);
    /**
     * Request count per path, taken before matching, so unknown paths are counted too; it is a
     * concurrent map because handler threads write to it.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

    @Before
    public void serve() throws IOException {
        // Both maps are static, so tasks from an earlier test would otherwise show up and run.
        DownloadActivity.allTaskMap.clear();
        DownloadActivity.runMap.clear();
        // Port 0 lets the system pick a free port, which task reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A cached pool gives each request its own thread, so a request held at the gate does not
        // stop others from being served.
        serverThreads = Executors.newCachedThreadPool();
        server.setExecutor(serverThreads);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            hits.computeIfAbsent(path, key -> new AtomicInteger()).incrementAndGet();
            Matcher m = PATH.matcher(path);
            byte[] body = null;
            if (m.matches() && m.group(3) == null) {
                // Every playlist names the same three segments relative to its own folder, so the
                // gated playlist leads to /gated/seg0.ts through /gated/seg2.ts.
                body = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg0.ts\n#EXTINF:10,\nseg1.ts\n#EXTINF:10,\nseg2.ts\n#EXT-X-ENDLIST\n"
                        .getBytes(StandardCharsets.UTF_8);
            } else if (m.matches()) {
                if (path.equals("/gated/seg2.ts")) {
                    try {
                        gate.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, then serves the segment anyway.
                        Thread.currentThread().interrupt();
                    }
                }
                body = SEGMENTS[Integer.parseInt(m.group(3))];
            }
            if (body == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Released first, so a handler thread still waiting on it can finish before the server
        // stops.
        gate.countDown();
        // runMap holds running tasks as Object, hence the cast; stopping them keeps download
        // threads from running past the test.
        for (Object task : DownloadActivity.runMap.values()) {
            ((M3u8DownloadTask) task).stop();
        }
        // stop(0) closes without waiting for open exchanges, and shutdownNow then interrupts the
        // pool's threads.
        server.stop(0);
        serverThreads.shutdownNow();
    }

    @Test
    public void tappingANewTaskDownloadsAndJoinsItsSegments() throws Exception {
        // The bean as SearchPlayerActivity.downloadM3u8 builds it and puts it in allTaskMap.
        DownLoadBean bean = task(String.valueOf(System.currentTimeMillis()), "电影", "/v/index.m3u8");
        DownloadActivity.allTaskMap.put(bean.getTaskId(), bean);
        ListView list = open();
        // A new task that has not run yet shows "暂停".
        assertEquals("暂停", text(row(list, 0), R.id.status_tv));

        tap(list, 0);
        // When the task finishes it leaves runMap and is saved; current and total count segments,
        // 3 of 3.
        waitFor(bean::isSuccess);

        assertEquals("下载成功", lastToast());
        assertFalse(DownloadActivity.runMap.containsKey(bean.getTaskId()));
        assertEquals(3, bean.getCurrent());
        assertEquals(3, bean.getTotal());
        byte[] joined = joined();
        assertEquals(joined.length, bean.getCurrentSize());
        // The file holds the three segments joined in playlist order.
        assertArrayEquals(joined, Files.readAllBytes(new File(bean.getFileName()).toPath()));
        List<DownLoadBean> saved = DataSupport.findAll(DownLoadBean.class);
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).isSuccess());
        assertEquals("电影", saved.get(0).getTitle());
        // The row shows the new state only after the refresh tick.
        tick();
        View row = row(list, 0);
        assertEquals("已完成", text(row, R.id.status_tv));
        assertEquals(bean.getSpeed(), text(row, R.id.speed_tv));
        assertTrue(bean.getSpeed().endsWith("/s"));
        // With the 39 joined bytes the size column reads "39B".
        assertEquals(joined.length + "B", text(row, R.id.currentSize_tv));
    }

    @Test
    public void aDownloadThatFailsSaysSoAndStaysPaused() {
        // The playlist path does not match PATH, so the server answers 404.
        DownLoadBean bean = task("1", "坏链接", "/v/missing.m3u8");
        DownloadActivity.allTaskMap.put(bean.getTaskId(), bean);
        ListView list = open();

        tap(list, 0);
        waitFor(() -> "下载失败".equals(lastToast()));

        assertFalse(DownloadActivity.runMap.containsKey("1"));
        assertFalse(bean.isSuccess());
        tick();
        // A failed task leaves runMap and shows as paused again.
        assertEquals("暂停", text(row(list, 0), R.id.status_tv));
    }

    @Test
    public void theListPausesAndResumesTasksAndLeavesFinishedOnes() throws Exception {
        DownLoadBean finished = task("1", "看完了", "/v/index.m3u8");
        finished.setSuccess(true);
        finished.save();
        task("2", "看一半", "/gated/index.m3u8").save();
        ListView list = open();
        // Rows loaded from the database are found by title, so the test does not depend on their
        // order.
        int done = position(list, "看完了");
        int half = position(list, "看一半");
        DownLoadBean running = (DownLoadBean) list.getItemAtPosition(half);
        assertEquals("已完成", text(row(list, done), R.id.status_tv));
        assertEquals("暂停", text(row(list, half), R.id.status_tv));

        // Tapping a finished task starts nothing: there is no run entry, and no request reached
        // the server.
        tap(list, done);
        assertTrue(DownloadActivity.runMap.isEmpty());
        assertTrue(hits.isEmpty());

        tap(list, half);
        // Segments 0 and 1 arrive while seg2 waits at the gate, so the task stays running at 2 of
        // 3.
        waitFor(() -> running.getCurrent() == 2 && DownloadActivity.runMap.containsKey("2"));
        tick();
        assertEquals("正在下载", text(row(list, half), R.id.status_tv));
        ProgressBar progress = row(list, half).findViewById(R.id.progressbar);
        assertEquals(3, progress.getMax());
        assertEquals(2, progress.getProgress());

        // A second tap on a running task stops it and removes it from runMap at once.
        tap(list, half);
        assertFalse(DownloadActivity.runMap.containsKey("2"));
        tick();
        assertEquals("暂停", text(row(list, half), R.id.status_tv));

        gate.countDown();
        // Resumes after the gate is released; the single hit on seg0 and seg1 below shows that
        // finished segments are not fetched again.
        tap(list, half);
        waitFor(running::isSuccess);
        tick();
        assertEquals("已完成", text(row(list, half), R.id.status_tv));
        assertEquals(1, hits.get("/gated/seg0.ts").get());
        assertEquals(1, hits.get("/gated/seg1.ts").get());
        assertArrayEquals(joined(), Files.readAllBytes(new File(running.getFileName()).toPath()));
    }

    @Test
    public void noTasksShowsTheEmptyView() {
        // With no task in allTaskMap or in the database, the list is empty and hidden and the
        // empty view shows.
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(0, activity.mListView.getCount());
        assertEquals(View.VISIBLE, activity.empty.getVisibility());
        assertEquals(View.GONE, activity.mListView.getVisibility());
    }

    private DownLoadBean task(String taskId, String title, String path) {
        DownLoadBean bean = new DownLoadBean();
        bean.setM3u8(true);
        // The url carries the port this test's server was given.
        bean.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        bean.setTaskId(taskId);
        // Each task writes to its own file, named by its task id.
        bean.setFileName(MyApplication.CACHEPATH + "download/" + taskId + ".ts");
        bean.setSuccess(false);
        bean.setTitle(title);
        return bean;
    }

    private static ListView open() {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Runs the work the activity posted during setup, so the list has its rows.
        shadowOf(getMainLooper()).idle();
        return activity.mListView;
    }

    private static void tap(ListView list, int position) {
        // Passes the row that is currently on screen, as a real tap would.
        list.performItemClick(row(list, position), position, position);
        shadowOf(getMainLooper()).idle();
    }

    /** One second on the main looper: the screen's refresh timer ticks and the list lays out again. */
    private static void tick() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(ListView list, int position) {
        // Child views exist only for visible rows, so the position is offset by the first visible
        // one; an off-screen row gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static int position(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (title.equals(((DownLoadBean) list.getItemAtPosition(i)).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Toasts here use a custom view, so the message is read from its top_show_msg_tv; when no
        // toast has shown, the result is null.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.top_show_msg_tv)).getText().toString();
    }

    private static byte[] joined() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] segment : SEGMENTS) {
            out.write(segment);
        }
        return out.toByteArray();
    }

    /** Runs the main looper until the download threads' callbacks make the condition true. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Checked before each idle, so a stuck download fails after 20 seconds instead of
            // blocking the run.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(getMainLooper()).idle();
            try {
                // The sleep lets the download threads make progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
