// Stand-in for the host's class com.jaldavex.jtf.datasource.exceptions.AddToDataSourceException.
package com.jaldavex.jtf.datasource.exceptions;

public class AddToDataSourceException extends RuntimeException {

    public AddToDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
