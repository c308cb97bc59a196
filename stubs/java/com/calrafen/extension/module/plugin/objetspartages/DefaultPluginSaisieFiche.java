// Stand-in for the host's class com.calrafen.extension.module.plugin.objetspartages.DefaultPluginSaisieFiche:
// a page-entry plugin, which the host calls around the entry of a page.
package com.calrafen.extension.module.plugin.objetspartages;

public class DefaultPluginSaisieFiche {}
