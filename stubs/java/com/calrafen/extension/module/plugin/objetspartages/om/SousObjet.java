// Stand-in for the host's type com.calrafen.extension.module.plugin.objetspartages.om.SousObjet: a part of a plugin's content.
package com.calrafen.extension.module.plugin.objetspartages.om;

public interface SousObjet {}
