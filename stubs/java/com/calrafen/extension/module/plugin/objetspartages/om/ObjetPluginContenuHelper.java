// Stand-in for the host's class com.calrafen.extension.module.plugin.objetspartages.om.ObjetPluginContenuHelper.
package com.calrafen.extension.module.plugin.objetspartages.om;

import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.utils.FicheUnivHelper;

public final class ObjetPluginContenuHelper {

    private ObjetPluginContenuHelper() {}

    /** The page that holds the content, or null. */
    public static FicheUniv renvoyerFicheParente(ObjetPluginContenu objet) {
        return FicheUnivHelper.getFicheParIdMeta(objet.getIdMeta());
    }
}
