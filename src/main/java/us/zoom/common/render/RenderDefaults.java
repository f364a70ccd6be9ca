/*
 * Holds no defaults; the class body is empty.
 */
package us.zoom.common.render;

public final class RenderDefaults {

}
