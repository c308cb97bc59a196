// Stand-in for the host's class com.drarinor.objetspartages.om.PermissionBean.
package com.drarinor.objetspartages.om;

public record PermissionBean(String type, String objet, String action) {

    /** "type/objet/action". */
    public String getChaineSerialisee() {
        return type + "/" + objet + "/" + action;
    }
}
