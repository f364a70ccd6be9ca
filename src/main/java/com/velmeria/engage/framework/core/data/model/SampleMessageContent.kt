/*
 * Sample content: message text with two id lists, typed SAMPLE.
 */
package com.velmeria.engage.framework.core.data.model

data class SampleMessageContent(
    val message: String,
    val sampleIds: List<String>,
    val ids: List<String>
): MessageContent() {
    override val contentType = Content.ContentType.SAMPLE
}
