/*
 * Lays out the home page as a column: a camera preview that takes the height left over and, below
 * it, a scrollable row of feature tabs. Both parts read the controller's state flows with
 * collectAsStateWithLifecycle, so they recompose on each new state while the owner is started.
 * They send taps back to the controller through onClickSwitchCamera and onClickTab. The display
 * rotation is read from the device when the page is added and handed to the preview.
 */
package us.zoom.feature.videoeffects.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.clientbase.uicore.compose.ComposePageHost
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.videomeetings.R

/**
 * The first page of the video effects screen: the camera preview, with its switch-camera button,
 * over the tabs of the enabled features.
 */
class ZmVideoEffectsHomePage(
    internal val controller: ZmVideoEffectsHomePageController,
    private val host: ComposePageHost,
    private val parent: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val TAG = "ZmVideoEffectsHomePage"
        /**
         * The class's full name, so each page class gets its own route.
         */
        val route: String = ZmVideoEffectsHomePage::class.java.name
    }

    /** Read again each time the page is added, so a page shown after a turn follows the display. */
    private var displayRotation by mutableStateOf(0)

    /** Set while the feature pager animates to a tapped tab; tab taps are ignored meanwhile. */
    private var tabSwitching = false

    /**
     * A plain field, not Compose state: changing it triggers no recomposition.
     */
    fun setTabSwitching(switching: Boolean) {
        tabSwitching = switching
    }

    fun isTabSwitching(): Boolean = tabSwitching

    override fun onAddToScreen() {
        super.onAddToScreen()
        // Written to Compose state, so a preview already on screen recomposes with the new
        // rotation.
        displayRotation = ZmDeviceUtils.getDisplayRotation(controller.context)
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ZMPrismTheme.colors.bg_default)
        ) {
            // weight(1f) lets the tabs take their natural height first and gives the preview the
            // rest.
            VideoPreviewPanel(Modifier.fillMaxWidth().weight(1f))
            FeatureTabs(Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun VideoPreviewPanel(modifier: Modifier) {
        val state by controller.getState().collectAsStateWithLifecycle()
        Box(modifier = modifier.padding(16.dp)) {
            // Both checks must pass; with the default state (closed, no camera id) only the padded
            // empty box is drawn.
            if (state.isCameraOpen && state.cameraId.isNotEmpty()) {
                ZmPreviewVEView(
                    modifier = Modifier.fillMaxSize(),
                    cameraId = state.cameraId,
                    displayRotation = displayRotation,
                    roundCornerRadius = 10.dp,
                    enableAx = true,
                )
            }
            // Drawn in the same Box after the preview, so it sits over the preview's bottom-right
            // corner, and it shows even when no preview is drawn.
            if (state.showSwitchCamera) {
                IconButton(
                    onClick = { controller.onClickSwitchCamera() },
                    modifier = Modifier.align(Alignment.BottomEnd).padding(10.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = stringResource(R.string.zm_mi_switch_camera)
                    )
                }
            }
        }
    }

    @Composable
    private fun FeatureTabs(modifier: Modifier) {
        val features by controller.getFeaturesState().collectAsStateWithLifecycle()
        val selected by controller.getSelectedFeatureState().collectAsStateWithLifecycle()
        // No enabled features means no tab row at all, leaving the column to the preview.
        if (features.isEmpty()) {
            return
        }
        // indexOf gives -1 when the selected feature is not among the tabs; coerceAtLeast(0) then
        // underlines the first tab while no Tab reports itself selected.
        ScrollableTabRow(
            selectedTabIndex = features.indexOf(selected).coerceAtLeast(0),
            modifier = modifier,
        ) {
            features.forEach { feature ->
                Tab(
                    selected = feature == selected,
                    onClick = { controller.onClickTab(feature) },
                    text = { Text(stringResource(feature.labelRes())) }
                )
            }
        }
    }

    /**
     * The when covers every enum value without else, so a new feature will not compile until it
     * gets a label here.
     */
    private fun ZmVideoEffectsFeature.labelRes(): Int = when (this) {
        ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS -> R.string.zm_video_effects_tab_virtual_backgrounds
        ZmVideoEffectsFeature.VIDEO_FILTERS -> R.string.zm_video_effects_tab_video_filters
        ZmVideoEffectsFeature.STUDIO_EFFECTS -> R.string.zm_video_effects_tab_studio_effects
        ZmVideoEffectsFeature.AVATARS -> R.string.zm_video_effects_tab_avatars
    }
}
