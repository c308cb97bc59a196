/*
 * Runs the search for comment objects. preparerRECHERCHE only reports whether the request's OBJET
 * field names COMMENTAIRE, in any letter case. traiterRECHERCHE turns the request fields into a
 * list of search criteria and stores that list in the InfoBean under CRITERE_REQUETE. Both return
 * true only for that object, so a caller can tell whether this handler took the request. The
 * metatag service is fetched once per instance from the application context and used only to turn
 * a meta id into the label of its fiche.
 */
package com.ixtevo.commentaire.misc;

import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.core.InfoBean;
import com.jaldavex.jtf.database.OMContext;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.AbstractRechercheExterne;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.drarinor.objetspartages.util.CritereRecherche;
import com.drarinor.objetspartages.util.CritereRechercheUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Moteur de recherche (interface entre le front-office et la procedure d'appel de la bonne table SQL) pour l'objet "Commentaire". */
@Deprecated
public class RechercheCommentaire extends AbstractRechercheExterne {

    private static final Logger LOG = LoggerFactory.getLogger(RechercheCommentaire.class);

    private final ServiceMetatag serviceMetatag = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);

    public boolean preparerRECHERCHE(InfoBean infoBean, OMContext ctx) throws Exception {
        boolean rechercheEffectuee = false;
        // defaultString makes a missing OBJET compare as "", so the method returns false instead
        // of failing.
        String objet = StringUtils.defaultString(infoBean.getString("OBJET"), "").toUpperCase();
        if (objet.equals("COMMENTAIRE")) {
            rechercheEffectuee = true;
        }
        return rechercheEffectuee;
    }

    public boolean traiterRECHERCHE(InfoBean infoBean, OMContext ctx) throws Exception {
        boolean rechercheEffectuee = false;
        String objet = infoBean.getString("OBJET");
        if (objet.equalsIgnoreCase("COMMENTAIRE")) {
            List<CritereRecherche> criteres = new ArrayList<>();
            // The OBJET criterion is always first in the list and has an empty label.
            criteres.add(new CritereRecherche("OBJET", objet, ""));
            // addIgnoreNull skips a null result, so a title or date criterion the helper does not
            // return is left out of the list.
            CollectionUtils.addIgnoreNull(criteres, CritereRechercheUtil.getCritereTexteNonVideFormater(infoBean, "TITRE"));
            CollectionUtils.addIgnoreNull(criteres, CritereRechercheUtil.getCritereDate(infoBean, "DATE_COMMENTAIRE"));

            String idMeta = infoBean.getString("ID_META");
            // isNumeric rejects values such as "-3" or "12a", so only plain digit strings trigger
            // a metatag lookup.
            if (StringUtils.isNotBlank(idMeta) && StringUtils.isNumeric(idMeta)) {
                String libelleIdMeta = "";
                MetatagBean metatag =  serviceMetatag.getById(Long.valueOf(idMeta));
                // When no metatag is found for the id, neither ID_META nor LIBELLE_ID_META is
                // added.
                if (metatag != null) {
                    try {
                        libelleIdMeta = metatag.getMetaLibelleFiche();
                    } catch (Exception e) {
                        LOG.error("impossible de récuperer la fiche d'idmeta " + idMeta, e);
                    } finally {
                        criteres.add(new CritereRecherche("ID_META", idMeta, libelleIdMeta));
                        criteres.add(new CritereRecherche("LIBELLE_ID_META", libelleIdMeta));
                    }
                }
            }
            rechercheEffectuee = true;
            // The default criteria go after the specific ones.
            criteres.addAll(getCritereDefaut(infoBean));
            infoBean.set("CRITERE_REQUETE", criteres);
            // gestionAncienFront receives the same list that was just stored in the InfoBean.
            gestionAncienFront(infoBean, criteres);
        }
        return rechercheEffectuee;
    }

    /**
     * Always returns a new empty list, whatever the arguments.
     */
    public List<String> getCriteresRequete(final String objet, final boolean listeIncluse) {
        return new ArrayList<>();
    }

}
