/*
 * Binds the four views of one upload-video row holder by looking each id up in the row view and
 * casting it to the declared type, and unbind drops those references again. The constructor fills
 * every field before the holder is used, and unbind may run only once.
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

public class UploadRecVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; a null value marks the bindings as already cleared.
     */
    private UploadRecVideoListAdapter.ViewHolder target;

    @UiThread
    public UploadRecVideoListAdapter$ViewHolder_ViewBinding(UploadRecVideoListAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field description goes into the error raised when the id is absent from the
        // row or has another view type.
        target.upload_res_video_image = Utils.findRequiredViewAsType(source, R.id.upload_res_video_image, "field 'upload_res_video_image'", ImageView.class);
        target.upload_res_video_name_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_video_name_tv, "field 'upload_res_video_name_tv'", TextView.class);
        target.upload_res_video_size_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_video_size_tv, "field 'upload_res_video_size_tv'", TextView.class);
        target.upload_res_video_date_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_video_date_tv, "field 'upload_res_video_date_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadRecVideoListAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds target null and fails here instead of silently clearing nothing.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first so any later unbind call hits the guard above.
        this.target = null;
        viewHolder.upload_res_video_image = null;
        viewHolder.upload_res_video_name_tv = null;
        viewHolder.upload_res_video_size_tv = null;
        viewHolder.upload_res_video_date_tv = null;
    }
}
