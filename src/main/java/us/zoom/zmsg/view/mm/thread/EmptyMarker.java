/*
 * Another final class without members, referred to only by its type.
 */
package us.zoom.zmsg.view.mm.thread;

public final class EmptyMarker {
}
