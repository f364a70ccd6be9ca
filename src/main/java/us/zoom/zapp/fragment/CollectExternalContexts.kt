/*
 * Collects external context values into a ZappContextSecondaryCollector; does nothing if the view
 * model or flow is null.
 */
package us.zoom.zapp.fragment

internal suspend fun collectExternalContexts(component: ZappLauncherComponent) {
    component.getExternalViewModel()?.contextFlow()?.collect(
        ZappContextSecondaryCollector(component)
    )
}
