/*
 * Base class for navigation requests tied to one router path. It has two routes to the target. A
 * fragment host gets a BridgeRouter transaction into its container. Any other host gets a
 * UiRouterV2NavParam that is sent through UiRouterV2Service. createRouterNavParam and navigateWith
 * split that second route so callers can adjust the param before sending it. afterLoadingArguments
 * then runs a custom block or this default route, followed by the request's navigateBlock.
 */
package us.zoom.zimmsg.navigation2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.jvm.JvmOverloads
import us.zoom.bridge.core.BridgeRouter
import us.zoom.bridge.core.interfaces.NavigationCallback
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.navigation.UiRouterV2Service
import us.zoom.module.data.model.UiRouterV2NavParam
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation2.base.BaseNavigationRequest
import us.zoom.zmsg.navigation2.base.KeyedRequest
import us.zoom.zmsg.navigation2.base.request.NavRequest
import us.zoom.zmsg.navigation2.Host
import us.zoom.zmsg.navigation2.Key

/**
 * 导航请求基类
 * @param routerPath 路由路径
 */
abstract class NavigationRequest(routerPath: String) : BaseNavigationRequest(routerPath) {

    /**
     * 导航方法
     */
    fun navigate(host: Host, bundle: Bundle) {
        if (host.isFragmentHost) {
            BridgeRouter.build(routerPath).run {
                // Uses the host's own fragment manager when set; otherwise the activity's, so
                // activity must be non-null in that case.
                withFragmentManager(host.fm ?: host.activity!!.supportFragmentManager)
                    .withContainerId(host.containerId)
                    .withBundle(bundle)
                    .navigation(null as Context?)
            }
        } else {
            val service = BridgeRouter.getService(UiRouterV2Service::class.java)
            // When no UiRouterV2Service is registered, the call does nothing.
            if (service != null) {
                val request = UiRouterV2NavParam(host.activity).apply {
                    // On tablets CLEAR_TOP and SINGLE_TOP are added first, and host.flags are ORed
                    // on top, so host flags can add bits but not remove these.
                    if (ZmDeviceUtils.isTabletNew()) {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    addFlags(host.flags)
                    setRequestCode(host.requestCode)
                    setNavigationMode(navigationMode)
                    host.fragment?.let {
                        setFragment(it)
                    }
                    // apply writes "originalPath" into the caller's own bundle, which is then used
                    // as the arguments.
                    setArguments(bundle.apply {
                        putString("originalPath", routerPath)
                    })
                }
                service.nav(routerPath, null, request)
            }
        }
    }

    /**
     * 创建[UiRouterV2NavParam]
     */
    @JvmOverloads
    fun createRouterNavParam(
        host: Host,
        bundle: Bundle,
        intentFlagBlock: ((UiRouterV2NavParam) -> Unit)? = null
    ): UiRouterV2NavParam {
        val navParam = UiRouterV2NavParam(host.activity).apply {
            // A supplied intentFlagBlock replaces the tablet default flags. For example, on a
            // tablet with a block that adds nothing, CLEAR_TOP is not set, and host.flags are
            // still added afterwards.
            intentFlagBlock?.run {
                invoke(this@apply)
            } ?: run {
                if (ZmDeviceUtils.isTabletNew()) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            addFlags(host.flags)
            setRequestCode(host.requestCode)
            setNavigationMode(navigationMode)
            host.fragment?.let {
                setFragment(it)
            }
            // Unlike navigate, no "originalPath" entry is added to the bundle here.
            setArguments(bundle)
        }
        return navParam
    }

    override fun messengerInstance(): MessengerInstance {
        return ZmMessengerModule.getInstance()
    }

    /**
     * 导航方法
     */
    fun navigateWith(uiRouterNavParam: UiRouterV2NavParam) {
        val service = BridgeRouter.getService(UiRouterV2Service::class.java)
        // A missing service makes this a silent no-op.
        if (service != null) {
            service.nav(routerPath, null, uiRouterNavParam)
        }
    }

    /**
     * @return 检查host是否有效[param]
     */
    open fun isValidParam(param: KeyedRequest<out Key>?): Boolean {
        if (!hasHost(param)) {
            LogHelper.w("IMThreadsChatNavRequest", "Invalid mParam.")
            return false
        }
        return true
    }

    /**
     * @return Whether it has a [Host]
     */
    open fun hasHost(param: KeyedRequest<out Key>?): Boolean {
        // Returns false when param, its key or the key's host is null.
        return param?.key?.host != null
    }


    /**
     * 执行[customNavigateBlock]，为空时按默认方式导航，之后执行导航块并返回[bundle]
     */
    @JvmOverloads
    open fun afterLoadingArguments(
        param: KeyedRequest<out Key>,
        bundle: Bundle,
        customNavigateBlock: ((Bundle) -> Unit)?,
        navigationCallback: NavigationCallback? = null
    ): Bundle {
        // invoke returns a non-null Unit, so the default route after ?: runs only when
        // customNavigateBlock itself is null.
        customNavigateBlock?.invoke(bundle) ?: run {
            navigateWith(
                createRouterNavParam(param.key.host, bundle).apply {
                    setNavigationCallback(navigationCallback)
                }
            )
        }
        // Reuses a navigateBlock that is already set or creates one, but it runs only when this
        // object is a NavRequest.
        navigateBlock = navigateBlock ?: createNavigateBlock()
        if (this is NavRequest<*, *>) {
            navigateBlock!!.invoke(this)
        }
        // Clearing it means the next call starts from a freshly created block unless one is
        // assigned in between.
        navigateBlock = null
        // Returns the same bundle that was passed in, including anything the custom block put into
        // it.
        return bundle
    }


}
