// Stand-in for the host's class com.drarinor.utils.ContexteUniv: the current user's context.
package com.drarinor.utils;

public record ContexteUniv(String code) {

    /** The current user's code. */
    public String getCode() {
        return code;
    }
}
