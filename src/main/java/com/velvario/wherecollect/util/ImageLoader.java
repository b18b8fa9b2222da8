package com.velvario.wherecollect.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * Puts local pictures into image views.
 */
public class ImageLoader {

    /**
     * Decodes the picture file into the view, down-sampled to about sizeMultiplier of the screen
     * width, the share of the screen the view takes. A missing or unreadable file clears the view.
     */
    public static void loadFromFile(Context context, File file, ImageView imageView, float sizeMultiplier) {
        if (!file.isFile()) {
            imageView.setImageBitmap(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int wanted = Math.max(1, (int) (context.getResources().getDisplayMetrics().widthPixels * sizeMultiplier));
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= wanted) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath(), options));
    }
}
