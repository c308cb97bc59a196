// Stand-in for the host's type com.calrafen.extension.IExtension.
package com.calrafen.extension;

public interface IExtension {

    /** The property, or null. */
    String getProperty(String cle);
}
