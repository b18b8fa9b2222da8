/*
 * Keeps the screen's list in step with the database by reloading every row after each add or
 * delete, instead of editing the list in memory. searchApis is the same list object the adapter
 * holds, so loadSearchApis refills it in place and then notifies the adapter. An add needs a name
 * and a search address; the play prefix may be left empty.
 */
package com.velvario.wherecollect.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.SearchApiListAdapter;
import com.velvario.wherecollect.entity.SearchApi;
import com.velvario.wherecollect.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own search sources (SearchApi rows): lists them, adds one from its name, search
 * address and play prefix, deletes one on a long press. Every change is posted on EventBus as the
 * SearchApi concerned, so an open search screen rebuilds its source list.
 */
public class SearchApiManagerActivity extends BaseViewActivity implements AdapterView.OnItemLongClickListener {

    /**
     * The adapter holds this same object, so it is cleared and refilled and never replaced; a new
     * list would leave the adapter showing the old one.
     */
    private final List<SearchApi> searchApis = new ArrayList<>();
    private SearchApiListAdapter adapter;
    private EditText nameEdit;
    private EditText apiEdit;
    private EditText playUriEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_api_manager);
        titleLayout.setBackButton(true, null);
        titleLayout.setTitle("自定义搜索源");
        nameEdit = findViewById(R.id.api_name);
        apiEdit = findViewById(R.id.api_url);
        playUriEdit = findViewById(R.id.api_play_uri);
        ListView listView = findViewById(R.id.listView);
        adapter = new SearchApiListAdapter(this, searchApis);
        listView.setAdapter(adapter);
        // The ListView shows this view whenever the adapter has no rows, for example before any
        // source has been added.
        listView.setEmptyView(findViewById(R.id.empty));
        listView.setOnItemLongClickListener(this);
        findViewById(R.id.api_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSearchApi();
            }
        });
        loadSearchApis();
    }

    private void loadSearchApis() {
        searchApis.clear();
        // Reads every stored SearchApi row again, so the list shows exactly what is saved after
        // each change.
        searchApis.addAll(DataSupport.findAll(SearchApi.class));
        adapter.notifyDataSetChanged();
    }

    private void addSearchApi() {
        String name = nameEdit.getText().toString().trim();
        String api = apiEdit.getText().toString().trim();
        // Both values are trimmed first, so a name made only of spaces counts as empty and nothing
        // is saved.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(api)) {
            ToastUtil.showCenter(this, "请填写名称和搜索地址");
            return;
        }
        SearchApi searchApi = new SearchApi();
        searchApi.setName(name);
        searchApi.setSearchApi(api);
        searchApi.setPlayUri(playUriEdit.getText().toString().trim());
        // save() inserts the new row; loadSearchApis below then reads it back from the database
        // along with the others.
        searchApi.save();
        nameEdit.setText("");
        apiEdit.setText("");
        playUriEdit.setText("");
        loadSearchApis();
        ToastUtil.showCenter(this, "添加成功");
        // The event is posted after the save, so a receiver that reads the database already finds
        // the new row.
        EventBus.getDefault().post(searchApi);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The ListView shows searchApis one row per entry, so position indexes this list directly.
        final SearchApi searchApi = searchApis.get(position);
        new AlertDialog.Builder(this)
                .setTitle("删除搜索源")
                .setMessage("删除“" + searchApi.getName() + "”？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        searchApi.delete();
                        loadSearchApis();
                        // A delete posts the deleted source, just as an add posts the new one, so
                        // the event alone does not tell a receiver which of the two happened.
                        EventBus.getDefault().post(searchApi);
                    }
                })
                .show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
