/*
 * Shows a list of keyword strings in a RecyclerView, one text row per entry, and reports row
 * clicks to a registered listener. onCreateViewHolder delegates to createHolder, which inflates
 * the row; each new holder binds its text view and registers itself as the row's click handler.
 * onBindViewHolder delegates to showKeyword, which writes the keyword for that position. The
 * listener field is read at click time, so it can be set or replaced after holders exist.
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
import com.velvario.wherecollect.util.MyOnItemClickListener;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class SearchHotRecycleAdapter extends RecyclerView.Adapter {

    private List<String> keywords;
    public MyOnItemClickListener itemClickListener;
    private Context context;

    public SearchHotRecycleAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    public void showKeyword(CustomViewHolder holder, int position) {
        holder.textView.setText(keywords.get(position));
    }

    public CustomViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the row layout's root are not applied
        // against the RecyclerView.
        return new CustomViewHolder(View.inflate(context, R.layout.item_search_recycle_hot, null));
    }

    public void setOnItemClickListener(MyOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return StringUtils.getListSize(keywords);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns CustomViewHolder instances.
        showKeyword((CustomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textView)
        TextView textView;
        final SearchHotRecycleAdapter adapter;

        public CustomViewHolder(View view) {
            super(view);
            adapter = SearchHotRecycleAdapter.this;
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            MyOnItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
                // getLayoutPosition gives the row's current position in the layout, so clicking
                // the third row reports 2 along with the clicked view.
                listener.onItemClick(getLayoutPosition(), v);
            }
        }
    }
}
