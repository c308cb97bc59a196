package com.ixtevo.commentaire.om;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixtevo.commentaire.HoteTest;
import com.ixtevo.commentaire.bean.CommentaireBean;
import com.ixtevo.commentaire.dao.impl.CommentaireDAO;
import com.jaldavex.jtf.core.ApplicationContextManager;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommentaireTest extends HoteTest {

    private final CommentaireDAO dao = ApplicationContextManager.getCoreContextBean("commentaireDao", CommentaireDAO.class);

    @Test
    void enregistrerUnCommentaire() throws Exception {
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

        CommentaireBean lu = dao.getById(commentaire.getIdCommentaire());
        assertEquals(Arrays.asList("Bravo", "Très l'article", "Léa", "lea@exemple.fr", "Chez Léa", "http://lea.exemple.fr", "::1", 7L, 4L, "A;B", "C7", "0", "0003"),
            Arrays.asList(lu.getTitre(), lu.getTexte(), lu.getAuteur(), lu.getEmailAuteur(), lu.getNomSite(), lu.getUrlSite(), lu.getIpAuteur(),
                lu.getIdMeta(), lu.getIdParent(), lu.getCodeRattachementAutres(), lu.getCode(), lu.getLangue(), lu.getEtatObjet()));
        assertEquals(commentaire.getDateCreation(), lu.getDateCreation());

        CommentaireBean force = new CommentaireBean();
        force.setId(commentaire.getIdCommentaire() + 100);
        dao.addWithForcedId(force);
        CommentaireBean luForce = dao.getById(force.getId());
        assertEquals(List.of(0L, 0L), List.of(luForce.getIdMeta(), luForce.getIdParent()));
    }
}
