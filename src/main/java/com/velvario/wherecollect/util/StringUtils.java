package com.velvario.wherecollect.util;

import java.util.List;

/**
 * Small checks on strings and lists.
 */
public class StringUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getListSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
