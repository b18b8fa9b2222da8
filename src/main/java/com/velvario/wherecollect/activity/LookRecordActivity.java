/*
 * Lists the 20 newest RecordBean rows from the LitePal store and lets the user open, delete,
 * rename or clear them. The records list backs the adapter and is shared with RecordMenu and
 * RenameDialog, which edit it by position. Every change to records must be followed by
 * notifyDataSetChanged, and by setBtn when the size changes.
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
import com.velvario.wherecollect.adapter.RecordListAdapter;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class LookRecordActivity extends BaseViewActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.empty)
    TextView empty;

    RecordListAdapter adapter;
    /**
     * Changed in place rather than reassigned, so the adapter built in loadRecords keeps seeing
     * its updates.
     */
    List<RecordBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_record);
        ButterKnife.bind(this);

        final LookRecordActivity activity = this;
        titleLayout.setBackButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        titleLayout.setTitle("观看记录");

        titleLayout.textButton.setText("清空");
        titleLayout.textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored row, then empties the list so screen and store agree;
                // setBtn then hides this button.
                DataSupport.deleteAll(RecordBean.class);
                records.clear();
                adapter.notifyDataSetChanged();
                setBtn();
            }
        });

        loadRecords();
    }

    private void loadRecords() {
        // Newest first by createTime and capped at 20 rows, so older records never reach the list.
        List<RecordBean> list = DataSupport.order("createTime desc").limit(20).find(RecordBean.class);
        if (!StringUtils.isEmpty(list)) {
            records.addAll(list);
        }

        adapter = new RecordListAdapter(this, records);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(empty);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        setBtn();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Type "0" opens PlayTvActivity and any other type opens WebActivity, each with the
        // record's URL.
        if (records.get(position).getType().equals("0")) {
            PlayTvActivity.start(this, records.get(position).getUrl(), "");
        } else {
            WebActivity.start(this, records.get(position).getUrl(), "");
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        new RecordMenu(this, this, position).showDialog();
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }

    /**
     * 设置 按钮显示与隐藏
     */
    public void setBtn() {
        // Hides the clear button when nothing is listed and shows it otherwise.
        if (records.isEmpty()) {
            titleLayout.textButton.setVisibility(View.GONE);
        } else {
            titleLayout.textButton.setVisibility(View.VISIBLE);
        }
    }

}
