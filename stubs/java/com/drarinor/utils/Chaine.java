// Stand-in for the host's class com.drarinor.utils.Chaine.
package com.drarinor.utils;

import org.apache.commons.lang3.StringEscapeUtils;

@SuppressWarnings("deprecation")
public final class Chaine {

    private Chaine() {}

    /** The text made safe for HTML, its line breaks as "<br />". */
    public static String formatToHtml(String texte) {
        return StringEscapeUtils.escapeHtml4(texte).replaceAll("\r?\n", "<br />");
    }
}
