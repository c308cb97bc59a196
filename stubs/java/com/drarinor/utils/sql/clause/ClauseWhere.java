// Stand-in for the host's class com.drarinor.utils.sql.clause.ClauseWhere.
package com.drarinor.utils.sql.clause;

public class ClauseWhere {

    private final StringBuilder conditions = new StringBuilder();

    public void setPremiereCondition(String condition) {
        conditions.setLength(0);
        conditions.append(condition);
    }

    /** Adds a condition; the first one starts the clause. */
    public void and(String condition) {
        conditions.append(conditions.length() == 0 ? "" : " AND ").append(condition);
    }

    @Override
    public String toString() {
        return conditions.length() == 0 ? "" : "WHERE " + conditions;
    }
}
