/*
 * Orders comments by creation date, oldest first, using the natural ordering of the dates.
 */
package com.ixtevo.commentaire.util;

import com.ixtevo.commentaire.om.Commentaire;

import java.util.Comparator;

public class CommentaireComparator implements Comparator<Commentaire> {

	@Override
	public int compare(Commentaire o1, Commentaire o2) {
		return o1.getDateCreation().compareTo(o2.getDateCreation());
	}

}
