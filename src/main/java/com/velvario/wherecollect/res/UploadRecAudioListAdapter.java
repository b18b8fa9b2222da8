/*
 * Supplies the rows of an Android list from a List of UploadResInfo. Each row shows a file name,
 * size and date, plus the same audio icon for every item. getCount treats a null list as empty,
 * and setItems swaps in a new list and asks the list to redraw. getView reuses recycled rows
 * through a ChildViewHolder kept in the row's tag, and ButterKnife fills the holder's view fields.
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

import java.util.List;

public class UploadRecAudioListAdapter extends BaseAdapter {
  private Context context;
  private List<UploadResInfo> items;


  public UploadRecAudioListAdapter(Context context, List<UploadResInfo> items, boolean showScroller) {
    this.context = context;
    this.items = items;
  }

  /**
   * The list is kept by reference, not copied; notifyDataSetChanged makes the list view call
   * getCount and getView again for the new items.
   */
  public void setItems(List<UploadResInfo> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // A null list gives a count of 0, so the list shows no rows instead of throwing.
    int size = 0;
    if (items != null)
      size = items.size();
    return size;
  }

  @Override
  public Object getItem(int position) {
    // Throws for a position outside 0 to getCount minus 1.
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so after setItems the same id can belong to a different item.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View child = null;
    ChildViewHolder childViewHolder = null;
    // With no recycled row, a new one is inflated and its holder stored as the tag; a recycled row
    // already carries the holder made when it was first inflated.
    if (convertView == null) {
      child = LayoutInflater.from(context).inflate(R.layout.item_upload_res_doc_child_list, null);
      childViewHolder = new ChildViewHolder(child);
      child.setTag(childViewHolder);
    } else {
      child = convertView;
      childViewHolder = (ChildViewHolder) convertView.getTag();
    }
    // All four views are set on every call, because a recycled row still shows the previous item's
    // values.
    UploadResInfo info = items.get(position);
    childViewHolder.upload_res_doc_child_name_tv.setText(info.getFileName());
    childViewHolder.upload_res_doc_child_size_tv.setText(info.getFileSize());
    childViewHolder.upload_res_doc_child_image.setImageResource(R.drawable.icon_res_type2_mp3);
    childViewHolder.upload_res_doc_child_time_tv.setText(info.getDate());
    return child;
  }

  /**
   * Holds the row's views so getView does not look them up again for each reuse.
   */
  static class ChildViewHolder {
    @BindView(R.id.upload_res_doc_child_image)
    public ImageView upload_res_doc_child_image;
    @BindView(R.id.upload_res_doc_child_name_tv)
    public TextView upload_res_doc_child_name_tv;
    @BindView(R.id.upload_res_doc_child_size_tv)
    public TextView upload_res_doc_child_size_tv;
    @BindView(R.id.upload_res_doc_child_time_tv)
    public TextView upload_res_doc_child_time_tv;

    public ChildViewHolder(View itemView) {
      // Fills the annotated fields from itemView; each id must exist in the row layout or binding
      // throws.
      ButterKnife.bind(this, itemView);
    }
  }
}
