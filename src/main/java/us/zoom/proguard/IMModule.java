package us.zoom.proguard;

import us.zoom.core.interfaces.ModuleLifecycle;

/**
 * The chat module of a mainboard, as the chat service hands it out.
 */
public interface IMModule extends ModuleLifecycle {
}
