/*
 * Binds the holder's two TextView fields, title and url, to the views with matching ids under a
 * source view, and clears them again on unbind. The constructor does all lookups at once; unbind
 * nulls the fields and drops the target reference.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class RecordListAdapter$HolderView_ViewBinding implements Unbinder {
  private RecordListAdapter.HolderView target;

  @UiThread
  public RecordListAdapter$HolderView_ViewBinding(RecordListAdapter.HolderView target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListAdapter.HolderView target = this.target;
    // A second unbind call throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.url = null;
  }
}
