/*
 * Holds one comment's data (its text, author name, author email, site URL, author IP and the id of
 * a meta record) on top of the shared restricted-record fields inherited from
 * AbstractRestrictionFicheBean. Each field starts null and is only read and written through plain
 * getters and setters. CommentaireDAO fills the bean from a table row and reads it back to build
 * its SQL parameters.
 */
package com.ixtevo.commentaire.bean;

import com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean;

import java.io.Serializable;

public class CommentaireBean extends AbstractRestrictionFicheBean implements Serializable {

	/**
	 * A fixed serial id keeps serialized instances readable as long as the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 711396003866099739L;
	
	/**
	 * Stored as a boxed Long so that null can mean unset, but beans loaded by CommentaireDAO get 0
	 * instead of null when the column is NULL.
	 */
	private Long idMeta = null;
	/**
	 * The deprecated fields are still mapped to columns by CommentaireDAO, so removing them
	 * changes what gets inserted and updated.
	 */
	@Deprecated
	private Long idParent = null;
	private String texte = null;
	private String auteur = null;
	private String emailAuteur = null;
	@Deprecated
	private String nomSite = null;
	private String urlSite = null;
	private String ipAuteur = null;
	@Deprecated	
	private String codeRattachementAutres = null;

	
    public Long getIdMeta() {
		return idMeta;
	}
    @Deprecated
	public Long getIdParent() {
		return idParent;
	}
	public String getTexte() {
		return texte;
	}
	public String getAuteur() {
		return auteur;
	}
	public String getEmailAuteur() {
		return emailAuteur;
	}
	@Deprecated
	public String getNomSite() {
		return nomSite;
	}
	public String getUrlSite() {
		return urlSite;
	}
	public String getIpAuteur() {
		return ipAuteur;
	}
	@Deprecated
	public String getCodeRattachementAutres() {
		return codeRattachementAutres;
	}
	public void setIdMeta(Long _idMeta) {
		this.idMeta = _idMeta;
	}
	public void setIdParent(Long _idParent) {
		this.idParent = _idParent;
	}
	public void setTexte(String _texte) {
		this.texte = _texte;
	}
	public void setAuteur(String _auteur) {
		this.auteur = _auteur;
	}
	public void setEmailAuteur(String _emailAuteur) {
		this.emailAuteur = _emailAuteur;
	}
	public void setNomSite(String _nomSite) {
		this.nomSite = _nomSite;
	}
	public void setUrlSite(String _urlSite) {
		this.urlSite = _urlSite;
	}
	public void setIpAuteur(String _ipAuteur) {
		this.ipAuteur = _ipAuteur;
	}
	public void setCodeRattachementAutres(String _codeRattachementAutres) {
		this.codeRattachementAutres = _codeRattachementAutres;
	}

}
