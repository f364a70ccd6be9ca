/*
 * Models advisory disclaimer kinds as bit masks, each paired with a title string and an optional
 * detail string. Masks are ORs of the bits 1, 2, 8 and 16, and merge combines two kinds by ORing
 * their masks and asking AdvisoryMessageContentTypes.fromMask for the matching kind. Every nonzero
 * combination of those four bits has a named object, so CombinedDisclaimer only arises for masks
 * carrying other bits.
 */
package us.zoom.meeting.advisory.data

import androidx.annotation.StringRes
import us.zoom.videomeetings.R

/**
 * The private constructor limits instances to the subclasses declared here; detailResId defaults
 * to null.
 */
internal sealed class AdvisoryMessageContentType private constructor(
    val mask: Int,
    @StringRes val titleResId: Int,
    val hasDetail: Boolean,
    @StringRes val detailResId: Int? = null,
) {
    /**
     * The only kind with hasDetail false and no detail string.
     */
    object AiDisclaimer : AdvisoryMessageContentType(
        1,
        R.string.disclaimer_title_ai_671698,
        false
    )

    /**
     * Mask 17 is 16 or 1, so merging CcDisclaimer with AiDisclaimer returns this object.
     */
    object AiCcDisclaimer : AdvisoryMessageContentType(
        17,
        R.string.disclaimer_title_ai_671698,
        true,
        R.string.disclaimer_detail_cc_671698
    )

    object CcDisclaimer : AdvisoryMessageContentType(
        16,
        R.string.disclaimer_title_cc_671698,
        true,
        R.string.disclaimer_detail_cc_671698
    )

    object LivestreamDisclaimer : AdvisoryMessageContentType(
        2,
        R.string.disclaimer_title_livestream_671698,
        true,
        R.string.disclaimer_detail_livestream_671698
    )

    object LivestreamAiDisclaimer : AdvisoryMessageContentType(
        3,
        R.string.disclaimer_title_livestream_ai_671698,
        true,
        R.string.disclaimer_detail_livestream_671698
    )

    object LivestreamCcDisclaimer : AdvisoryMessageContentType(
        18,
        R.string.disclaimer_title_livestream_cc_671698,
        true,
        R.string.disclaimer_detail_livestream_ai_cc_671698
    )

    object LivestreamAiCcDisclaimer : AdvisoryMessageContentType(
        19,
        R.string.disclaimer_title_livestream_ai_671698,
        true,
        R.string.disclaimer_detail_livestream_ai_cc_671698
    )

    /**
     * Uses 0 for both string ids. It is a plain class, so each lookup creates a new instance, and
     * two instances with equal masks compare unequal by ==.
     */
    class CombinedDisclaimer(componentMask: Int) : AdvisoryMessageContentType(
        componentMask,
        0,
        true,
        0
    )

    object RecordingDisclaimer : AdvisoryMessageContentType(
        8,
        R.string.disclaimer_title_recording_671698,
        true,
        R.string.disclaimer_detail_recording_671698
    )

    object RecordingAiDisclaimer : AdvisoryMessageContentType(
        9,
        R.string.disclaimer_title_recording_ai_671698,
        true,
        R.string.disclaimer_detail_recording_671698
    )

    object RecordingAiCcDisclaimer : AdvisoryMessageContentType(
        24,
        R.string.disclaimer_title_recording_671698,
        true,
        R.string.disclaimer_detail_recording_ai_cc_671698
    )

    object RecordingAiDetailCcDisclaimer : AdvisoryMessageContentType(
        25,
        R.string.disclaimer_title_recording_ai_671698,
        true,
        R.string.disclaimer_detail_recording_ai_cc_671698
    )

    object RecordingLivestreamDisclaimer : AdvisoryMessageContentType(
        10,
        R.string.disclaimer_title_recording_livestream_671698,
        true,
        R.string.disclaimer_detail_recording_livestream_671698
    )

    object RecordingLivestreamAiDisclaimer : AdvisoryMessageContentType(
        11,
        R.string.disclaimer_title_recording_livestream_ai_671698,
        true,
        R.string.disclaimer_detail_recording_livestream_671698
    )

    object RecordingLivestreamCcDisclaimer : AdvisoryMessageContentType(
        26,
        R.string.disclaimer_title_recording_livestream_671698,
        true,
        R.string.disclaimer_detail_recording_livestream_ai_cc_671698
    )

    object RecordingLivestreamAiCcDisclaimer : AdvisoryMessageContentType(
        27,
        R.string.disclaimer_title_recording_livestream_ai_671698,
        true,
        R.string.disclaimer_detail_recording_livestream_ai_cc_671698
    )

    /**
     * Example: RecordingDisclaimer (8) merged with LivestreamAiDisclaimer (3) gives 11, returned
     * as RecordingLivestreamAiDisclaimer. The fallback runs only when fromMask yields null,
     * meaning the combined mask is zero or negative. Merging a kind with itself returns a kind
     * with the same mask.
     */
    fun merge(another: AdvisoryMessageContentType): AdvisoryMessageContentType {
        return AdvisoryMessageContentTypes.fromMask(mask or another.mask)
            ?: CombinedDisclaimer(mask or another.mask)
    }

    /**
     * Prints only the class name, so a CombinedDisclaimer's mask does not appear.
     */
    override fun toString(): String {
        return "[AdvisoryMessageContentType]: ${this.javaClass.simpleName}"
    }
}
