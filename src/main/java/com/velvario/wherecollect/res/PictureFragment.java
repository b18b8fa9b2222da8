/*
 * Shows image files in a grid whose column count depends on orientation and device type, and opens
 * a tapped image's file. onCreateView binds the views, builds the adapter over the pictures list
 * and starts a LoadPicturesTask. That task scans off the UI thread, then calls collectImages and
 * refreshes the adapter back on the UI thread. The pictures list is read by the adapter and
 * onItemClick and filled by collectImages, all on the UI thread.
 */
package com.velvario.wherecollect.res;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.FileUtil;
import com.velvario.wherecollect.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends BaseSelectedResFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.select_res_upload_pic_list)
    public GridView select_res_upload_pic_list;

    UploadRecPicListAdapter adapter;
    private List<UploadResInfo> pictures;
    @BindView(R.id.empty)
    TextView empty;
    /**
     * LoadPicturesTask reads this before and after its scan, and drops its work when it is true.
     */
    boolean loading;

    public PictureFragment(){
        pictures = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        ButterKnife.bind(this, view);
        adapter = new UploadRecPicListAdapter(getActivity(), pictures, true, 33);
        select_res_upload_pic_list.setAdapter(adapter);
        select_res_upload_pic_list.setEmptyView(empty);
        select_res_upload_pic_list.setOnItemClickListener(this);
        String dirId = getActivity().getIntent().getStringExtra("dirId");
        updateColumns(getResources().getConfiguration());
        loadPictures();
        return view;
    }

    private void loadPictures() {
        // The flag is cleared first so the new task does not stop at its first check.
        loading = false;
        if (pictures != null) {
            pictures.clear();
        }
        new LoadPicturesTask(this).start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColumns(newConfig);
    }

    /**
     * Portrait always uses 4 columns. Landscape uses 6 on a device that StringUtils.isPad reports
     * as a tablet and 4 otherwise, so only a tablet turned to landscape gets a wider grid.
     */
    private void updateColumns(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (StringUtils.isPad(getActivity())) {
                select_res_upload_pic_list.setNumColumns(4);
            } else {
                select_res_upload_pic_list.setNumColumns(4);
            }
        } else if (StringUtils.isPad(getActivity())) {
            select_res_upload_pic_list.setNumColumns(6);
        } else {
            select_res_upload_pic_list.setNumColumns(4);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelLoading();
    }

    final void cancelLoading() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into pictures, the list the adapter was given
        // when it was created.
        UploadResInfo item = pictures.get(position);
        FileUtil.openFile(getActivity(), item.getFilePath());
    }

    /**
     * Runs on the UI thread once the scan is done and only appends, so the list must be emptied
     * before a new scan starts.
     */
    final void collectImages(List<UploadResInfo> result) {
        for (UploadResInfo file : result) {
            String suf = file.getSuffix();
            // 不是图片的不显示
            if (!suf.equalsIgnoreCase(".jpg")
                    && !suf.equalsIgnoreCase(".png") && !suf.equalsIgnoreCase(".gif")
                    && !suf.equalsIgnoreCase(".bmp")) {
                continue;
            }
            // only files that still exist on disk are shown
            if (!FileUtil.isFileExists(file.getFilePath())) {
                continue;
            }
            pictures.add(file);
        }
    }
}
