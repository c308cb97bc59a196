// Stand-in for the host's class com.drarinor.utils.sql.RequeteSQL: the clauses of a select.
package com.drarinor.utils.sql;

import com.drarinor.utils.sql.clause.ClauseLimit;
import com.drarinor.utils.sql.clause.ClauseOrderBy;
import com.drarinor.utils.sql.clause.ClauseWhere;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class RequeteSQL {

    private ClauseWhere where;
    private ClauseOrderBy orderBy;
    private ClauseLimit limit;

    public void where(ClauseWhere where) { this.where = where; }
    public void orderBy(ClauseOrderBy orderBy) { this.orderBy = orderBy; }
    public void limit(ClauseLimit limit) { this.limit = limit; }

    /** "WHERE ... ORDER BY ... LIMIT n", without the clauses that are absent or empty. */
    public String formaterRequete() {
        return Stream.of(where, orderBy, limit).filter(Objects::nonNull).map(Object::toString)
            .filter(StringUtils::isNotEmpty).collect(Collectors.joining(" "));
    }
}
