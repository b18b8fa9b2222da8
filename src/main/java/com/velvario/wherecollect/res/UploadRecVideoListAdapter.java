/*
 * Supplies list rows for upload entries, each showing a thumbnail loaded from a local file plus
 * name, size and date text. getView reuses a recycled row when one is passed in. Otherwise it
 * inflates the item layout and attaches a ViewHolder, whose constructor binds its four views
 * through ButterKnife. The holder rides on the row as its tag, so every later fill skips the view
 * lookups. The list passed to the constructor is stored as given.
 */
package com.velvario.wherecollect.res;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.ImageLoader;

import java.io.File;
import java.util.List;

public class UploadRecVideoListAdapter extends BaseAdapter{
    private List<UploadResInfo> uploadResInfos;
    private Context context;
    public UploadRecVideoListAdapter(Context context,List<UploadResInfo> uploadResInfos){
        this.uploadResInfos=uploadResInfos;
        this.context=context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the widget never asks getItem or getView for a
        // position.
        int count=0;
        if (uploadResInfos!=null){
            count=uploadResInfos.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; callers rely on positions below getCount.
        return uploadResInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row=convertView;
        // Only a fresh row gets a new holder; a recycled row already carries one in its tag.
        if (convertView==null){
            row=LayoutInflater.from(context).inflate(R.layout.item_upload_res_video_list,null);
            ViewHolder viewHolder=new ViewHolder(row);
            row.setTag(viewHolder);
        }
        // Read back for both new and recycled rows, then every field is overwritten so no stale
        // data from a reused row remains.
        ViewHolder viewHolder= (ViewHolder) row.getTag();
        UploadResInfo uploadResInfo=uploadResInfos.get(position);
        ImageLoader.loadFromFile(context,new File(uploadResInfo.getThumbnails()),viewHolder.upload_res_video_image,0.1f);
        viewHolder.upload_res_video_name_tv.setText(uploadResInfo.getFileName());
        viewHolder.upload_res_video_size_tv.setText(uploadResInfo.getFileSize());
        viewHolder.upload_res_video_date_tv.setText(uploadResInfo.getDate());
        return row;
    }

    static class ViewHolder{
        @BindView(R.id.upload_res_video_image)
        public ImageView upload_res_video_image;
        @BindView(R.id.upload_res_video_name_tv)
        public TextView upload_res_video_name_tv;
        @BindView(R.id.upload_res_video_size_tv)
        public TextView upload_res_video_size_tv;
        @BindView(R.id.upload_res_video_date_tv)
        public TextView upload_res_video_date_tv;

        public ViewHolder(View view){
            // Runs once per inflated row, filling the annotated fields from the row's child views.
            ButterKnife.bind(this,view); // like a incject into the ViewHolder type :   view.findViewById(id);
        }
    }
}
