/*
 * Two route values: 0 for the default route and 1 for the alternate.
 */
package us.zoom.business.common.enums;

public interface AudioRouteFlags {
    int ROUTE_DEFAULT = 0;
    int ROUTE_ALTERNATE = 1;
}
