/*
 * Fills the scaffold's body slot. Given the padding the caller passes in, it draws the speaker
 * messages through showContentList and forwards content clicks to the page. The message list,
 * scroll state and coroutine scope are fixed when the object is built and reused on every
 * recomposition.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import us.zoom.meeting.inperson.data.SpeakerMessage
import us.zoom.meeting.inperson.ui.showContentList

internal class ZmPersonalMeetingPageCustomerScaffoldClosure1x3(
    private val messages: List<SpeakerMessage>,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val page: ZmPersonalMeetingPage,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        //body content
        showContentList(
            modifier = Modifier.padding(innerPadding),
            messages = messages,
            listState = listState,
            coroutineScope = coroutineScope,
        ) {
            page.onContentClicked()
        }
    }
}
