/*
 * Binds and releases the four views of a SearchCollectAdapter.ViewHolder: the constructor looks
 * each view up by id under the source view and stores it in the matching holder field, and unbind
 * nulls those fields again.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCollectAdapter.ViewHolder target;

  @UiThread
  public SearchCollectAdapter$ViewHolder_ViewBinding(SearchCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so the item layout must hold these ids with these widget
    // types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.collect_img = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.collect_img,
        "field 'collect_img'", ImageView.class);
    target.zhuyan = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.zhuyan, "field 'zhuyan'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCollectAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.collect_img = null;
    target.zhuyan = null;
  }
}
