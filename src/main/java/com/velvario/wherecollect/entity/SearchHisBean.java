/*
 * A LitePal row holding one keyword and the time it was last searched. Only title can be read back
 * through this class; upDateTime has a setter but no getter.
 */
package com.velvario.wherecollect.entity;

import org.litepal.crud.DataSupport;

/**
 * A search history entry, kept by LitePal: one row per keyword, upDateTime is when it was last
 * searched (the search screen shows the newest ten).
 */
public class SearchHisBean extends DataSupport {
    private String title;
    private long upDateTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpDateTime(long upDateTime) {
        this.upDateTime = upDateTime;
    }
}
