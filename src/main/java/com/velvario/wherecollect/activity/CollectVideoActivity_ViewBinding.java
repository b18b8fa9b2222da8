/*
 * View binding for CollectVideoActivity. The constructor looks up the list and the empty-state
 * text view in source and assigns them to the target's fields, and unbind clears those fields
 * again.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

/**
 * Binds the list and the empty view of a CollectVideoActivity.
 */
public class CollectVideoActivity_ViewBinding implements Unbinder {
    private CollectVideoActivity target;

    @UiThread
    public CollectVideoActivity_ViewBinding(CollectVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectVideoActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.empty = null;
    }
}
