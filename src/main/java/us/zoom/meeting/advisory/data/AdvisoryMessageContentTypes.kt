/*
 * Maps integer masks back to AdvisoryMessageContentType kinds and folds lists of kinds into one.
 * combine delegates pairwise joining to AdvisoryMessageContentType.merge, which in turn calls
 * fromMask, so both directions go through lookupByMask.
 */
package us.zoom.meeting.advisory.data

internal object AdvisoryMessageContentTypes {

    /**
     * Public entry for lookupByMask; returns null only for masks of zero or less.
     */
    fun fromMask(mask: Int): AdvisoryMessageContentType? {
        return lookupByMask(mask)
    }

    fun combine(types: List<AdvisoryMessageContentType>): AdvisoryMessageContentType? {
        return if (types.size == 1) {
            // A single element is looked up again by mask, yielding the same singleton for named
            // kinds but a fresh CombinedDisclaimer for combined ones.
            lookupByMask(types[0].mask)
        } else {
            // An empty list leaves this null, so combine returns null.
            var result: AdvisoryMessageContentType? = null
            for (type in types) {
                // The first type is taken as is and each later one is merged in; for example, Ai,
                // Cc and Recording give 1, then 17, then 25, which is
                // RecordingAiDetailCcDisclaimer.
                result = result?.merge(type) ?: type
            }
            result
        }
    }

    private fun lookupByMask(mask: Int): AdvisoryMessageContentType? {
        // Each branch compares against a distinct mask, so branch order does not change the
        // result.
        return when (mask) {
            AdvisoryMessageContentType.RecordingDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingDisclaimer
            }

            AdvisoryMessageContentType.LivestreamDisclaimer.mask -> {
                AdvisoryMessageContentType.LivestreamDisclaimer
            }

            AdvisoryMessageContentType.CcDisclaimer.mask -> {
                AdvisoryMessageContentType.CcDisclaimer
            }

            AdvisoryMessageContentType.AiDisclaimer.mask -> {
                AdvisoryMessageContentType.AiDisclaimer
            }

            AdvisoryMessageContentType.RecordingLivestreamDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingLivestreamDisclaimer
            }

            AdvisoryMessageContentType.RecordingAiCcDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingAiCcDisclaimer
            }

            AdvisoryMessageContentType.RecordingAiDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingAiDisclaimer
            }

            AdvisoryMessageContentType.LivestreamCcDisclaimer.mask -> {
                AdvisoryMessageContentType.LivestreamCcDisclaimer
            }

            AdvisoryMessageContentType.LivestreamAiDisclaimer.mask -> {
                AdvisoryMessageContentType.LivestreamAiDisclaimer
            }

            AdvisoryMessageContentType.AiCcDisclaimer.mask -> {
                AdvisoryMessageContentType.AiCcDisclaimer
            }

            AdvisoryMessageContentType.RecordingLivestreamCcDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingLivestreamCcDisclaimer
            }

            AdvisoryMessageContentType.RecordingLivestreamAiDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingLivestreamAiDisclaimer
            }

            AdvisoryMessageContentType.RecordingAiDetailCcDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingAiDetailCcDisclaimer
            }

            AdvisoryMessageContentType.LivestreamAiCcDisclaimer.mask -> {
                AdvisoryMessageContentType.LivestreamAiCcDisclaimer
            }

            AdvisoryMessageContentType.RecordingLivestreamAiCcDisclaimer.mask -> {
                AdvisoryMessageContentType.RecordingLivestreamAiCcDisclaimer
            }

            else -> {
                // Any other positive mask is treated as a combination of components.
                if (mask > 0) {
                    AdvisoryMessageContentType.CombinedDisclaimer(mask)
                } else {
                    // Zero and negative masks give null, so fromMask(0) returns no kind.
                    null
                }
            }
        }
    }
}
