/*
 * Stores a name, a search API string and a play URI as a LitePal entity through DataSupport, with
 * plain getters and setters.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

public class SearchApi extends DataSupport {

    private String name;
    private String searchApi;
    private String playUri;

    public SearchApi() {
        // Starts empty rather than null, so playUri can be read before it is set.
        playUri = "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchApi() {
        return searchApi;
    }

    public void setSearchApi(String searchApi) {
        this.searchApi = searchApi;
    }

    public String getPlayUri() {
        return playUri;
    }

    public void setPlayUri(String playUri) {
        this.playUri = playUri;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
