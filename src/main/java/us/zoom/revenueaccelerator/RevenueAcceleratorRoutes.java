/*
 * Route paths shared by the fragment's @ZmRoute annotations and its path-replace interceptor.
 */
package us.zoom.revenueaccelerator;

public class RevenueAcceleratorRoutes {
    public static final String MAIN_FRAGMENT_PATH = "/zra/fragment/main";
    public static final String PATH_REPLACE_SERVICE_PATH = "/zra/service/pathreplaceformain";
}
