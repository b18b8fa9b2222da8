/*
 * Gson fills list and each ListBean's raw fields from the detail JSON. The videos array is not
 * filled by parsing. Callers must run initVideos on each item before getVideos, which returns null
 * until then.
 */
package com.velvario.wherecollect.entity;

import java.util.List;

/**
 * Gson model of a source's detail answer (apiUrl?ac=videolist&ids=vod_id): the list of videos, each
 * with its play list vod_play_url. That holds one or more play groups joined by "$$$"; a group is
 * its episodes joined by "#", each "label$url".
 */
public class SearchDetialBeanJson {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String vod_name;
        private String vod_pic;
        private String vod_play_url;
        /**
         * Marked transient so Gson neither reads nor writes this derived array; it stays null
         * after parsing.
         */
        private transient String[] videos;

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_pic() {
            return vod_pic;
        }

        /** The episodes of the first play group, ready after initVideos. */
        public String[] getVideos() {
            return videos;
        }

        /** Splits vod_play_url into the first group's episodes; no play list gives none. */
        public void initVideos() {
            if (vod_play_url == null || vod_play_url.trim().isEmpty()) {
                videos = new String[0];
                return;
            }
            // Only the part before the first "$$$" is kept. For example, "A$u1#B$u2$$$A$v1" gives
            // the group "A$u1#B$u2".
            String group = vod_play_url.split("\\$\\$\\$")[0];
            String[] entries = group.split("#");
            // Non-blank, trimmed entries are moved to the front of the same array. count ends as
            // the number kept, and copyOf trims off the rest, so "A$u1##B$u2" gives two episodes.
            int count = 0;
            for (String entry : entries) {
                if (!entry.trim().isEmpty()) {
                    entries[count++] = entry.trim();
                }
            }
            videos = java.util.Arrays.copyOf(entries, count);
        }
    }
}
