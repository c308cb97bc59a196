// Stand-in for the host's class com.jaldavex.jtf.exception.ErreurApplicative.
package com.jaldavex.jtf.exception;

public class ErreurApplicative extends Exception {

    public ErreurApplicative(String message) {
        super(message);
    }
}
