/*
 * Connects a search-list row holder to its text view. The constructor finds the view in the
 * inflated row and stores it on the holder, and unbind clears that reference again.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class SearchItemRecycleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SearchItemRecycleAdapter.CustomViewHolder target;

  @UiThread
  public SearchItemRecycleAdapter$CustomViewHolder_ViewBinding(SearchItemRecycleAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the field named in the message, if the row has no R.id.textView or that view is
    // not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchItemRecycleAdapter.CustomViewHolder target = this.target;
    // A second unbind throws because the first one sets the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
