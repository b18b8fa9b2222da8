/*
 * Lists video files found on the device and opens a tapped one in a video player. Creating the
 * view calls loadVideos, and so does the page becoming visible with an empty list. loadVideos
 * resets the shared flag, clears the list and starts a LoadVideosThread, which fills videoList on
 * the UI thread. Hiding the page or stopping the fragment closes the loading dialog.
 */
package com.velvario.wherecollect.res;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.FileUtil;
import com.velvario.wherecollect.util.StringUtils;
import com.tencent.smtt.sdk.TbsVideo;
import com.norveza.myviews.Loading;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseSelectedResFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.select_res_upload_video_list)
    public ListView select_res_upload_video_list;
    @BindView(R.id.empty)
    TextView empty;


    List<UploadResInfo> videoList;
    UploadRecVideoListAdapter adapter;

    public VideoFragment() {
        // Required empty public constructor
        videoList=new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        // The adapter gets videoList, the same list that LoadVideosThread later fills.
        adapter = new UploadRecVideoListAdapter(getActivity(), videoList);
        select_res_upload_video_list.setAdapter(adapter);
        select_res_upload_video_list.setOnItemClickListener(this);
        loadVideos();

        return view;
    }

    // Set while the page is hidden or already filled; a running load then stops without updating the list
    boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the page becomes visible with nothing loaded. Any other call,
        // including becoming visible with videos already listed, sets the flag so a running load
        // is dropped.
        if (isVisibleToUser && StringUtils.isEmpty(videoList)) {
            if (getActivity() != null) {
                loadVideos();
            }
        } else {
            this.isVisibleToUser = true;
            dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private Loading loadingDialog;

    private void loadVideos() {
        // Reset before the thread starts, or its first check would abort the new load.
        isVisibleToUser = false;
        if (videoList != null) {
            // addExistingVideos only appends, so without clearing, a reload would list each video
            // twice.
            videoList.clear();
        }
        loadingDialog = Loading.show(null, getActivity(), "");
        new LoadVideosThread(this).start();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into videoList, the list given to the adapter.
        TbsVideo.openVideo(getActivity(), videoList.get(position).getFilePath());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onStop() {
        super.onStop();
        dismissLoading();

    }

    final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Adds only videos whose files exist, so three scan results with one file deleted add two
     * entries.
     */
    final void addExistingVideos(List<UploadResInfo> videos) {

        for (UploadResInfo video : videos) {
            if (FileUtil.isFileExists(video.getFilePath())) {
                videoList.add(video);
            }
        }
    }
}
