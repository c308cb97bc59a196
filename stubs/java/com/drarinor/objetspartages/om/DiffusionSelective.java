// Stand-in for the host's type com.drarinor.objetspartages.om.DiffusionSelective: a page whose audience may be restricted.
package com.drarinor.objetspartages.om;

public interface DiffusionSelective {}
