// Stand-in for the host's class com.drarinor.objetspartages.bean.MetatagBean: the meta of a page, kept in memory.
package com.drarinor.objetspartages.bean;

import com.drarinor.objetspartages.om.FicheUniv;

import java.util.ArrayList;
import java.util.List;

public class MetatagBean {

    private Long id;
    /** "0" none, "1" comments shown, "2" comments shown and entered. */
    private String metaForum;
    private String metaForumAno;
    private String metaLibelleFiche;
    private String metaEtatObjet;
    /** The page that this meta describes. */
    private FicheUniv fiche;
    /** Entries "action;user;state", oldest first. */
    private final List<String> historique = new ArrayList<>();

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getMetaForum() { return metaForum; }
    public void setMetaForum(String metaForum) { this.metaForum = metaForum; }
    public String getMetaForumAno() { return metaForumAno; }
    public void setMetaForumAno(String metaForumAno) { this.metaForumAno = metaForumAno; }
    public String getMetaLibelleFiche() { return metaLibelleFiche; }
    public void setMetaLibelleFiche(String metaLibelleFiche) { this.metaLibelleFiche = metaLibelleFiche; }
    public String getMetaEtatObjet() { return metaEtatObjet; }
    public void setMetaEtatObjet(String metaEtatObjet) { this.metaEtatObjet = metaEtatObjet; }
    public FicheUniv getFiche() { return fiche; }
    public void setFiche(FicheUniv fiche) { this.fiche = fiche; }
    public List<String> getHistorique() { return historique; }
}
