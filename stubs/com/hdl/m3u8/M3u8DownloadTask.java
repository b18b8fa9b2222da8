/* Stand-in for the m3u8 downloader's task, which no registry serves: it fetches the playlist, downloads the segments with a pool of threads into a temp folder beside the save path, keeps finished segments for a later task of the same id, joins them into the save path and reports to M3u8DownloadListener on the main thread. */
package com.hdl.m3u8;

import android.os.Handler;
import android.os.Looper;

import com.hdl.m3u8.listener.M3u8DownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class M3u8DownloadTask {

    private static final int TIMEOUT_MS = 15000;

    private final String taskId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String savePath;
    private boolean clearTempDir;
    private int threadCount = 1;
    private volatile boolean stopped;
    private volatile ExecutorService pool;

    public M3u8DownloadTask(String taskId) {
        this.taskId = taskId;
    }

    /** The file that the joined segments are written to. */
    public void setSaveFilePath(String savePath) {
        this.savePath = savePath;
    }

    /** Whether the temp folder is deleted once its segments are joined. */
    public void setClearTempDir(boolean clearTempDir) {
        this.clearTempDir = clearTempDir;
    }

    /** How many segments are downloaded at once. */
    public void setThreadCount(int threadCount) {
        this.threadCount = Math.max(1, threadCount);
    }

    public String getTaskId() {
        return taskId;
    }

    /** Starts downloading the playlist at url in the background. */
    public void download(final String url, final M3u8DownloadListener listener) {
        stopped = false;
        post(listener::onStart);
        new Thread(() -> run(url, listener), "m3u8-" + taskId).start();
    }

    /** Stops the download without a callback; the segments already on disk stay for the next task of this id. */
    public void stop() {
        stopped = true;
        ExecutorService running = pool;
        if (running != null) {
            // Segments still queued never start; cancelling them lets the task's thread end.
            for (Runnable queued : running.shutdownNow()) {
                ((Future<?>) queued).cancel(false);
            }
        }
    }

    private void run(String url, M3u8DownloadListener listener) {
        AtomicLong bytes = new AtomicLong();
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        try {
            List<URL> segments = playlist(new URL(url), 0);
            File save = new File(savePath).getAbsoluteFile();
            File tempDir = new File(save.getParentFile(), taskId + "_temp");
            if (!tempDir.isDirectory() && !tempDir.mkdirs()) {
                throw new IOException("cannot create " + tempDir);
            }
            int total = segments.size();
            AtomicInteger done = new AtomicInteger();
            List<Integer> missing = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                File segment = new File(tempDir, i + ".ts");
                if (segment.isFile()) {
                    done.incrementAndGet();
                    bytes.addAndGet(segment.length());
                } else {
                    missing.add(i);
                }
            }
            int resumed = done.get();
            post(() -> listener.onProgress(0, total, resumed));
            ticker.scheduleAtFixedRate(() -> {
                long size = bytes.get();
                post(() -> listener.onDownloadedSize(size));
            }, 1, 1, TimeUnit.SECONDS);
            pool = Executors.newFixedThreadPool(threadCount);
            if (stopped) {
                pool.shutdownNow();
            }
            List<Future<?>> futures = new ArrayList<>();
            for (int i : missing) {
                URL source = segments.get(i);
                File target = new File(tempDir, i + ".ts");
                futures.add(pool.submit(() -> {
                    long size = fetch(source, target, bytes);
                    int current = done.incrementAndGet();
                    post(() -> listener.onProgress(size, total, current));
                    return null;
                }));
            }
            for (Future<?> future : futures) {
                future.get();
            }
            pool.shutdown();
            if (stopped) {
                return;
            }
            join(tempDir, total, save);
            if (clearTempDir) {
                delete(tempDir);
            }
            long size = bytes.get();
            post(() -> {
                listener.onDownloadedSize(size);
                listener.onSuccess();
            });
        } catch (Exception e) {
            ExecutorService running = pool;
            if (running != null) {
                running.shutdownNow();
            }
            Throwable cause = e instanceof ExecutionException ? e.getCause() : e;
            post(() -> listener.onError(cause));
        } finally {
            ticker.shutdownNow();
        }
    }

    /** The segment URLs of a media playlist; a master playlist is followed to its first variant. */
    private List<URL> playlist(URL url, int depth) throws IOException {
        String text = new String(read(url), StandardCharsets.UTF_8);
        if (!text.trim().startsWith("#EXTM3U")) {
            throw new IOException("not an m3u8 playlist: " + url);
        }
        List<URL> segments = new ArrayList<>();
        boolean variant = false;
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (line.startsWith("#EXT-X-KEY") && !line.contains("METHOD=NONE")) {
                throw new IOException("encrypted segments are not supported: " + url);
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                URL target = new URL(url, line);
                if (variant) {
                    if (depth >= 3) {
                        throw new IOException("too many nested playlists: " + url);
                    }
                    return playlist(target, depth + 1);
                }
                segments.add(target);
            }
        }
        if (segments.isEmpty()) {
            throw new IOException("no segments in " + url);
        }
        return segments;
    }

    private static HttpURLConnection open(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    private static byte[] read(URL url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out, null, null);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /** Downloads one segment to a part file of this thread and renames it, so only whole segments count as done. */
    private long fetch(URL url, File target, AtomicLong bytes) throws IOException {
        File part = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection connection = open(url);
        long size;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            size = copy(in, out, bytes, this);
        } catch (IOException e) {
            part.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
        return size;
    }

    private static long copy(InputStream in, OutputStream out, AtomicLong bytes, M3u8DownloadTask task) throws IOException {
        byte[] buffer = new byte[8192];
        long size = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (task != null && task.stopped) {
                throw new InterruptedIOException("stopped");
            }
            out.write(buffer, 0, n);
            size += n;
            if (bytes != null) {
                bytes.addAndGet(n);
            }
        }
        return size;
    }

    private static void join(File tempDir, int total, File save) throws IOException {
        try (OutputStream out = new FileOutputStream(save)) {
            for (int i = 0; i < total; i++) {
                try (InputStream in = new FileInputStream(new File(tempDir, i + ".ts"))) {
                    copy(in, out, null, null);
                }
            }
        }
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    /** Runs the callback on the main thread, unless the task has been stopped by then. */
    private void post(Runnable callback) {
        main.post(() -> {
            if (!stopped) {
                callback.run();
            }
        });
    }
}
