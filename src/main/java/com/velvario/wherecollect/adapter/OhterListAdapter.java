/*
 * Turns a list of MainBean into item_other_list rows, one per bean in the list's order. The
 * adapter keeps a reference to the caller's list, so changes made to that list appear after
 * notifyDataSetChanged.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.MainBean;

import java.util.List;

/**
 * The other-platforms list: each site's head image and name.
 */
public class OhterListAdapter extends BaseAdapter {

    private final Context context;
    private final List<MainBean> beans;

    public OhterListAdapter(Context context, List<MainBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only its image and name are set again, so every
        // field a row shows has to be set for each position.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_other_list, null);
        MainBean bean = beans.get(position);
        ((ImageView) view.findViewById(R.id.imageview)).setImageResource(bean.getImageRes());
        ((TextView) view.findViewById(R.id.textView)).setText(bean.getName());
        return view;
    }
}
