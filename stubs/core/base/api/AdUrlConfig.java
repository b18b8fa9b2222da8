/*
 * Stand-in for the request library's ad lists (outside code that is not served): the config's
 * comma-split lists, which the web screens block.
 */
package core.base.api;

public class AdUrlConfig {

    public static String[] adStrings;
    public static String[] urls;
}
