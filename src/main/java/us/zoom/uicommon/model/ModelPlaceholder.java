/*
 * An empty final class that declares no members of its own.
 */
package us.zoom.uicommon.model;

public final class ModelPlaceholder {
}
