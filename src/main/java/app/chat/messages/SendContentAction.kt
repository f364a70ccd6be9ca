/*
 * Passes the item's linkUrl to onPreviewClicked. The item must be an ApprovedContentItem with a
 * non-null linkUrl, or the call throws.
 */
package app.chat.messages

import app.chat2.ContentItem

class SendContentAction(val onPreviewClicked : (String) -> Unit, val item: ContentItem): () -> Unit {
    override fun invoke() {
        onPreviewClicked((item as ContentItem.ApprovedContentItem).approvedContent.linkUrl!!)
    }
}
