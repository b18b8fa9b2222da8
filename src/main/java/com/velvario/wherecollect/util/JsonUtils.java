/*
 * Converts JSON text to a bean with one shared Gson instance and returns null when parsing fails.
 */
package com.velvario.wherecollect.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to bean with gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** The parsed bean, or null when the text is not JSON of that shape. */
    public static <T> T objectFromJson(String json, Class<T> cls) {
        try {
            // Malformed text raises a JsonParseException subclass and becomes null here. Gson
            // itself returns null for null or empty text.
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
