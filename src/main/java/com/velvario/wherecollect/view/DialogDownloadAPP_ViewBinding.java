/*
 * Finds the dialog's progress bar and description in the given root view during construction, and
 * fails if either is missing or has the wrong type; unbind sets both fields back to null.
 * Construction has to come first, and a second unbind throws.
 */
package com.velvario.wherecollect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

/**
 * Binds the progress bar and the description of a DialogDownloadAPP.
 */
public class DialogDownloadAPP_ViewBinding implements Unbinder {
    private DialogDownloadAPP target;

    @UiThread
    public DialogDownloadAPP_ViewBinding(DialogDownloadAPP target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogDownloadAPP target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes the check above fire on any later call.
        this.target = null;

        target.progressbar = null;
        target.tvDesc = null;
    }
}
