/*
 * saveCollect works as an upsert keyed by url and type. It reuses a matching row when there is
 * one, so collecting a page again refreshes that row's title and time.
 */
package com.velvario.wherecollect.util;

import com.velvario.wherecollect.entity.CollectBean;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Favourites: a page collected again under the same type keeps one row, with the new title and time.
 */
public class CollectBeanUtil {

    public static void saveCollect(String url, String title, String type) {
        // A null url saves nothing.
        if (url == null) {
            return;
        }
        List<CollectBean> same = DataSupport.where("url = ? and type = ?", url, type).find(CollectBean.class);
        // If several rows already match, only the first one is updated; the others stay as they
        // are.
        CollectBean bean = StringUtils.isEmpty(same) ? new CollectBean() : same.get(0);
        bean.setUrl(url);
        bean.setTitle(title);
        bean.setType(type);
        bean.setCreateTime(System.currentTimeMillis());
        bean.save();
    }
}
