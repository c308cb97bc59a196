// Stand-in for the host's class com.drarinor.utils.sql.criterespecifique.RequeteSQLHelper.
package com.drarinor.utils.sql.criterespecifique;

import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.utils.sql.RequeteSQL;
import com.drarinor.utils.sql.clause.ClauseWhere;
import com.jaldavex.jtf.database.OMContext;

public final class RequeteSQLHelper {

    private RequeteSQLHelper() {}

    /** The select of a page type with that where clause; this host restricts no audience. */
    public static RequeteSQL getRequeteGenerique(ClauseWhere where, OMContext ctx, FicheUniv fiche, String modeRestriction) {
        RequeteSQL requete = new RequeteSQL();
        requete.where(where);
        return requete;
    }
}
