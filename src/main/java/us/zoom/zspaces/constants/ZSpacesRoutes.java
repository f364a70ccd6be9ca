/*
 * Route path constants for both main fragment versions and the service that replaces the main
 * path.
 */
package us.zoom.zspaces.constants;

public class ZSpacesRoutes {
    public static final String MAIN_V1_PATH = "/zspaces/fragment/zspacesMainV1";
    public static final String MAIN_V2_PATH = "/zspaces/fragment/zspacesMainV2";
    public static final String REPLACE_PATH_FOR_MAIN = "/zspaces/service/pathReplaceForZspacesMain";
}
