/*
 * Checks LookRecordUtil.saveRecord against a LitePal database under Robolectric. Twenty-one saves
 * leave only the twenty newest rows. Saving a title that is already stored then puts that title on
 * top with its new URL, without adding a second row for it.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.entity.RecordBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LookRecordUtilTest {

    @Before
    public void openDatabase() {
        // Runs before each test so that the DataSupport calls below have a context to open the
        // database with.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void historyKeepsTheTwentyNewestAndReusesATitlesRow() throws Exception {
        for (int i = 0; i < 21; i++) {
            LookRecordUtil.saveRecord("http://v.example/" + i, "page " + i, "0");
            // Spaces the saves apart so that ordering by createTime desc, as the assertions below
            // need, follows the order of the loop.
            Thread.sleep(2);
        }
        List<RecordBean> rows = DataSupport.order("createTime desc").find(RecordBean.class);
        assertEquals(20, rows.size());
        assertEquals("page 20", rows.get(0).getTitle());
        // Of the 21 saves only page 0, the oldest, is gone, so the oldest row left is page 1.
        assertEquals("page 1", rows.get(19).getTitle());

        LookRecordUtil.saveRecord("http://v.example/5b", "page 5", "0");
        rows = DataSupport.order("createTime desc").find(RecordBean.class);
        assertEquals("http://v.example/5b", rows.get(0).getUrl());
        assertEquals(1, DataSupport.where("title = ?", "page 5").find(RecordBean.class).size());
    }
}
