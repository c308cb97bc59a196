// Stand-in for the host's class com.drarinor.utils.DateUtil.
package com.drarinor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtil {

    private DateUtil() {}

    /** Reads "dd/MM/yyyy"; null when the text is blank or no such date. */
    public static Date parseDate(String texte) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        try {
            return texte == null ? null : format.parse(texte);
        } catch (ParseException e) {
            return null;
        }
    }
}
