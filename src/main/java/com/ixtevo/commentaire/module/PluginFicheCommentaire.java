/*
 * Ties comment handling into the lifecycle of other fiches. On delete and synchronise, it hands
 * the work to the parent plugin with the Commentaire class name rather than the class passed in.
 * It does so only for fiches that are not comments themselves and whose meta forum flag is not
 * "0". traiterPrincipal moves a comment written by ANONYME to state "0004", then records this on
 * the comment's meta and saves it. preparerPrincipal fills the form map with FORUM_ACTIF, FORUM
 * and FORUM_ANO for ordinary fiches, and marks forums inactive for comments.
 */
package com.ixtevo.commentaire.module;

import com.jaldavex.jtf.core.ApplicationContextManager;
import com.ixtevo.commentaire.om.Commentaire;
import com.ixtevo.commentaire.util.CommentaireUtil;
import com.calrafen.extension.module.plugin.objetspartages.PluginFicheObjet;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.objetspartages.om.ReferentielObjets;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.drarinor.utils.ContexteUtil;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Plugin Ixtevo de gestion des commentaires.
 */
public class PluginFicheCommentaire extends PluginFicheObjet {

    /** Le service pour les Metatag. */
    private final ServiceMetatag serviceMetatag = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);

    /** {@inheritDoc} */
    @Override
    public void supprimerObjets(final FicheUniv ficheUniv, final MetatagBean meta, final String classeObjet) throws Exception {
        // A null forum flag does not equal "0", so it lets the call through; meta itself must not
        // be null.
        if(!(ficheUniv instanceof Commentaire) && !"0".equals(meta.getMetaForum())) {
            // Only attached Commentaire objects are handled, whatever classeObjet holds.
            super.supprimerObjets(ficheUniv, meta, Commentaire.class.getName());
        }
    }

    /** {@inheritDoc} */
	@Override
	public void synchroniserObjets(final FicheUniv ficheUniv, final MetatagBean meta, final String classeObjet) throws Exception {
	    if(!(ficheUniv instanceof Commentaire) && !"0".equals(meta.getMetaForum())) {
            super.synchroniserObjets(ficheUniv, meta, Commentaire.class.getName());
        }
	}

    public void traiterPrincipal(final Map<String, Object> infoBean, final FicheUniv ficheUniv, final MetatagBean meta) throws Exception {
        // getCodeRedacteur must not return null here.
        if (ficheUniv instanceof Commentaire && ficheUniv.getCodeRedacteur().equals("ANONYME")) {
            ficheUniv.setEtatObjet("0004");
            // The fiche is stored before its meta is touched. The history entry and the
            // synchronisation are applied to meta before save, so the saved meta includes both.
            ficheUniv.update();
            serviceMetatag.addHistory(meta, "SUPPRESSION", ContexteUtil.getContexteUniv().getCode(), "0004");
            serviceMetatag.synchroniser(meta, ficheUniv, true);
            serviceMetatag.save(meta);
        }
    }

    public void preparerPrincipal(final Map<String, Object> infoBean, final FicheUniv ficheUniv, final MetatagBean meta) throws Exception {
        if (!(ficheUniv instanceof Commentaire)) {
            // The forum mode comes from the object type's "forum.<name>" property. An absent value
            // or "-1" gives "", which makes actif false.
            String codeTypeObjet = ReferentielObjets.getCodeObjetParClasse(ficheUniv.getClass().getName());
            String optionforum = Commentaire.getModeForum(codeTypeObjet);
            Boolean actif = StringUtils.isNotEmpty(optionforum);
            String typeforum = CommentaireUtil.getProperty("commentaire.anonyme");
            // When commentaire.anonyme is unset, the anonymous setting defaults to "1".
            if (typeforum == null) {
                typeforum = "1";
            }
            infoBean.put("FORUM_ACTIF", actif);
            // The map must hold "#ETAT#". On creation, the values come from the type defaults;
            // otherwise they come from the stored meta.
            if (infoBean.get("#ETAT#").equals("CREATION")) {
                infoBean.put("FORUM", optionforum);
                infoBean.put("FORUM_ANO", typeforum);
            } else {
                infoBean.put("FORUM", meta.getMetaForum());
                String metaAno = "";
                if (meta.getMetaForumAno() != null) {
                    metaAno = meta.getMetaForumAno();
                }
                // A non-empty value stored on the meta wins; an empty or null one falls back to
                // the property default.
                if (metaAno.length() > 0) {
                    infoBean.put("FORUM_ANO", metaAno);
                } else {
                    infoBean.put("FORUM_ANO", typeforum);
                }
            }
        } else {
            // Comments never carry a forum of their own.
            infoBean.put("FORUM_ACTIF", false);
        }
    }

}
