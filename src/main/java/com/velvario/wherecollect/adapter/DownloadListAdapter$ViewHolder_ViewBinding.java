/*
 * Wires the five views of one download list row into a DownloadListAdapter.ViewHolder by resource
 * id, and later detaches them; the constructor must run before unbind, and unbind succeeds only
 * once per instance.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class DownloadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadListAdapter.ViewHolder target;

  @UiThread
  public DownloadListAdapter$ViewHolder_ViewBinding(DownloadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a layout missing any of these five ids cannot produce a holder.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.speedTv = Utils.findRequiredViewAsType(source, R.id.speed_tv, "field 'speedTv'", TextView.class);
    target.currentSizeTv = Utils.findRequiredViewAsType(source, R.id.currentSize_tv, "field 'currentSizeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check and throws
    // instead of silently repeating.
    this.target = null;

    target.title = null;
    target.progressbar = null;
    target.statusTv = null;
    target.speedTv = null;
    target.currentSizeTv = null;
  }
}
