// Stand-in for the host's type com.calrafen.extension.module.plugin.objetspartages.om.ObjetPluginContenu:
// a plugin's content, attached to the page of its meta.
package com.calrafen.extension.module.plugin.objetspartages.om;

public interface ObjetPluginContenu {

    /** The meta of the page that holds this content. */
    Long getIdMeta();
}
