/*
 * Tests the rules in CommentaireUtil. Forum "0" gives neither entry nor display of comments, "1"
 * gives display only, and "2" gives both, for both kinds of meta, while a null meta gives neither.
 * Forum management needs the "gfo" permission. Properties and messages are read from the comment
 * extension.
 */
package com.ixtevo.commentaire.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrafen.extension.DefaultExtensionImpl;
import com.calrafen.extension.ExtensionHelper;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.AutorisationBean;
import com.drarinor.objetspartages.om.Metatag;
import com.drarinor.objetspartages.om.PermissionBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommentaireUtilTest {

    @Test
    void droitsSelonLeForumDeLaMeta() {
        MetatagBean meta = new MetatagBean();
        Metatag ancienneMeta = new Metatag();
        List<String> droits = new ArrayList<>();
        // The same value is set on both kinds of meta, so each row of 411 compares the two side by
        // side.
        for (String forum : new String[] {"0", "1", "2"}) {
            meta.setMetaForum(forum);
            ancienneMeta.setMetaForum(forum);
            droits.add(CommentaireUtil.isCommentaireSaisissable(meta) + "/" + CommentaireUtil.isCommentaireAffichable(meta) + "/"
                + CommentaireUtil.isCommentaireSaisissable(ancienneMeta) + "/" + CommentaireUtil.isCommentaireAffichable(ancienneMeta));
        }
        assertEquals(List.of("false/false/false/false", "false/true/false/true", "true/true/true/true"), droits);
        // Each null is cast so that every overload is called, and each of them is expected to
        // return false.
        assertFalse(CommentaireUtil.isCommentaireSaisissable((MetatagBean) null) || CommentaireUtil.isCommentaireAffichable((MetatagBean) null)
            || CommentaireUtil.isCommentaireSaisissable((Metatag) null) || CommentaireUtil.isCommentaireAffichable((Metatag) null));

        AutorisationBean autorisations = new AutorisationBean();
        // The TECH permission "mod" does not make a forum manager, while "gfo" does at 418.
        autorisations.getListePermissions().put(new PermissionBean("TECH", "mod", "").getChaineSerialisee(), "");
        assertFalse(CommentaireUtil.isGestionnaireForum(autorisations));
        autorisations.getListePermissions().put(new PermissionBean("TECH", "gfo", "").getChaineSerialisee(), "");
        assertTrue(CommentaireUtil.isGestionnaireForum(autorisations));
    }

    @Test
    void reglagesEtMessagesDeLExtension() {
        DefaultExtensionImpl extension = ExtensionHelper.getExtensionManager().getExtension(CommentaireUtil.ID_EXTENSION);
        // The property is set on the shared manager, so CommentaireUtil reads the same value back
        // at 426 and 427.
        extension.setProperty("commentaire.moderation", "1");
        assertEquals("1", CommentaireUtil.getExtension().getProperty("commentaire.moderation"));
        assertEquals("1", CommentaireUtil.getProperty("commentaire.moderation"));
        assertEquals("La fiche à commenter n'existe pas.", CommentaireUtil.getMessage("ERREUR_SAISIE_COMMENTAIRE_FICHE_INEXISTANTE"));
    }
}
