/*
 * Supplies the data source; returning null selects the logging-only fallback.
 */
package us.zoom.meeting.multitasking.controller.api

import us.zoom.meeting.multitasking.controller.data.MultitaskingDataSource

interface MultitaskingApiProvider {
    fun getDataSource(): MultitaskingDataSource?
}
