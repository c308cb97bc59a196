// Stand-in for the host's class com.calrafen.extension.module.plugin.objetspartages.PluginFicheObjet:
// the objects of a class attached to a page through the column ID_META.
package com.calrafen.extension.module.plugin.objetspartages;

import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.AbstractFicheRestriction;
import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.utils.sql.clause.ClauseWhere;
import com.drarinor.utils.sql.criterespecifique.ConditionHelper;
import com.drarinor.utils.sql.operande.TypeOperande;

public class PluginFicheObjet {

    /** Deletes the objects of that class attached to the meta. */
    public void supprimerObjets(FicheUniv ficheUniv, MetatagBean meta, String classeObjet) throws Exception {
        AbstractFicheRestriction<?> objet = selectionner(meta, classeObjet);
        while (objet.nextItem()) {
            objet.delete();
        }
    }

    /** Each object of that class attached to the meta takes the page's CODE_RUBRIQUE and is saved. */
    public void synchroniserObjets(FicheUniv ficheUniv, MetatagBean meta, String classeObjet) throws Exception {
        AbstractFicheRestriction<?> objet = selectionner(meta, classeObjet);
        while (objet.nextItem()) {
            objet.setCodeRubrique(ficheUniv.getCodeRubrique());
            objet.update();
        }
    }

    private static AbstractFicheRestriction<?> selectionner(MetatagBean meta, String classeObjet) throws Exception {
        AbstractFicheRestriction<?> objet = (AbstractFicheRestriction<?>) Class.forName(classeObjet).getDeclaredConstructor().newInstance();
        ClauseWhere where = new ClauseWhere();
        where.setPremiereCondition(ConditionHelper.egal("ID_META", meta.getId(), TypeOperande.LONG));
        objet.select(where.toString());
        return objet;
    }
}
