// Stand-in for the host's type com.jaldavex.jtf.database.OMContext: the request context, unused here.
package com.jaldavex.jtf.database;

public interface OMContext {}
