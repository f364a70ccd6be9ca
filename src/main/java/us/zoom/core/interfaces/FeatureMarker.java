/*
 * Declares a marker interface with no members, usable only as a type tag.
 */
package us.zoom.core.interfaces;

public interface FeatureMarker {}
