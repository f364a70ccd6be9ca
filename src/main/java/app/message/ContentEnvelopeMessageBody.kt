package app.message

import app.core.enums.ContentFragment
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata

data class ContentEnvelopeMessageBody(val content: ContentEnvelopeMetadata) : MessageBody2 {

    val envelopeItems: List<ContentFragment> = content.fragments
    /**
     * Always valid, whatever the fragment list holds, even when it is empty.
     */
    override fun isValid(): Boolean = true

    // Hashes only the fragments, while equality compares the whole content.
    override fun hashCode(): Int = content.fragments.hashCode()
}
