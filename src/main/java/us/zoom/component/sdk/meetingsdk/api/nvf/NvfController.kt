/*
 * Declares six per-meeting operations, each taking a ConfInstInfo; setFeatureEnabled and
 * getFeatureValue also take an Int type, and startFeature returns nothing.
 */
package us.zoom.component.sdk.meetingsdk.api.nvf

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

interface NvfController {

    fun setFeatureEnabled(info: ConfInstInfo, type: Int): Boolean

    fun getFeatureState(info: ConfInstInfo): Int

    fun getFeatureValue(info: ConfInstInfo, type: Int): Int

    fun startFeature(info: ConfInstInfo)

    fun getFeatureCount(info: ConfInstInfo): Int

    fun isFeatureActive(info: ConfInstInfo): Boolean
}
