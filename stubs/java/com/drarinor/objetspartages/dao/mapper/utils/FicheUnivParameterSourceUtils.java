// Stand-in for the host's class com.drarinor.objetspartages.dao.mapper.utils.FicheUnivParameterSourceUtils.
package com.drarinor.objetspartages.dao.mapper.utils;

import com.drarinor.objetspartages.bean.AbstractRestrictionFicheBean;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;

public final class FicheUnivParameterSourceUtils {

    private FicheUnivParameterSourceUtils() {}

    /** The parameters "id" and one of each shared field, under its name. */
    public static MapSqlParameterSource getParamFromRestrictionFicheBean(AbstractRestrictionFicheBean fiche) {
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(fiche);
        MapSqlParameterSource parametres = new MapSqlParameterSource("id", fiche.getId());
        for (String champ : AbstractRestrictionFicheBean.CHAMPS_PARTAGES) {
            parametres.addValue(champ, bean.getPropertyValue(champ));
        }
        return parametres;
    }
}
