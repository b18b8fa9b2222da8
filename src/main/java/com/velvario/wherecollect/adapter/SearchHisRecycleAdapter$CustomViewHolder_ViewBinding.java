/*
 * Fills the CustomViewHolder's textView field from the row view passed in, and clears it again in
 * unbind. The constructor does the binding. Unbind can run only once: a second call throws
 * IllegalStateException.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class SearchHisRecycleAdapter$CustomViewHolder_ViewBinding implements Unbinder {

    private SearchHisRecycleAdapter.CustomViewHolder target;

    @UiThread
    public SearchHisRecycleAdapter$CustomViewHolder_ViewBinding(SearchHisRecycleAdapter.CustomViewHolder target, View source) {
        this.target = target;

        // Throws when source holds no view with this id or the view is not a TextView. The quoted
        // field name appears in that error.
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHisRecycleAdapter.CustomViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the field is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.textView = null;
    }

}
