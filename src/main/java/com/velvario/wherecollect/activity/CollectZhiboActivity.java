/*
 * Lists the saved records whose type is "1", newest first, loaded once from LitePal when the
 * screen opens. Tapping an item opens its URL, a long press opens a menu for that item, and the
 * title-bar button deletes every such record. The shared beans list backs the adapter, so each
 * change to it is followed by notifyDataSetChanged and setBtn to keep the rows and the button in
 * step.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.CollectListAdapter;
import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CollectZhiboActivity extends BaseViewActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Filled only in loadList. The click handlers index it by the row position the ListView
     * reports.
     */
    List<CollectBean> beans = new ArrayList<>();
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.empty)
    TextView empty;
    CollectListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_record);
        ButterKnife.bind(this);
        titleLayout.setTitle("收藏的主播");
        titleLayout.setBackButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleLayout.textButton.setText("清空");
        titleLayout.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the rows from the database before clearing the in-memory list, so a
                // later loadList finds nothing.
                DataSupport.deleteAll(CollectBean.class, "type = ?", "1");
                beans.clear();
                // Once the list is empty, the ListView shows the empty view set in loadList.
                adapter.notifyDataSetChanged();
                setBtn();
            }
        });
        loadList();
    }

    private void loadList() {
        // A null or empty result leaves beans empty.
        List<CollectBean> list = DataSupport.where("type = ?", "1").order("createTime desc").find(CollectBean.class);
        if (!StringUtils.isEmpty(list)) {
            beans.addAll(list);
        }
        adapter = new CollectListAdapter(this, beans);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);

        mListView.setEmptyView(empty);
        setBtn();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items of type "0" open in the player screen, and every other type opens in WebActivity.
        if (beans.get(position).getType().equals("0")) {
            PlayTvActivity.start(this, beans.get(position).getUrl(), "");
        } else {
            WebActivity.start(this, beans.get(position).getUrl(), "");
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        new ZhiboItemMenuDialog(this, this, beans.get(position), position).showDialog();
        // Returning true consumes the long press, so onItemClick does not also fire.
        return true;
    }

    /**
     * Hides the clear button whenever there is nothing to clear.
     */
    public void setBtn() {
        if (beans.isEmpty()) {
            titleLayout.textButton.setVisibility(View.GONE);
        } else {
            titleLayout.textButton.setVisibility(View.VISIBLE);
        }
    }
}
