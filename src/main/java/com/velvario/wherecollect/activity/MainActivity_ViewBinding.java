/*
 * Looks up MainActivity's views by resource ID inside a source view and stores them in the
 * activity's fields. Six of those views get debounced click listeners that all forward to the
 * activity's single onClick(View). Those six views are also kept here so that unbind() can detach
 * their listeners later. The constructor runs once, on the UI thread. unbind() clears every field
 * it set and may be called only once.
 */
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
   * Each of these six fields holds a clickable view, kept so unbind() can remove the listener set
   * on it; the other bound views need no such reference.
   */
  private View menuBtnView;

  private View helpTextView;

  private View lastLayoutView;

  private View searchTextView;

  private View localFilesTextView;

  private View browserTextView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    // The field name does not match its ID: bannerPager is read from adcontent2, and it must be a
    // TestScrollLayout.
    target.bannerPager = Utils.findRequiredViewAsType(source, R.id.adcontent2, "field 'bannerPager'", TestScrollLayout.class);
    // The same local view is looked up once and then used twice, cast into the field and given the
    // listener. Only the field name goes into the cast's error text.
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onClick'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageButton.class);
    menuBtnView = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled.
    // All six listeners call the same target.onClick, so the activity must tell them apart by the
    // view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textBtn1, "field 'helpText' and method 'onClick'");
    target.helpText = Utils.castView(view, R.id.textBtn1, "field 'helpText'", TextView.class);
    helpTextView = view;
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
    // shareHelp is kept as a plain View, so no class check is made for it.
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
    // localFilesText is bound from title_tv2 and browserText from title_tv3, so the IDs do not
    // follow the field names.
    view = Utils.findRequiredView(source, R.id.title_tv2, "field 'localFilesText' and method 'onClick'");
    target.localFilesText = Utils.castView(view, R.id.title_tv2, "field 'localFilesText'", TextView.class);
    localFilesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv3, "field 'browserText' and method 'onClick'");
    target.browserText = Utils.castView(view, R.id.title_tv3, "field 'browserText'", TextView.class);
    browserTextView = view;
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
    // target is cleared before any other work, so a second unbind() hits this check and throws
    // instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.gridview = null;
    target.bannerPager = null;
    target.menuBtn = null;
    target.helpText = null;
    target.lastText = null;
    target.lastLayout = null;
    target.shareHelp = null;
    target.menuLayout = null;
    target.recyclerView = null;
    target.searchText = null;
    target.help_play_tv = null;
    target.localFilesText = null;
    target.browserText = null;
    target.noticeLayoutText = null;
    target.noticeLayout = null;

    // Each listener is an anonymous class that holds the activity. Removing it stops a view that
    // outlives the activity from keeping it in memory or calling it after unbind.
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    helpTextView.setOnClickListener(null);
    helpTextView = null;
    lastLayoutView.setOnClickListener(null);
    lastLayoutView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    localFilesTextView.setOnClickListener(null);
    localFilesTextView = null;
    browserTextView.setOnClickListener(null);
    browserTextView = null;
  }
}
