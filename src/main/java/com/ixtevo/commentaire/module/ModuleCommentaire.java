package com.ixtevo.commentaire.module;

import com.calrafen.extension.module.DefaultModuleImpl;

/**
 * Module declaration for comments. Its bean id is ID_BEAN.
 */
public class ModuleCommentaire extends DefaultModuleImpl {
    /** Id du bean du module. */
    public static final String ID_BEAN = "moduleCommentaire";
}
