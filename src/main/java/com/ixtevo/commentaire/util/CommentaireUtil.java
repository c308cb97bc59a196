/*
 * Static helpers for the extension named by ID_EXTENSION, passing that one identifier to the
 * platform's extension, property and message helpers. A permission check looks for one fixed
 * serialised permission in the caller's authorisations. The remaining predicates read a metatag's
 * forum value: the add code makes comments both enterable and displayable, and the display code
 * makes them displayable only. The Metatag and MetatagBean overloads apply the same logic.
 */
package com.ixtevo.commentaire.util;

import com.calrafen.core.config.MessageHelper;
import com.calrafen.core.config.PropertyHelper;
import com.calrafen.extension.ExtensionHelper;
import com.calrafen.extension.IExtension;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.AutorisationBean;
import com.drarinor.objetspartages.om.Metatag;
import com.drarinor.objetspartages.om.PermissionBean;

public class CommentaireUtil {

    public static final String ID_EXTENSION = "commentaire";

    /**
     * Forum value under which comments may be added, which also makes them displayable.
     */
    private static final String AJOUT_COMMENTAIRE_ACTIF = "2";

    /**
     * Forum value under which comments are shown but cannot be added.
     */
    private static final String AFFICHAGE_COMMENTAIRE_ACTIF = "1";

    public static boolean isGestionnaireForum(AutorisationBean autorisations) {
        boolean res = Boolean.FALSE;
        PermissionBean permission = new PermissionBean("TECH", "gfo", "");
        // The permission key is built with an empty third part. Only a non-null map entry under
        // that key counts, whatever its value.
        if (autorisations.getListePermissions().get(permission.getChaineSerialisee()) != null) {
            res = Boolean.TRUE;
        }
        return res;
    }

    public static IExtension getExtension() {
        return ExtensionHelper.getExtensionManager().getExtension(ID_EXTENSION);
    }

    public static String getProperty(String key) {
        return PropertyHelper.getProperty(ID_EXTENSION, key);
    }

    public static String getMessage(String key) {
        return MessageHelper.getMessage(ID_EXTENSION, key);
    }

    /**
     * @deprecated use {@link #isCommentaireSaisissable(MetatagBean)}
     */
    @Deprecated
    public static boolean isCommentaireSaisissable(final Metatag metaCourant) {
        return !(metaCourant == null) && CommentaireUtil.AJOUT_COMMENTAIRE_ACTIF.equals (metaCourant.getMetaForum());
    }

    /**
     * @deprecated use {@link #isCommentaireAffichable(MetatagBean)}
     */
    @Deprecated
    public static boolean isCommentaireAffichable(final Metatag metaCourant) {
        return !(metaCourant == null) && (CommentaireUtil.AJOUT_COMMENTAIRE_ACTIF.equals (metaCourant
                .getMetaForum()) || CommentaireUtil.AFFICHAGE_COMMENTAIRE_ACTIF.equals (metaCourant.getMetaForum()));
    }

    public static boolean isCommentaireSaisissable(final MetatagBean metaCourant) {
        return !(metaCourant == null) && CommentaireUtil.AJOUT_COMMENTAIRE_ACTIF.equals (metaCourant.getMetaForum());
    }

    public static boolean isCommentaireAffichable(final MetatagBean metaCourant) {
        // A null metatag, or any other forum value including null, gives false. For example, "1"
        // is true here but false in isCommentaireSaisissable.
        return !(metaCourant == null) && (CommentaireUtil.AJOUT_COMMENTAIRE_ACTIF.equals (metaCourant
                .getMetaForum()) || CommentaireUtil.AFFICHAGE_COMMENTAIRE_ACTIF.equals (metaCourant.getMetaForum()));
    }
}
