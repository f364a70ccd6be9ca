/*
 * Each request interface maps to the settings-page class that carries it out, so NavManager can
 * hand out an implementation when a caller asks by interface. registerProviders makes the four
 * pairings, and register stores each one as provider meta.
 */
package us.zoom.zimmsg.navigation2.provider

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.annotation.ZmRoute
import us.zoom.zimmsg.navigation2.model.ClassNavigationRequest
import us.zoom.zimmsg.navigation2.request.ChatNavRequest
import us.zoom.zimmsg.navigation2.request.NavRequestService
import us.zoom.zimmsg.navigation2.request.NavigationRequester
import us.zoom.zimmsg.navigation2.request.NotificationSettingNavRequest
import us.zoom.zimmsg.navigation2.request.SettingAboutNavRequest
import us.zoom.zimmsg.navigation2.request.MyProfileNavRequest
import us.zoom.zimmsg.navigation2.request.MyProfileSettingNavRequest
import us.zoom.zimmsg.navigation2.request.TeamChatSettingNavRequest
import us.zoom.zmsg.navigation2.base.ZmChatNavRouteService
import us.zoom.zmsg.navigation2.base.core.NavManager
import us.zoom.zmsg.navigation2.base.request.NavRequest

/**
 * Registers the IM module's navigation requests with NavManager, each under the request interface
 * its callers look it up by.
 */
@StabilityInferred(parameters = 1)
@ZmRoute(path = "/zimmsg/service/imChatNavRouteService")
class IMChatNavRouteProvider : ZmChatNavRouteService {

    /**
     * Each line pairs the interface a caller requests, on the left, with the class that implements
     * it, on the right. The right-hand class must implement the left-hand interface, as all four
     * here do, so an instance made from it can be handed out as that interface.
     */
    override fun registerProviders() {
        register(ChatNavRequest::class.java, TeamChatSettingNavRequest::class.java)
        register(NavigationRequester::class.java, NotificationSettingNavRequest::class.java)
        register(NavRequestService::class.java, SettingAboutNavRequest::class.java)
        register(MyProfileNavRequest::class.java, MyProfileSettingNavRequest::class.java)
    }

    /**
     * The provider's fully qualified class name goes in with the class itself, so the stored meta
     * carries both the type and the name it was registered under.
     */
    private fun register(service: Class<out NavRequest<*, *>>, provider: Class<out NavRequest<*, *>>) {
        NavManager.addProviderMeta(service, ClassNavigationRequest(provider, provider.name))
    }
}
