// Stand-in for the host's class com.drarinor.utils.sql.clause.ClauseOrderBy.
package com.drarinor.utils.sql.clause;

public record ClauseOrderBy(String colonne, SensDeTri sens) {

    public enum SensDeTri { ASC, DESC }

    @Override
    public String toString() {
        return "ORDER BY " + colonne + " " + sens;
    }
}
