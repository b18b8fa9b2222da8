/*
 * Binds views in a SearchListActivity layout to the activity's fields and sends clicks on four of
 * them to its single onClick, then undoes both in unbind. The constructor looks up each view by id
 * inside the source view and casts it to the field's type. For each clickable view it keeps a
 * private reference so unbind can detach the listener later. unbind is meant to run once after
 * construction; a second call throws.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

import org.angmarch.views.NiceSpinner;

public class SearchListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private SearchListActivity target;

  private View backBtnView;

  private View searchImgView;

  private View clearView;

  private View collectBtnView;

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source; the description string only labels
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.back_btn1, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn1, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing wrapper drops a second click that arrives before the first has been handled,
    // so onClick is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinner_type, "field 'spinnerType'", NiceSpinner.class);
    target.hotRecycleview = Utils.findRequiredViewAsType(source, R.id.hot_recycleview, "field 'hotRecycleview'", RecyclerView.class);
    target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout, "field 'searchHisLayout'", LinearLayout.class);
    target.searcHisRecycleView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'searcHisRecycleView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onClick'");
    target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'onClick'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", FloatingActionButton.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The clear view has no field on the activity, only a click handler, so clearView is its only
    // stored reference.
    view = Utils.findRequiredView(source, R.id.clear, "method 'onClick'");
    clearView = view;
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
    SearchListActivity target = this.target;
    // Reading target into a local first lets the null check also catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.spinner = null;
    target.spinnerType = null;
    target.hotRecycleview = null;
    target.searchHisLayout = null;
    target.searcHisRecycleView = null;
    target.empty = null;
    target.searchImg = null;
    target.collectBtn = null;

    // Listeners are removed through the saved views because the activity's fields were just
    // nulled, and clearView never had such a field.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
  }
}
