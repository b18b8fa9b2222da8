/*
 * Stand-in for the GDT express ad view; the stand-in SDK never delivers one.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * Empty; GDT's render lays out the ad.
     */
    public void render() {
    }

    public void destroy() {
    }
}
