/*
 * Fills a lazy list with chat messages, serving as a LazyListScope content lambda through invoke.
 * While loading, it emits one header item and stops. Otherwise each message becomes one keyed
 * item, with its style and highlight worked out from shared inputs and passed to messageWrapper.
 * The caller owns the three MutableState holders that per-item callbacks write.
 */
package app.chat.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.chat2.ChatViewModel
import app.message.ChatMessage
import app.message.MessageStyle
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class MessageListBuilder(
    private val messagesInfo: ChatViewModel.MessagesInfo,
    private val label: String,
    private val highlightedMessageId: String,
    private val highlightMode: HighlightMode,
    private val contentInfo: ChatViewModel.ContentInfo,
    private val onMessageAction: (ChatMessage, String) -> Unit,
    private val onPersonAction: (ChatMessage, Person) -> Unit,
    private val onMessageToggle: (ChatMessage, String, Boolean) -> Unit,
    private val onPersonTexts: (Person, String, String) -> Unit,
    private val onMessageSelected: (String?, String, Boolean) -> Unit,
    private val onBrandAction: (Brand, RegLink?, Brand.ActionCategory, Boolean, ChatMessage) -> Unit,
    private val onBrandTexts: (Brand, String, String) -> Unit,
    private val onSelectionNotify: (Boolean, String?, ChatMessage) -> Unit,
    private val selectionState: MutableState<Pair<String, Boolean>?>,
    private val selectedMessageState: MutableState<Pair<ChatMessage, Boolean>?>,
    private val selectionVisible: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    fun buildMessageList(scope: LazyListScope) {
        if (messagesInfo.isLoading) {
            scope.item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { messageListHeader(highlightMode, contentInfo.isCompact) }
            }
            // Returning here keeps message items out of the list while loading, even if items are
            // already present.
            return
        }

        // A null item list adds nothing, so the list stays empty.
        val items = messagesInfo.items ?: return

        // Keying by message id keeps per-item remembered state across reorders; duplicate ids make
        // Compose throw.
        scope.itemsIndexed(items, key = { _, item -> item.message.id }) { _, item ->
            val currentMessage = item.message
            // With no selection every message is NORMAL. Otherwise the selected id is EMPHASIZED
            // if plain or COMMENT_EMPHASIZED if a comment, and all others are DEEMPHASIZED. For
            // example, with state ("42", true), message 42 is COMMENT_EMPHASIZED.
            val messageStyle = when {
                selectionState.value == null -> MessageStyle.NORMAL
                selectionState.value == Pair(currentMessage.id, false) -> MessageStyle.EMPHASIZED
                selectionState.value == Pair(currentMessage.id, true) -> MessageStyle.COMMENT_EMPHASIZED
                else -> MessageStyle.DEEMPHASIZED
            }
            val itemHighlight =
                if (highlightedMessageId == currentMessage.id) highlightMode else HighlightMode.NONE
            // Recreated only when onMessageSelected changes. It stores the choice, reports it with
            // an empty first argument, then sets selectionVisible to true.
            val messageSelectCallback: (ChatMessage, Boolean) -> Unit = remember(onMessageSelected) {
                { msg, include ->
                    selectedMessageState.value = Pair(msg, include)
                    onMessageSelected("", msg.id, include)
                    selectionVisible.value = true
                }
            }
            // Keyed on item so currentMessage is never stale. Deselecting clears the selection for
            // every message, not just this one.
            val selectionCallback: (selected: Boolean, isComment: Boolean) -> Unit = remember(item) {
                { selected, isComment ->
                    if (selected) {
                        selectionState.value = if (isComment) Pair(currentMessage.id, true) else Pair(currentMessage.id, false)
                    } else {
                        selectionState.value = null
                    }
                }
            }
            // True only for editable or pinned content that is not archived; for example, editable
            // but archived gives false.
            val headerSortOrder = (contentInfo.isEditable || contentInfo.isPinned) && !contentInfo.isArchived
            messageWrapper(
                item,
                messageStyle,
                label,
                itemHighlight,
                contentInfo.isCompact,
                onMessageAction,
                onPersonAction,
                onMessageToggle,
                onPersonTexts,
                messageSelectCallback,
                selectionCallback,
                headerSortOrder,
                onBrandAction,
                onBrandTexts,
                onSelectionNotify,
            )
        }
    }

    override fun invoke(scope: LazyListScope) {
        buildMessageList(scope)
    }
}
