package us.zoom.bridge.core.contants;

/**
 * Bridge service paths
 */
public class ServicePaths {

    /**
     * Fragment default show service
     */
    public static final String fragmentDefaultShowPath = "/bridge/service/fragmentDefaultShow";

    /**
     * The route interceptor service
     */
    public static final String interceptorServicePath = "/bridgeCore/service/interceptorServiceImpl";

    /**
     * The service factory service
     */
    public static final String serviceFactoryPath = "/bridgeCore/service/serviceFatory";

    /**
     * The inject parser factory path
     */
    public static final String injectParserFactoryPath = "/bridgeCore/service/injectParserFactory";

    /**
     * The activity navigation path
     */
    public static final String activityNavigationPath = "/bridgeCore/service/activityNavigation";

    /**
     * The logger service
     */
    public static final String loggerServicePath = "/bridgeCore/service/loggerService";

    /**
     * The executor service
     */
    public static final String executorServicePath = "/bridgeCore/service/executorService";

    /**
     * The deep link service
     */
    public static final String deepLinkNavigationPath = "/bridgeCore/service/deepLinkNavigation";

    /**
     * The navigation service
     */
    public static final String navigationServicePath = "/bridgeCore/service/navigationService";
}
