// Stand-in for the host's class com.drarinor.utils.FicheUnivHelper.
package com.drarinor.utils;

import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.FicheUniv;
import com.drarinor.objetspartages.services.ServiceMetatag;
import com.jaldavex.jtf.core.ApplicationContextManager;

public final class FicheUnivHelper {

    private FicheUnivHelper() {}

    /** The page that the meta of that id describes, or null. */
    public static FicheUniv getFicheParIdMeta(Long idMeta) {
        MetatagBean meta = ApplicationContextManager.getCoreContextBean("serviceMetatag", ServiceMetatag.class).getById(idMeta);
        return meta == null ? null : meta.getFiche();
    }
}
