/*
 * Enumerates three sample categories, one of them UNKNOWN.
 */
package app.chat.messages

enum class SampleKind {
    SAMPLE_SAMPLE, SAMPLE_MATERIAL, UNKNOWN
}
