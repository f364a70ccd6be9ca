package us.zoom.zmsg.navigation2.base;

/**
 * A chat module's route service: registers its navigation request providers with NavManager
 * (NavRouteInitializer calls every one found through BridgeRouter).
 */
public interface ZmChatNavRouteService {

    void registerProviders();
}
