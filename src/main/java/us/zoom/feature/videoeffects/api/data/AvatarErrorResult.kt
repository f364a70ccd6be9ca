/*
 * Carries only an error code; type and index are -1, image null.
 */
package us.zoom.feature.videoeffects.api.data

class AvatarErrorResult(error: Int) : AvatarResult(
    error = error,
    type = -1,
    index = -1,
    image = null
)
