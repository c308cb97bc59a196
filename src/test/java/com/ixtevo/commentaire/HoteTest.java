package com.ixtevo.commentaire;

import com.calrafen.extension.DefaultExtensionImpl;
import com.calrafen.extension.ExtensionHelper;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.Objet;
import com.drarinor.objetspartages.om.PageLibre;
import com.drarinor.objetspartages.om.ReferentielObjets;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.ixtevo.commentaire.dao.impl.CommentaireDAO;
import com.ixtevo.commentaire.om.Commentaire;
import com.jaldavex.jtf.core.ApplicationContextManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The host's part before each test: its page types (the plain one with forum "2"), an empty COMMENTAIRE table, and helpers that
 * make pages and comments as the host does.
 */
public abstract class HoteTest {

    protected static final ServiceMetatag SERVICE_METATAG = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);

    protected static final CommentaireDAO DAO = ApplicationContextManager.getCoreContextBean("commentaireDao", CommentaireDAO.class);

    static {
        // Runs once, when the first test class loads, so these page types and the core extension's
        // settings are shared by every test.
        DefaultExtensionImpl coeur = ExtensionHelper.getExtensionManager().getExtension("core");
        // The plain page type takes its forum mode from this property, which is why
        // getModeForum("0001") is expected to give "2".
        coeur.setProperty("forum.pagelibre", "2");
        ReferentielObjets.ajouterObjet(new Objet("0001", "pagelibre", PageLibre.class.getName(), coeur));
        ReferentielObjets.ajouterObjet(new Objet("0080", "commentaire", Commentaire.class.getName(), null));
    }

    @BeforeEach
    void viderCommentaires() {
        // Clears the table before each test, so the counts and title lists that a test asserts see
        // only the comments it stored itself.
        new JdbcTemplate(ApplicationContextManager.getCoreContextBean("dataSource", DataSource.class)).update("DELETE FROM COMMENTAIRE");
    }

    /** A page of the host's plain type, described by a saved meta. */
    protected static MetatagBean page(long idMeta, String titre, String forum) {
        MetatagBean meta = new MetatagBean();
        meta.setId(idMeta);
        meta.setMetaForum(forum);
        // The page's code rubrique is "RUB" plus the meta id, e.g. "RUB9" for meta 9, which later
        // tests expect to find copied onto comments.
        SERVICE_METATAG.synchroniser(meta, new PageLibre(titre, "RUB" + idMeta, "redacteur"), true);
        SERVICE_METATAG.save(meta);
        return meta;
    }

    /** A comment stored on the meta, created at "dd/MM/yyyy HH:mm". */
    protected static Commentaire commentaire(long idMeta, String titre, String etat, String creation) throws Exception {
        Commentaire commentaire = new Commentaire();
        commentaire.init();
        commentaire.setIdMeta(idMeta);
        commentaire.setTitre(titre);
        commentaire.setEtatObjet(etat);
        // The pattern is day first, so "05/03/2026 10:00" is 5 March at 10:00, read in the default
        // time zone.
        commentaire.setDateCreation(new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(creation));
        // Stored at once, so the returned comment already has its id.
        commentaire.add();
        return commentaire;
    }

    /** The titles of the comments selected, in their order. */
    protected static List<String> titres(Commentaire commentaire) {
        List<String> titres = new ArrayList<>();
        // Walks the current selection with nextItem, keeping the order the select produced, so
        // assertions on the list also check that order.
        while (commentaire.nextItem()) {
            titres.add(commentaire.getTitre());
        }
        return titres;
    }
}
