// Stand-in for the host's class com.drarinor.objetspartages.dao.mapper.RestrictionFicheUnivRowMapper.
package com.drarinor.objetspartages.dao.mapper;

import com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.JdbcUtils;

/**
 * Maps a row with the page type's own mapRowFiche, then the shared columns.
 */
public abstract class RestrictionFicheUnivRowMapper<T extends AbstractRestrictionFicheBean> implements RowMapper<T> {

    public abstract T mapRowFiche(ResultSet rs, int rowNum) throws SQLException;

    @Override
    public T mapRow(ResultSet rs, int rowNum) throws SQLException {
        T fiche = mapRowFiche(rs, rowNum);
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(fiche);
        for (String champ : AbstractRestrictionFicheBean.CHAMPS_PARTAGES) {
            int colonne = rs.findColumn(JdbcUtils.convertPropertyNameToUnderscoreName(champ));
            bean.setPropertyValue(champ, JdbcUtils.getResultSetValue(rs, colonne, bean.getPropertyType(champ)));
        }
        return fiche;
    }
}
