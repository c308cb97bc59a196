// Stand-in for the host's class com.drarinor.utils.URLResolver.
package com.drarinor.utils;

public final class URLResolver {

    private URLResolver() {}

    /** The site-relative URL prefixed with the site's base URL, the system property "hote.url". */
    public static String getAbsoluteUrl(String url, ContexteUniv contexte) {
        return System.getProperty("hote.url", "http://localhost:8080") + url;
    }
}
