package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.view.TestScrollLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the other views need
   * no field of their own.
   */
  private View menuBtnView;

  private View textBtn1View;

  private View lastLayoutView;

  private View searchTextView;

  private View titleTv2View;

  private View titleTv3View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.adcontent2 = Utils.findRequiredViewAsType(source, R.id.adcontent2, "field 'adcontent2'", TestScrollLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageButton.class);
    menuBtnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap calls onClick once. All six views share target.onClick and are told apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textBtn1, "field 'textBtn1' and method 'onClick'");
    target.textBtn1 = Utils.castView(view, R.id.textBtn1, "field 'textBtn1'", TextView.class);
    textBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lastText = Utils.findRequiredViewAsType(source, R.id.last_text, "field 'lastText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_layout, "field 'lastLayout' and method 'onClick'");
    target.lastLayout = Utils.castView(view, R.id.last_layout, "field 'lastLayout'", LinearLayout.class);
    lastLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // shareHelp is bound as a plain View, so any view type works for that id.
    target.shareHelp = Utils.findRequiredView(source, R.id.share_help, "field 'shareHelp'");
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", MainActivityMenuLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.help_play_tv = Utils.findRequiredViewAsType(source, R.id.help_play_tv, "field 'help_play_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_tv2, "field 'title_tv2' and method 'onClick'");
    target.title_tv2 = Utils.castView(view, R.id.title_tv2, "field 'title_tv2'", TextView.class);
    titleTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv3, "field 'title_tv3' and method 'onClick'");
    target.title_tv3 = Utils.castView(view, R.id.title_tv3, "field 'title_tv3'", TextView.class);
    titleTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noticeLayoutText = Utils.findRequiredViewAsType(source, R.id.notice_layout_text, "field 'noticeLayoutText'", TextView.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind ends here with an exception, because the first call set target to null just
    // below; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.gridview = null;
    target.adcontent2 = null;
    target.menuBtn = null;
    target.textBtn1 = null;
    target.lastText = null;
    target.lastLayout = null;
    target.shareHelp = null;
    target.menuLayout = null;
    target.recyclerView = null;
    target.searchText = null;
    target.help_play_tv = null;
    target.title_tv2 = null;
    target.title_tv3 = null;
    target.noticeLayoutText = null;
    target.noticeLayout = null;

    // Each click listener captures target, so removing it keeps these views from holding the
    // activity after unbinding.
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    textBtn1View.setOnClickListener(null);
    textBtn1View = null;
    lastLayoutView.setOnClickListener(null);
    lastLayoutView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    titleTv2View.setOnClickListener(null);
    titleTv2View = null;
    titleTv3View.setOnClickListener(null);
    titleTv3View = null;
  }
}
