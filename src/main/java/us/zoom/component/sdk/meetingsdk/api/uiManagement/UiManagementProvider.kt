/*
 * Single entry point that hands out the UiLayoutManager.
 */
package us.zoom.component.sdk.meetingsdk.api.uiManagement

interface UiManagementProvider{
    fun getLayoutManager(): UiLayoutManager
}
