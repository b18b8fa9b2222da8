/*
 * Binds the RecordMenuDialog's two TextViews, found by id inside a source view, into the dialog's
 * fields and sends clicks on both to the dialog's single onClick handler through debouncing
 * listeners. The constructor does all the binding. unbind clears the fields and listeners and may
 * run only once: a second call finds the target already null and throws.
 */
package com.velvario.wherecollect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class RecordMenuDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RecordMenuDialog target;

    /**
     * Kept so unbind can detach the click listener after the dialog's own field has been cleared.
     */
    private View makeTopView;

    private View deleteView;

    @UiThread
    public RecordMenuDialog_ViewBinding(final RecordMenuDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source; the description string names
        // this binding in that error.
        view = Utils.findRequiredView(source, R.id.makeTop, "field 'makeTop' and method 'onClick'");
        target.makeTop = Utils.castView(view, R.id.makeTop, "field 'makeTop'", TextView.class);
        makeTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both views call the same handler, so onClick must tell them apart by the view it
                // receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordMenuDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.makeTop = null;
        target.delete = null;

        // Removing the listeners stops the views from holding the dialog through the anonymous
        // listener objects.
        makeTopView.setOnClickListener(null);
        makeTopView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
