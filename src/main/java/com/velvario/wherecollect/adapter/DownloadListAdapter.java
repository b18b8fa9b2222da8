/*
 * Feeds a list widget one row per DownLoadBean from the list given to the constructor, which is
 * stored without copying. Each row shows the title, a progress bar, a status label, the speed and
 * the formatted current size. getView reuses a recycled row and the ViewHolder in its tag when one
 * is passed in; otherwise it inflates the row layout and binds a new holder. It then fills every
 * view from the bean at that position.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.DownloadActivity;
import com.velvario.wherecollect.entity.DownLoadBean;
import com.velvario.wherecollect.util.StringUtils;
import com.hdl.m3u8.util.SizeFormatter;

import java.util.List;

public class DownloadListAdapter extends BaseAdapter {
    private List<DownLoadBean> downloads;
    private Context context;

    public DownloadListAdapter(Context context, List<DownLoadBean> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    @Override
    public int getCount() {
        return StringUtils.getListSize(downloads);
    }

    @Override
    public Object getItem(int position) {
        return downloads.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        DownLoadBean downLoadBean = null;
        // Both branches break, so this loop body runs exactly once.
        while (true){
            if (convertView == null) {
                view = View.inflate(context, R.layout.item_download_list, null);
                holder = new ViewHolder(view);
                // Storing the holder in the tag lets a later recycled convertView skip the view
                // lookups.
                view.setTag(holder);
                break;
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
                break;
            }
        }

        downLoadBean = downloads.get(position);
        holder.title.setText(downLoadBean.getTitle());
        // Max is set before progress so the current value is clamped against this bean's total,
        // not the total left over from the row's previous use.
        holder.progressbar.setMax(downLoadBean.getTotal());
        holder.progressbar.setProgress(downLoadBean.getCurrent());
        if (downLoadBean.isSuccess()) {
            holder.statusTv.setText("已完成");

        } else {
            // Unfinished downloads default to the paused label and switch to the downloading label
            // only when their task id is a key in DownloadActivity.runMap.
            holder.statusTv.setText("暂停");
            if (DownloadActivity.runMap.containsKey(downLoadBean.getTaskId()))
                holder.statusTv.setText("正在下载");
        }
        holder.speedTv.setText(downLoadBean.getSpeed());
        holder.currentSizeTv.setText(SizeFormatter.getInstance().format(downLoadBean.getCurrentSize()));

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.speed_tv)
        TextView speedTv;
        @BindView(R.id.currentSize_tv)
        TextView currentSizeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
