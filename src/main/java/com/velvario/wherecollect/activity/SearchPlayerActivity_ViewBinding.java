/*
 * Binds SearchPlayerActivity's view fields to views found by id under a source view, and releases
 * them on unbind. The constructor looks up each id with Butterknife's findRequiredViewAsType,
 * which throws if the view is absent or not of the given class. That means the layout must hold
 * all eight ids before the activity can use these fields. unbind works once per binding. It nulls
 * its own target reference before clearing, so a second call hits the null check and throws
 * instead of running again. It then sets every bound field back to null so the activity stops
 * referencing the views.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.view.X5WebView;

public class SearchPlayerActivity_ViewBinding implements Unbinder {
  private SearchPlayerActivity target;

  @UiThread
  public SearchPlayerActivity_ViewBinding(SearchPlayerActivity target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception message when a lookup fails.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.video_layout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'video_layout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.adcontent = Utils.findRequiredViewAsType(source, R.id.adcontent, "field 'adcontent'", RelativeLayout.class);
    target.adroot = Utils.findRequiredViewAsType(source, R.id.adroot, "field 'adroot'", RelativeLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skip_view, "field 'skipView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat unbind is caught by the check above.
    this.target = null;

    // Every field bound in the constructor is cleared here; a newly bound field needs a matching
    // line.
    target.videoplayer = null;
    target.webView = null;
    target.moreImg = null;
    target.video_layout = null;
    target.recyclerView = null;
    target.adcontent = null;
    target.adroot = null;
    target.skipView = null;
  }
}
