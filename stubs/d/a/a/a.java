/*
 * Stand-in for the file-download library's task (not served): downloads its url over HTTP to the
 * given path on a worker thread and reports to its listener on the main thread. B(n) is how many
 * progress reports a download gives at most, G(ms) the least time between two of them.
 */
package d.a.a;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private String path;
    private int callbackProgressTimes = 100;
    private int minIntervalMillis;
    private i listener;
    private boolean started;

    a(String url) {
        this.url = url;
    }

    public a setPath(String path) {
        this.path = path;
        return this;
    }

    public a B(int callbackProgressTimes) {
        this.callbackProgressTimes = Math.max(1, callbackProgressTimes);
        return this;
    }

    public a G(int minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
        return this;
    }

    public a H(i listener) {
        this.listener = listener;
        return this;
    }

    public int start() {
        if (started) {
            listener.k(this);
            return 0;
        }
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "download " + url).start();
        return 1;
    }

    private void download() {
        File target = new File(path);
        File temp = new File(path + ".temp");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            final int total = connection.getContentLength();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.g(a.this, 0, total);
                }
            });
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            int step = total > 0 ? Math.max(1, total / callbackProgressTimes) : 64 * 1024;
            long lastReport = 0;
            int soFar = 0;
            int reported = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    soFar += n;
                    long now = System.currentTimeMillis();
                    if (soFar - reported >= step && now - lastReport >= minIntervalMillis) {
                        reported = soFar;
                        lastReport = now;
                        final int current = soFar;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.h(a.this, current, total);
                            }
                        });
                    }
                }
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("cannot write " + target);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.b(a.this);
                }
            });
        } catch (final IOException e) {
            temp.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.d(a.this, e);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
