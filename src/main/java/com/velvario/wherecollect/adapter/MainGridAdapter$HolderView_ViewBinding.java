/*
 * Ties a grid cell holder to its inflated item layout: the constructor looks up the label and
 * image views by id into the holder, and unbind clears those fields and the stored holder again.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class MainGridAdapter$HolderView_ViewBinding implements Unbinder {
    private MainGridAdapter.HolderView holder;

    @UiThread
    public MainGridAdapter$HolderView_ViewBinding(MainGridAdapter.HolderView holderView, View view) {
        this.holder = holderView;
        // The required lookup throws if the layout lacks either id or holds another view type
        // there, so a mismatched layout fails when the holder is created.
        holderView.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        holderView.imageview = Utils.findRequiredViewAsType(view, R.id.imageview, "field 'imageview'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainGridAdapter.HolderView holder = this.holder;
        // A second unbind finds the holder already null and throws, so each binding can be cleared
        // only once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder.textView = null;
        holder.imageview = null;
    }
}
