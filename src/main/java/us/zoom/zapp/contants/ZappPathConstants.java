/*
 * String route paths in two pairs: one pair for fragments and one for services, each with a plain
 * variant and a conf variant.
 */
package us.zoom.zapp.contants;

/* Route paths for the Zapp fragments and services */
public class ZappPathConstants {

    public static final String ZAPP_FRAGMENT_PATH = "/zapp/fragment/zapp";

    public static final String CONF_ZAPP_FRAGMENT_PATH = "/zapp/fragment/confzapp";

    public static final String PATH_REPLACE_ZAPP = "/zapp/service/pathReplaceForZapp";

    public static final String PATH_REPLACE_CONF_ZAPP = "/zapp/service/pathReplaceForConfZapp";

}
