/*
 * Binds SelectedResActivity's tab strip and pager fields to views found by id under the given
 * root, failing if either view is missing or has the wrong type; unbind clears them again.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.velvario.shijiejia.R;

public class SelectedResActivity_ViewBinding implements Unbinder {
  private SelectedResActivity target;

  @UiThread
  public SelectedResActivity_ViewBinding(SelectedResActivity target, View source) {
    this.target = target;

    target.select_res_tab = Utils.findRequiredViewAsType(source, R.id.select_res_tab, "field 'select_res_tab'", PagerSlidingTabStrip.class);
    target.select_res_viewpager = Utils.findRequiredViewAsType(source, R.id.select_res_viewpage, "field 'select_res_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedResActivity target = this.target;
    // A second unbind is rejected because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds a reference to the activity.
    this.target = null;

    target.select_res_tab = null;
    target.select_res_viewpager = null;
  }
}
