/*
 * Fills a grid with one cell per data item, reusing cell views through a holder stored in each
 * view's tag. getView creates a holder only when it gets no recycled view. It then shows either a
 * bundled icon chosen by the item's name or an image loaded from the item's URL, and sets the name
 * as the label.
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
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.ImageLoader;
import com.velvario.wherecollect.util.StringUtils;

import java.util.List;

public class MainGridAdapter extends BaseAdapter {
    private List<MyObject.Data> dataList;
    private Context context;

    public MainGridAdapter(Context context, List<MyObject.Data> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Returns the bundled icon for a known platform name, or 0 when the icon
     * has to be loaded from the item's image URL.
     */
    private int getPlatformIcon(String name) {
        // A switch on a String throws NullPointerException for a null name, so every item needs a
        // non-null name, and only exact matches of the ten cases get an icon.
        switch (name) {
            case "\u817e\u8baf\u89c6\u9891":
                return R.drawable.icon_tx;
            case "\u7231\u5947\u827a":
                return R.drawable.icon_iqiyi;
            case "\u4f18\u9177":
                return R.drawable.icon_yk;
            case "\u4e50\u89c6":
                return R.drawable.icon_ls;
            case "\u805a\u5408\u76f4\u64ad":
                return R.drawable.icon_tv_douyu;
            case "\u864e\u7259\u76f4\u64ad":
                return R.drawable.icon_tv_huya;
            case "\u5168\u6c11\u76f4\u64ad":
                return R.drawable.icon_tv_quanmin;
            case "\u718a\u732bTV":
                return R.drawable.icon_tv_panda;
            case "\u9f99\u73e0\u76f4\u64ad":
                return R.drawable.icon_tv_longzhu;
            case "\u54d4\u54e9\u54d4\u54e9":
                return R.drawable.icon_tv_bilibili;
            default:
                return 0;
        }
    }

    @Override
    public int getCount() {
        // getItem and getView index dataList directly, so positions must stay below this count.
        return StringUtils.getListSize(this.dataList);
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        HolderView holderView;
        // No recycled cell: inflate the layout, bind a new holder and tag the view with it so
        // later reuse skips the id lookups.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_main_gridview, null);
            holderView = new HolderView(view);
            view.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
            view = convertView;
        }
        MyObject.Data data = dataList.get(position);
        int platformIcon = getPlatformIcon(data.getName());
        // Zero means no bundled icon, so a name outside the ten cases loads getImageUrl. Both
        // branches set the image, so a recycled cell never keeps its previous item's picture.
        if (platformIcon == 0) {
            ImageLoader.load(context, holderView.imageview, data.getImageUrl());
        } else {
            holderView.imageview.setImageResource(platformIcon);
        }
        holderView.textView.setText(data.getName());
        return view;
    }

    static class HolderView {
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.textView)
        TextView textView;

        /**
         * Binds imageview and textView by id through the generated binding class.
         */
        HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
