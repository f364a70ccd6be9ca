/*
 * Coordinates caption controls. It holds a local translation flag and the speaking-language dialog
 * it creates. Conference-level caption options go to the LTT manager of a conference instance
 * chosen by meeting type. Starting, stopping and locking captions are passed on to
 * LttMultiInstHelper, and the availability checks come from the two repositories.
 */
package us.zoom.captions.domain

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.CmmConfLTTMgr
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.conference.helper.PboHelper
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr
import us.zoom.captions.LttMultiInstHelper
import us.zoom.captions.data.CaptionStateManager
import us.zoom.captions.data.MeetingCaptionRepository
import us.zoom.captions.ui.ZmCaptionSelectLanguageFragment
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.videomeetings.R

class CaptionsUsecase(
    val lttRepository: CaptionStateManager,
    val meetingRepository: MeetingCaptionRepository
) {

    /**
     * Changed only by setTranslationEnabled and updateTranslationFlag. isTranslationEnabled
     * returns this local value and never asks the repository.
     */
    private var translationEnabled: Boolean = false
    /**
     * Set by showLanguageDialog and cleared by dismissLanguageDialog.
     */
    private var languageDialog: ZMAlertDialog? = null

    /**
     * The flag is recorded before the start request. It stays set whatever requestStartLtt
     * returns, and the caller gets that request result.
     */
    fun setTranslationEnabled(bEnableTranslation: Boolean): Boolean {
        translationEnabled = bEnableTranslation
        return lttRepository.requestStartLtt(bEnableTranslation)
    }

    fun updateTranslationFlag(enabled: Boolean) {
        translationEnabled = enabled
    }

    /**
     * When the dialog has no owner activity, it is neither checked nor dismissed. Only the
     * reference is dropped.
     */
    fun dismissLanguageDialog() {
        languageDialog?.let { dialog ->
            val ownerActivity = dialog.ownerActivity
            if (ownerActivity != null) {
                // A dialog whose activity is finishing or destroyed is not dismissed, but its
                // reference is still cleared below.
                if (ownerActivity.isDestroyed || ownerActivity.isFinishing) {
                    return@let
                }
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        languageDialog = null
    }

    fun isCaptionsOn(): Boolean {
        return lttRepository.canApproveStartLtt()
    }

    /**
     * True as soon as any one condition holds. For example, a host gets true even when live
     * transcription is on and canShowCaptions is false.
     */
    fun needsLanguageSetup(): Boolean {
        return lttRepository.canShowCaptions()
                || meetingRepository.isCurrentUserHost()
                || !lttRepository.isLiveTranscriptionOn()
    }

    /**
     * A second call overwrites the earlier reference without dismissing that dialog. Save only
     * marks the prompt as shown, and the negative button opens the language picker.
     */
    fun showLanguageDialog(activity: FragmentActivity) {
        languageDialog = ZMAlertDialog.Builder(activity)
            .setTitleResource(R.string.zm_dlg_set_spkeaing_language_title_561470)
            .setMessage(
                activity.getString(
                    R.string.zm_dlg_set_spkeaing_language_msg_561470,
                    LttMultiInstHelper.getMeetingSpeakingLanguageName()
                )
            )
            .setPositiveButton(R.string.zm_btn_save, { dialog, which -> enableCaptionsOnClick(dialog, which) })
            .setNegativeButton(
                R.string.zm_captions_first_toggle_on_change_speaking_lang_btn_478812,
                { dialog, which -> openSpeakingLanguagePicker(activity, dialog, which) }
            )
            .create()
        languageDialog?.show()
    }

    fun setConfCaptionOption(bShow: Boolean) {
        // Writes option 1 on the manager picked by getConfLttMgr. Nothing happens when that
        // manager is null.
        getConfLttMgr()?.setConfOption(1, bShow)
    }

    /**
     * The new-BO check runs first, so it wins over Pbo. For example, being in both gives instance
     * 5 rather than 8, and being in neither gives 1.
     */
    private fun getConfLttMgr(): CmmConfLTTMgr? {
        val confNumber = when {
            ConfFeatureHelper.isInNewBOMeeting() -> 5
            PboHelper.isInPbo() -> 8
            else -> 1
        }
        return ConfInstMgr.getInstance().getConfInst(confNumber).confLTTMgr
    }

    fun disableCaptions() {
        LogHelper.e(TAG, "disableCaption: ")
        LttMultiInstHelper.stopCaptions()
    }

    fun enableCaptions() {
        LogHelper.e(TAG, "enableCaption: ")
        LttMultiInstHelper.enableMultiLanguageTranscription()
    }

    fun isTranslationEnabled(): Boolean {
        return translationEnabled
    }

    fun isConfOptionEnabled(): Boolean {
        // Reads the same option 1 and reports false when no manager is available.
        return getConfLttMgr()?.getConfOption(1) ?: false
    }

    fun isLanguageLocked(): Boolean {
        return LttMultiInstHelper.isCaptionsDisabled()
    }

    /**
     * All three must hold, and needsLanguageSetup adds its own any-of checks on top of
     * availability and the disabled flag.
     */
    fun canAutoEnableCaptions(): Boolean {
        return lttRepository.isCaptionsAvailable()
                && !LttMultiInstHelper.isCaptionsDisabled()
                && needsLanguageSetup()
    }

    fun isCaptionFeatureOn(): Boolean {
        return LttMultiInstHelper.isCaptionTypeTranslated()
    }

    companion object {
        private const val TAG = "ZmCaptionsUsecase"

        /**
         * Static so the dialog button lambdas can call it without holding on to this instance. It
         * only sets the helper's speaking-language-prompted flag.
         */
        private fun enableCaptionsOnClick(dialog: DialogInterface, which: Int) {
            LttMultiInstHelper.setShowSetSpeakingLanguagePrompted(true)
        }

        private fun openSpeakingLanguagePicker(
            activity: FragmentActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            ZmCaptionSelectLanguageFragment.show(activity, 4, false)
        }
    }
}
