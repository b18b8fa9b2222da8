/*
 * Scans for image files on a background thread with FileUtil.findAllImg, using the fragment's
 * context and query. It then posts the result to the UI thread, where the fragment filters it into
 * its list, refreshes the adapter and sets the empty view.
 */
package com.velvario.wherecollect.res;

import com.velvario.wherecollect.util.FileUtil;

import java.util.List;

class LoadPicturesTask extends Thread {

    final PictureFragment fragment;

    LoadPicturesTask(PictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        // A set loading flag makes the task stop before it starts scanning.
        if (fragment.loading) {
            fragment.cancelLoading();
            return;
        }
        final List<UploadResInfo> result = FileUtil.findAllImg(fragment.getContext(), fragment.query);

        // Without an attached activity there is no UI thread to post to, so the scan result is
        // dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.cancelLoading();
                    // The flag is checked again after the scan, so a flag set while the scan ran
                    // discards the result.
                    if (fragment.loading) {
                        return;
                    }
                    // The list the grid's adapter reads changes only here, on the UI thread.
                    fragment.collectImages(result);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.select_res_upload_pic_list.setEmptyView(fragment.empty);
                }
            });
        }
    }
}
