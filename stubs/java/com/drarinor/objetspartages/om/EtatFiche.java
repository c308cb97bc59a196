// Stand-in for the host's type com.drarinor.objetspartages.om.EtatFiche: the states of a page.
package com.drarinor.objetspartages.om;

public enum EtatFiche {

    EN_LIGNE("0003");

    private final String etat;

    EtatFiche(String etat) {
        this.etat = etat;
    }

    public String getEtat() {
        return etat;
    }
}
