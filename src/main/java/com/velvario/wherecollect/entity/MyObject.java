/*
 * Has only getters: gson fills the private fields from the JSON by field name, so each field's
 * name, search_hot included, must match its JSON key. Fields missing from the JSON stay null, 0 or
 * false. StartActivity reads adTypes to choose the splash network and gdtContent for the GDT ids,
 * and it splits adString and url on commas.
 */
package com.velvario.wherecollect.entity;

import java.util.List;

/**
 * The app's config, parsed with gson from the JSON that the config server sends.
 */
public class MyObject {

    private List<Data> data;
    private Notice notice;
    private AdTypes adTypes;
    private GdtContent gdtContent;
    private int bannerCount;
    private int kaipingCount;
    /**
     * Copied into MyApplication.hudongCount when the config loads.
     */
    private int hudongCount;
    private int searchCount;
    /**
     * A comma-separated list that StartActivity splits into AdUrlConfig.adStrings.
     */
    private String adString;
    /**
     * Also comma-separated; StartActivity splits it into AdUrlConfig.urls.
     */
    private String url;
    private String baseUrl;
    private String zhifubao;
    private String groupUrl;
    private String noFindUrl;
    /**
     * Each entry is parsed into the same SearchApi type that the user's own sources are saved as.
     */
    private List<SearchApi> searchApi;
    /**
     * The underscore matches the JSON key, since gson maps fields by their names.
     */
    private List<String> search_hot;
    private List<String> searchFilter;
    /**
     * When true, a GDT splash that reports no ad is tried once more with Pangle.
     */
    private boolean buyu;
    private boolean video;

    public List<Data> getData() {
        return data;
    }

    public Notice getNotice() {
        return notice;
    }

    public AdTypes getAdTypes() {
        return adTypes;
    }

    public GdtContent getGdtContent() {
        return gdtContent;
    }

    public int getBannerCount() {
        return bannerCount;
    }

    public int getKaipingCount() {
        return kaipingCount;
    }

    public int getHudongCount() {
        return hudongCount;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public String getAdString() {
        return adString;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    /** The users' group that the drawer's "join group" opens. */
    public String getGroupUrl() {
        return groupUrl;
    }

    public String getNoFindUrl() {
        return noFindUrl;
    }

    public List<SearchApi> getSearchApi() {
        return searchApi;
    }

    public List<String> getSearch_hot() {
        return search_hot;
    }

    public List<String> getSearchFilter() {
        return searchFilter;
    }

    public boolean isBuyu() {
        return buyu;
    }

    public boolean isVideo() {
        return video;
    }

    /** A site of the main screen's grid. */
    public static class Data {
        private String name;
        private String imageUrl;
        private String url;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class Notice {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Which ad network each place uses: 1 GDT, 2 Pangle, anything else none. */
    public static class AdTypes {
        /**
         * showSplash reads this value to choose the network for the launch splash.
         */
        private int kaiping;
        private int reKaiping;
        private int banner;
        private int searchPlay;

        public int getKaiping() {
            return kaiping;
        }

        public int getReKaiping() {
            return reKaiping;
        }

        public int getBanner() {
            return banner;
        }

        public int getSearchPlay() {
            return searchPlay;
        }
    }

    public static class GdtContent {
        private String appId;
        private String natiAd;
        private String natiAd2;
        /**
         * The GDT placement id for the launch splash.
         */
        private String startbannerId;
        private String bannerId3;

        public String getAppId() {
            return appId;
        }

        public String getNatiAd() {
            return natiAd;
        }

        public String getNatiAd2() {
            return natiAd2;
        }

        public String getStartbannerId() {
            return startbannerId;
        }

        public String getBannerId3() {
            return bannerId3;
        }
    }
}
