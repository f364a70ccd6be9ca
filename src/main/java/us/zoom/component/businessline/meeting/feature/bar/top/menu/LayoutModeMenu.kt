/*
 * A two-entry Compose dropdown lets the user pick the speaker or gallery layout, with a tick
 * beside the entry that matches the layout read from the provider when the menu is first composed.
 * Every close path, whether dismiss or a choice, asks the top bar controller to dismiss this item.
 * A choice then also launches a feature display event on the event bus in the supplied coroutine
 * scope.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.businessline.meeting.api.MeetingEventBus
import us.zoom.component.businessline.meeting.api.MeetingLayoutProvider
import us.zoom.component.businessline.meeting.api.enums.IRootPageLayout
import us.zoom.component.businessline.meeting.business.menu.MenuItem2
import us.zoom.component.businessline.meeting.events.ZmFeatureDisplayEvent
import us.zoom.component.businessline.meeting.feature.bar.top.controller.TopbarStyle
import us.zoom.component.businessline.meeting.feature.bar.top.controller.ZmTopbarPageController
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.videomeetings.R

/**
 * The controller receives this instance in dismissMenu. The constructor's tag overrides the
 * MenuItem2 property and is separate from the logging TAG below.
 */
class LayoutModeMenu(
    private val controller: ZmTopbarPageController,
    private val statusQuerier: MeetingLayoutProvider,
    private val eventBus: MeetingEventBus,
    private val scope: CoroutineScope,
    override val tag: String,
) :
    MenuItem2 {
    /**
     * The menu is always passed expanded = true, so it closes only through the handlers below,
     * each of which calls controller.dismissMenu.
     */
    @Composable
    override fun Content() {
        // The current layout is read once and kept for the lifetime of the menu
        val layout = remember { statusQuerier.getLayout() }

        val speaker = stringResource(R.string.zm_description_menu_layout_mode_speaker_786528)
        val gallery = stringResource(R.string.zm_description_menu_layout_mode_gallery_786528)

        // Icons are wrapped as composable lambdas because ZMMenuItem takes them as slots. The
        // single iconChecked lambda serves whichever item matches.
        val iconSpeaker = @Composable {
            Icon(R.drawable.icon_topbar_layout_speaker)
        }
        val iconGallery = @Composable {
            Icon(R.drawable.icon_topbar_layout_gallery)
        }
        val iconChecked = @Composable {
            Icon(R.drawable.icon_tick)
        }

        ZMMenu(
            expanded = true,
            onDismissRequest = ::onClickDismiss,
            modifier = Modifier
                .width(TopbarStyle.width)
                .background(TopbarStyle.backgroundColor)
        ) {
            // At most one item shows the tick. If the remembered layout is neither Speaker nor
            // Gallery, neither item has a trailing icon.
            ZMMenuItem(
                text = speaker,
                onClick = ::onClickSpeaker,
                leadingIcon = iconSpeaker,
                trailingIcon = if (layout == IRootPageLayout.Speaker) iconChecked else null,
            )
            ZMMenuItem(
                text = gallery,
                onClick = ::onClickGallery,
                leadingIcon = iconGallery,
                trailingIcon = if (layout == IRootPageLayout.Gallery) iconChecked else null
            )
        }
    }

    /**
     * This private overload takes a drawable id. The inner call uses imageVector and
     * contentDescription, so it resolves to the material3 Icon rather than to itself.
     */
    @Composable
    private fun Icon(
        @DrawableRes iconID: Int
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconID),
            contentDescription = "",
            modifier = Modifier.size(
                16.dp
            ),
        )
    }

    /**
     * Dismissing only closes the menu and launches no event.
     */
    private fun onClickDismiss() {
        LogHelper.e(TAG, "onClickDismiss called")
        controller.dismissMenu(this)
    }

    /**
     * Choosing gallery closes the menu first, then launches a HideFeatureEvent carrying
     * Action.SHOW.
     */
    private fun onClickGallery() {
        LogHelper.e(TAG, "onClickGallery called")
        controller.dismissMenu(this)
        eventBus.launchFeatureDisplayEvent(scope, ZmFeatureDisplayEvent.HideFeatureEvent(ZmFeatureDisplayEvent.Action.SHOW))
    }

    /**
     * Choosing speaker differs from gallery only in the event type: an UpdateFeatureEvent with the
     * same Action.SHOW.
     */
    private fun onClickSpeaker() {
        LogHelper.e(TAG, "onClickSpeaker called")
        controller.dismissMenu(this)
        eventBus.launchFeatureDisplayEvent(scope, ZmFeatureDisplayEvent.UpdateFeatureEvent(ZmFeatureDisplayEvent.Action.SHOW))
    }

    companion object {
        /**
         * This is used only as the tag for the log calls in the click handlers.
         */
        private const val TAG = "LayoutModeMenu"
    }
}
