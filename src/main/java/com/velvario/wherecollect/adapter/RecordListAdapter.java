/*
 * Feeds a list view with one row per RecordBean, showing its title and url. Rows are inflated once
 * and then reused: a HolderView kept in each row's tag holds the bound TextViews, so recycled rows
 * skip the view lookups. Item ids are just the positions.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class RecordListAdapter extends BaseAdapter {

    private Context context;
    private List<RecordBean> recordList;

    public RecordListAdapter(Context context, List<RecordBean> recordList) {
        this.context = context;
        this.recordList = recordList;
    }

    @Override
    public int getCount() {
        return StringUtils.getListSize(recordList);
    }

    @Override
    public Object getItem(int position) {
        return recordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holder;
        View view = null;
        // A null convertView means no row is available to reuse, so a new one is inflated and its
        // holder is stored as the tag. Otherwise the tag set at inflation already holds the
        // holder.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_record_list, null);
            holder = new HolderView(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HolderView) convertView.getTag();
        }
        holder.title.setText(recordList.get(position).getTitle());
        holder.url.setText(recordList.get(position).getUrl());
        return view;
    }

    /**
     * Made once per inflated row. ButterKnife.bind fills title and url from that row's views
     * through the generated binding.
     */
    static class HolderView {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.url)
        TextView url;

        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
