package us.zoom.bridge.model;

/**
 * The module constants
 */
public class BridgeModuleConstants {

    /**
     * The module name
     */
    public static final String moduleName = "bridge";
}
