/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package us.zoom.zmsg.view;

public final class PlaceholderP {}
