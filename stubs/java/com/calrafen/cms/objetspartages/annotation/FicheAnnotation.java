// Stand-in for the host's annotation com.calrafen.cms.objetspartages.annotation.FicheAnnotation: how a page type is offered.
package com.calrafen.cms.objetspartages.annotation;

public @interface FicheAnnotation {
    boolean isLienInterne();
    boolean isLienRequete();
    boolean isEncadreRecherche();
    boolean isEncadreRechercheEmbarquable();
    boolean isFicheFrontOffice();
}
