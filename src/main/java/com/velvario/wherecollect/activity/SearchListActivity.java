/*
 * Runs keyword searches against a user-selectable remote search source and shows the paged results
 * in a pull-to-refresh list. It also keeps a local search history in the LitePal database and
 * offers hot keywords from the app config. Every trigger (keyboard search, search icon, history or
 * hot entry, source or type change, pull-up) updates the shared keyword and pageNumber, then calls
 * search, which builds a GET URL and queues it on Volley. The response handler either replaces or
 * appends resultList and can rebuild the type spinner. onCreate must create the history adapter
 * and fill apiList before the first search runs.
 */
package com.velvario.wherecollect.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.base.api.VolleyQueue;
import core.base.api.StringRequest;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.listener.Listener;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.SearchAdapter;
import com.velvario.wherecollect.adapter.SearchHisRecycleAdapter;
import com.velvario.wherecollect.adapter.SearchHotRecycleAdapter;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.entity.SearchApi;
import com.velvario.wherecollect.entity.SearchBeanJson;
import com.velvario.wherecollect.entity.SearchHisBean;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.MyOnItemClickListener;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norveza.myviews.Loading;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Also receives item clicks from the result list so a chosen result can be opened for playback.
 */
public class SearchListActivity extends BaseViewActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.back_btn1)
    ImageButton backBtn;

    /**
     * Looked up with findViewById in onCreate, so it is null before then.
     */
    private EditText searchEdit;
    @BindView(R.id.search_img)
    ImageView searchImg;
    private PullToRefreshListView resultListView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.spinner)
    NiceSpinner spinner;
    @BindView(R.id.spinner_type)
    NiceSpinner spinnerType;

    @BindView(R.id.search_his_layout)
    LinearLayout searchHisLayout;
    @BindView(R.id.hot_recycleview)
    RecyclerView hotRecycleview;
    @BindView(R.id.listView)
    RecyclerView searcHisRecycleView;
    @BindView(R.id.collect_btn)
    public FloatingActionButton collectBtn;
    SearchAdapter resultAdapter;
    /**
     * Shared with resultAdapter; cleared when page 1 answers, appended to for later pages.
     */
    List<SearchBeanJson.ListBean> resultList = new ArrayList<>();
    /**
     * Shared with historyAdapter and holds at most the 10 most recently updated entries.
     */
    private List<SearchHisBean> historyList = new ArrayList<>();
    private SearchHisRecycleAdapter historyAdapter;

    /**
     * Holds the config sources first, then custom sources saved in the database, then one final
     * name-only entry that opens the source manager; spinner positions index straight into this
     * list.
     */
    private ArrayList<SearchApi> apiList = new ArrayList<>();

    /**
     * Categories from the last reloading response; after initTypeSpinner, index 0 is the "all
     * types" entry with id -1.
     */
    List<SearchBeanJson.ClassBean> typeList = new ArrayList<>();
    /**
     * Last real source the user searched with; onResume puts the spinner back on it.
     */
    private int selectedApiIndex = 0;

    String keyword = "";
    /**
     * 1-based page: set to 1 for a new search, raised before a pull-up request, and lowered again
     * if that request fails.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        titleLayout.setVisibility(View.GONE);
        // Binding has to follow setContentView, or the annotated views would not be found.
        ButterKnife.bind(this);
        searchEdit = findViewById(R.id.search_edit);
        resultListView = findViewById(R.id.mListView);

        resultAdapter = new SearchAdapter(this, resultList);
        // Only pulling at the end is enabled, and that loads the next page; the pull-down callback
        // is empty.
        resultListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(this);

        keyword = "";
        // Registered here and unregistered in onDestroy; each SearchApi event rebuilds the source
        // list.
        EventBus.getDefault().register(this);
        String word = getIntent().getStringExtra("word");
        if (word != null) {
            keyword = word;
        }
        // initHistoryView creates historyAdapter before loadSearchHistory notifies it.
        // initApiSpinner fills apiList before search reads it by the spinner index.
        initHotView();
        initHistoryView();
        loadSearchHistory();
        initApiSpinner();

        resultListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNumber++;
                // The next page is requested for whatever the edit box holds now, not for the
                // stored keyword.
                search(searchEdit.getText().toString().trim(), false);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())){
                        keyword = searchEdit.getText().toString().trim();
                        pageNumber = 1;
                        search(keyword, false);
                        ContentValues values = new ContentValues();
                        values.put("upDateTime", System.currentTimeMillis());
                        // store a new history entry only if none with this title was updated
                        if (DataSupport.updateAll(SearchHisBean.class, values, "title=?", keyword) == 0) {
                            SearchHisBean bean = new SearchHisBean();
                            bean.setTitle(keyword);
                            bean.setUpDateTime(System.currentTimeMillis());
                            bean.save();
                        }
                    }
                }
                // Returning false leaves the default editor action handling in place.
                return false;
            }
        });
        // The first search reloads types, so the type spinner is filled from the first response.
        // With no "word" extra it runs with an empty keyword.
        search(keyword, true);
    }

    private void initApiSpinner() {
        SearchApi api;
        // Clearing first keeps repeated rebuilds from event posts from duplicating entries.
        apiList.clear();
        if (MyApplication.config.getSearchApi() != null) {
            apiList.addAll(MyApplication.config.getSearchApi());
        }

        apiList.addAll(DataSupport.findAll(SearchApi.class));
        api = new SearchApi();
        api.setName("自定义搜索源");
        apiList.add(api);
        spinner.setBackgroundResource(R.color.trans);
        spinner.setTextColor(Color.WHITE);
        spinner.attachDataSource(apiList);
        // Restores the earlier choice, because the rebuilt data source would otherwise reset the
        // spinner.
        spinner.setSelectedIndex(selectedApiIndex);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With three entries, positions 0 and 1 search and position 2 opens the manager.
                if (position != apiList.size() - 1) {
                    if (selectedApiIndex != position) {
                        pageNumber = 1;
                        // Emptied so the new source's categories replace the old ones when its
                        // response arrives.
                        typeList.clear();
                        search(keyword, true);
                        selectedApiIndex = position;
                    }
                } else {
                    // the last entry opens the management of custom search sources
                    startActivity(new Intent(SearchListActivity.this, SearchApiManagerActivity.class));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initTypeSpinner() {
        SearchBeanJson.ClassBean bean;
        bean = new SearchBeanJson.ClassBean();
        bean.setType_id(-1);
        bean.setType_name("全部类型");
        // The placeholder is inserted at index 0 on each call, so callers clear typeList before
        // refilling it.
        typeList.add(0, bean);

        spinnerType.setBackgroundResource(R.drawable.shape_task_list_tab_bg);
        spinnerType.attachDataSource(typeList);
        spinnerType.setGravity(Gravity.CENTER);
        spinnerType.setSelectedIndex(0);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The keyword is cleared because search adds the type filter only when the query
                // text is empty.
                keyword = "";
                searchEdit.setText(keyword);
                pageNumber = 1;
                search(keyword, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({2131296313, 2131296337, 2131296550, 2131296343})
    public void onClick(View v) {
        // One handler for back, clear history, search icon and the collection button, chosen by
        // view id.
        if (v.getId() == R.id.back_btn1) {
            finish();
        } else if (v.getId() == R.id.clear) {
            DataSupport.deleteAll(SearchHisBean.class);
            // Reloading after the delete leaves the list empty, which hides the history layout.
            loadSearchHistory();
        } else if (v.getId() == R.id.search_img) {
            // Same flow as the keyboard search action: run page 1, then refresh the timestamp of
            // an existing history title or save a new entry.
            if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                String text;
                text = searchEdit.getText().toString().trim();
                keyword = text;
                pageNumber = 1;
                search(text, false);
                ContentValues values = new ContentValues();
                values.put("upDateTime", System.currentTimeMillis());
                if (DataSupport.updateAll(SearchHisBean.class, values, "title=?", keyword) == 0) {
                    final SearchHisBean bean = new SearchHisBean();
                    bean.setTitle(keyword);
                    bean.setUpDateTime(System.currentTimeMillis());
                    bean.save();
                }
            }
        } else if (v.getId() == R.id.collect_btn) {
            startActivity(new Intent(this, SeachCollectActivity.class));
        }
    }

    /**
     * Builds "<searchApi>?wd=<encoded text>&pg=<page>" from the source at the spinner's selected
     * index. For example, text "abc" and page 2 give "...?wd=abc&pg=2". With empty text and a
     * selected type id of 5, "&t=5" is appended; id -1 appends "&t=" with no value.
     */
    private void search(String text, boolean reloadTypes) {
        String url;

        // The edit box shows the stored keyword, which can differ from the text used in the query.
        searchEdit.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            // A keyword found in the configured filter stops the search with a toast, and no
            // request is sent.
            if (MyApplication.config.getSearchFilter().contains(keyword)){
                ToastUtil.showCenter(this, "版权不明，如果喜欢请支持正版");
                resultListView.onRefreshComplete();
                return;
            }
            try {
                // Any exception from resetting the type spinner is printed and ignored.
                spinnerType.setSelectedIndex(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Dismissed by either the success or the error path of the request below.
        final Loading progress = Loading.show(null, this, "");

        url = String.format("%s?wd=%s&pg=%d", apiList.get(spinner.getSelectedIndex()).getSearchApi(), Uri.encode(text), pageNumber);
        // the type filter only applies to searches without a keyword; type id -1 means all types
        if (!typeList.isEmpty() && TextUtils.isEmpty(text)) {
            url = String.format("%s&t=%s", url, typeList.get(spinnerType.getSelectedIndex()).getType_id() == -1
                    ? "" : typeList.get(spinnerType.getSelectedIndex()).getType_id());
        }
        LogUtil.e(url);

        StringRequest request = new StringRequest(Request.Method.GET, url, new Listener() {
            public void handleResponse(String response) {
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                resultListView.onRefreshComplete();
                SearchBeanJson json;
                json = JsonUtils.objectFromJson(response, SearchBeanJson.class);
                // The type spinner is rebuilt only on requests that asked for it and only when the
                // response parsed.
                if (reloadTypes && json != null){
                    typeList.clear();
                    if (json.getClassX() != null) {
                        typeList.addAll(json.getClassX());
                    }
                    initTypeSpinner();
                }

                if (json != null && !StringUtils.isEmpty(json.getList())) {
                    // Page 1 replaces the shown results and scrolls to the top; later pages
                    // append.
                    if (pageNumber == 1) {
                        resultList.clear();
                    }
                    resultList.addAll(json.getList());
                    resultAdapter.notifyDataSetChanged();
                    resultListView.setEmptyView(empty);
                    if (pageNumber == 1) {
                        resultListView.getRefreshableView().smoothScrollToPosition(0);
                    }
                } else {
                    // An empty or unparsable response keeps the current results. Page 1 shows a
                    // centered hint to switch sources; later pages say there is nothing more.
                    // pageNumber is not lowered here.
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    resultAdapter.notifyDataSetChanged();
                    resultListView.setEmptyView(empty);
                    if (pageNumber != 1) {
                        ToastUtil.show(SearchListActivity.this, "没有更多资源", Toast.LENGTH_LONG);
                    } else {
                        ToastUtil.showCenter(SearchListActivity.this, "未找到资源,请尝试切换搜索源");
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                // On failure the refresh indicator and dialog are stopped, and the shown results
                // stay unchanged. A failed later page is asked for again on the next pull-up.
                resultListView.onRefreshComplete();
                if (pageNumber > 1) {
                    pageNumber--;
                }
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The result is cast to String and handled by handleResponse on the same listener.
                handleResponse((String) result);
            }
        });
        VolleyQueue.getInstance(this).add(request);
    }

    private void loadSearchHistory() {
        historyList.clear();
        // Newest first by upDateTime, capped at 10 rows.
        historyList.addAll(DataSupport.limit(10).order("upDateTime desc").find(SearchHisBean.class));
        if (historyList.isEmpty()){
            searchHisLayout.setVisibility(View.GONE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picking the manager entry leaves the spinner on that entry and does not change
        // selectedApiIndex, so returning puts it back on the last real source.
        spinner.setSelectedIndex(selectedApiIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchApi api) {
        // The event's own object is not read; the whole source list is rebuilt.
        initApiSpinner();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyword;
        int index;
        if (parent == resultListView.getRefreshableView()) {
            Intent intent ;
            // the list has a header row
            index = position - 1;
            // The bean carries the selected source's search API to the player screen.
            resultList.get(index).setApiUrl(apiList.get(spinner.getSelectedIndex()).getSearchApi());
            intent = new Intent(context, SearchPlayerActivity.class);
            intent.putExtra("position", 0);
            // The play URI comes from selectedApiIndex, not from the spinner's current index.
            intent.putExtra("playUri", getPlayUri());
            intent.putExtra("bean", resultList.get(index));
            startActivity(intent);
        } else {
            // Any other AdapterView is treated as the history list: it searches that title, then
            // refreshes and saves its timestamp so it sorts first on the next load.
            keyword = historyList.get(position).getTitle();
            this.keyword = keyword;
            search(keyword, false);
            searchEdit.setText(this.keyword);
            historyList.get(position).setUpDateTime(System.currentTimeMillis());
            historyList.get(position).save();
        }

    }

    public String getPlayUri() {
        String uri;
        try {
            // Any exception during the lookup yields an empty string instead.
            uri = apiList.get(selectedApiIndex).getPlayUri();
        } catch (Exception e) {
            e.printStackTrace();
            uri = "";
        }
        return uri;
    }

    public String getApiUri() {
        String uri;
        try {
            // Any exception during the lookup yields an empty string, as in getPlayUri.
            uri = apiList.get(selectedApiIndex).getSearchApi();
        } catch (Exception e) {
            e.printStackTrace();
            uri = "";
        }
        return uri;
    }


    private void initHistoryView() {
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        searcHisRecycleView.setLayoutManager(llm);
        historyAdapter = new SearchHisRecycleAdapter(this, historyList);
        searcHisRecycleView.setAdapter(historyAdapter);
        // A history click runs page 1 for that title but leaves the history timestamp unchanged.
        historyAdapter.setOnItemClickListener(new MyOnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                keyword = historyList.get(position).getTitle();
                pageNumber = 1;
                search(keyword, false);
            }
        });
    }
    private void initHotView() {
        SearchHotRecycleAdapter adapter;
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        hotRecycleview.setLayoutManager(llm);
        MyObject object = MyApplication.config;
        // Without a config or hot list, no adapter is set and the hot row stays empty.
        if (object != null && object.getSearch_hot() != null) {
            adapter = new SearchHotRecycleAdapter(context, MyApplication.config.getSearch_hot());
            adapter.setOnItemClickListener(new MyOnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // the first hot entry stands for a search without keyword
                    if (position == 0) {
                        keyword = "";
                    } else {
                        // Positions map straight into the config list, so entry 0's own text is
                        // never used as a keyword.
                        keyword = MyApplication.config.getSearch_hot().get(position);
                    }
                    pageNumber = 1;
                    search(keyword, false);
                }
            });
            hotRecycleview.setAdapter(adapter);
        }
    }
}
