// Stand-in for the host's class com.drarinor.objetspartages.dao.AbstractFicheDAO: a page type's table, keyed by ID_<table>.
package com.drarinor.objetspartages.dao;

import com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean;
import com.jaldavex.jtf.datasource.exceptions.UpdateToDataSourceException;

import java.util.List;
import java.util.Map;
import javax.sql.DataSource;

import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public abstract class AbstractFicheDAO<T extends AbstractRestrictionFicheBean> {

    protected String tableName;

    protected RowMapper<T> rowMapper;

    protected NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    public void setDataSource(DataSource dataSource) {
        namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
    }

    public abstract T add(T fiche);

    public abstract T update(T fiche) throws UpdateToDataSourceException;

    public abstract T addWithForcedId(T fiche);

    /** The row of that id, or null. */
    public T getById(Long id) {
        return namedParameterJdbcTemplate.query("SELECT * FROM " + tableName + " WHERE ID_" + tableName + " = :id", Map.of("id", id), rowMapper)
            .stream().findFirst().orElse(null);
    }

    public void delete(Long id) {
        namedParameterJdbcTemplate.update("DELETE FROM " + tableName + " WHERE ID_" + tableName + " = :id", Map.of("id", id));
    }

    /** The rows that a built clause ("WHERE ... ORDER BY ... LIMIT n") selects. */
    public List<T> select(String clauses) {
        return namedParameterJdbcTemplate.getJdbcTemplate().query("SELECT * FROM " + tableName + " " + clauses, rowMapper);
    }
}
