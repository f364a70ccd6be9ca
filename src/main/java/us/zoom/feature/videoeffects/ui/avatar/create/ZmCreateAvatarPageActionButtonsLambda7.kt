/*
 * A zero-argument callback whose invocation has no effect.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

internal object ZmCreateAvatarPageActionButtonsLambda7 : Function0<Unit> {
    override operator fun invoke() {
    }
}
