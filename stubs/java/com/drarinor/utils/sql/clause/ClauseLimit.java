// Stand-in for the host's class com.drarinor.utils.sql.clause.ClauseLimit.
package com.drarinor.utils.sql.clause;

import org.apache.commons.lang3.StringUtils;

public record ClauseLimit(String nombre) {

    /** "LIMIT n" when nombre is a number, else nothing. */
    @Override
    public String toString() {
        return StringUtils.isNumeric(nombre) ? "LIMIT " + nombre : "";
    }
}
