/*
 * A LitePal row for a saved search result, written through the inherited save. The fields are
 * plain storage with no rule linking them. Two separate instances that carry the same vod_id and
 * apiUrl are saved as two rows, so a caller that wants a single entry must look for an existing
 * row first.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

/**
 * A saved search result, kept by LitePal: enough to ask its source for the detail again (apiUrl,
 * vod_id) and to play it (playUri). createTime orders the saved list.
 */
public class SearchCollectBean extends DataSupport {
    private String name;
    private String type;
    private String actor;
    /**
     * Together with apiUrl, this is what asks the source for the detail again. It is an int, so an
     * id must fit in Integer range.
     */
    private int vod_id;
    private String playUri;
    private String apiUrl;
    private long createTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * type has a setter here but no getter.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public int getVod_id() {
        return vod_id;
    }

    public void setVod_id(int vod_id) {
        this.vod_id = vod_id;
    }

    public String getPlayUri() {
        return playUri;
    }

    public void setPlayUri(String playUri) {
        this.playUri = playUri;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
