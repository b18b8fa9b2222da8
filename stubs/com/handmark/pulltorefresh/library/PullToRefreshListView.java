/*
 * Stand-in for Android-PullToRefresh's PullToRefreshListView (not served by any registry): a
 * ListView whose loading indicators are its first (header) and last (footer) rows, not
 * selectable, so adapter item n is list position n + 1.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private TextView headerIndicator;
    private TextView footerIndicator;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        headerIndicator = indicator(context);
        footerIndicator = indicator(context);
        listView.addHeaderView(headerIndicator, null, false);
        listView.addFooterView(footerIndicator, null, false);
        return listView;
    }

    /**
     * Builds a plain centered text row that stays hidden until a pull; the library's indicators
     * are loading layouts with an image and a label instead.
     */
    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        if (listView.getAdapter() == null || listView.getAdapter().isEmpty() || listView.getChildCount() == 0) {
            return true;
        }
        return listView.getFirstVisiblePosition() <= 1 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        if (listView.getAdapter() == null || listView.getAdapter().isEmpty() || listView.getChildCount() == 0) {
            return true;
        }
        if (listView.getLastVisiblePosition() < listView.getCount() - 2) {
            return false;
        }
        View lastChild = listView.getChildAt(listView.getChildCount() - 1);
        return lastChild.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }

    @Override
    protected void showIndicator(int end, String text) {
        headerIndicator.setVisibility(end > 0 ? View.VISIBLE : View.GONE);
        footerIndicator.setVisibility(end < 0 ? View.VISIBLE : View.GONE);
        (end > 0 ? headerIndicator : footerIndicator).setText(text);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }
}
