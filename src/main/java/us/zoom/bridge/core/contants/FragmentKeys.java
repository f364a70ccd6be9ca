package us.zoom.bridge.core.contants;

/**
 * Keys used to pass fragment data.
 */
public class FragmentKeys {

    /**
     * Fragment path
     */
    public static final String fragmentPath = "bridgeCore/fragmentPath";

    /**
     * The fragment argument
     */
    public static final String fragmentArgument = "bridgeCore/fragmentArgument";
}
