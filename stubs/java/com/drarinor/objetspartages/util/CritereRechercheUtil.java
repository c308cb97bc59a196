// Stand-in for the host's class com.drarinor.objetspartages.util.CritereRechercheUtil.
package com.drarinor.objetspartages.util;

import com.jaldavex.jtf.core.InfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public final class CritereRechercheUtil {

    private CritereRechercheUtil() {}

    /** The trimmed text of the field, or null when it is empty. */
    public static CritereRecherche getCritereTexteNonVideFormater(InfoBean infoBean, String nom) {
        String valeur = StringUtils.trimToNull(infoBean.getString(nom));
        return valeur == null ? null : new CritereRecherche(nom, valeur);
    }

    /** The date of the field as "dd/MM/yyyy", or null when it is empty. */
    public static CritereRecherche getCritereDate(InfoBean infoBean, String nom) {
        Object valeur = infoBean.get(nom);
        String date = valeur instanceof Date ? new SimpleDateFormat("dd/MM/yyyy").format(valeur) : StringUtils.trimToNull((String) valeur);
        return date == null ? null : new CritereRecherche(nom, date);
    }
}
