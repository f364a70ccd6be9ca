/*
 * Builder-style contract for navigation requests: the setters return the request for chaining, and
 * execute returns T. executeWithCallback returns null unless an implementation overrides it.
 */
package us.zoom.zmsg.navigation2.base.request

import us.zoom.bridge.core.interfaces.NavigationCallback

interface NavRequest<T, PARAM> {
    fun setParam(param: PARAM): NavRequest<T, PARAM>
    fun setNavigateBlock(block: ((T) -> Unit)?): NavRequest<T, PARAM>

    /**
     * 执行导航请求
     */
    fun execute(customNavigateBlock: ((T) -> Unit)?): T

    /**
     * 提供方可以选择返回 T?，默认返回 null
     */
    fun executeWithCallback(
        customNavigateBlock: ((T) -> Unit)?,
        navigationCallback: NavigationCallback
    ): T? {
        return null
    }
}
