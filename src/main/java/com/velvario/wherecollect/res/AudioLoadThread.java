/*
 * Scans for audio matching the fragment's query on a background thread. If the fragment still has
 * an activity, it then posts a UI task that filters the results into audioList and either
 * refreshes the adapter or sets the empty view again.
 */
package com.velvario.wherecollect.res;

import com.velvario.wherecollect.util.FileUtil;

import java.util.List;

class AudioLoadThread extends Thread {

  final AudioFragment fragment;

  AudioLoadThread(AudioFragment newFragment) {
    super();
    fragment = newFragment;
  }

  @Override public void run() {
    super.run();
    if (fragment.loadInProgress) {
      return;
    }
    // This scan runs on the worker thread, so it does not block the UI.
    final List<UploadResInfo> audios =
        FileUtil.findAllAudio(fragment.getContext(), fragment.query);
    // A detached fragment gets no UI update.
    if (fragment.getActivity() != null) {
      fragment.getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          if (fragment.loadInProgress) {
            return;
          }
          // audioList, which the adapter reads, changes only here, on the UI thread.
          fragment.collectAudioFiles(audios);
          if (fragment.audioList != null && fragment.audioList.size() > 0) {
            fragment.adapter.setItems(fragment.audioList);
          } else {
            fragment.select_res_upload_audio_list.setEmptyView(fragment.empty);
          }
        }
      });
    }
  }
}
