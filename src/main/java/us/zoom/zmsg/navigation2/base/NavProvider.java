package us.zoom.zmsg.navigation2.base;

/**
 * A registered provider of a navigation request implementation (see NavManager).
 */
public interface NavProvider {
}
