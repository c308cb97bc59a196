// Stand-in for the host's class com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean.
package com.drarinor.objetspartages.bean;

import java.util.Date;

/**
 * The fields that every restricted page shares: its id, its title and the columns of CHAMPS_PARTAGES.
 */
public abstract class AbstractRestrictionFicheBean {

    /** The shared fields that the DAOs bind and map, each stored in the column of the same name in upper snake case. */
    public static final String[] CHAMPS_PARTAGES = {
        "code", "codeRubrique", "codeRattachement", "metaKeywords", "metaDescription", "titreEncadre", "contenuEncadre",
        "encadreRecherche", "encadreRechercheBis", "dateAlerte", "messageAlerte", "dateCreation", "dateProposition",
        "dateValidation", "dateModification", "codeRedacteur", "codeValidation", "langue", "etatObjet", "nbHits",
        "diffusionPublicVise", "diffusionModeRestriction", "diffusionPublicViseRestriction"
    };

    private Long id;
    private String titre;
    private String code;
    private String codeRubrique;
    private String codeRattachement;
    private String metaKeywords;
    private String metaDescription;
    private String titreEncadre;
    private String contenuEncadre;
    private String encadreRecherche;
    private String encadreRechercheBis;
    private Date dateAlerte;
    private String messageAlerte;
    private Date dateCreation;
    private Date dateProposition;
    private Date dateValidation;
    private Date dateModification;
    private String codeRedacteur;
    private String codeValidation;
    private String langue;
    private String etatObjet;
    private Long nbHits;
    private String diffusionPublicVise;
    private String diffusionModeRestriction;
    private String diffusionPublicViseRestriction;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTitre() { return titre; }
    public void setTitre(String titre) { this.titre = titre; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getCodeRubrique() { return codeRubrique; }
    public void setCodeRubrique(String codeRubrique) { this.codeRubrique = codeRubrique; }
    public String getCodeRattachement() { return codeRattachement; }
    public void setCodeRattachement(String codeRattachement) { this.codeRattachement = codeRattachement; }
    public String getMetaKeywords() { return metaKeywords; }
    public void setMetaKeywords(String metaKeywords) { this.metaKeywords = metaKeywords; }
    public String getMetaDescription() { return metaDescription; }
    public void setMetaDescription(String metaDescription) { this.metaDescription = metaDescription; }
    public String getTitreEncadre() { return titreEncadre; }
    public void setTitreEncadre(String titreEncadre) { this.titreEncadre = titreEncadre; }
    public String getContenuEncadre() { return contenuEncadre; }
    public void setContenuEncadre(String contenuEncadre) { this.contenuEncadre = contenuEncadre; }
    public String getEncadreRecherche() { return encadreRecherche; }
    public void setEncadreRecherche(String encadreRecherche) { this.encadreRecherche = encadreRecherche; }
    public String getEncadreRechercheBis() { return encadreRechercheBis; }
    public void setEncadreRechercheBis(String encadreRechercheBis) { this.encadreRechercheBis = encadreRechercheBis; }
    public Date getDateAlerte() { return dateAlerte; }
    public void setDateAlerte(Date dateAlerte) { this.dateAlerte = dateAlerte; }
    public String getMessageAlerte() { return messageAlerte; }
    public void setMessageAlerte(String messageAlerte) { this.messageAlerte = messageAlerte; }
    public Date getDateCreation() { return dateCreation; }
    public void setDateCreation(Date dateCreation) { this.dateCreation = dateCreation; }
    public Date getDateProposition() { return dateProposition; }
    public void setDateProposition(Date dateProposition) { this.dateProposition = dateProposition; }
    public Date getDateValidation() { return dateValidation; }
    public void setDateValidation(Date dateValidation) { this.dateValidation = dateValidation; }
    public Date getDateModification() { return dateModification; }
    public void setDateModification(Date dateModification) { this.dateModification = dateModification; }
    public String getCodeRedacteur() { return codeRedacteur; }
    public void setCodeRedacteur(String codeRedacteur) { this.codeRedacteur = codeRedacteur; }
    public String getCodeValidation() { return codeValidation; }
    public void setCodeValidation(String codeValidation) { this.codeValidation = codeValidation; }
    public String getLangue() { return langue; }
    public void setLangue(String langue) { this.langue = langue; }
    public String getEtatObjet() { return etatObjet; }
    public void setEtatObjet(String etatObjet) { this.etatObjet = etatObjet; }
    public Long getNbHits() { return nbHits; }
    public void setNbHits(Long nbHits) { this.nbHits = nbHits; }
    public String getDiffusionPublicVise() { return diffusionPublicVise; }
    public void setDiffusionPublicVise(String diffusionPublicVise) { this.diffusionPublicVise = diffusionPublicVise; }
    public String getDiffusionModeRestriction() { return diffusionModeRestriction; }
    public void setDiffusionModeRestriction(String diffusionModeRestriction) { this.diffusionModeRestriction = diffusionModeRestriction; }
    public String getDiffusionPublicViseRestriction() { return diffusionPublicViseRestriction; }
    public void setDiffusionPublicViseRestriction(String diffusionPublicViseRestriction) { this.diffusionPublicViseRestriction = diffusionPublicViseRestriction; }
}
