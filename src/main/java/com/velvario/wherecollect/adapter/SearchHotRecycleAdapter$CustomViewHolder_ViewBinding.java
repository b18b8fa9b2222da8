/*
 * Looks up the holder's required text view in the item view and assigns it, then on unbind drops
 * both the holder reference and that field.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class SearchHotRecycleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
   private SearchHotRecycleAdapter.CustomViewHolder target;

   @UiThread
   public SearchHotRecycleAdapter$CustomViewHolder_ViewBinding(SearchHotRecycleAdapter.CustomViewHolder target, View source) {
      this.target = target;
      // Butter Knife throws here if R.id.textView is missing or not a TextView, naming the field
      // in the message.
      target.textView = Utils.<TextView>findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SearchHotRecycleAdapter.CustomViewHolder target = this.target;
      // A second unbind finds target already null and throws, so each binding may be unbound only
      // once.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.textView = null;
      }
   }
}
