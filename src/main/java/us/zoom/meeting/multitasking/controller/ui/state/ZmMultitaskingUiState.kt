/*
 * Immutable snapshot of the multitasking UI, holding the content type, two scene enums, an
 * optional title and a toolbar flag; with no arguments, every enum is NONE, the title is null and
 * the toolbar flag is false.
 */
package us.zoom.meeting.multitasking.controller.ui.state

import us.zoom.meeting.multitasking.controller.ui.enums.ZmInsideSceneInMultitaskingEnum
import us.zoom.meeting.multitasking.controller.ui.enums.ZmMainSceneInMultitaskingEnum
import us.zoom.meeting.multitasking.controller.ui.enums.ZmMultitaskingContentTypeEnum

data class ZmMultitaskingUiState(
    val containerContentType: ZmMultitaskingContentTypeEnum = ZmMultitaskingContentTypeEnum.NONE,
    val mainSceneInMultitasking: ZmMainSceneInMultitaskingEnum = ZmMainSceneInMultitaskingEnum.NONE,
    val insideSceneInMultitasking: ZmInsideSceneInMultitaskingEnum? = ZmInsideSceneInMultitaskingEnum.NONE,
    val titleInMultitasking: ZmMultitaskingContentTitleUiState? = null,
    val toolbarVisibility: Boolean = false
)
