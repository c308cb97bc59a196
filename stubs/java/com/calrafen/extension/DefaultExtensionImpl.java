// Stand-in for the host's extension class: an extension's properties, kept in memory and set by the host.
package com.calrafen.extension;

import java.util.Properties;

public class DefaultExtensionImpl extends Properties implements IExtension {}
