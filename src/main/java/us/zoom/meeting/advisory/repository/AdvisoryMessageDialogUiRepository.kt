/*
 * Builds disclaimer text and dialog state for a list of advisory messages. Both public builders
 * map the whole list to a single content type through AdvisoryMessageMapper. They then ask
 * DisclaimerUiDataSource for the title and content of that type, turning null text into empty
 * strings.
 */
package us.zoom.meeting.advisory.repository

import us.zoom.core.helper.LogHelper
import us.zoom.meeting.advisory.data.message.AdvisoryMessage
import us.zoom.meeting.advisory.data.message.AdvisoryMessageMapper
import us.zoom.meeting.advisory.datasource.DisclaimerUiDataSource
import us.zoom.meeting.advisory.state.DisclaimerDialogUiState

class AdvisoryMessageDialogUiRepository(
    private val disclaimerUiDataSource: DisclaimerUiDataSource
) {
    companion object{
        private const val LOG_TAG = "AdvisoryMessageDialogUiRepository"
    }

    fun isDisclaimerEnabled() = disclaimerUiDataSource.isDisclaimerEnabled()

    /**
     * Unlike getDisclaimerContent, the result also carries the message list itself and the two
     * screenshot flags read from the data source, so the dialog gets complete state from one call.
     */
    fun fetchDisclaimerDialogUi(msgList: List<AdvisoryMessage>) : DisclaimerDialogUiState{
        LogHelper.e(LOG_TAG, "[fetchDisclaimerDialogUi] msgList:$msgList")
        val contentType = AdvisoryMessageMapper.toContentType(msgList = msgList)
        return DisclaimerDialogUiState(
            msgList = msgList,
            disclaimerTitle = disclaimerUiDataSource.getDisclaimerTitle(contentType).orEmpty(),
            disclaimerContent = disclaimerUiDataSource.getDisclaimerContent(contentType).orEmpty(),
            isScreenshotAllowDetail = disclaimerUiDataSource.isScreenshotAllowDetail(),
            isScreenshotAllowFree = disclaimerUiDataSource.isScreenshotAllowFree()
        )
    }

    fun getDisclaimerContent(msgList: List<AdvisoryMessage>): Pair<String, String> {
        val contentType = AdvisoryMessageMapper.toContentType(msgList = msgList)
        // The pair holds the title first and the content second, both already defaulted to empty
        // strings.
        return (disclaimerUiDataSource.getDisclaimerTitle(contentType).orEmpty() to disclaimerUiDataSource.getDisclaimerContent(contentType).orEmpty()).also {
            LogHelper.e(LOG_TAG, "[getDisclaimerContent] result:$it")
        }
    }
}
