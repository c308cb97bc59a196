// Stand-in for the host's class com.drarinor.url.UrlManager.
package com.drarinor.url;

public final class UrlManager {

    private UrlManager() {}

    /** The site-relative URL of the page that the meta describes. */
    public static String calculerUrlFiche(Long idMeta) {
        return "/servlet/fiche?ID_META=" + idMeta;
    }
}
