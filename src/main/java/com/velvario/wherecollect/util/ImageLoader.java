/*
 * load fetches a network image on one of three pool threads and posts the decoded bitmap back to
 * the main thread. The view's tag records which url was last requested, so a late answer for an
 * old url is dropped. loadFromFile decodes a local file on the calling thread in two passes: it
 * reads the bounds first, then decodes with a power-of-two sample size fitted to a share of the
 * screen width.
 */
package com.velvario.wherecollect.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts pictures into image views: from the network off the main thread, or from local files.
 */
public class ImageLoader {

    /**
     * Three shared threads at most. Extra requests queue, and the threads are never shut down.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    /**
     * Bitmaps are applied only from the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows the image at url in imageView; a recycled view keeps only the image it was last asked for. */
    public static void load(Context context, final ImageView imageView, final String url) {
        // The tag is set before the empty check, so an empty url still cancels the display of any
        // earlier request for this view.
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    InputStream in = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    LogUtil.e("ImageLoader " + url + " " + e);
                }
                // The bitmap is null when the download or decode failed; in that case the view is
                // left unchanged.
                final Bitmap result = bitmap;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // The tag check drops the result when the view was reused for another url
                        // while this download ran.
                        if (result != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Decodes the picture file into the view, down-sampled to about sizeMultiplier of the screen
     * width, the share of the screen the view takes. A missing or unreadable file clears the view.
     */
    public static void loadFromFile(Context context, File file, ImageView imageView, float sizeMultiplier) {
        // A missing path or a directory clears the view instead of showing stale content.
        if (!file.isFile()) {
            imageView.setImageBitmap(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills in only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // This is the target width in pixels and is at least 1. For example, 1080 × 0.25 gives
        // 270.
        int wanted = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * sizeMultiplier));
        options.inSampleSize = 1;
        // The sample size doubles while the halved width still reaches the target. With outWidth
        // 4000 and a target of 270, the widths go 2000, 1000, 500, then 250 stops, leaving
        // inSampleSize 8 and a width of 500. An undecodable file reports -1, so the loop never
        // runs.
        while (options.outWidth / (options.inSampleSize * 2) >= wanted) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A null result clears the view.
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
    }
}
