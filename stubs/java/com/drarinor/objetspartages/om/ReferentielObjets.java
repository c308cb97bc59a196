// Stand-in for the host's class com.drarinor.objetspartages.om.ReferentielObjets: the page types, kept in memory.
package com.drarinor.objetspartages.om;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReferentielObjets {

    private static final Map<String, Objet> OBJETS = new ConcurrentHashMap<>();

    private ReferentielObjets() {}

    /** Registers a page type, as the host does when it starts. */
    public static void ajouterObjet(Objet objet) {
        OBJETS.put(objet.code(), objet);
    }

    public static Objet getObjetByCode(String code) {
        return OBJETS.get(code);
    }

    public static String getNomObjet(String code) {
        return OBJETS.get(code).nom();
    }

    /** The code of the type of that name, whatever its case, or null. */
    public static String getCodeObjet(String nom) {
        return OBJETS.values().stream().filter(o -> o.nom().equalsIgnoreCase(nom)).map(Objet::code).findFirst().orElse(null);
    }

    /** The code of the type of that class, or null. */
    public static String getCodeObjetParClasse(String classe) {
        return OBJETS.values().stream().filter(o -> o.classe().equals(classe)).map(Objet::code).findFirst().orElse(null);
    }
}
