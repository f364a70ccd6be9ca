/*
 * Holds a page and a BoxWithConstraints scope, and when invoked composes the page's portrait main
 * layout using the scope's maximum width and height.
 */
package us.zoom.feature.videoeffects.ui.avatar.create

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

internal class ZmCreateAvatarPageMainPageLambda1(
    private val page: ZmCreateAvatarPage,
    private val scope: BoxWithConstraintsScope,
) {
    @Composable
    operator fun invoke() {
        page.MainPagePortrait(scope.maxWidth, scope.maxHeight)
    }
}
