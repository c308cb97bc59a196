// Stand-in for the host's class com.drarinor.objetspartages.om.AutorisationBean: a user's rights.
package com.drarinor.objetspartages.om;

import java.util.HashMap;
import java.util.Map;

public class AutorisationBean {

    /** Serialised permissions (PermissionBean.getChaineSerialisee) and their scopes. */
    private final Map<String, String> listePermissions = new HashMap<>();

    public Map<String, String> getListePermissions() {
        return listePermissions;
    }
}
