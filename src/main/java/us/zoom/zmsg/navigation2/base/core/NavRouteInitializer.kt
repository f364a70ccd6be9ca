/*
 * Finds every ZmChatNavRouteService implementation through BridgeRouter and asks each one to
 * register its providers. A null result registers nothing.
 */
package us.zoom.zmsg.navigation2.base.core

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.bridge.core.BridgeRouter
import us.zoom.zmsg.navigation2.base.ZmChatNavRouteService

@StabilityInferred(parameters = 1)
object NavRouteInitializer {
    fun registerAllProviders() {
        // 使用 BridgeRouter.getServices() 获取全部 ZmChatNavRouteService 的实现类进行注册
        val iterator = BridgeRouter.getServices<ZmChatNavRouteService>(ZmChatNavRouteService::class.java)
        iterator?.forEach { service -> service.registerProviders() }
    }
}
