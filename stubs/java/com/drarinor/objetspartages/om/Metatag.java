// Stand-in for the host's class com.drarinor.objetspartages.om.Metatag: the older form of a page's meta.
package com.drarinor.objetspartages.om;

import com.drarinor.objetspartages.bean.MetatagBean;

public class Metatag extends MetatagBean {}
