/*
 * Declares a module's initialize and unInitialize calls, plus whether its init is dynamic.
 */
package us.zoom.core.interfaces;

public interface ModuleLifecycle {
  void initialize();
  
  boolean needDynamicInit();
  
  void unInitialize();
}
