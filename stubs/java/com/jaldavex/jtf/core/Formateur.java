// Stand-in for the host's class com.jaldavex.jtf.core.Formateur.
package com.jaldavex.jtf.core;

import java.util.Date;

public final class Formateur {

    private Formateur() {}

    /** A date is filled in when it is not null. */
    public static boolean estSaisie(Date date) {
        return date != null;
    }
}
