// Stand-in for the host's class com.drarinor.objetspartages.services.ServiceMetatag: the metas, kept in memory.
package com.drarinor.objetspartages.services;

import com.drarinor.objetspartages.bean.MetatagBean;
import com.drarinor.objetspartages.om.FicheUniv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceMetatag {

    private final Map<Long, MetatagBean> metas = new ConcurrentHashMap<>();

    /** The saved meta of that id, or null. */
    public MetatagBean getById(Long id) {
        return metas.get(id);
    }

    public void save(MetatagBean meta) {
        metas.put(meta.getId(), meta);
    }

    public void addHistory(MetatagBean meta, String action, String codeUtilisateur, String etat) {
        meta.getHistorique().add(action + ";" + codeUtilisateur + ";" + etat);
    }

    /** The meta describes the page and takes its state and label. */
    public void synchroniser(MetatagBean meta, FicheUniv fiche, boolean calculerReferences) {
        meta.setFiche(fiche);
        meta.setMetaEtatObjet(fiche.getEtatObjet());
        meta.setMetaLibelleFiche(fiche.getLibelleAffichable());
    }
}
