// Stand-in for the host's class com.drarinor.objetspartages.om.AbstractFicheRestriction.
package com.drarinor.objetspartages.om;

import com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean;
import com.drarinor.objetspartages.dao.AbstractFicheDAO;
import com.drarinor.utils.sql.clause.ClauseWhere;
import com.drarinor.utils.sql.criterespecifique.ConditionHelper;
import com.jaldavex.jtf.core.ApplicationContextManager;
import com.jaldavex.jtf.database.OMContext;

import java.lang.reflect.ParameterizedType;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * A page type stored in a table: its bean is the type argument, its DAO the context's bean named
 * after the class ("Commentaire" -> "commentaireDao"). select fills a list that nextItem walks.
 */
public abstract class AbstractFicheRestriction<T extends AbstractRestrictionFicheBean> implements FicheUniv {

    protected T persistenceBean;

    protected AbstractFicheDAO<T> commonDao;

    protected OMContext ctx;

    private Iterator<T> resultats = Collections.emptyIterator();

    @SuppressWarnings("unchecked")
    protected AbstractFicheRestriction() {
        commonDao = ApplicationContextManager.getCoreContextBean(StringUtils.uncapitalize(getClass().getSimpleName()) + "Dao", AbstractFicheDAO.class);
    }

    /** Reads the criteria of a request string "NAME=value&amp;..." and selects. */
    public abstract int traiterRequete(String requete) throws Exception;

    /** A new bean: French, draft, created now. */
    @SuppressWarnings("unchecked")
    public void init() {
        try {
            persistenceBean = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setLangue("0");
        setEtatObjet("0001");
        setDateCreation(new Date());
    }

    public void add() {
        persistenceBean = commonDao.add(persistenceBean);
    }

    @Override
    public void update() throws Exception {
        commonDao.update(persistenceBean);
    }

    public void delete() {
        commonDao.delete(getIdFiche());
    }

    /** Selects the rows of the clauses; returns their count. */
    public int select(String clauses) {
        List<T> liste = commonDao.select(clauses);
        resultats = liste.iterator();
        return liste.size();
    }

    /** Moves to the next row selected; false after the last. */
    public boolean nextItem() {
        if (!resultats.hasNext()) {
            return false;
        }
        persistenceBean = resultats.next();
        return true;
    }

    /** Selects by code and langue, and by state unless it is empty. */
    public int selectCodeLangueEtat(String code, String langue, String etat) {
        ClauseWhere where = new ClauseWhere();
        where.setPremiereCondition(ConditionHelper.egalVarchar("CODE", code));
        where.and(ConditionHelper.egalVarchar("LANGUE", langue));
        if (StringUtils.isNotEmpty(etat)) {
            where.and(ConditionHelper.egalVarchar("ETAT_OBJET", etat));
        }
        return select(where.toString());
    }

    public void setPersistenceBean(T persistenceBean) { this.persistenceBean = persistenceBean; }
    public Long getIdFiche() { return persistenceBean.getId(); }
    public String getTitre() { return persistenceBean.getTitre(); }
    public void setTitre(String titre) { persistenceBean.setTitre(titre); }
    public String getCode() { return persistenceBean.getCode(); }
    public void setCode(String code) { persistenceBean.setCode(code); }
    public void setLangue(String langue) { persistenceBean.setLangue(langue); }
    public Date getDateCreation() { return persistenceBean.getDateCreation(); }
    public void setDateCreation(Date date) { persistenceBean.setDateCreation(date); }
    @Override public String getCodeRedacteur() { return persistenceBean.getCodeRedacteur(); }
    public void setCodeRedacteur(String code) { persistenceBean.setCodeRedacteur(code); }
    @Override public String getCodeRubrique() { return persistenceBean.getCodeRubrique(); }
    public void setCodeRubrique(String code) { persistenceBean.setCodeRubrique(code); }
    @Override public String getEtatObjet() { return persistenceBean.getEtatObjet(); }
    @Override public void setEtatObjet(String etat) { persistenceBean.setEtatObjet(etat); }
}
