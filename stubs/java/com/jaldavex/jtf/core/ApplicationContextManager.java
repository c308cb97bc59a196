// Stand-in for the host's class com.jaldavex.jtf.core.ApplicationContextManager.
package com.jaldavex.jtf.core;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds the host's Spring context, loaded from contexte-hote.xml on first use.
 */
public final class ApplicationContextManager {

    private static ClassPathXmlApplicationContext contexte;

    private ApplicationContextManager() {}

    /**
     * Returns the bean of that id. The context is published before its refresh, so that beans
     * which look up others while being built (the plugins) find them.
     */
    public static synchronized <T> T getCoreContextBean(String id, Class<T> classe) {
        if (contexte == null) {
            contexte = new ClassPathXmlApplicationContext(new String[] {"contexte-hote.xml"}, false);
            contexte.refresh();
        }
        return contexte.getBean(id, classe);
    }
}
