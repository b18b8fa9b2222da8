/*
 * Shows search-history entries as a list, one row per SearchHisBean with its title as the text.
 * For each new row, onCreateViewHolder inflates the row layout through createItemViewHolder.
 * onBindViewHolder then casts the holder and writes the entry's title via bindItem. Each holder
 * listens for clicks on its whole row and passes the row position to the listener last given to
 * setOnItemClickListener, if one is set.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.SearchHisBean;
import com.velvario.wherecollect.util.MyOnItemClickListener;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class SearchHisRecycleAdapter extends RecyclerView.Adapter {

    public MyOnItemClickListener onItemClickListener;//点击事件监听

    private Context context;
    /**
     * Kept as the caller's own list, so changes the caller makes to it change what the adapter
     * reports and shows.
     */
    private List<SearchHisBean> searchHisBeans;

    public SearchHisRecycleAdapter(Context context, List<SearchHisBean> searchHisBeans) {
        this.context = context;
        this.searchHisBeans = searchHisBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder builds every holder, whatever the viewType.
        bindItem((SearchHisRecycleAdapter.CustomViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return StringUtils.getListSize(searchHisBeans);
    }


    public void bindItem(SearchHisRecycleAdapter.CustomViewHolder holder, int position) {

        // Throws IndexOutOfBoundsException if the list shrank below position without the adapter
        // being told.
        holder.textView.setText(searchHisBeans.get(position).getTitle());

    }

    public SearchHisRecycleAdapter.CustomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row layout's root are not applied
        // against the RecyclerView.
        return new SearchHisRecycleAdapter.CustomViewHolder(View.inflate(context, R.layout.item_search_recycle_hot, null));
    }


    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textView)
        TextView textView;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Copied to a local so the null check and the call use the same listener.
            MyOnItemClickListener listener = onItemClickListener;//点击子条目时回调
            if (listener != null) {
                // The position is the row's place in the current layout, which can differ from its
                // adapter position while updates are pending.
                listener.onItemClick(getLayoutPosition(), v);
            }
        }
    }


    public void setOnItemClickListener(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
