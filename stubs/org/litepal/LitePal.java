/*
 * Stand-in for LitePal, which no registry serves: only what the app calls. It keeps the
 * application context that DataSupport opens its SQLite database with.
 */
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }
}
