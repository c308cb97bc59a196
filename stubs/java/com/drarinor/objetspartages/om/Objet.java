// Stand-in for the host's page type record, as ReferentielObjets gives it: code, name, class and owning extension.
package com.drarinor.objetspartages.om;

import com.calrafen.extension.IExtension;

public record Objet(String code, String nom, String classe, IExtension extension) {

    public IExtension getExtension() {
        return extension;
    }
}
