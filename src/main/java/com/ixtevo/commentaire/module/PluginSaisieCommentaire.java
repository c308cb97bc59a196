/*
 * Before an action on a comment, decides whether anonymous entry is allowed and puts the result in
 * the form map as SAISIE_ANONYME. When the map holds an ID_META, the metatag it names replaces the
 * meta argument. A setting on that meta takes priority over the global commentaire.anonyme
 * property. Other fiche types are left untouched.
 */
package com.ixtevo.commentaire.module;

import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.exception.ErreurApplicative;
import com.ixtevo.commentaire.om.Commentaire;
import com.ixtevo.commentaire.util.CommentaireUtil;
import com.calrafen.extension.module.plugin.objetspartages.DefaultPluginSaisieFiche;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.objetspartages.services.ServiceMetatag;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PluginSaisieCommentaire extends DefaultPluginSaisieFiche {

    /** Le service pour les Metatag. */
    private final ServiceMetatag serviceMetatag = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);

    public void preTraiterAction(Map<String, Object> infoBean, FicheUniv ficheUniv, MetatagBean meta) throws Exception {
        if (ficheUniv instanceof Commentaire) {
            // Only the local parameter is reassigned; the caller's meta reference does not change.
            if (infoBean.get("ID_META") != null && StringUtils.isNotEmpty((String)infoBean.get("ID_META"))) {
                try {
                    // Any failure here, such as a non-numeric id, is turned into an
                    // ErreurApplicative. A lookup that returns null does not throw, and the code
                    // falls through to the property default.
                    meta =  serviceMetatag.getById (new Long((String)infoBean.get("ID_META")));
                } catch(Exception e) {
                    throw new ErreurApplicative(CommentaireUtil.getMessage("ERREUR_SAISIE_COMMENTAIRE_FICHE_INEXISTANTE"));
                }
            }
            boolean saisieAnonyme = false;
            // On the meta, only "1" allows anonymous entry. In the property, every value but "0"
            // allows it, including an unset one: null gives true.
            if (meta != null && StringUtils.isNotBlank(meta.getMetaForumAno())) {
                saisieAnonyme = "1".equals(meta.getMetaForumAno());
            } else {
                String commentAnonyme = CommentaireUtil.getProperty("commentaire.anonyme");
                saisieAnonyme = !"0".equals(commentAnonyme);
            }
            infoBean.put("SAISIE_ANONYME", saisieAnonyme);
        }
    }

}
