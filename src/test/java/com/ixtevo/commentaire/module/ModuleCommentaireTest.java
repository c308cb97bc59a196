/*
 * Tests the comment module's plugins, taken from the core context. The page plugin is checked for
 * how it fills the entry form, how it withdraws anonymous comments, and how it syncs and deletes
 * the comments on a page. The entry plugin is checked for whether anonymous entry is allowed and
 * for refusing a page id that is not a number. The extension properties live in the static manager
 * of ExtensionHelper and last from one test to the next. For that reason each test sets or removes
 * "commentaire.anonyme" before it relies on it.
 */
package com.ixtevo.commentaire.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calrafen.extension.DefaultExtensionImpl;
import com.calrafen.extension.ExtensionHelper;
import com.calrafen.extension.module.DefaultModuleImpl;
import com.calrafen.extension.module.plugin.objetspartages.DefaultPluginSaisieFiche;
import com.calrafen.extension.module.plugin.objetspartages.PluginFicheObjet;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.utils.ContexteUniv;
import com.drarinor.utils.ContexteUtil;
import com.ixtevo.commentaire.HoteTest;
import com.ixtevo.commentaire.om.Commentaire;
import com.ixtevo.commentaire.util.CommentaireUtil;
import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.exception.ErreurApplicative;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ModuleCommentaireTest extends HoteTest {

    private final PluginFicheCommentaire pluginFiche = (PluginFicheCommentaire) ApplicationContextManager.getCoreContextBean("pluginFicheCommentaire", PluginFicheObjet.class);
    private final PluginSaisieCommentaire pluginSaisie = (PluginSaisieCommentaire) ApplicationContextManager.getCoreContextBean("pluginSaisieCommentaire", DefaultPluginSaisieFiche.class);
    /**
     * This is the same shared instance that CommentaireUtil reads, so a property set here is seen
     * by the plugins.
     */
    private final DefaultExtensionImpl extension = ExtensionHelper.getExtensionManager().getExtension(CommentaireUtil.ID_EXTENSION);

    @Test
    void leModuleEstDansLeContexte() {
        assertInstanceOf(ModuleCommentaire.class, ApplicationContextManager.getCoreContextBean(ModuleCommentaire.ID_BEAN, DefaultModuleImpl.class));
    }

    @Test
    void preparerLaSaisieDUnePage() throws Exception {
        // The page is saved with forum "1", and its anonymous flag is then set to "0". No
        // anonymous property is set on the extension.
        MetatagBean meta = page(7, "Page", "1");
        meta.setMetaForumAno("0");
        extension.remove("commentaire.anonyme");
        Map<String, Object> infoBean = new HashMap<>(Map.of("#ETAT#", "CREATION"));
        pluginFiche.preparerPrincipal(infoBean, meta.getFiche(), meta);
        // When a page is created, the form is expected to get forum "2" and anonymous "1" instead
        // of the meta's own values, along with FORUM_ACTIF true.
        assertEquals(Map.of("#ETAT#", "CREATION", "FORUM_ACTIF", true, "FORUM", "2", "FORUM_ANO", "1"), infoBean);
        infoBean.put("#ETAT#", "MODIFICATION");
        pluginFiche.preparerPrincipal(infoBean, meta.getFiche(), meta);
        // When a page is modified, the meta's own values "1" and "0" are expected to be used.
        assertEquals(List.of("1", "0"), List.of(infoBean.get("FORUM"), infoBean.get("FORUM_ANO")));
        // With the meta's anonymous flag empty, the extension property "0" is expected to be used
        // in its place.
        meta.setMetaForumAno("");
        extension.setProperty("commentaire.anonyme", "0");
        pluginFiche.preparerPrincipal(infoBean, meta.getFiche(), meta);
        assertEquals("0", infoBean.get("FORUM_ANO"));
        Map<String, Object> surCommentaire = new HashMap<>();
        pluginFiche.preparerPrincipal(surCommentaire, new Commentaire(), meta);
        // For a comment given as the page, only FORUM_ACTIF false is expected, and no forum
        // fields.
        assertEquals(Map.of("FORUM_ACTIF", false), surCommentaire);
    }

    @Test
    void retirerUnCommentaireAnonyme() throws Exception {
        // The history entry is expected to carry the code of the current user, "moderateur".
        ContexteUtil.setContexteUniv(new ContexteUniv("moderateur"));
        Commentaire anonyme = commentaire(8, "Publicité", "0003", "02/03/2026 10:00");
        // The author code is changed on the object only, after add(). The plugin receives this
        // in-memory object.
        anonyme.setCodeRedacteur("ANONYME");
        Commentaire signe = commentaire(8, "Merci", "0003", "02/03/2026 11:00");
        signe.setCodeRedacteur("lea");
        MetatagBean metaAnonyme = new MetatagBean();
        metaAnonyme.setId(80L);
        MetatagBean metaSigne = new MetatagBean();
        metaSigne.setId(81L);
        // Each meta is new and has not been saved, so the check at 212 can tell which of the two
        // calls saved its meta.
        pluginFiche.traiterPrincipal(new HashMap<>(), anonyme, metaAnonyme);
        pluginFiche.traiterPrincipal(new HashMap<>(), signe, metaSigne);
        // The "ANONYME" comment is expected to be stored in state "0004". The signed comment is
        // expected to stay in "0003".
        assertEquals(List.of("0004", "0003"), List.of(DAO.getById(anonyme.getIdCommentaire()).getEtatObjet(), DAO.getById(signe.getIdCommentaire()).getEtatObjet()));
        assertEquals(List.of("SUPPRESSION;moderateur;0004"), metaAnonyme.getHistorique());
        // The service is expected to hand back the very instance it saved, with the history entry
        // and the new state.
        assertSame(metaAnonyme, SERVICE_METATAG.getById(80L));
        assertEquals("0004", metaAnonyme.getMetaEtatObjet());
        assertNull(SERVICE_METATAG.getById(81L));
    }

    @Test
    void supprimerEtSynchroniserLesCommentairesDUnePage() throws Exception {
        MetatagBean meta = page(9, "Page", "2");
        Commentaire dessus = commentaire(9, "Dessus", "0003", "02/03/2026 10:00");
        Commentaire ailleurs = commentaire(10, "Ailleurs", "0003", "02/03/2026 10:00");
        // Only comments on page 9 are expected to take its section "RUB9", which is built as "RUB"
        // plus the meta id by page().
        pluginFiche.synchroniserObjets(meta.getFiche(), meta, null);
        assertEquals("RUB9", DAO.getById(dessus.getIdCommentaire()).getCodeRubrique());
        assertNull(DAO.getById(ailleurs.getIdCommentaire()).getCodeRubrique());
        // The comment is given instead of the page, and it is expected to delete nothing: both
        // comments are still there at 226 and 230.
        pluginFiche.supprimerObjets(ailleurs, meta, null);
        // With forum "0", deleting the page's comments is expected to leave them in place.
        meta.setMetaForum("0");
        pluginFiche.supprimerObjets(meta.getFiche(), meta, null);
        assertNotNull(DAO.getById(dessus.getIdCommentaire()));
        meta.setMetaForum("2");
        // With forum "2" again, the comment on page 9 is deleted. The comment on page 10 remains.
        pluginFiche.supprimerObjets(meta.getFiche(), meta, null);
        assertNull(DAO.getById(dessus.getIdCommentaire()));
        assertNotNull(DAO.getById(ailleurs.getIdCommentaire()));
    }

    @Test
    void saisirUnCommentaire() throws Exception {
        MetatagBean meta = page(11, "Page", "2");
        meta.setMetaForumAno("0");
        // ID_META points to page 11, whose anonymous flag "0" is expected to forbid anonymous
        // entry.
        Map<String, Object> infoBean = new HashMap<>(Map.of("ID_META", "11"));
        pluginSaisie.preTraiterAction(infoBean, new Commentaire(), null);
        assertEquals(false, infoBean.get("SAISIE_ANONYME"));
        extension.remove("commentaire.anonyme");
        // With no page and no property, anonymous entry is expected to be allowed.
        Map<String, Object> sansMeta = new HashMap<>();
        pluginSaisie.preTraiterAction(sansMeta, new Commentaire(), null);
        assertEquals(true, sansMeta.get("SAISIE_ANONYME"));
        extension.setProperty("commentaire.anonyme", "0");
        pluginSaisie.preTraiterAction(sansMeta, new Commentaire(), null);
        assertEquals(false, sansMeta.get("SAISIE_ANONYME"));
        // ID_META is not a number, so the entry is refused even though a meta is passed. The
        // message comes from the extension's messages.
        ErreurApplicative erreur = assertThrows(ErreurApplicative.class, () -> pluginSaisie.preTraiterAction(new HashMap<>(Map.of("ID_META", "onze")), new Commentaire(), meta));
        assertEquals("La fiche à commenter n'existe pas.", erreur.getMessage());
    }
}
