// Stand-in for the host's class com.jaldavex.jtf.datasource.exceptions.UpdateToDataSourceException.
package com.jaldavex.jtf.datasource.exceptions;

public class UpdateToDataSourceException extends Exception {

    public UpdateToDataSourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
