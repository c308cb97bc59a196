// Stand-in for the host's type com.calrafen.cms.objetspartages.om.ContentRedirect: content shown at another page's URL.
package com.calrafen.cms.objetspartages.om;

public interface ContentRedirect {

    String getUrlRedirect();
}
