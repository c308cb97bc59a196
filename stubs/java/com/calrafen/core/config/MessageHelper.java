// Stand-in for the host's class com.calrafen.core.config.MessageHelper: an extension's messages, from <extension>/messages.properties.
package com.calrafen.core.config;

import java.util.ResourceBundle;

public final class MessageHelper {

    private MessageHelper() {}

    public static String getMessage(String idExtension, String cle) {
        return ResourceBundle.getBundle(idExtension + ".messages").getString(cle);
    }
}
