/*
 * Shows a list of CollectBean records in an Android list view, one row per record with its title
 * and url. getView inflates the row layout only when no recycled row is passed in. It then keeps a
 * HolderView in the row's tag, so later calls reuse the bound TextViews without looking them up
 * again.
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
import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class CollectListAdapter extends BaseAdapter {

    private Context context;

    private List<CollectBean> items;

    public CollectListAdapter(Context context, List<CollectBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return StringUtils.getListSize(items);
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        View result;
        if (convertView == null) {
            result = View.inflate(context, R.layout.item_record_list, null);
            holderView = new HolderView(result);
            // Storing the holder in the tag lets the else branch get it back when this row is
            // recycled.
            result.setTag(holderView);
        } else {
            // Reuse the recycled row and its cached holder
            holderView = (HolderView) convertView.getTag();
            result = convertView;
        }
        holderView.title.setText(items.get(position).getTitle());
        holderView.url.setText(items.get(position).getUrl());
        return result;
    }

	static class HolderView {

		@BindView(R.id.title) TextView title;

		@BindView(R.id.url) TextView url;

		HolderView(View view) {
            ButterKnife.bind(this, view);
        }
	}
}
