/*
 * Runs DialogDownloadAPP end to end against a local HTTP server. setUp starts the server, points
 * MyApplication.config at it and binds FileDownloader's service by hand. Each test shows the
 * dialog over HelpActivity and waits for that activity to finish. tearDown stops the server,
 * unbinds the service and clears the config. One test fetches the file and checks the saved bytes,
 * the full progress bar and the install intent; the other asks for a path that gets a 404 and
 * checks the failure toast and the opening of the download page from config.
 */
package com.velvario.wherecollect.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.HelpActivity;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update dialog downloads the apk from loopback, shows the progress and asks the system to install it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * 200 KiB of one fixed byte, served at /app.apk and compared byte for byte with the file the
     * dialog saves.
     */
    private final byte[] apk = new byte[200 * 1024];
    private HttpServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system choose a free port; the address read back after start gives the
        // port that was chosen.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/app.apk");
            // A length of -1 tells HttpServer to send no body, which the 404 needs; the 200
            // declares the exact apk length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) {
                    out.write(apk);
                }
            }
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        // The failure path opens this baseUrl, which is why the second test expects the started
        // activity's data to be exactly host + "/app.html".
        MyApplication.config = JsonUtils.objectFromJson("{\"baseUrl\": \"" + host + "/app.html\"}", MyObject.class);
        // Robolectric runs no bound services by itself: bind FileDownloader's download service
        // the way Android would, to the binder the service itself hands out.
        Application application = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(application, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind);
        shadowOf(application).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
        // On a device that service runs in its own process (":filedownloader") and takes that
        // process's message flow; in this one JVM it took the app's, so give the app its gate back.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // the next test binds the service it builds
        FileDownloader.getImpl().unBindService();
        // Clears the shared static so that later tests never see this server's address.
        MyApplication.config = null;
    }

    private static void waitUntilFinishing(Activity activity) throws InterruptedException {
        // At most 250 rounds of about 40 ms each (20 ms of looper time idled plus 20 ms of real
        // sleep), so roughly ten seconds before the assertion fails; the real sleep gives the
        // download threads time to run, since idling only advances Robolectric's clock.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            // the download library hands its callbacks to the main thread a few milliseconds late
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadsTheApkAndAsksToInstallIt() throws Exception {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        DialogDownloadAPP dialog = new DialogDownloadAPP(activity, host + "/app.apk", "wherecollect");
        dialog.show();
        waitUntilFinishing(activity);

        // The dialog saves under CACHEPATH, naming the file after its third argument plus .apk.
        File file = new File(MyApplication.CACHEPATH, "wherecollect.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // A progress equal to the bar's max shows that the last progress update reached the bar.
        assertEquals(dialog.progressbar.getMax(), dialog.progressbar.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("wherecollect.apk"));
    }

    @Test
    public void aFailedDownloadSaysSoAndOpensTheDownloadPage() throws Exception {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        new DialogDownloadAPP(activity, host + "/missing.apk", "wherecollect").show();
        waitUntilFinishing(activity);

        // The toast uses a custom layout, so its text is read from that layout's TextView rather
        // than from the toast itself.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.top_show_msg_tv);
        assertEquals("自动更新失败,请手动下载最新版安装", toast.getText().toString());
        assertEquals(host + "/app.html", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
