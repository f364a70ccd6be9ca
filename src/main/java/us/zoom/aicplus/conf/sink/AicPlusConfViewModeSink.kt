/*
 * Reacts to a conference view mode change by passing the mode to every registered meeting UI layer
 * view model. Only for silent view does it also close the disclaimer dialogs and hide the AIC+
 * page on all matching view models.
 */
package us.zoom.aicplus.conf.sink

import com.belrozo.videobox.auto.ViewModelUtil
import com.belrozo.videobox.conference.model.data.ZmConfViewMode
import us.zoom.aicplus.base.viewmodel.ViewModelRegistry
import us.zoom.aicplus.conf.interfaces.AicViewModeListener
import us.zoom.aicplus.conf.viewmodel.AicPlusDisclaimerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusMeetingUiLayerViewModel
import us.zoom.aicplus.conf.viewmodel.AicPlusUniversalUiViewModel

object AicPlusConfViewModeSink : AicViewModeListener {
    /**
     * Forwarding happens for every mode before the silent-view check; switching to any other mode
     * re-shows nothing here.
     */
    override fun onViewModeChanged(mode: ZmConfViewMode) {
        ViewModelRegistry.getInstance().findViewModels(AicPlusMeetingUiLayerViewModel::class.java)
            .forEach { viewModel -> viewModel.onModeViewChanged(mode) }

        if (mode == ZmConfViewMode.SILENT_VIEW) {
            // Hide disclaimers and the AIC+ page in SILENT_VIEW mode
            with(ViewModelUtil.getViewModels(AicPlusDisclaimerViewModel::class.java, "getViewModels(...)")) {
                while (hasNext()) {
                    with(next() as AicPlusDisclaimerViewModel) {
                        showLiveNotesDisclaimerDialog(false)
                        showAicCustomizedDisclaimerDialogInAudioVideoCase(false)
                    }
                }
            }

            with(ViewModelUtil.getViewModels(AicPlusUniversalUiViewModel::class.java, "getViewModels(...)")) {
                while (hasNext()) {
                    with(next() as AicPlusUniversalUiViewModel) {
                        showOrHideAicPlusPage(false)
                    }
                }
            }
        }
    }
}
