// Stand-in for the host's class com.calrafen.extension.ExtensionManager: the extensions, by id.
package com.calrafen.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtensionManager {

    private final Map<String, DefaultExtensionImpl> extensions = new ConcurrentHashMap<>();

    /** The extension of that id, created empty on first use. */
    public DefaultExtensionImpl getExtension(String id) {
        return extensions.computeIfAbsent(id, cle -> new DefaultExtensionImpl());
    }
}
