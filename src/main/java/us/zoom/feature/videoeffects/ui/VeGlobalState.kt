package us.zoom.feature.videoeffects.ui

import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/** A page shown over the video effects pages (bottom sheet or dialog); null when none is shown. */
data class PageState(val page: ZmAbsComposePage? = null)

/** The bottom sheet and dialog layers drawn above whichever video effects page is showing. */
class VeOverlayState {
    val bottomSheetState = MutableStateFlow(PageState())
    val dialogState = MutableStateFlow(PageState())
}

/** State shared by the pages of the video effects screen. */
class VeGlobalState {
    val overlayState = VeOverlayState()

    private val topRightFlow = MutableStateFlow(false)

    /** Whether the studio effect is on; the studio effect page clears it when it activates. */
    val studioEffectFlow = MutableStateFlow(false)

    /** Whether the studio effect is displayed; cleared with studioEffectFlow. */
    val studioEffectDisplayFlow = MutableStateFlow(false)

    /** Whether the effect pages are being swiped or dragged; the feature pages clear both when they activate. */
    val isPageSwiping = MutableStateFlow(false)
    val isPageDragging = MutableStateFlow(false)

    /** While true, the item tiles ignore clicks. */
    val controlsDisabledState = MutableStateFlow(false)

    /** Toggled by the home page's top-right button; the feature pages watch it. */
    fun getTopRightFlow(): MutableStateFlow<Boolean> = topRightFlow

    /** Whether item clicks are intercepted for deleting: the top-right button's edit toggle. */
    fun interceptState(): MutableStateFlow<Boolean> = topRightFlow

    private val removableFlow = MutableStateFlow(false)

    /** Whether the current page has items the user may delete. */
    fun removableState(): MutableStateFlow<Boolean> = removableFlow

    /** The bottom sheet layer. */
    fun getPageStateFlow(): MutableStateFlow<PageState> = overlayState.bottomSheetState
}
