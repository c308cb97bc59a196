// Stand-in for the host's own plain page type: a page kept in memory, found through the meta that describes it.
package com.drarinor.objetspartages.om;

public class PageLibre implements FicheUniv {

    private final String titre;
    private final String codeRubrique;
    private final String codeRedacteur;
    private String etatObjet = EtatFiche.EN_LIGNE.getEtat();

    public PageLibre(String titre, String codeRubrique, String codeRedacteur) {
        this.titre = titre;
        this.codeRubrique = codeRubrique;
        this.codeRedacteur = codeRedacteur;
    }

    @Override public String getLibelleAffichable() { return titre; }
    @Override public String getCodeRubrique() { return codeRubrique; }
    @Override public String getCodeRedacteur() { return codeRedacteur; }
    @Override public String getEtatObjet() { return etatObjet; }
    @Override public void setEtatObjet(String etatObjet) { this.etatObjet = etatObjet; }

    /** Kept in memory: nothing to write. */
    @Override
    public void update() {}
}
