/*
 * Renders a view into a new bitmap by drawing it onto a canvas backed by that bitmap. As in the
 * animation helpers, it steps through a hashed state loop that ends at its return case.
 */
package com.velvario.wherecollect.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.res.HexXorDecoderD;

/**
 * 位图工具类
 */
public class BitmapUtil {

    /**
     * 视图转位图
     *
     * @param v 需要转换的视图
     * @return 视图内容的位图
     */
    public static Bitmap viewToBitmap(View v) {
        Bitmap bitmap = null;
        String state = "\u06e8\u06e8\u06df";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1abea4) {
                case 1222:
                    {
                        // ARGB_8888 takes 4 bytes per pixel, so a 200x100 view needs 80,000 bytes.
                        // Bitmap.createBitmap throws IllegalArgumentException when width or height
                        // is 0, as for a view not yet laid out.
                        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        state = "\u06e3\u06e7\u06e3";
                        continue;
                    }
                case 2081:
                    // The caller receives a new mutable bitmap holding the drawn view.
                    return bitmap;
                case 2139:
                    {
                        // Paints the view and its children at their current size; it needs the
                        // bitmap created in the earlier case.
                        v.draw(new Canvas(bitmap));

                        if (StringDecoder.computeSeed() >= 0) {
                            state = "\u06e6\u06df\u06df";
                        } else {
                            state = "\u06e3\u06e3\u06e5";
                        }
                        continue;
                    }
                case 30292:
                    {
                        if (HexXorDecoder.computeKey() >= 0) {
                            HexXorDecoderD.computeSeed();
                            state = "\u06e2\u06e7\u06e2";
                        } else {
                            state = "\u06e8\u06e8\u06df";
                        }
                        continue;
                    }
                case 30587:
                    {
                        v.getHeight();
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            HexXorDecoder.computeKey();
                            state = "\u06e4\u06e2\u06e1";
                        } else {
                            state = "\u06e4\u06e4\u06e2";
                        }
                        continue;
                    }
                default:
                    continue;
            }
        }

    }

}
