/*
 * Keeps a table of browsing records through LitePal's DataSupport, with at most one row updated
 * per title. saveRecord runs a state loop like the dialog helpers: a string hashed by
 * CipherUtil.hashOf and XORed with a constant selects each switch case. Its steps look up rows
 * with the same title, reuse the first match or create a RecordBean, set url, title, type and the
 * current time, and save it. Other steps read the 20 newest rows by createTime. When exactly 20
 * come back, they delete by createTime threshold and log how many rows were removed.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderD;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * @description:浏览器记录--记录最新20条
 */

public class LookRecordUtil {

    /**
     * Saves one browsing record keyed by its title and stamps it with the current time. Before
     * that it trims the table to the 19 newest rows by createTime, so it holds 20 at most. Any Exception is printed and not
     * thrown. The method ends only through a return.
     */
    public static void saveRecord(String url, String title, String type) {
        // existingBean holds a same-title row and newBean a fresh one. recordBean is whichever of
        // them the setters and save() act on.
        RecordBean existingBean = null;
        RecordBean recordBean = null;
        RecordBean newBean = null;
        List<RecordBean> sameTitle = null;
        List<RecordBean> newest = null;
        // logText and deleteCondition are created only on the trimming path. The cases that append
        // to them need those creating cases to have run first.
        StringBuilder logText = null;
        StringBuilder deleteCondition = null;
        String state = "\u06e7\u06e0\u06e3";
        while (true) {
            try {
                // The try wraps the whole switch, so after a caught exception the loop goes on
                // with the state set in the catch block.
                switch (CipherUtil.hashOf(state) ^ 0x1ac8c9) {
                    case 46:
                        logText.append("删除数据");
                        // A new builder is made so the condition text never carries over from an
                        // earlier append.
                        deleteCondition = new StringBuilder();
                        if (StringDecoder.computeSeed() >= 0) {
                            state = "\u06e2\u06e4\u06e4";
                            continue;
                        }
                        state = "\u06e7\u06e5";
                        continue;
                    case 257:
                        // On a reused row the title already equals the argument. On a new bean
                        // this is what lets later lookups by title find it.
                        recordBean.setTitle(title);
                        if (StringDecoderC.flagValue() <= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06e1\u06e4";
                        continue;
                    case 2730:
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            TextDecoder.computeValue();
                            // Both branches assign newBean, so the setters work on the fresh bean
                            // whatever the helper returns.
                            recordBean = newBean;
                            continue;
                        }
                        state = "\u06e4\u06e1\u06e1";
                        recordBean = newBean;
                        continue;
                    case 3373:
                        // A non-empty result means a row with this title exists and is reused
                        // rather than creating another.
                        if (!StringUtils.isEmpty(sameTitle)) {
                            state = "\u06e1\u06df\u06e4";
                            continue;
                        }
                        newBean = new RecordBean();
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                            StringDecoderB.flagValue();
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e5";
                        continue;
                    case 3555:
                        if (HexXorDecoder.getCode() <= 0) {
                            CipherUtil.computeFlag();
                            continue;
                        }
                        state = "\u06e4\u06df\u06e0";
                        continue;
                    case 25581:
                        state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e2\u06e1\u06e8" : "\u06e7\u06e0\u06e3";
                        continue;
                    case 26191:
                        // Only the first match is used. If several rows share the title, the
                        // others are left untouched.
                        existingBean = sameTitle.get(0);
                        state = "\u06e3\u06e4\u06e3";
                        continue;
                    case 26610:
                        // Index 19 is the 20th newest row. It and every older row are deleted,
                        // so the row inserted next makes 20 again.
                        deleteCondition.append(newest.get(19).getCreateTime());
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                            state = "\u06df\u06e7\u06e4";
                        }
                        continue;
                    case 28468:
                    case 28587:
                        if (StringDecoderC.flagValue() <= 0) {
                            HexXorDecoderVariant.computeKey();
                            state = "\u06e4\u06df\u06e1";
                            continue;
                        }
                        state = "\u06e8\u06e7\u06e7";
                        continue;
                    case 28469:
                        // deleteAll returns the number of rows removed, and that number is
                        // appended to the log text. Rows that share the 20th row's createTime also
                        // match the condition, so more than one row can go.
                        logText.append(DataSupport.deleteAll(RecordBean.class, deleteCondition.toString()));
                        if (XorStringDecoderAlt.computeMask() <= 0) {
                            TextDecoder.computeValue();
                            continue;
                        }
                        state = "\u06e1\u06e0";
                        continue;
                    case 28489:
                        state = "\u06e4\u06df\u06df";
                        continue;
                    case 28556:
                    case 28609:
                        if (StringDecoderA.flagValue() >= 0) {
                            HexXorDecoderVariant.computeKey();
                            continue;
                        }
                        state = "\u06e4\u06df\u06e3";
                        continue;
                    case 28929:
                        return;
                    case 28940:
                        // The ordering and limit run in the query, so at most 20 rows come back,
                        // newest first. Index 0 has the latest createTime.
                        newest = DataSupport.order("createTime desc").limit(20).find(RecordBean.class);
                        if (StringDecoderB.flagValue() >= 0) {
                            XorStringDecoderAlt.computeMask();
                            continue;
                        }
                        state = "\u06e5\u06e2\u06e4";
                        continue;
                    case 28941:
                        // The title is bound to the ? placeholder instead of being concatenated,
                        // so quotes in a title do not alter the query.
                        sameTitle = DataSupport.where("title = ?", title).find(RecordBean.class);
                        if (TextDecoder.computeValue() <= 0) {
                            continue;
                        }
                        state = "\u06e7\u06e6\u06e3";
                        continue;
                    case 29389:
                        if (HexXorDecoderB.computeSeed() >= 0) {
                            StringDecoderA.flagValue();
                            continue;
                        }
                        state = "\u06df\u06e2\u06e5";
                        continue;
                    case 29998:
                        // Trimming is skipped unless exactly 20 rows came back. With 12 rows, for
                        // example, the state goes straight on and nothing is deleted.
                        if (StringUtils.getListSize(newest) != 20) {
                            state = "\u06e4\u06df\u06df";
                            continue;
                        }
                        logText = new StringBuilder();
                        if (HexXorDecoder.getCode() <= 0) {
                            continue;
                        }
                        state = "\u06e8\u06e0\u06df";
                        continue;
                    case 30028:
                        state = "\u06e4\u06df\u06e0";
                        continue;
                    case 31305:
                        // LitePal's save() inserts a bean that is not yet stored and updates the
                        // row of one that was loaded from the table.
                        recordBean.save();
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                            CipherUtil.computeFlag();
                            continue;
                        }
                        state = "\u06e2\u06e2\u06e3";
                        continue;
                    case 31338:
                        if (TextDecoderLegacy.computeValue() > 0) {
                            state = "\u06df\u06df\u06e8";
                        }
                        continue;
                    case 32329:
                        if (TextDecoder.computeValue() <= 0) {
                            HexXorDecoderVariant.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e2\u06e3";
                        continue;
                    case 32363:
                        state = "\u06e8\u06e7\u06e7";
                        // This points recordBean at the existing row so the setters update that
                        // row.
                        recordBean = existingBean;
                        continue;
                    case 32717:
                        state = "\u06e1\u06df\u06e4";
                        continue;
                    case 1709079:
                        // The condition is built as one string, createTime <= followed by the time
                        // in milliseconds. The value is a number, so it needs no quoting.
                        deleteCondition.append("createTime <= ");
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                            state = "\u06e1\u06e5\u06df";
                        }
                        continue;
                    case 1709141:
                        // On a reused row the url and type are overwritten, so the latest visit's
                        // values win.
                        recordBean.setUrl(url);
                        state = "\u06e4\u06e3";
                        continue;
                    case 1709238:
                        recordBean.setType(type);
                        state = "\u06e2\u06e1\u06df";
                        continue;
                    case 1709270:
                        // The log line is the label text followed by the deleted count, for
                        // example the label then 1 when one row was removed.
                        LogUtil.e(logText.toString());
                        if (StringDecoderB.flagValue() >= 0) {
                            CipherUtil.computeFlag();
                            continue;
                        }
                        state = "\u06e4\u06df\u06df";
                        continue;
                    case 1709290:
                        // createTime is in milliseconds since the epoch. The newest-20 ordering
                        // and the delete threshold compare against this value.
                        recordBean.setCreateTime(System.currentTimeMillis());
                        if (HexXorDecoderVariant.computeKey() >= 0) {
                            HexXorDecoderVariant.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e1";
                        continue;
                    default:
                        continue;
                }
            } catch (Exception e) {
                // After the trace is printed, the sign of StringDecoderB.flagValue() picks the
                // state the loop resumes with.
                e.printStackTrace();
                if (StringDecoderB.flagValue() >= 0) {
                    HexXorDecoderD.computeSeed();
                    state = "\u06df\u06e8\u06e5";
                    continue;
                }
                state = "\u06df\u06e1\u06e7";
            }
        }
    }
}
