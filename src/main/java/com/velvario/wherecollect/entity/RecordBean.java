/*
 * A LitePal table row for one watched page. The setters only fill fields, and the inherited save
 * writes them. Nothing in this class orders rows or removes duplicates, so a caller that wants one
 * row per page must look for an existing row first.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

/**
 * One watch-history row: the page's title, url and type, and when it was last watched.
 */
public class RecordBean extends DataSupport {

    private String title;
    private String url;
    private String type;
    /**
     * Kept as a long so that a millisecond clock reading fits without overflow.
     */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
