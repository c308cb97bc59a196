// Stand-in for the host's class com.drarinor.utils.sql.criterespecifique.ConditionHelper: SQL conditions, values as literals.
package com.drarinor.utils.sql.criterespecifique;

import com.drarinor.utils.sql.operande.TypeOperande;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public final class ConditionHelper {

    private ConditionHelper() {}

    /** column = value: a number for LONG, the day "yyyy-MM-dd" for DATE. */
    public static String egal(String colonne, Object valeur, TypeOperande type) {
        return colonne + " = " + (type == TypeOperande.DATE ? litteral(new SimpleDateFormat("yyyy-MM-dd").format(valeur)) : Long.valueOf(String.valueOf(valeur)));
    }

    public static String egalVarchar(String colonne, String valeur) {
        return colonne + " = " + litteral(valeur);
    }

    /** Every word of the text appears in the column. */
    public static String rechercheMots(String colonne, String texte) {
        return Arrays.stream(StringUtils.split(texte)).map(mot -> colonne + " LIKE " + litteral("%" + mot + "%"))
            .collect(Collectors.joining(" AND ", "(", ")"));
    }

    /** A MariaDB string literal: quotes doubled, backslashes escaped. */
    private static String litteral(String valeur) {
        return "'" + valeur.replace("\\", "\\\\").replace("'", "''") + "'";
    }
}
