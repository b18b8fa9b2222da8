/*
 * Adapter for a ListView of ClingDevice items on the platform's one-line row layout, which the
 * superclass inflates.
 */
package com.cyvatix.androidupnpdemo.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyvatix.androidupnpdemo.entity.ClingDevice;

/**
 * One row per renderer, showing its name.
 */
public class DevicesAdapter extends ArrayAdapter<ClingDevice> {

    public DevicesAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the text ArrayAdapter set from the item with the device's display string; every
        // item must hold a non-null device.
        row.setText(getItem(position).getDevice().getDisplayString());
        return row;
    }
}
