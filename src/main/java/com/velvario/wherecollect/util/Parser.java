/*
 * Pairs parse and serialize for one bean type. Both may throw any exception, so callers must catch
 * broadly.
 */
package com.velvario.wherecollect.util;

import java.io.InputStream;

/**
 * Reads a bean of the given type from XML and writes one back.
 */
public interface Parser<T> {

    T parse(InputStream is, Class<T> type) throws Exception;

    String serialize(T t) throws Exception;
}
