// Stand-in for the host's type com.drarinor.objetspartages.om.FicheUniv: a page of any type.
package com.drarinor.objetspartages.om;

public interface FicheUniv {

    String getLibelleAffichable();

    String getCodeRedacteur();

    String getCodeRubrique();

    String getEtatObjet();

    void setEtatObjet(String etatObjet);

    /** Saves the page. */
    void update() throws Exception;
}
