// Stand-in for the host's class com.drarinor.objetspartages.om.AbstractRechercheExterne: a front-office search engine.
package com.drarinor.objetspartages.om;

import com.drarinor.objetspartages.util.CritereRecherche;
import com.jaldavex.jtf.core.InfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractRechercheExterne {

    /** The criteria that every search keeps: the request's LANGUE when it has one. */
    protected List<CritereRecherche> getCritereDefaut(InfoBean infoBean) {
        List<CritereRecherche> criteres = new ArrayList<>();
        if (StringUtils.isNotBlank(infoBean.getString("LANGUE"))) {
            criteres.add(new CritereRecherche("LANGUE", infoBean.getString("LANGUE")));
        }
        return criteres;
    }

    /**
     * The old front office: hands the criteria as "NAME=value&amp;..." to traiterRequete of the page
     * type named by OBJET, and puts that page, ready for nextItem, under RESULTATS.
     */
    protected void gestionAncienFront(InfoBean infoBean, List<CritereRecherche> criteres) throws Exception {
        String requete = criteres.stream().map(c -> c.getNom() + "=" + c.getValeur()).collect(Collectors.joining("&"));
        String classe = ReferentielObjets.getObjetByCode(ReferentielObjets.getCodeObjet(infoBean.getString("OBJET"))).classe();
        AbstractFicheRestriction<?> fiche = (AbstractFicheRestriction<?>) Class.forName(classe).getDeclaredConstructor().newInstance();
        fiche.init();
        fiche.traiterRequete(requete);
        infoBean.set("RESULTATS", fiche);
    }
}
