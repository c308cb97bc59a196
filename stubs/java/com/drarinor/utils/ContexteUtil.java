// Stand-in for the host's class com.drarinor.utils.ContexteUtil: the current user, set by the host.
package com.drarinor.utils;

public final class ContexteUtil {

    private static ContexteUniv contexteUniv;

    private ContexteUtil() {}

    public static ContexteUniv getContexteUniv() {
        return contexteUniv;
    }

    public static void setContexteUniv(ContexteUniv contexte) {
        contexteUniv = contexte;
    }
}
