/*
 * Turns a NavigationModel's Uri into a route. The authority selects an activity through
 * BridgeRouter's path mappers, the Uri path becomes the route path, and query parameters plus
 * model extras are merged into one Bundle. When mode is 1 and the bundle's isLogin string is
 * "false", navigation goes to the sign-in route instead, carrying the original path, bundle and
 * request code. Otherwise UriRouter navigates with the model's listener, transition, flags and
 * options.
 */
package com.belrozo.videobox.provider.navigation.impl

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.belrozo.videobox.provider.extension.applyAnimType
import com.belrozo.videobox.provider.navigation.NavigationHandler
import com.belrozo.videobox.provider.navigation.NavigationModel
import com.belrozo.videobox.provider.navigation.UriRouter
import us.zoom.bridge.core.BridgeRouter

@StabilityInferred(parameters = 1)
class UriNavigationHandler : NavigationHandler() {

    companion object {
        const val stable = 0
    }

    override fun handle(model: NavigationModel) {
        // Carriage returns and newlines are removed, and leading and trailing spaces and control
        // characters are trimmed, before the authority is used as a mapper key.
        val authority = model.uri.authority?.replace("\r", "")?.replace("\n", "")?.trim { it <= ' ' }

        // Tab authorities need no path mapper.
        val activity = if (authority?.startsWith("tab:") == true) {
            ""
        } else {
            val authorityPathMapper = authority?.let { BridgeRouter.getPathMappers()[it] }
            authorityPathMapper?.replace(authority!!)
        }

        // Null here means the authority was null, had no mapper, or its mapper returned null. In
        // each of these cases the callback is told and nothing navigates.
        if (activity == null) {
            model.callback?.onLoss("can't look up the activity.")
            return
        }
        // For tab authorities the route path is the authority, a slash, then the Uri path.
        var activityPath = if (authority?.startsWith("tab:") == true) {
            "$authority/${model.uri.path}"
        } else {
            model.uri.path
        }

        // Only the leading slash is removed, so /meeting/home becomes meeting/home.
        if (activityPath?.startsWith("/") == true) {
            activityPath = activityPath.replaceFirst("/", "")
        }
        val bundle = Bundle()
        if (model.uri.queryParameterNames != null) {
            for (key in model.uri.queryParameterNames) {
                model.uri.getQueryParameter(key)?.let {
                    putQueryParameter(
                        bundle,
                        key,
                        it
                    )
                }
            }
        }
        // Extras are merged after the query parameters, so an extra with the same key overwrites
        // the query value.
        if (model.extras != null) {
            val getIntent = model.extras!!
            bundle.putAll(
                getIntent
            )
        }
        //GO TO SIGN IF LOGIN IS REQUIRED
        if (1 == model.mode && "false" == bundle.getString(
                "isLogin"
            )
        ) {
            // The sign-in page receives the original target.
            val signInInstance = BridgeRouter.build("/zsignin/activity/login")
                .applyAnimType(bundle.getInt("UiRouterNavParam_animType", -1))

            // The merged bundle is nested whole under ficheBundleInLogin rather than flattened. A
            // missing UiRouterNavParam_animType reads as -1 and so applies no animation.
            val bundle1 = Bundle()
            bundle1.putString("fichePathInLogin", activityPath)
            bundle1.putBundle("ficheBundleInLogin", bundle)
            bundle1.putInt("ficheRequestCodeInLogin", model.requestCode)
            signInInstance.withBundle(bundle1).navigate(model.resultListener)
            return
        }
        // When the Uri has no path, nothing navigates and the callback is not called.
        if (activityPath != null) {
            UriRouter().navigate(
                activity,
                activityPath,
                bundle,
                model.resultListener,
                model.transition,
                model.launchFlags,
                model.requestCode,
                model.options,
            )
        }
    }
}
