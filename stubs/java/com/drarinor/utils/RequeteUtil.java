// Stand-in for the host's class com.drarinor.utils.RequeteUtil.
package com.drarinor.utils;

import org.apache.commons.lang3.StringUtils;

public final class RequeteUtil {

    private RequeteUtil() {}

    /** The value of NAME in "NAME=value&amp;NAME=value", "" when absent. */
    public static String renvoyerParametre(String requete, String nom) {
        for (String parametre : StringUtils.split(requete, '&')) {
            if (parametre.startsWith(nom + "=")) {
                return parametre.substring(nom.length() + 1);
            }
        }
        return "";
    }
}
