// Stand-in for the host's class com.calrafen.extension.module.DefaultModuleImpl: a module that the host finds in an extension's context.
package com.calrafen.extension.module;

public class DefaultModuleImpl {}
