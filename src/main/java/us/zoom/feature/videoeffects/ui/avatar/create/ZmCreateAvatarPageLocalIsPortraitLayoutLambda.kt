/*
 * A zero-argument Boolean provider that returns true on every call.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

internal object ZmCreateAvatarPageLocalIsPortraitLayoutLambda : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return true
    }
}
