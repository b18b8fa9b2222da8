/*
 * Backs a grid with the given picture list. getCount and getItem read the list directly. getView
 * reuses a recycled cell or inflates a new one, then decodes that entry's file into the cell's
 * image view, sized at a quarter of the screen width.
 */
package com.velvario.wherecollect.res;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Grid cells showing each picture of the list it is given (kept by reference, so notify after
 * changing it). Like UploadRecAudioListAdapter's showScroller, the flag and the number that the
 * picture page passes are not used.
 */
public class UploadRecPicListAdapter extends BaseAdapter {
    private Context context;
    private List<UploadResInfo> pictures;

    public UploadRecPicListAdapter(Context context, List<UploadResInfo> pictures, boolean showScroller, int unused) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no items.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is. The image is loaded again on every call, and
        // loadFromFile clears the view when the file is gone, so a reused cell never keeps an old
        // picture.
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.item_upload_res_pic_list, parent, false);
        }
        // A quarter of the screen: the grid has four columns except on a tablet in landscape.
        ImageLoader.loadFromFile(context, new File(pictures.get(position).getFilePath()),
                cell.findViewById(R.id.upload_res_pic_image), 0.25f);
        return cell;
    }
}
