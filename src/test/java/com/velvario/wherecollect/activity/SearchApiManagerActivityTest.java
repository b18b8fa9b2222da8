package com.velvario.wherecollect.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.SearchApi;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's search sources, from the drawer's zidingyi, while the search screen is open. */
@RunWith(RobolectricTestRunner.class)
public class SearchApiManagerActivityTest {

    private ConfigServer server;
    private ActivityController<SearchListActivity> search;

    @Before
    public void setUp() throws Exception {
        server = ConfigServer.start(new File(ConfigServer.CONFIG_FILE));
        MyApplication.config = SearchListActivityTest.config(server);
        search = Robolectric.buildActivity(SearchListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchListActivity.class)).setup();
        SearchListActivityTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @After
    public void tearDown() {
        search.pause().stop().destroy();
        server.stop();
        MyApplication.config = null;
    }

    /** The names the search screen's source spinner drops down. */
    private String sources() {
        search.get().spinner.performClick();
        PopupWindow dropDown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) dropDown.getContentView();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.append(i == 0 ? "" : ",").append(list.getAdapter().getItem(i));
        }
        dropDown.dismiss();
        return names.toString();
    }

    private static void type(SearchApiManagerActivity manager, int id, String text) {
        ((EditText) manager.findViewById(id)).setText(text);
    }

    @Test
    public void addsAndDeletesASourceAndTheSearchScreenFollows() {
        SearchApiManagerActivity manager = Robolectric.buildActivity(SearchApiManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchApiManagerActivity.class)).setup().get();
        ListView list = manager.findViewById(R.id.listView);
        assertEquals("自定义搜索源", manager.titleLayout.titleText.getText().toString());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.empty).getVisibility());

        type(manager, R.id.api_name, "备用站");
        type(manager, R.id.api_url, server.getHost() + "/api/search");
        type(manager, R.id.api_play_uri, server.getHost() + "/jx?url=");
        manager.findViewById(R.id.api_add).performClick();

        List<SearchApi> saved = DataSupport.findAll(SearchApi.class);
        assertEquals(1, saved.size());
        assertEquals(server.getHost() + "/jx?url=", saved.get(0).getPlayUri());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("备用站", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(server.getHost() + "/api/search", ((TextView) row.findViewById(R.id.url)).getText().toString());
        assertEquals("", ((EditText) manager.findViewById(R.id.api_name)).getText().toString());
        assertEquals("资源站,备用站,自定义搜索源", sources());

        // a long press asks, then deletes
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, DataSupport.findAll(SearchApi.class).size());
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("资源站,自定义搜索源", sources());
    }

    @Test
    public void aSourceNeedsANameAndAnAddress() {
        SearchApiManagerActivity manager = Robolectric.buildActivity(SearchApiManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchApiManagerActivity.class)).setup().get();
        type(manager, R.id.api_name, "备用站");
        manager.findViewById(R.id.api_add).performClick();
        assertEquals("请填写名称和搜索地址", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.top_show_msg_tv)).getText().toString());
        assertTrue(DataSupport.findAll(SearchApi.class).isEmpty());
        assertEquals("资源站,自定义搜索源", sources());
    }
}
