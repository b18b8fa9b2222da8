/*
 * LitePal stores each favourite as one row; save(), delete() and the finders come from
 * DataSupport.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

/**
 * One favourite: the page's title, url and type ("0" a video page, "1" a live room), and when it was collected.
 */
public class CollectBean extends DataSupport {

    /**
     * The title can change after saving, as rename does; calling save() again writes the change
     * back.
     */
    private String title;
    private String url;
    /**
     * Kept as a string, so code compares it with "0" and "1", not with numbers.
     */
    private String type;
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
