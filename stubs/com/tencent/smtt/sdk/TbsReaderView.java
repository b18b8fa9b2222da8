/*
 * Stand-in for TBS's TbsReaderView, which the served SDK (44286) no longer has (its constructor
 * only throws) and whose X5 reader core cannot be had: it shows plain-text documents itself and
 * leaves other types unopened. It comes before the SDK's class on the classpath.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        ScrollView scroll = new ScrollView(context);
        text = new TextView(context);
        scroll.addView(text);
        addView(scroll);
    }

    /** Whether this reader can show files of the extension: plain text only. */
    public boolean preOpen(String extension, boolean download) {
        // Only txt passes and download is ignored; the TBS reader also opens office and PDF files,
        // fetching its plugin when download is true.
        return "txt".equalsIgnoreCase(extension);
    }

    /** Shows the file named by the "filePath" entry; an unreadable file shows nothing. */
    public void openFile(Bundle bundle) {
        try {
            text.setText(new String(Files.readAllBytes(new File(bundle.getString("filePath")).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            text.setText(null);
        }
    }

    /** Closes the document. */
    public void onStop() {
        text.setText(null);
    }
}
