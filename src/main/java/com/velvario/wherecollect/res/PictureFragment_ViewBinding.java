package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

/**
 * Butter Knife binding. The constructor finds the picture grid and the empty-state text in source
 * by id and writes them into the fragment's fields; it fails if either view is missing or has
 * another type. unbind nulls those fields and the target. A second call to unbind throws
 * IllegalStateException, so it must be called exactly once, after binding.
 */
public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  @UiThread
  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    target.select_res_upload_pic_list = Utils.findRequiredViewAsType(source, R.id.select_res_upload_pic_list, "field 'select_res_upload_pic_list'", GridView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_res_upload_pic_list = null;
    target.empty = null;
  }
}
