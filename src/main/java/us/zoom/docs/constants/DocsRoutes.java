/*
 * Route path strings naming the docs path-replace service and the main docs fragment.
 */
package us.zoom.docs.constants;

public final class DocsRoutes {
    public static final String REPLACE_PATH_SERVICE_ROUTE = "/zoomdocs/service/pathReplaceForDocsMain";
    public static final String FRAGMENT_MAIN_ROUTE = "/zoomdocs/fragment/main";
}
