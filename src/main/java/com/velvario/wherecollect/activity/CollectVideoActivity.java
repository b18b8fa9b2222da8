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

//NOTE:Collection record interface
public class CollectVideoActivity extends BaseViewActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {


    CollectListAdapter adapter;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.mListView)
    ListView mListView;
    List<CollectBean> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_look_record);
        ButterKnife.bind(this);
        titleLayout.textButton.setText("清空");
        titleLayout.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only type "0" records, the same set this screen loads, then empties the
                // list so the view matches the database.
                DataSupport.deleteAll(CollectBean.class, "type = ?", "0");
                beans.clear();
                adapter.notifyDataSetChanged();
                // Hides the clear button now that nothing is left.
                setBtn();
            }
        });
        titleLayout.setBackButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectVideoActivity.this.finish();
            }
        });
        titleLayout.setTitle("收藏的视频");
        loadCollects();
    }

    /**
     * 数据加载
     */
    private void loadCollects() {
        // Newest first by createTime, and only type "0" records.
        List<CollectBean> collects = DataSupport.where("type = ?", "0").order("createTime desc").find(CollectBean.class);
        if (!StringUtils.isEmpty(collects)) {
            beans.addAll(collects);
        }
        adapter = new CollectListAdapter(this, beans);
        mListView.setAdapter(adapter);
        // The empty view appears whenever the adapter has no items, so no separate empty check is
        // needed.
        mListView.setEmptyView(empty);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        setBtn();
    }

    /**
     * 列表点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (beans.get(position).getType().equals("0")) {
            WebActivity.start(this, beans.get(position).getUrl(), "");
        } else {
            PlayTvActivity.start(this, beans.get(position).getUrl(), "");
        }
    }

    /**
     * 列表长按
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ItemMenuDialog dialog = new ItemMenuDialog(this, this, beans.get(position), position);
        dialog.showDialog();
        // Returning true consumes the long press, so onItemClick does not also fire.
        return true;
    }

    /**
     * Shows the clear button only while the list has entries. Call this after every change to
     * beans.
     */
    public void setBtn() {
        if (beans.isEmpty()) {
            titleLayout.textButton.setVisibility(View.GONE);
        } else {
            titleLayout.textButton.setVisibility(View.VISIBLE);
        }
    }
}
