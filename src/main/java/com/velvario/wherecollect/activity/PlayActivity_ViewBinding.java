/*
 * Wires the views of a PlayActivity layout into the activity's fields and routes their clicks to
 * the activity's single onClick method. The constructor looks up each required view under the
 * given root, casts it to the type the field expects, and for clickable views attaches a listener
 * that forwards the click. Each clickable view is also kept in a private field so that unbind can
 * detach its listener later. unbind reverses the constructor's work once: it clears the activity's
 * fields and the listeners, then refuses any second call.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvario.shijiejia.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvario.wherecollect.view.CustomView;

public class PlayActivity_ViewBinding implements Unbinder {

   private PlayActivity activity;

   /**
    * Clickable views are held here only so unbind can remove their listeners; they are set in the
    * constructor and cleared in unbind.
    */
   private View line3View;

   private View line2View;

   private View line1View;

   private View lineView;

   private View moreImgView;

   private View adCloseView;

   private View searchLayoutView;

   @UiThread
   public PlayActivity_ViewBinding(PlayActivity activity, View source) {
      this.activity = activity;

      View view;
      // The description text only appears in the exception raised when the id is missing or the
      // view has the wrong type.
      view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'onClick'");
      activity.line1 = Utils.castView(view, R.id.line1, "field 'line1'", Button.class);
      line1View = view;
      // The debouncing listener drops further clicks that arrive before it re-enables itself on a
      // later main-thread pass. This lets a quick double tap reach onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      view = Utils.findRequiredView(source, com.velvario.shijiejia.R.id.line2, "field 'line2' and method 'onClick'");
      activity.line2 = Utils.castView(view, com.velvario.shijiejia.R.id.line2, "field 'line2'", Button.class);
      line2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'onClick'");
      activity.line3 = Utils.castView(view, R.id.line3, "field 'line3'", Button.class);
      line3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      // Views bound without a click handler use the combined find-and-cast call, since no listener
      // needs the raw view.
      activity.memoLayout = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.memo_layout, "field 'memoLayout'", LinearLayout.class);

      view = Utils.findRequiredView(source, com.velvario.shijiejia.R.id.search_layout, "field 'search_layout' and method 'onClick'");
      activity.search_layout = Utils.castView(view, com.velvario.shijiejia.R.id.search_layout, "field 'search_layout'", LinearLayout.class);
      searchLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      activity.adContent = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.adContent, "field 'adContent'", RelativeLayout.class);
      activity.ad_root = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.ad_root, "field 'ad_root'", RelativeLayout.class);
      activity.contentView = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.play_content, "field 'contentView'", RelativeLayout.class);
      // click_layout must be the app's own CustomView class. A plain layout under this id fails
      // the cast.
      activity.click_layout = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.click_layout, "field 'click_layout'", CustomView.class);
      activity.video_layout = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.video_layout, "field 'video_layout'", FrameLayout.class);
      activity.frame_layout = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.frame_layout, "field 'frame_layout'", LinearLayout.class);
      activity.ad_alpha = Utils.findRequiredViewAsType(source, com.velvario.shijiejia.R.id.ad_alpha, "field 'ad_alpha'", RelativeLayout.class);

      view = Utils.findRequiredView(source, com.velvario.shijiejia.R.id.ad_close, "field 'ad_close' and method 'onClick'");
      activity.ad_close = Utils.castView(view, com.velvario.shijiejia.R.id.ad_close, "field 'ad_close'", ImageView.class);
      adCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      view = Utils.findRequiredView(source, com.velvario.shijiejia.R.id.more_img, "field 'moreImg' and method 'onClick'");
      activity.moreImg = Utils.castView(view, com.velvario.shijiejia.R.id.more_img, "field 'moreImg'", ImageView.class);
      moreImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });

      // This view gets a click handler but no activity field, so only the private lineView
      // reference keeps it reachable for unbind.
      view = Utils.findRequiredView(source, com.velvario.shijiejia.R.id.line, "method 'onClick'");
      lineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            activity.onClick(v);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      // The activity reference is copied and cleared first, so it doubles as the "already unbound"
      // marker. A second unbind finds it null and throws instead of touching views that were
      // already released.
      PlayActivity activity = this.activity;
      if (activity == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.activity = null;

      // Nulling the activity's fields stops it from reaching into a view hierarchy that may be
      // torn down, and it lets those views be collected.
      activity.line1 = null;
      activity.line2 = null;
      activity.line3 = null;
      activity.memoLayout = null;
      activity.search_layout = null;
      activity.ad_alpha = null;
      activity.ad_close = null;
      activity.adContent = null;
      activity.ad_root = null;
      activity.contentView = null;
      activity.click_layout = null;
      activity.video_layout = null;
      activity.frame_layout = null;
      activity.moreImg = null;

      // Detaching each listener breaks the path from the views back to the activity. Clearing the
      // field afterwards means a later unbind could not reuse a stale view, though the null check
      // above already blocks that.
      line1View.setOnClickListener(null);
      line1View = null;
      line2View.setOnClickListener(null);
      line2View = null;
      line3View.setOnClickListener(null);
      line3View = null;
      searchLayoutView.setOnClickListener(null);
      searchLayoutView = null;
      adCloseView.setOnClickListener(null);
      adCloseView = null;
      moreImgView.setOnClickListener(null);
      moreImgView = null;
      lineView.setOnClickListener(null);
      lineView = null;
   }
}
