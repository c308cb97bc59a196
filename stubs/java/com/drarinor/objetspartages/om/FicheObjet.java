// Stand-in for the host's type com.drarinor.objetspartages.om.FicheObjet: a page type that is a plugin's content.
package com.drarinor.objetspartages.om;

import com.calrafen.extension.module.plugin.objetspartages.om.ObjetPluginContenu;

public interface FicheObjet extends ObjetPluginContenu {}
