// Stand-in for the host's class com.drarinor.objetspartages.util.CritereRecherche: a search criterion.
package com.drarinor.objetspartages.util;

public class CritereRecherche {

    private final String nom;
    private final String valeur;
    private final String libelle;

    public CritereRecherche(String nom, String valeur, String libelle) {
        this.nom = nom;
        this.valeur = valeur;
        this.libelle = libelle;
    }

    public CritereRecherche(String nom, String valeur) {
        this(nom, valeur, valeur);
    }

    public String getNom() { return nom; }
    public String getValeur() { return valeur; }
    public String getLibelle() { return libelle; }
}
