/*
 * Holds three fixed route path strings under /service; the class has no logic and nothing here
 * uses them.
 */
package us.zoom.module.apiname;

public class UiRouterApiPaths {
    public static final String UI_ROUTER_PATH = "/service/uiRouter";
    public static final String UI_ROUTER_TRANSLATOR_PATH = "/service/uiRouterTranslator";
    public static final String UI_ROUTER_EXECUTOR_PATH = "/service/uiRouterExecutor";
}
