/*
 * Scans for videos on a background thread for a VideoFragment, then hands the results to it on the
 * UI thread. There the fragment keeps only entries whose files still exist, then refreshes its
 * adapter or shows its empty view.
 */
package com.velvario.wherecollect.res;

import com.velvario.wherecollect.util.FileUtil;

import java.util.List;

class LoadVideosThread extends Thread {

    private final VideoFragment fragment;

    LoadVideosThread(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        super.run();
        if (fragment.isVisibleToUser) {
            fragment.dismissLoading();
            return;
        }

        // The scan is the slow step, so it runs here off the UI thread, filtered by the fragment's
        // query.
        final List<UploadResInfo> videos = FileUtil.findAllVideo(fragment.getContext(), fragment.query);

        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.dismissLoading();

                    // Checked again because the flag can be set while the scan runs.
                    if (!fragment.isVisibleToUser) {
                        // videoList, which the adapter reads, changes only here, on the UI thread.
                        fragment.addExistingVideos(videos);
                        if (fragment.videoList != null && fragment.videoList.size() > 0) {
                            fragment.adapter.notifyDataSetChanged();
                        } else {
                            fragment.select_res_upload_video_list.setEmptyView(fragment.empty);
                        }
                    }

                }
            });
        }
    }


}
