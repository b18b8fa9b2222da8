/*
 * Shows the device's audio files in a list, loads them off the UI thread and opens a file when its
 * row is tapped. onCreateView binds the views, puts an adapter over audioList and then calls
 * loadAudioFiles, which clears audioList and starts an AudioLoadThread. That thread calls
 * collectAudioFiles on the UI thread to fill audioList.
 */
package com.velvario.wherecollect.res;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioFragment extends BaseSelectedResFragment implements
    OnItemClickListener {

  /**
   * AudioLoadThread reads this flag twice, once before its scan and once before the UI update, and
   * returns early when it is true.
   */
  boolean loadInProgress;
  @BindView(R.id.empty) TextView empty;

  public AudioFragment() {
    audioList = new ArrayList<UploadResInfo>();
    loadInProgress = false;
  }

  List<UploadResInfo> audioList;

  @BindView(R.id.select_res_upload_audio_list) public ListView select_res_upload_audio_list;
  UploadRecAudioListAdapter adapter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    getActivity();
    View returnView =
        inflater.inflate(R.layout.fragment_audio, container, false);
    // Binding must come first, because the next lines use the bound list view and the empty view.
    ButterKnife.bind(this,returnView);
    // The adapter is built before loadAudioFiles runs, so the loader's UI step finds it set.
    adapter = new UploadRecAudioListAdapter(getActivity(),
        audioList,true);
    select_res_upload_audio_list.setAdapter(adapter);
    select_res_upload_audio_list.setEmptyView(empty);
    select_res_upload_audio_list.setOnItemClickListener(this);
    loadAudioFiles();
    return returnView;
  }

  @Override public void onStop() {
    super.onStop();
  }

  private void loadAudioFiles() {
    // Clearing first keeps a reload from adding entries a second time, since collectAudioFiles
    // only appends.
    loadInProgress = false;
    if (audioList != null) {
      audioList.clear();
    }
    new AudioLoadThread(this).start();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Runs on the UI thread once AudioLoadThread's scan is done. Keeps only .mp3, .ape, .ogg and
   * .wav entries (case-insensitive) whose file exists; a null suffix throws.
   */
  final void collectAudioFiles(List<UploadResInfo> audios) {
    for (UploadResInfo info : audios) {
      String suffix = info.getSuffix();
      if (suffix.equalsIgnoreCase(".mp3") || suffix.equalsIgnoreCase(".ape")
          || suffix.equalsIgnoreCase(".ogg") || suffix.equalsIgnoreCase(".wav")) {
        if (FileUtil.isFileExists(info.getFilePath())) {
          audioList.add(info);
        }
      }
    }
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The row position is used as an index into audioList to get the file path to open.
    FileUtil.openFile(getActivity(),audioList.get(position).getFilePath());
  }
}
