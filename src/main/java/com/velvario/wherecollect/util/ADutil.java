package com.velvario.wherecollect.util;

import android.content.Context;

import core.base.api.AdUrlConfig;

import com.velvario.shijiejia.R;

public class ADutil {

    public static boolean isAdUrl(String url) {
        if (AdUrlConfig.urls == null) {
            return false;
        }
        String[] adUrls = AdUrlConfig.urls;
        for (int i = 0; i < adUrls.length; i++) {
            // Any entry found anywhere in the URL counts as a match.
            if (url.contains(adUrls[i])){
                return true;
            }
        }
        return false;
    }


    public static String getAlljs() {
        String js = "";
        return js;
    }
    public static String getHasTag(String flag){
        StringBuilder append = new StringBuilder("javascript:var videos=document.getElementsByTagName(\"");

        append.append(flag);
        // The page script calls getVideo on an object named AndroidWebView, so the WebView must
        // expose one under that name.
        append.append("\");\n" +
                "        if(videos==null||videos.length==0){\n" +
                "            AndroidWebView.getVideo(false);\n" +
                "        }else{\n" +
                "            AndroidWebView.getVideo(true);\n" +
                "        }");

        return append.toString();
    }

    public static String getClearAdDivJsBYId(Context context) {
        StringBuilder append = new StringBuilder("javascript:");
        String[] res = context.getResources().getStringArray(R.array.adBlockDivId);
        String data = append.toString();
        // Each entry gets its own numbered variable, so every removal refers only to the element
        // looked up for that id. With an empty array the result is just "javascript:".
        for (int i = 0; i < res.length; i++) {
            append.append("var adDiv");
            append.append(i);
            append.append("= document.getElementById(\'");
            append.append(res[i]);
            // The null check keeps a missing id from raising an error that would stop the
            // statements after it.
            append.append("\');if(adDiv");
            append.append(i);
            append.append(" != null)adDiv");
            append.append(i);
            append.append(".parentNode.removeChild(adDiv");
            append.append(i);
            append.append(");");
            data = append.toString();
        }
        return data;
    }

    public static String getClearAdDivJsBYClass(Context context, String className) {
        String[] res = {className};
        context.getResources();
        String data = null;
        StringBuilder append = new StringBuilder("javascript:");
        for (int i = 0; i < 1; i++) {
            append.append("var adDiv");
            append.append(i);
            append.append("= document.getElementsByClassName(\'");
            // The name is placed inside single quotes unescaped, so it must not contain a quote.
            append.append(res[i]);
            append.append("\');if(adDiv");
            append.append(i);
            append.append(" != null&&adDiv");
            append.append(i);
            append.append(".length>0)adDiv");
            append.append(i);
            // Only the first element with this class is removed; any later matches stay in the
            // page.
            append.append("[0].parentNode.removeChild(adDiv");
            append.append(i);
            append.append("[0]);");
            data = append.toString();
        }
        return data;
    }


    public static String getClearAdDivJsBYClass(Context context) {

        StringBuilder append = new StringBuilder("javascript:");
        String[] res = context.getResources().getStringArray(R.array.adBlockDivClass);
        String data = append.toString();
        for (int i = 0; i < res.length; i++) {
            append.append("var adDiv");
            append.append(i);
            append.append("= document.getElementsByClassName(\'");
            append.append(res[i]);
            append.append("\');if(adDiv");
            append.append(i);
            append.append(" != null&&adDiv");
            append.append(i);
            append.append(".length>0)adDiv");
            append.append(i);
            append.append("[0].parentNode.removeChild(adDiv");
            append.append(i);
            append.append("[0]);");
            data = append.toString();
        }
        return data;
    }


}
