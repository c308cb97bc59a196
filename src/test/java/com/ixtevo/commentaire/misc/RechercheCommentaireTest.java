/*
 * Tests the front-office comment search. Each case fills an InfoBean with search fields and calls
 * preparerRECHERCHE and then traiterRECHERCHE. It then reads back two things: the criteria list
 * stored under CRITERE_REQUETE and the selected comments stored under RESULTATS. The cases are a
 * title and page search, a date search with a page id that is not a number, and a search on
 * another object type.
 */
package com.ixtevo.commentaire.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarinor.objetspartages.util.CritereRecherche;
import com.ixtevo.commentaire.HoteTest;
import com.ixtevo.commentaire.om.Commentaire;
import com.jaldavex.jtf.core.InfoBean;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.Test;

class RechercheCommentaireTest extends HoteTest {

    private final RechercheCommentaire recherche = new RechercheCommentaire();

    @SuppressWarnings("unchecked")
    private static List<String> criteres(InfoBean infoBean) {
        // Flattens each CritereRecherche into "nom=valeur", so a single list comparison checks the
        // names, values and order together.
        return ((List<CritereRecherche>) infoBean.get("CRITERE_REQUETE")).stream().map(c -> c.getNom() + "=" + c.getValeur()).toList();
    }

    @Test
    void rechercherDepuisLeFrontOffice() throws Exception {
        page(5, "Forum", "2");
        // Four comments share one title and differ in page, state and time. The search on page 5
        // should keep only the one at 10:00, because the 11:00 comment is in state "0001" and the
        // other two are on page 6.
        commentaire(5, "Bonne idée", "0003", "05/03/2026 10:00");
        commentaire(5, "Bonne idée", "0001", "05/03/2026 11:00");
        commentaire(6, "Bonne idée", "0003", "05/03/2026 12:00");
        commentaire(6, "Bonne idée", "0003", "06/03/2026 12:00");
        InfoBean infoBean = new InfoBean();
        infoBean.set("OBJET", "commentaire");
        infoBean.set("TITRE", " idée ");
        infoBean.set("ID_META", "5");
        infoBean.set("LANGUE", "0");
        assertTrue(recherche.preparerRECHERCHE(infoBean, null));
        assertTrue(recherche.traiterRECHERCHE(infoBean, null));
        // The title is expected trimmed of its spaces. LIBELLE_ID_META, taken from the title of
        // page 5, is expected right after ID_META.
        assertEquals(List.of("OBJET=commentaire", "TITRE=idée", "ID_META=5", "LIBELLE_ID_META=Forum", "LANGUE=0"), criteres(infoBean));
        assertEquals(List.of("Bonne idée"), titres((Commentaire) infoBean.get("RESULTATS")));

        InfoBean parDate = new InfoBean();
        parDate.set("OBJET", "COMMENTAIRE");
        // "abc" is not a number, so ID_META is expected to be left out of the criteria. OBJET is
        // expected to keep the case it was given.
        parDate.set("ID_META", "abc");
        parDate.set("DATE_COMMENTAIRE", new SimpleDateFormat("dd/MM/yyyy").parse("05/03/2026"));
        assertTrue(recherche.traiterRECHERCHE(parDate, null));
        assertEquals(List.of("OBJET=COMMENTAIRE", "DATE_COMMENTAIRE=05/03/2026"), criteres(parDate));
        // Two comments in state "0003" fall on 05/03/2026: page 5 at 10:00 and page 6 at 12:00.
        // The "0001" comment and the one on the 6th are not counted.
        assertEquals(2, titres((Commentaire) parDate.get("RESULTATS")).size());

        InfoBean autreObjet = new InfoBean();
        autreObjet.set("OBJET", "article");
        assertFalse(recherche.preparerRECHERCHE(autreObjet, null));
        assertFalse(recherche.traiterRECHERCHE(autreObjet, null));
        // For an object other than comments, both steps return false and write no criteria.
        assertFalse(autreObjet.containsKey("CRITERE_REQUETE"));
    }
}
