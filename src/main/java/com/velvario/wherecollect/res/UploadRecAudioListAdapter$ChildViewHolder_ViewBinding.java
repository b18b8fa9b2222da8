/*
 * Binds the four views of one inflated list row onto a ChildViewHolder and later releases them.
 * The constructor looks up each view by id from the row and stores it in the matching holder
 * field. unbind nulls those fields and the stored holder, so it can run only once per binding.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class UploadRecAudioListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; set to null by unbind, which marks the bindings
   * as cleared.
   */
  private UploadRecAudioListAdapter.ChildViewHolder target;

  @UiThread
  public UploadRecAudioListAdapter$ChildViewHolder_ViewBinding(UploadRecAudioListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted string names the field in that error.
    target.upload_res_doc_child_image = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_image, "field 'upload_res_doc_child_image'", ImageView.class);
    target.upload_res_doc_child_name_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_name_tv, "field 'upload_res_doc_child_name_tv'", TextView.class);
    target.upload_res_doc_child_size_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_size_tv, "field 'upload_res_doc_child_size_tv'", TextView.class);
    target.upload_res_doc_child_time_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_time_tv, "field 'upload_res_doc_child_time_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadRecAudioListAdapter.ChildViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upload_res_doc_child_image = null;
    target.upload_res_doc_child_name_tv = null;
    target.upload_res_doc_child_size_tv = null;
    target.upload_res_doc_child_time_tv = null;
  }
}
