package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

/**
 * Butter Knife binding. The constructor finds the audio list and the empty-state text in source by
 * id and writes them into the fragment's fields; it fails if either view is missing or has another
 * type. unbind nulls those fields and the target. A second call to unbind throws
 * IllegalStateException, so it must be called exactly once, after binding.
 */
public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  @UiThread
  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    this.target = target;

    target.select_res_upload_audio_list = Utils.findRequiredViewAsType(source, R.id.select_res_upload_audio_list, "field 'select_res_upload_audio_list'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select_res_upload_audio_list = null;
    target.empty = null;
  }
}
