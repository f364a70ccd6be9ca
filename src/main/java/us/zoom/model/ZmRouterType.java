package us.zoom.model;

/**
 * What a route leads to: a page to start or show, or a service to hand out.
 */
public enum ZmRouterType {
    ACTIVITY,
    FRAGMENT,
    SERVICE
}
