/*
 * Shows the saved collect entries, newest first, and opens the player screen for a tapped entry.
 * The constructor creates an empty list, which onCreate fills from LitePal storage and hands to
 * the adapter, so list positions match adapter rows. onCreate replaces the list with the empty
 * hint when nothing is stored. onItemClick sends the tapped entry's API URL, video id, name and
 * play URI, with a position of 0, to SearchPlayerActivity.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.SearchCollectAdapter;
import com.velvario.wherecollect.entity.SearchBeanJson;
import com.velvario.wherecollect.entity.SearchCollectBean;
import com.velvario.wherecollect.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SeachCollectActivity extends BaseViewActivity implements AdapterView.OnItemClickListener
{
	SearchCollectAdapter adapter;
	/**
	 * Shared by the adapter and onItemClick; a click position indexes this list directly, so it
	 * must stay in the adapter's order.
	 */
	List<SearchCollectBean> collects;
	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.empty)
	TextView empty;

	/**
	 * Each state machine here runs its cases in order, one per loop pass, and returns at its final
	 * state.
	 */
	public SeachCollectActivity()
	{
		int state = 0;
		while (true)
		{
			switch (state)
			{
				case 0:
					collects = new ArrayList<>();
					state = 1;
					break;
				case 1:
					return;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		int state = 0;
		SearchCollectAdapter listAdapter=null;
		List<SearchCollectBean> stored=null;
		while (true)
		{
			switch (state)
			{
				case 0:
					super.onCreate(savedInstanceState);
					setContentView(R.layout.activity_seach_collect);
					state = 1;
					break;
				case 1:
					// Binding must follow setContentView, because it looks up listView and empty
					// in the inflated layout.
					ButterKnife.bind(this);
					state = 2;
					break;
				case 2:
					titleLayout.setBackButton(true, null);
					state = 3;
					break;
				case 3:
					titleLayout.setTitle("我的收藏");
					state = 4;
					break;
				case 4:
					listView.setOnItemClickListener(this);
					state = 5;
					break;
				case 5:
					// Sorted by createTime descending, so the newest entry becomes row 0.
					stored = DataSupport.order("createTime desc").find(SearchCollectBean.class);
					state = 6;
					break;
				case 6:
					if (!StringUtils.isEmpty(stored))
					{
						state = 7;
					}
					else state = 8;
					break;
				case 7:
					// Reached only when the query returned entries; the list is filled before the
					// adapter is built, so the first draw shows them.
					collects.addAll(stored);
					state = 8;
					break;
				case 8:
					listAdapter = new SearchCollectAdapter(this, collects);
					state = 9;
					break;
				case 9:
					listView.setAdapter(listAdapter);
					state = 10;
					break;
				case 10:
					adapter=listAdapter;
					// Jumps to state 14, which returns through 11 at once, or first runs 12 and 13
					// when the list is empty.
					state = 14;
					break;
				case 14:
					// with no saved entries, hide the list and show the empty hint
					if (collects.isEmpty())
					{
						state = 12;
					}
					else state = 11;
					break;
				case 11:
					return;
				case 12:
					listView.setVisibility(View.GONE);
					state = 13;
					break;
				case 13:
					empty.setVisibility(View.VISIBLE);
					state = 11;
					break;
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		int state = 0;
		Intent intent=null;
		SearchBeanJson.ListBean bean=null;
		while (true)
		{
			switch (state)
			{
				case 0:
					intent=new Intent(context, SearchPlayerActivity.class);
					state = 1;
					break;
				case 1:
					bean=new SearchBeanJson.ListBean();
					state = 2;
					break;
				case 2:
					// Tapping row 2 reads collects.get(2) for each field copied here.
					bean.setApiUrl(collects.get(position).getApiUrl());
					state = 3;
					break;
				case 3:
					bean.setVod_id(collects.get(position).getVod_id());
					state = 4;
					break;
				case 4:
					bean.setVod_name(collects.get(position).getName());
					state = 5;
					break;
				case 5:
					// Always 0, whatever row was tapped.
					intent.putExtra("position",0);
					state = 6;
					break;
				case 6:
					intent.putExtra("playUri",collects.get(position).getPlayUri());
					state = 7;
					break;
				case 7:
					intent.putExtra("bean",bean);
					state = 8;
					break;
				case 8:
					startActivity(intent);
					state = 9;
					break;
				case 9:
					return;
			}
		}
	}
}
