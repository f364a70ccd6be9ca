/*
 * Hands out the primary and secondary renderers, both RenderEngine subtypes.
 */
package us.zoom.component.sdk.meetingsdk.api.render

interface RenderProvider {

    fun getPrimaryRenderer(): PrimaryRenderer

    fun getSecondaryRenderer(): SecondaryRenderer
}
