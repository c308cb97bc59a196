/*
 * Stores CommentaireBean objects in the COMMENTAIRE table through Spring's
 * NamedParameterJdbcTemplate. The constructor sets the inherited table name and a row mapper that
 * builds a bean from a result row. The add, update and addWithForcedId methods all bind the map
 * built by getParameters, which starts from the shared restricted-record parameters and adds the
 * comment-specific ones. Every :name in their SQL must therefore be a key in that map. Each method
 * wraps a DataAccessException in AddToDataSourceException or UpdateToDataSourceException and keeps
 * the original as the cause.
 */
package com.ixtevo.commentaire.dao.impl;

import com.jaldavex.jtf.datasource.exceptions.AddToDataSourceException;
import com.jaldavex.jtf.datasource.exceptions.UpdateToDataSourceException;
import com.ixtevo.commentaire.bean.CommentaireBean;
import com.drarinor.objetspartages.dao.AbstractFicheDAO;
import com.drarinor.objetspartages.dao.mapper.RestrictionFicheUnivRowMapper;
import com.drarinor.objetspartages.dao.mapper.utils.FicheUnivParameterSourceUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class CommentaireDAO extends AbstractFicheDAO<CommentaireBean> {

    /**
     * ALL_FIELDS and ALL_PARAMS pair up by position, so the nth column receives the nth parameter,
     * and a column added to one list must go at the same place in the other. ID_COMMENTAIRE is
     * left out so that the database assigns it on insert.
     */
    private static final String ALL_FIELDS = "(TITRE , TEXTE, AUTEUR, EMAIL_AUTEUR, NOM_SITE, URL_SITE, IP_AUTEUR, ID_META, ID_PARENT, CODE, CODE_RUBRIQUE, CODE_RATTACHEMENT, CODE_RATTACHEMENT_AUTRES,  META_KEYWORDS , META_DESCRIPTION , TITRE_ENCADRE , CONTENU_ENCADRE , ENCADRE_RECHERCHE , ENCADRE_RECHERCHE_BIS , DATE_ALERTE , MESSAGE_ALERTE , DATE_CREATION , DATE_PROPOSITION , DATE_VALIDATION , DATE_MODIFICATION , CODE_REDACTEUR , CODE_VALIDATION , LANGUE , ETAT_OBJET , NB_HITS , DIFFUSION_PUBLIC_VISE , DIFFUSION_MODE_RESTRICTION , DIFFUSION_PUBLIC_VISE_RESTRICTION)";
    /**
     * Each name here must be a key in the map from getParameters, because Spring fails the
     * statement for any name missing from it.
     */
    private static final String ALL_PARAMS = "(:titre, :texte, :auteur, :emailAuteur, :nomSite, :urlSite, :ipAuteur, :idMeta, :idParent, :code, :codeRubrique, :codeRattachement, :codeRattachementAutres, :metaKeywords, :metaDescription, :titreEncadre, :contenuEncadre , :encadreRecherche, :encadreRechercheBis, :dateAlerte, :messageAlerte, :dateCreation, :dateProposition, :dateValidation, :dateModification, :codeRedacteur, :codeValidation, :langue, :etatObjet, :nbHits, :diffusionPublicVise, :diffusionModeRestriction, :diffusionPublicViseRestriction)";

    public CommentaireDAO() {
        // The SQL in this class also names COMMENTAIRE literally, so renaming the table means
        // changing both places.
        tableName = "COMMENTAIRE";

        // The anonymous mapper reads ID_COMMENTAIRE as the bean id and copies the comment columns
        // into a new CommentaireBean for each row.
        rowMapper = new RestrictionFicheUnivRowMapper<CommentaireBean>() {

            @Override
            public CommentaireBean mapRowFiche(ResultSet rs, int rowNum) throws SQLException {
                CommentaireBean commentaire = new CommentaireBean();
                commentaire.setId(rs.getLong("ID_COMMENTAIRE"));
                commentaire.setTitre(rs.getString("TITRE"));
                commentaire.setTexte(rs.getString("TEXTE"));
                commentaire.setAuteur(rs.getString("AUTEUR"));
                commentaire.setEmailAuteur(rs.getString("EMAIL_AUTEUR"));
                commentaire.setNomSite(rs.getString("NOM_SITE"));
                commentaire.setUrlSite(rs.getString("URL_SITE"));
                commentaire.setIpAuteur(rs.getString("IP_AUTEUR"));
                // ResultSet.getLong returns 0 for SQL NULL, so an empty ID_META or ID_PARENT comes
                // back as 0L, not null, and a later update writes 0 back instead of NULL.
                commentaire.setIdMeta(rs.getLong("ID_META"));
                commentaire.setIdParent(rs.getLong("ID_PARENT"));
                commentaire.setCodeRattachementAutres(rs.getString("CODE_RATTACHEMENT_AUTRES"));
                return commentaire;
            }

        };
    }

    /**
     * Construit la map des paramètres pour un commentaire
     */
    private SqlParameterSource getParameters(CommentaireBean commentaire) {
        // Entries added below go into the same map. Adding a name that already exists replaces the
        // earlier value, so the comment-specific values win.
        MapSqlParameterSource parameterSource = FicheUnivParameterSourceUtils.getParamFromRestrictionFicheBean(commentaire);

        // Only the WHERE clause of update uses idCommentaire. The insert statements bind by name,
        // so they do not use it.
        parameterSource.addValue("idCommentaire", commentaire.getId());
        parameterSource.addValue("titre", commentaire.getTitre());
        parameterSource.addValue("texte", commentaire.getTexte());
        parameterSource.addValue("auteur", commentaire.getAuteur());
        parameterSource.addValue("emailAuteur", commentaire.getEmailAuteur());
        parameterSource.addValue("nomSite", commentaire.getNomSite());
        parameterSource.addValue("urlSite", commentaire.getUrlSite());
        parameterSource.addValue("ipAuteur", commentaire.getIpAuteur());
        parameterSource.addValue("idMeta", commentaire.getIdMeta());
        // The deprecated values are still sent, so update keeps them as stored only if the bean
        // was loaded with them. A bean built from scratch writes NULL over these columns.
        parameterSource.addValue("idParent", commentaire.getIdParent());
        parameterSource.addValue("codeRattachementAutres", commentaire.getCodeRattachementAutres());

        return parameterSource;
    }

    @Override
    public CommentaireBean add(CommentaireBean fiche) {
        // The key holder collects the key the driver returns for the inserted row. For example, if
        // the database assigns 42, the bean's id becomes 42L.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        try {
            namedParameterJdbcTemplate.update("insert into COMMENTAIRE " + ALL_FIELDS + " values " + ALL_PARAMS, getParameters(fiche), keyHolder);
            // The caller's bean is changed in place and also returned, so either reference sees
            // the new id.
            fiche.setId(keyHolder.getKey().longValue());
            return fiche;
        } catch (DataAccessException dae) {
            // The bean's toString is put into the message to show which record failed, and the
            // Spring exception is kept as the cause.
            throw new AddToDataSourceException(String.format("Unable to add [%s] to table \"COMMENTAIRE\"", fiche.toString()), dae);
        }
    }

    @Override
    public CommentaireBean update(CommentaireBean fiche) throws UpdateToDataSourceException {
        // update du bean
        try {
            // Every column is set from the bean, so a field left null there is written as NULL.
            // The returned row count is not read, so the bean comes back unchanged whether zero or
            // one row matched ID_COMMENTAIRE.
            namedParameterJdbcTemplate.update(
                "UPDATE COMMENTAIRE SET TITRE = :titre , TEXTE = :texte, AUTEUR = :auteur, EMAIL_AUTEUR = :emailAuteur, NOM_SITE = :nomSite, URL_SITE = :urlSite, IP_AUTEUR = :ipAuteur, ID_META = :idMeta, ID_PARENT = :idParent, CODE = :code, CODE_RUBRIQUE = :codeRubrique, CODE_RATTACHEMENT = :codeRattachement, CODE_RATTACHEMENT_AUTRES = :codeRattachementAutres, META_KEYWORDS = :metaKeywords, META_DESCRIPTION = :metaDescription, TITRE_ENCADRE = :titreEncadre, CONTENU_ENCADRE = :contenuEncadre, ENCADRE_RECHERCHE = :encadreRecherche, ENCADRE_RECHERCHE_BIS = :encadreRechercheBis, DATE_ALERTE = :dateAlerte, MESSAGE_ALERTE = :messageAlerte, DATE_CREATION = :dateCreation, DATE_PROPOSITION = :dateProposition, DATE_VALIDATION = :dateValidation, DATE_MODIFICATION = :dateModification, CODE_REDACTEUR = :codeRedacteur, CODE_VALIDATION = :codeValidation, LANGUE = :langue, ETAT_OBJET = :etatObjet, NB_HITS = :nbHits, DIFFUSION_PUBLIC_VISE = :diffusionPublicVise, DIFFUSION_MODE_RESTRICTION = :diffusionModeRestriction, DIFFUSION_PUBLIC_VISE_RESTRICTION = :diffusionPublicViseRestriction WHERE ID_COMMENTAIRE = :idCommentaire", getParameters(fiche));
            return fiche;
        } catch (DataAccessException dae) {
            // Only the id goes into the message, unlike the insert methods, which print the whole
            // bean.
            throw new UpdateToDataSourceException(String.format("Unable to update COMMENTAIRE with id %s", fiche.getId()), dae);
        }       
    }
    
    @Override
    public CommentaireBean addWithForcedId(CommentaireBean bean) {
        // avec un id passé en paramètre
        try {
            // ID_COMMENTAIRE is written from the :id parameter instead of being generated, so no
            // key is read back and the bean keeps the id it already had. The remaining columns
            // follow the same order as ALL_FIELDS.
            namedParameterJdbcTemplate.update("insert into COMMENTAIRE (ID_COMMENTAIRE, TITRE , TEXTE, AUTEUR, EMAIL_AUTEUR, NOM_SITE, URL_SITE, IP_AUTEUR, ID_META, ID_PARENT, CODE, CODE_RUBRIQUE, CODE_RATTACHEMENT, CODE_RATTACHEMENT_AUTRES, META_KEYWORDS , META_DESCRIPTION , TITRE_ENCADRE , CONTENU_ENCADRE , ENCADRE_RECHERCHE , ENCADRE_RECHERCHE_BIS , DATE_ALERTE , MESSAGE_ALERTE , DATE_CREATION , DATE_PROPOSITION , DATE_VALIDATION , DATE_MODIFICATION , CODE_REDACTEUR , CODE_VALIDATION , LANGUE , ETAT_OBJET , NB_HITS , DIFFUSION_PUBLIC_VISE , DIFFUSION_MODE_RESTRICTION , DIFFUSION_PUBLIC_VISE_RESTRICTION) values (:id, :titre, :texte, :auteur, :emailAuteur, :nomSite, :urlSite, :ipAuteur, :idMeta, :idParent, :code, :codeRubrique, :codeRattachement, :codeRattachementAutres, :metaKeywords, :metaDescription, :titreEncadre, :contenuEncadre , :encadreRecherche, :encadreRechercheBis, :dateAlerte, :messageAlerte, :dateCreation, :dateProposition, :dateValidation, :dateModification, :codeRedacteur, :codeValidation, :langue, :etatObjet, :nbHits, :diffusionPublicVise, :diffusionModeRestriction, :diffusionPublicViseRestriction)", getParameters(bean));
            return bean;
        
        } catch (DataAccessException dae) {
            // Uses the same exception type and message format as add, so a failure here can only
            // be told apart from add through the stack trace.
            throw new AddToDataSourceException(String.format("Unable to add [%s] to table \"COMMENTAIRE\"", bean.toString()), dae);
        }
    }    
}
