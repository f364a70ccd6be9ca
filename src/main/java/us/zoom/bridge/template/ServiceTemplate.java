package us.zoom.bridge.template;

/**
 * Marks an interface as a service the bridge can route to and look up by its class.
 */
public interface ServiceTemplate {
}
