// Stand-in for the host's class com.calrafen.extension.ExtensionHelper.
package com.calrafen.extension;

public final class ExtensionHelper {

    private static final ExtensionManager MANAGER = new ExtensionManager();

    private ExtensionHelper() {}

    public static ExtensionManager getExtensionManager() {
        return MANAGER;
    }
}
