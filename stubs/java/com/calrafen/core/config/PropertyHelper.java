// Stand-in for the host's class com.calrafen.core.config.PropertyHelper.
package com.calrafen.core.config;

import com.calrafen.extension.ExtensionHelper;

public final class PropertyHelper {

    private PropertyHelper() {}

    /** The extension's property, or null. */
    public static String getProperty(String idExtension, String cle) {
        return ExtensionHelper.getExtensionManager().getExtension(idExtension).getProperty(cle);
    }
}
