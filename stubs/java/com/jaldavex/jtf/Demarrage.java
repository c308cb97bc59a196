// Stand-in for the host's start: the host's part, no more. It loads the host's context, shows one page of its plain
// type (meta 1, "Accueil", forum "2"), takes a comment posted on it and lists the page's online comments.
package com.jaldavex.jtf;

import com.calrafen.extension.DefaultExtensionImpl;
import com.calrafen.extension.ExtensionHelper;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.EtatFiche;
import com.drarinor.objetspartages.om.Objet;
import com.drarinor.objetspartages.om.PageLibre;
import com.drarinor.objetspartages.om.ReferentielObjets;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.ixtevo.commentaire.module.PluginSaisieCommentaire;
import com.ixtevo.commentaire.om.Commentaire;
import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.exception.ErreurApplicative;

import java.util.HashMap;
import java.util.Map;

public final class Demarrage {

    private Demarrage() {}

    /** Arguments: author, title, text, and the target ID_META (the page's, 1, when absent). */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("arguments : auteur titre texte [ID_META]");
            System.exit(2);
        }
        ServiceMetatag serviceMetatag = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);
        DefaultExtensionImpl coeur = ExtensionHelper.getExtensionManager().getExtension("core");
        coeur.setProperty("forum.pagelibre", "2");
        ReferentielObjets.ajouterObjet(new Objet("0001", "pagelibre", PageLibre.class.getName(), coeur));
        MetatagBean meta = new MetatagBean();
        meta.setId(1L);
        meta.setMetaForum(Commentaire.getModeForum("0001"));
        serviceMetatag.synchroniser(meta, new PageLibre("Accueil", "ACCUEIL", "webmestre"), true);
        serviceMetatag.save(meta);

        Map<String, Object> infoBean = new HashMap<>();
        infoBean.put("ID_META", args.length > 3 ? args[3] : String.valueOf(meta.getId()));
        Commentaire commentaire = new Commentaire();
        try {
            ApplicationContextManager.getCoreContextBean("pluginSaisieCommentaire", PluginSaisieCommentaire.class).preTraiterAction(infoBean, commentaire, meta);
        } catch (ErreurApplicative e) {
            System.out.println(e.getMessage());
            System.exit(1);
        }
        System.out.println("SAISIE_ANONYME = " + infoBean.get("SAISIE_ANONYME"));

        commentaire.init();
        commentaire.setIdMeta(Long.valueOf((String) infoBean.get("ID_META")));
        commentaire.setAuteur(args[0]);
        commentaire.setTitre(args[1]);
        commentaire.setTexte(args[2]);
        commentaire.setEtatObjet(EtatFiche.EN_LIGNE.getEtat());
        commentaire.add();

        Commentaire commentaires = new Commentaire();
        System.out.println(commentaires.selectByMeta(commentaire.getIdMeta()) + " commentaire(s) en ligne :");
        while (commentaires.nextItem()) {
            System.out.println(commentaires.getLibelleAffichable() + " - " + commentaires.getAuteur() + " : " + commentaires.getTexte());
        }
    }
}
