/*
 * Supplies list rows for saved search entries, one per element of the list passed in. getView
 * reuses a recycled row or inflates a new one, then fills in name, actor and upload time. It also
 * makes the image a delete button that updates both the entry and that same list.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.SearchCollectBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class SearchCollectAdapter extends BaseAdapter {
    Context context;
    private List<SearchCollectBean> items;

    public SearchCollectAdapter(Context context, List<SearchCollectBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // getView indexes items directly by position, so this count must match the list.
        return StringUtils.getListSize(items);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        StringBuilder stringBuilder ;
        // The entry itself is final and captured by the click listener, so a tap acts on this
        // entry even if positions shift after removals.
        final SearchCollectBean item = items.get(position);
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_search_collect, null);
            viewHolder = new ViewHolder(view);
        } else {
            view = convertView;
            // Rows this adapter inflates carry their holder as tag, which is what makes this cast
            // hold.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(item.getName());
        viewHolder.zhuyan.setText(item.getActor());
        stringBuilder = new StringBuilder();
        stringBuilder.append("上传时间: ");
        stringBuilder.append(item.getCreateTime());
        viewHolder.time.setText(stringBuilder.toString());
        // Every bind sets a fresh listener, so a recycled row never deletes the entry it showed
        // before.
        viewHolder.collect_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.delete();
                items.remove(item);
                // Redraws the list, which now has one row fewer.
                notifyDataSetChanged();
            }
        });
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.collect_img)
        ImageView collect_img;
        @BindView(R.id.zhuyan)
        TextView zhuyan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder as the tag lets getView reuse it for recycled rows without
            // repeating the lookups.
            view.setTag(this);
        }
    }
}
