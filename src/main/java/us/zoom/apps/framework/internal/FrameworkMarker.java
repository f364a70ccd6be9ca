/*
 * Empty type used as the extra parameter of ZappCommonService's public constructor.
 */
package us.zoom.apps.framework.internal;

public final class FrameworkMarker {
}
