package us.zoom.zmsg.navigation2.base.core

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.zmsg.navigation2.base.request.NavRequest

@StabilityInferred(parameters = 0)
object NavRegistry {
    // 缓存各类 NavRequest 实例，key 为实现类路径
    val requestCache = HashMap<String, NavRequest<*, *>>()

    // 默认只存储每类 ServiceClass 对应的最后一个 NavProviderMeta，也就是只缓存最后注入的实现类
    // key：ServiceClass
    // value：ServiceClass 对应的最后一个 NavProviderMeta
    val providerMetas = HashMap<Class<*>, NavProviderMeta>()

    // 缓存每类 ServiceClass 对应的所有 NavProviderMeta
    // key：ServiceClass
    // value：ServiceClass 对应的所有 NavProviderMeta
    val providerListsByClass = HashMap<Class<*>, MutableList<NavProviderMeta>>()
}
