/*
 * Decides whether a URL is an ad URL and builds javascript: URL strings that a WebView can run to
 * remove ad elements or to report whether a tag is present. The URL check reads the shared
 * AdUrlConfig.urls array, and the element lists for the removal scripts come from string-array
 * resources. The script builders are independent of each other and need no call order.
 */
package com.velvario.wherecollect.util;

import android.content.Context;

import core.base.api.AdUrlConfig;

import com.velvario.shijiejia.R;

public class ADutil {

    /**
     * A match is a plain substring test against each configured entry, so url must be non-null; a
     * null urls array means no URL is treated as an ad.
     */
    public static boolean isAdUrl(String url) {
        if (AdUrlConfig.urls == null) {
            return false;
        }
        String[] adUrls = AdUrlConfig.urls;
        for (int i = 0; i < adUrls.length; i++) {
            if (url.contains(adUrls[i])){
                return true;
            }
        }
        return false;
    }


    /**
     * Always returns an empty string.
     */
    public static String getAlljs() {
        return "";
    }
    /**
     * For "video" the script runs document.getElementsByTagName("video") and calls
     * AndroidWebView.getVideo(false) when none are found, otherwise getVideo(true).
     */
    public static String getHasTag(String tagName){
        StringBuilder script = new StringBuilder("javascript:var videos=document.getElementsByTagName(\"");

        script.append(tagName);
        script.append("\");\n" +
                "        if(videos==null||videos.length==0){\n" +
                "            AndroidWebView.getVideo(false);\n" +
                "        }else{\n" +
                "            AndroidWebView.getVideo(true);\n" +
                "        }");

        return script.toString();
    }

    /**
     * For ids {"a","b"} this yields "javascript:var adDiv0= document.getElementById('a');if(adDiv0
     * != null)adDiv0.parentNode.removeChild(adDiv0);" followed by the same for adDiv1 and "b".
     * Each id gets its own numbered variable, and an empty array returns just "javascript:".
     */
    public static String getClearAdDivJsBYId(Context context) {
        StringBuilder script = new StringBuilder("javascript:");
        String[] divIds = context.getResources().getStringArray(R.array.adBlockDivId);
        String data = script.toString();
        for (int i = 0; i < divIds.length; i++) {
            script.append("var adDiv");
            script.append(i);
            script.append("= document.getElementById(\'");
            script.append(divIds[i]);
            script.append("\');if(adDiv");
            script.append(i);
            script.append(" != null)adDiv");
            script.append(i);
            script.append(".parentNode.removeChild(adDiv");
            script.append(i);
            script.append(");");
            data = script.toString();
        }
        return data;
    }

    public static String getClearAdDivJsBYClass(Context context, String className) {
        String[] classNames = {className};
        context.getResources();
        String data = null;
        StringBuilder script = new StringBuilder("javascript:");
        // The loop runs exactly once, so data is never null when returned.
        for (int i = 0; i < 1; i++) {
            script.append("var adDiv");
            script.append(i);
            script.append("= document.getElementsByClassName(\'");
            script.append(classNames[i]);
            script.append("\');if(adDiv");
            script.append(i);
            script.append(" != null&&adDiv");
            script.append(i);
            script.append(".length>0)adDiv");
            script.append(i);
            // Only the first element with the class is removed, not every match.
            script.append("[0].parentNode.removeChild(adDiv");
            script.append(i);
            script.append("[0]);");
            data = script.toString();
        }
        return data;
    }


    /**
     * Builds one numbered block per class in the adBlockDivClass resource. Each block removes only
     * the first matching element, and an empty array returns just "javascript:".
     */
    public static String getClearAdDivJsBYClass(Context context) {

        StringBuilder script = new StringBuilder("javascript:");
        String[] divClasses = context.getResources().getStringArray(R.array.adBlockDivClass);
        String data = script.toString();
        for (int i = 0; i < divClasses.length; i++) {
            script.append("var adDiv");
            script.append(i);
            script.append("= document.getElementsByClassName(\'");
            script.append(divClasses[i]);
            script.append("\');if(adDiv");
            script.append(i);
            script.append(" != null&&adDiv");
            script.append(i);
            script.append(".length>0)adDiv");
            script.append(i);
            script.append("[0].parentNode.removeChild(adDiv");
            script.append(i);
            script.append("[0]);");
            data = script.toString();
        }
        return data;
    }


}
