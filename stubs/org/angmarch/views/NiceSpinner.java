/*
 * Stand-in for NiceSpinner (org.angmarch.views, not served by any registry): a text view showing
 * the selected entry's toString(); a tap drops down the list of entries, and picking one selects
 * it and tells the OnItemSelectedListener its index in the data. setSelectedIndex selects
 * without telling it.
 */
package org.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws no arrow; NiceSpinner's own view shows an arrow drawable beside the text.
 */
public class NiceSpinner extends TextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private PopupWindow dropDown;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /** Shows these entries (a copy of the list) and selects the first. */
    public <T> void attachDataSource(List<T> data) {
        items.clear();
        items.addAll(data);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Selects the entry at position; throws IllegalArgumentException when there is none. */
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            throw new IllegalArgumentException("Position must be lower than adapter count!");
        }
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        final ListView list = new ListView(getContext());
        list.setBackgroundColor(Color.WHITE);
        // Every entry is listed, the selected one included, whereas NiceSpinner's own drop-down
        // leaves the selected entry out.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDown.dismiss();
                setSelectedIndex(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        dropDown = new PopupWindow(list, getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dropDown.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dropDown.setOutsideTouchable(true);
        dropDown.showAsDropDown(this);
    }
}
