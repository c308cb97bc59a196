// Stand-in for the host's class com.jaldavex.jtf.core.InfoBean: the values of a request.
package com.jaldavex.jtf.core;

import java.util.HashMap;

public class InfoBean extends HashMap<String, Object> {

    public String getString(String cle) {
        return (String) get(cle);
    }

    public void set(String cle, Object valeur) {
        put(cle, valeur);
    }
}
