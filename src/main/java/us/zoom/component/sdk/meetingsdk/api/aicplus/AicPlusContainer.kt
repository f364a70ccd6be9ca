/*
 * Gives access to the AI Companion operations.
 */
package us.zoom.component.sdk.meetingsdk.api.aicplus

interface AicPlusContainer {
    fun getAicPlusApi(): AicPlusApi
}
