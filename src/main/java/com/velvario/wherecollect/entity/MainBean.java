/*
 * Set once in the constructor and only read afterwards.
 */
package com.velvario.wherecollect.entity;

/**
 * A site of the other-platforms list: its name, start page and head image.
 */
public class MainBean {

    private String name;
    private String url;
    /**
     * A drawable resource id, which the adapter passes to setImageResource.
     */
    private int imageRes;

    public MainBean(String name, String url, int imageRes) {
        this.name = name;
        this.url = url;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImageRes() {
        return imageRes;
    }
}
