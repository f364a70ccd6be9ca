/*
 * Holds fixed route path constants that all start with /exportApi/service/, with no logic of their
 * own. Each value is a plain literal, so callers must use the exact constant; a path typed by hand
 * that differs in any character will not match.
 */
package us.zoom.module.constants;

/**
 * Router service paths
 */
public class ExportApiPaths {
    /**
     * These two share their suffixes with UiRouterApiPaths but carry an extra /exportApi prefix,
     * so the two sets are different strings and cannot stand in for each other.
     */
    public static final String UI_ROUTER = "/exportApi/service/uiRouter";
    public static final String UI_ROUTER_EXECUTOR = "/exportApi/service/uiRouterExecutor";
    public static final String UI_ROUTER_PARAM = "/exportApi/service/uiRouterParam";
    public static final String UI_PAGE_DISPLAY_STATUS = "/exportApi/service/uiPageDisplayStatus";
    public static final String UI_URI_ASSEMBLE = "/exportApi/service/uiUriAssemble";
    public static final String ZM_UI_ROUTER = "/exportApi/service/zmUIRouter";
    public static final String ZM_LAUNCHER_SERVICE = "/exportApi/service/zmLauncherService";

    public static final String UI_ROUTER_NAVIGATION_PERMISSION_CHECK = "/exportApi/service/uiRouterNavigationPermissionCheck";



}
