/*
 * Route paths for the IM nav-route initializer and fragment nav-route service.
 */
package us.zoom.zimmsg.constants;

public class NavRouteConstants {
    public static final String navRouteInitialize = "/zimmsg/service/imNavRouteInitialize";

    public static final String navRouteFragmentService = "/zimmsg/service/imFragmentNavRouteService";
}
