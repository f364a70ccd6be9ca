/*
 * Singleton lookup that maps a request interface class to one cached implementation instance, with
 * all state held in the NavRegistry maps. Providers call addProviderMeta or putProviderMeta to
 * record metadata. The first getService call registers every provider through ensureInitialized.
 * getService then takes the last meta recorded for the class and creates its providerClz by
 * reflection once. The instance is cached under clzPath, so later calls return that same object.
 */
package us.zoom.zmsg.navigation2.base.core

import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.core.helper.LogHelper
import us.zoom.zmsg.navigation2.base.request.NavRequest
import java.util.LinkedList

/**
 * 使用 单例 模式，保证总是获取到同一份 【服务】 数据
 * 基本流程：
 * 1、使用方通过 NavManager.getService() 获取某一 【服务】
 * 2、首次获取时创建 【服务实现类】 并缓存
 */
@StabilityInferred(parameters = 0)
object NavManager {
    private var initialized = false
    /**
     * Setting this to true before any lookup makes ensureInitialized skip provider registration
     * entirely.
     */
    var isInitialized: Boolean
        get() = initialized
        set(value) {
            initialized = value
        }

    const val TAG = "ZmNavManager"

    @JvmStatic
    fun addProviderMeta(serviceClz: Class<out NavRequest<*, *>>, meta: NavProviderMeta) {
        // Appends to the per-class list and creates a LinkedList on first use. Repeated metas are
        // appended again, not deduplicated.
        NavRegistry.providerListsByClass.compute(serviceClz) { _, serviceProviders ->
            (serviceProviders ?: LinkedList()).apply { add(meta) }
        }
        // Overwrites the lookup entry, so the most recently added meta is the one getService uses.
        putProviderMeta(serviceClz, meta)
    }

    @JvmStatic
    fun putProviderMeta(serviceClz: Class<out NavRequest<*, *>>, meta: NavProviderMeta) {
        NavRegistry.providerMetas[serviceClz] = meta
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(serviceClz: Class<out T>): T? {
        // 在使用服务时，再主动触发各模块的服务注入
        ensureInitialized()

        if (!initialized) throw RuntimeException("ZmNavManager hasn't initialized.")

        val providerMeta: NavProviderMeta? = NavRegistry.providerMetas[serviceClz]
        providerMeta?.let {
            // The cache is keyed by clzPath rather than by the service class. Metas that share a
            // clzPath therefore share one instance.
            var instance = NavRegistry.requestCache[providerMeta.clzPath]
            if (instance == null) {
                try {
                    // Needs an accessible no-argument constructor. On failure the error is logged,
                    // nothing is cached, and null is returned, so the next call tries again.
                    instance = providerMeta.providerClz.newInstance() as NavRequest<*, *>
                } catch (e: Exception) {
                    LogHelper.error(TAG, e.message)
                }
                if (instance == null) return null
                NavRegistry.requestCache[providerMeta.clzPath] = instance
            }
            return instance as T?
        }
        return null
    }

    // 未初始化时注册全部 Provider
    fun ensureInitialized() {
        if (initialized) return
        NavRouteInitializer.registerAllProviders()
        // Set only after registration returns, so if registerAllProviders throws, the next call
        // runs registration again.
        initialized = true
    }
}
