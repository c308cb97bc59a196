package com.ixtevo.commentaire.om;

import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.core.Formateur;
import com.jaldavex.jtf.database.OMContext;
import com.ixtevo.commentaire.bean.CommentaireBean;
import com.calrafen.cms.objetspartages.annotation.FicheAnnotation;
import com.calrafen.cms.objetspartages.om.ContentRedirect;
import com.calrafen.extension.module.plugin.objetspartages.om.ObjetPluginContenu;
import com.calrafen.extension.module.plugin.objetspartages.om.ObjetPluginContenuHelper;
import com.calrafen.extension.module.plugin.objetspartages.om.SousObjet;
import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.AbstractFicheRestriction;
import com.drarinor.objetspartages.om.DiffusionSelective;
import com.drarinor.objetspartages.om.EtatFiche;
import com.drarinor.objetspartages.om.FicheObjet;
import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.objetspartages.om.ReferentielObjets;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.drarinor.url.UrlManager;
import com.drarinor.utils.Chaine;
import com.drarinor.utils.ContexteUtil;
import com.drarinor.utils.DateUtil;
import com.drarinor.utils.FicheUnivHelper;
import com.drarinor.utils.RequeteUtil;
import com.drarinor.utils.URLResolver;
import com.drarinor.utils.sql.RequeteSQL;
import com.drarinor.utils.sql.clause.ClauseLimit;
import com.drarinor.utils.sql.clause.ClauseOrderBy;
import com.drarinor.utils.sql.clause.ClauseWhere;
import com.drarinor.utils.sql.criterespecifique.ConditionHelper;
import com.drarinor.utils.sql.criterespecifique.LimitHelper;
import com.drarinor.utils.sql.criterespecifique.RequeteSQLHelper;
import com.drarinor.utils.sql.operande.TypeOperande;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * POJO Commentaire.
 */
@FicheAnnotation(isLienInterne = false, isLienRequete = false, isEncadreRecherche = false, isEncadreRechercheEmbarquable = false, isFicheFrontOffice = false)
public class Commentaire extends AbstractFicheRestriction<CommentaireBean> implements FicheObjet, DiffusionSelective, Cloneable, ContentRedirect {

    /** Le log. */
    private static final Logger LOG = LoggerFactory.getLogger(Commentaire.class);

    /**
     * Retourne le libelle affichable du commentaire.
     * @param ctx le contexte
     * @param codes les codes
     * @param langue la langue
     * @return le libelle
     * @throws Exception
     */
    @Deprecated
    public static String getLibelleAffichable (OMContext ctx, String codes, String langue) throws Exception {
        // Builds a ";"-separated label list from ";"-separated codes. Null or empty codes give "".
        String res = "";
        if (codes == null || codes.length ()==0) {
            return res;
        }
        Commentaire commentaire = new Commentaire ();
        commentaire.init ();
        StringTokenizer st = new StringTokenizer (codes,";");
        while (st.hasMoreTokens ()) {
            String code = st.nextToken ();
            // Vérifie que la fiche possède une version "en ligne"
            int count =  commentaire.selectCodeLangueEtat (code, langue, EtatFiche.EN_LIGNE.getEtat());
            // The online version is preferred. If none exists, an empty state retries with any
            // state.
            if (count==0)
            {
                count =  commentaire.selectCodeLangueEtat (code, langue, "");
            }
            if (res.length ()>0) {
                res +=";";
            }
            if (count>0) {
                // Only the first matching row's label is used.
                if (commentaire.nextItem ()) {
                    res += commentaire.getLibelleAffichable();
                }
            } else {
                // A code with no version at all adds "-" to the result.
                res += "-";
            }
        }
        return res;
    }

    /**
     * Renvoie le mode de post de commentaire relatif à une fiche.
     * @param codeTypeObjet code objet
     * @return chaine de caractères avec l'option de post de commentaire
     */
    public static String getModeForum(String codeTypeObjet) {
        String nomObjet = ReferentielObjets.getNomObjet (codeTypeObjet);
        // Reads "forum.<object name>" from the object type's extension. Absent and "-1" both
        // return "", which callers read as forum inactive.
        String optionforum = ReferentielObjets.getObjetByCode (codeTypeObjet).getExtension().getProperty ("forum."+nomObjet);
        if (optionforum==null) {
            optionforum = "";
        } else if (optionforum.equals ("-1")) {
            optionforum = "";
        }
        return optionforum;
    }

    @Override
    public void init () {
        super.init ();
        setIdMeta (0L);
        setIdParent (0L);
        setTexte ("");
        setAuteur ("");
        setEmailAuteur ("");
        setNomSite ("");
        setUrlSite ("http://");
        setIpAuteur("");
    }

    @Deprecated
    public String getContenu() {
        return getTexte();
    }

    /**
     * Récupération de la fiche parente.
     * @return la fiche parente
     * @throws Exception l'exception
     */
    public FicheUniv renvoyerFicheParente() throws Exception {
        return ObjetPluginContenuHelper.renvoyerFicheParente(this);
    }

    /**
     * Renvoyer le commentaire parent de cette fiche s'il existe.
     * @return le commentaire parent ou null
     */
    @Deprecated
    public FicheUniv getCommentaireParent() throws Exception {
        FicheUniv res = null;
        // A parent id of 0 means no parent, and null is returned.
        if (!getIdParent().equals(new Long(0))) {
            CommentaireBean commentaireBean = commonDao.getById(getIdParent());
            Commentaire commentaire = new Commentaire();
            commentaire.setPersistenceBean(commentaireBean);
            res = commentaire;
        }
        return res;
    }

    /**
     * Selects only the online comments of the fiche with this meta id, newest first, and returns
     * the row count.
     */
    public int selectByMeta (Long idMeta) throws Exception {
    	// Construction de la requete
    	RequeteSQL requeteSelect = new RequeteSQL();

    	// Définition de la clause where.
    	ClauseWhere where = new ClauseWhere();
    	where.setPremiereCondition(ConditionHelper.egal("ID_META", idMeta, TypeOperande.LONG));
    	where.and(ConditionHelper.egalVarchar("ETAT_OBJET", EtatFiche.EN_LIGNE.getEtat()));
    	requeteSelect.where(where);
    	requeteSelect.orderBy(new ClauseOrderBy("DATE_CREATION", ClauseOrderBy.SensDeTri.DESC));
        return super.select (requeteSelect.formaterRequete());
    }

    public String getFullTextString () {
        // Joins the fields with single spaces. A null field appears as the text "null".
        return getTitre()+" "+getTexte() +" "+getAuteur()+" "+getEmailAuteur()+" "+getNomSite()+" "+getUrlSite()+" "+getIpAuteur();
    }

    @Deprecated
    public String getLibelleBackOffice() {
        return getLibelleAffichable();
    }

    @Override
    public String getLibelleAffichable() {
        // The label is the parent fiche label followed by the creation date in parentheses. If the
        // lookup throws or finds nothing, "Commentaire fiche <idMeta>" is used instead.
        FicheUniv fiche = null;
        try {
            fiche = FicheUnivHelper.getFicheParIdMeta(getIdMeta());
        } catch (Exception e) {
            LOG.error("Fiche non trouvée : "+getIdMeta(), e);
        }
        String libelle = fiche != null ? fiche.getLibelleAffichable() : "Commentaire fiche "+getIdMeta();
        // A new SimpleDateFormat is created on each call because that class is not thread-safe.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd - HH:mm:ss");
        libelle += " ("+df.format(getDateCreation())+")";
        return libelle;
    }

    /**
     * Reads the criteria from the request string. A blank ETAT_OBJET is replaced by a default
     * state before selecting.
     */
    @Deprecated
    public int traiterRequete (String requete) throws Exception {
        String titre = RequeteUtil.renvoyerParametre(requete, "TITRE");
        Date dateCommentaire = DateUtil.parseDate(RequeteUtil.renvoyerParametre(requete, "DATE_COMMENTAIRE"));
        String idMeta = RequeteUtil.renvoyerParametre(requete, "ID_META");
        String langue = RequeteUtil.renvoyerParametre(requete, "LANGUE");
        String etatObjet = StringUtils.defaultIfBlank(RequeteUtil.renvoyerParametre(requete, "ETAT_OBJET"), EtatFiche.EN_LIGNE.getEtat());
        String codeRedacteur = RequeteUtil.renvoyerParametre(requete, "CODE_REDACTEUR");
        return select (titre, dateCommentaire, idMeta, langue, codeRedacteur, etatObjet, "");
    }

    /**
     * Each empty criterion is left out. "0000" for langue or etatObjet means any value. Results
     * come oldest first, bounded by the limit clause from LimitHelper.
     */
    public int select(String titre, Date dateCommentaire, String idMeta, String langue, String codeRedacteur, String etatObjet, String code) throws Exception {
        // Construction de la clause where.
        ClauseWhere where = new ClauseWhere();
        // The title is matched by words, not as an exact value.
        if (StringUtils.isNotEmpty(titre)) {
            where.setPremiereCondition(ConditionHelper.rechercheMots("TITRE",titre));
        }
        if (StringUtils.isNotEmpty(idMeta)) {
            where.and(ConditionHelper.egalVarchar("ID_META",idMeta));
        }
        if (Formateur.estSaisie(dateCommentaire)) {
            where.and(ConditionHelper.egal("DATE(DATE_CREATION)",dateCommentaire, TypeOperande.DATE));
        }
        if (StringUtils.isNotEmpty(langue) && !"0000".equals(langue)) {
            where.and(ConditionHelper.egalVarchar("LANGUE", langue));
        }
        if (StringUtils.isNotEmpty(etatObjet) && !"0000".equals(etatObjet)){
            where.and(ConditionHelper.egalVarchar("ETAT_OBJET", etatObjet));
        }
        if (StringUtils.isNotEmpty(codeRedacteur)){
            where.and(ConditionHelper.egalVarchar("CODE_REDACTEUR", codeRedacteur));
        }
        if (StringUtils.isNotEmpty(code)) {
            where.and(ConditionHelper.egalVarchar("CODE", code));
        }

        // Construction de la requete
        RequeteSQL requeteSelect = RequeteSQLHelper.getRequeteGenerique(where, ctx, this, "");
        requeteSelect.orderBy(new ClauseOrderBy("DATE_CREATION", ClauseOrderBy.SensDeTri.ASC));
        // Bouchon pour limiter la recherche
        final ClauseLimit limite = LimitHelper.ajouterCriteresLimitesEtOptimisation(ctx, "");
        requeteSelect.limit(limite);
        return select(requeteSelect.formaterRequete());
    }

    /**
     * Same bean id as getIdObjet.
     */
    public Long getIdCommentaire() {
        return persistenceBean.getId();
    }

    public void setIdCommentaire(final Long id) {
        persistenceBean.setId(id);
    }

    @Deprecated
    public String getFormatedTexte() {
        return Chaine.formatToHtml(persistenceBean.getTexte());
    }

    // Implementation ObjetPlugin

    public Long getIdObjet() {
        return persistenceBean.getId();
    }

    public void setIdObjet(final Long idObjet) {
        persistenceBean.setId(idObjet);
    }

    /**
     * The plugin key is the fiche code.
     */
    public String getCle() {
        return getCode();
    }

    public String getReferences() {
        return "";
    }

    /**
     * Returns null if cloning is refused, so callers must check.
     */
    public ObjetPluginContenu cloneObjet() {
        try {
            return (ObjetPluginContenu) super.clone();
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // Implementation ObjetPluginContenu

    public Collection<SousObjet> getSousObjets() {
        // Returns null, not an empty collection, so callers must check.
        return null;
    }

    // Propriétés de l'objet métier Commentaire

    /** Renvoie l'id meta de la fiche portant le commentaire.
     * @return the idMeta
     */
    public Long getIdMeta() {
        return persistenceBean.getIdMeta();
    }

    /** Renvoie l'id de la fiche de commentaires dont il s'agit.
     * @return the idParent
     */
    @Deprecated
    public Long getIdParent() {
        return persistenceBean.getIdParent();
    }

    /** Renvoie le texte du commentaire
     * @return the texte
     */
    public String getTexte() {
        return persistenceBean.getTexte();
    }

    /** Renvoie la valeur du champ Auteur. */
    public String getAuteur() {
        return persistenceBean.getAuteur();
    }

    /** Renvoie la valeur du champ emailAuteur. */
    public String getEmailAuteur() {
        return persistenceBean.getEmailAuteur();
    }

    /** Renvoie la valeur du champ nomSite. */
    @Deprecated
    public String getNomSite() {
        return persistenceBean.getNomSite();
    }

    /** Renvoie la valeur du champ urlSite. */
    public String getUrlSite() {
        return persistenceBean.getUrlSite();
    }

    /** Renvoie la valeur du champ ipAuteur. */
    public String getIpAuteur() {
        return persistenceBean.getIpAuteur();
    }

    /** Renvoie la valeur du champ codeRattachementAutres. */
    @Deprecated
    public String getCodeRattachementAutres() {
        return persistenceBean.getCodeRattachementAutres();
    }

    // Setteurs

    /** Positionne la valeur du champ idMeta. */
    public void setIdMeta(Long _idMeta) {
        persistenceBean.setIdMeta(_idMeta);
    }

    /** Positionne la valeur du champ idParent. */
    public void setIdParent(Long _idParent) {
        persistenceBean.setIdParent(_idParent);
    }

    /** Positionne la valeur du champ texte. */
    public void setTexte(String _texte) {
        persistenceBean.setTexte(_texte);
    }

    /** Positionne la valeur du champ auteur. */
    public void setAuteur(String _auteur) {
        persistenceBean.setAuteur(_auteur);
    }

    /** Positionne la valeur du champ emailAuteur. */
    public void setEmailAuteur(String _emailAuteur) {
        persistenceBean.setEmailAuteur(_emailAuteur);
    }

    /** Positionne la valeur du champ nomSite. */
    public void setNomSite(String _nomSite) {
        persistenceBean.setNomSite(_nomSite);
    }

    /** Positionne la valeur du champ urlSite. */
    public void setUrlSite(String _urlSite) {
        persistenceBean.setUrlSite(_urlSite);
    }

    /** Positionne la valeur du champ ipAuteur. */
    public void setIpAuteur(String _ipAuteur) {
        persistenceBean.setIpAuteur(_ipAuteur);
    }

    /** Positionne la valeur du champ codeRattachementAutres. */
    public void setCodeRattachementAutres(String _codeRattachementAutres) {
        persistenceBean.setCodeRattachementAutres(_codeRattachementAutres);
    }

    /**
     * URL of the parent fiche with the anchor "#commentaire" plus this fiche id. "&amp;" is turned
     * back into "&" before the URL is made absolute. A missing parent meta gives "".
     */
    public String getUrlRedirect() {
        final ServiceMetatag serviceMetatag = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class);
        final MetatagBean metaParent = serviceMetatag.getById(getIdMeta());
        if (metaParent != null) {
            final String url = UrlManager.calculerUrlFiche(metaParent.getId()) + "#commentaire" + this.getIdFiche();
            return URLResolver.getAbsoluteUrl(StringUtils.replace(url, "&amp;", "&"), ContexteUtil.getContexteUniv());
        } else {
            return "";
        }
    }

}
