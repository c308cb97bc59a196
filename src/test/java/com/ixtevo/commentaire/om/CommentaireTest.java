/*
 * Tests Commentaire and its DAO against the COMMENTAIRE table, which is emptied before each test.
 * The cases cover a full save and reload, the selection of the online comments of a page, searches
 * by criteria and by query string, display labels and text formats, links to the parent page and
 * parent comment, the redirect URL, the oldest-first comparator, and the forum mode of each page
 * type.
 */
package com.ixtevo.commentaire.om;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.calrafen.extension.DefaultExtensionImpl;
import com.calrafen.extension.ExtensionHelper;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.Objet;
import com.drarinor.objetspartages.om.ReferentielObjets;
import com.ixtevo.commentaire.HoteTest;
import com.ixtevo.commentaire.bean.CommentaireBean;
import com.ixtevo.commentaire.util.CommentaireComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommentaireTest extends HoteTest {

    @Test
    void enregistrerUnCommentaire() throws Exception {
        // The helper saves the comment with add(). The other fields are set afterwards and saved
        // with update(), so this tests that the update writes each column.
        Commentaire commentaire = commentaire(7, "Bravo", "0003", "02/03/2026 10:20");
        commentaire.setTexte("Très l'article");
        commentaire.setAuteur("Léa");
        commentaire.setEmailAuteur("lea@exemple.fr");
        commentaire.setNomSite("Chez Léa");
        commentaire.setUrlSite("http://lea.exemple.fr");
        commentaire.setIpAuteur("::1");
        commentaire.setIdParent(4L);
        commentaire.setCodeRattachementAutres("A;B");
        commentaire.setCode("C7");
        commentaire.update();

        CommentaireBean lu = DAO.getById(commentaire.getIdCommentaire());
        // The language is never set here, yet it is expected to be read back as "0".
        assertEquals(Arrays.asList("Bravo", "Très l'article", "Léa", "lea@exemple.fr", "Chez Léa", "http://lea.exemple.fr", "::1", 7L, 4L, "A;B", "C7", "0", "0003"),
            Arrays.asList(lu.getTitre(), lu.getTexte(), lu.getAuteur(), lu.getEmailAuteur(), lu.getNomSite(), lu.getUrlSite(), lu.getIpAuteur(),
                lu.getIdMeta(), lu.getIdParent(), lu.getCodeRattachementAutres(), lu.getCode(), lu.getLangue(), lu.getEtatObjet()));
        assertEquals(commentaire.getDateCreation(), lu.getDateCreation());

        // The forced id is 100 past the comment's id, so it cannot clash with it. No page or
        // parent is set on the bean, and both are expected to read back as 0 rather than null.
        CommentaireBean force = new CommentaireBean();
        force.setId(commentaire.getIdCommentaire() + 100);
        DAO.addWithForcedId(force);
        CommentaireBean luForce = DAO.getById(force.getId());
        assertEquals(List.of(0L, 0L), List.of(luForce.getIdMeta(), luForce.getIdParent()));
    }

    @Test
    void listerLesCommentairesEnLigneDUnePage() throws Exception {
        commentaire(1, "Ancien", "0003", "01/03/2026 10:00");
        commentaire(1, "Récent", "0003", "03/03/2026 10:00");
        commentaire(1, "Brouillon", "0001", "04/03/2026 10:00");
        commentaire(2, "Autre page", "0003", "05/03/2026 10:00");
        Commentaire commentaire = new Commentaire();
        // Only the two comments on page 1 in state "0003" are counted. They are listed newest
        // first, and the draft and the other page are left out.
        assertEquals(2, commentaire.selectByMeta(1L));
        assertEquals(List.of("Récent", "Ancien"), titres(commentaire));
    }

    @Test
    void chercherParCriteresEtParRequete() throws Exception {
        commentaire(1, "Le bel été", "0003", "01/03/2026 10:00");
        commentaire(1, "Été pluvieux", "0003", "02/03/2026 09:00");
        commentaire(2, "Le bel hiver", "0001", "01/03/2026 08:00");
        Commentaire commentaire = new Commentaire();
        // The words are given in another order than in the title. Only "Le bel été" holds both
        // "été" and "bel".
        commentaire.select("été bel", null, "", "0000", "", "0000", "");
        assertEquals(List.of("Le bel été"), titres(commentaire));
        // The date 01/03/2026 matches both comments of that day, including the draft. The 08:00
        // comment is expected first.
        commentaire.select("", new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2026"), "", "0", "", "0000", "");
        assertEquals(List.of("Le bel hiver", "Le bel été"), titres(commentaire));
        // Page "2" with state "0001" matches only the draft.
        commentaire.select("", null, "2", "", "", "0001", "");
        assertEquals(List.of("Le bel hiver"), titres(commentaire));
        // Here, unlike the date selection at 322, the draft is expected to be left out. The empty
        // TITRE and ETAT_OBJET do not select everything.
        commentaire.traiterRequete("TITRE=&DATE_COMMENTAIRE=01/03/2026&ETAT_OBJET=");
        assertEquals(List.of("Le bel été"), titres(commentaire));
    }

    @Test
    void libellesEtTexte() throws Exception {
        page(3, "Accueil", "2");
        Commentaire connu = commentaire(3, "Connu", "0003", "02/03/2026 10:20");
        connu.setCode("CA");
        connu.setTexte("<b>Oui</b>\nNon");
        connu.setAuteur("Léa");
        connu.update();
        Commentaire brouillon = commentaire(99, "Brouillon", "0001", "03/03/2026 11:00");
        brouillon.setCode("CB");
        brouillon.update();
        // Each code in the ";"-separated list becomes the page title followed by the creation time
        // as "yyyy/MM/dd - HH:mm:ss". When no page exists for the meta, as with meta 99, it
        // becomes "Commentaire fiche 99" instead.
        assertEquals("Accueil (2026/03/02 - 10:20:00);Commentaire fiche 99 (2026/03/03 - 11:00:00)", Commentaire.getLibelleAffichable(null, "CA;CB", "0"));
        // An unknown code gives "-".
        assertEquals("-", Commentaire.getLibelleAffichable(null, "CX", "0"));
        // The HTML is escaped and the newline becomes "<br />".
        assertEquals("&lt;b&gt;Oui&lt;/b&gt;<br />Non", connu.getFormatedTexte());
        assertEquals("Connu <b>Oui</b>\nNon Léa   http:// ", connu.getFullTextString());
    }

    @Test
    void ficheParenteCommentaireParentEtLien() throws Exception {
        MetatagBean meta = page(4, "Actualités", "2");
        Commentaire parent = commentaire(4, "Parent", "0003", "02/03/2026 10:00");
        Commentaire reponse = commentaire(4, "Réponse", "0003", "02/03/2026 11:00");
        reponse.setIdParent(parent.getIdCommentaire());
        reponse.update();
        // The parent page is expected to be the same instance as the one described by the saved
        // meta.
        assertSame(meta.getFiche(), reponse.renvoyerFicheParente());
        assertEquals("Parent", ((Commentaire) reponse.getCommentaireParent()).getTitre());
        assertNull(parent.getCommentaireParent());
        // The link is the page URL for ID_META 4 followed by the anchor "#commentaire" and the
        // comment id.
        assertEquals("http://localhost:8080/servlet/fiche?ID_META=4#commentaire" + reponse.getIdCommentaire(), reponse.getUrlRedirect());
        // Meta 98 has no page, so the link is empty.
        assertEquals("", commentaire(98, "Orphelin", "0003", "02/03/2026 12:00").getUrlRedirect());
    }

    @Test
    void trierDuPlusAncienAuPlusRecent() throws Exception {
        Commentaire recent = commentaire(1, "Récent", "0003", "03/03/2026 10:00");
        Commentaire ancien = commentaire(1, "Ancien", "0003", "01/03/2026 10:00");
        List<Commentaire> commentaires = new ArrayList<>(List.of(recent, ancien));
        // The comments were added newest first, and sorting puts the 01/03 comment before the
        // 03/03 one.
        commentaires.sort(new CommentaireComparator());
        assertEquals(List.of(ancien, recent), commentaires);
    }

    @Test
    void modeForumDUnTypeDePage() {
        DefaultExtensionImpl coeur = ExtensionHelper.getExtensionManager().getExtension("core");
        // The mode is read from "forum.<type name>" in the type's extension. Page type "0001" gets
        // "2" from HoteTest's static block. For "0002", "-1" is expected to come back as "".
        // Agenda has no property and also gives "".
        coeur.setProperty("forum.article", "-1");
        ReferentielObjets.ajouterObjet(new Objet("0002", "article", "Article", coeur));
        ReferentielObjets.ajouterObjet(new Objet("0003", "agenda", "Agenda", coeur));
        assertEquals(List.of("2", "", ""), List.of(Commentaire.getModeForum("0001"), Commentaire.getModeForum("0002"), Commentaire.getModeForum("0003")));
    }
}
