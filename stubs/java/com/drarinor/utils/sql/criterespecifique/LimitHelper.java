// Stand-in for the host's class com.drarinor.utils.sql.criterespecifique.LimitHelper.
package com.drarinor.utils.sql.criterespecifique;

import com.drarinor.utils.sql.clause.ClauseLimit;
import com.jaldavex.jtf.database.OMContext;

public final class LimitHelper {

    private LimitHelper() {}

    /** A limit of nombre rows; none when it is empty. */
    public static ClauseLimit ajouterCriteresLimitesEtOptimisation(OMContext ctx, String nombre) {
        return new ClauseLimit(nombre);
    }
}
