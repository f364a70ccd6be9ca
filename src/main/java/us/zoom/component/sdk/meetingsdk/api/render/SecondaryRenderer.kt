/*
 * Subtype of RenderEngine adding no members, returned by RenderProvider.getSecondaryRenderer.
 */
package us.zoom.component.sdk.meetingsdk.api.render

interface SecondaryRenderer : RenderEngine
