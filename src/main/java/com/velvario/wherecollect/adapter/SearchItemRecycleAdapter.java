/*
 * Shows an array of strings as a RecyclerView list. Each row displays only the part of its entry
 * before the first '$'. The row at selectedPosition is blue and every other row uses the black_87
 * colour. Clicks go from the row holder to the optional listener along with the row's layout
 * position. Callers set selectedPosition directly, and the adapter does not change it or refresh
 * rows when it changes.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.MyOnItemClickListener;

public class    SearchItemRecycleAdapter extends RecyclerView.Adapter {
    private String[] items;
    private Context context;
    public int selectedPosition;


    public void bindItem(CustomViewHolder holder, final int position) {
        // split takes a regular expression, so the dollar sign is escaped; "Paris$FR" shows
        // "Paris", and an entry with no '$' is shown whole.
        holder.textView.setText(items[position].split("\\$")[0]);
        if(position == selectedPosition){
            holder.textView.setTextColor(Color.BLUE);
        }else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black_87));
        }
    }

    public CustomViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the layout_ attributes on the row's root element
        // are not applied against the list.
        return new CustomViewHolder(View.inflate(context, R.layout.item_search_recycle_note, null));
    }

    public MyOnItemClickListener onItemClickListener;

    public void setOnItemClickListener(MyOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.textView)
        TextView textView;

        public CustomViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The listener is read when the click happens, so one set after the rows exist still
            // receives clicks; if none is set, the click does nothing.
            MyOnItemClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onItemClick(getLayoutPosition(), v);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null array counts as an empty list.
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((CustomViewHolder) holder), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public SearchItemRecycleAdapter(Context context, String[] items) {
        this.items = items;
        this.context = context;
        // -1 matches no row, so no row starts out highlighted.
        selectedPosition = -1;
    }
}
