/*
 * Shows a Compose alert dialog that asks a joining user for a meeting passcode, a screen name, or
 * both, depending on the flags in RequestNamePwdParam. Three MutableState fields hold the name
 * (seeded from the param), the passcode (always starting empty) and whether OK is enabled. The
 * text fields write the first two through setName and setPwd, and MainPage recomputes the enabled
 * flag from them on each recomposition. OK dismisses the page and passes the inputs to
 * MeetingControl, while Cancel dismisses it and asks the controller to leave the meeting.
 */
package us.zoom.component.businessline.meeting.business.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.belrozo.videobox.confapp.ConfAppProvider
import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper
import us.zoom.component.businessline.meeting.business.dialog.params.RequestNamePwdParam
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl
import us.zoom.core.helper.LogHelper
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialogVariations
import us.zoom.prism.compose.widgets.textfield.ZMTextField
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldSize
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldState
import us.zoom.prism.compose.widgets.textfield.ZMTextFieldVariations
import us.zoom.videomeetings.R

/**
 * Shown as a DisclaimerPage by the controller, which this page also uses to remove itself and to
 * request leaving the meeting.
 */
class RequestNamePwdDialog(
    private val controller: ZmMeetingAlertPageController,
    private val param: RequestNamePwdParam
) : DisclaimerPage {

    /**
     * Seeded from param.name, so a prefilled non-empty name already counts toward enabling OK when
     * only the name field is shown.
     */
    private val nameState : MutableState<String> = mutableStateOf(param.name)
    /**
     * Always starts empty, so a previously rejected passcode is never refilled, and the error look
     * comes only from param.isPrevPwdWrong.
     */
    private val pwdState : MutableState<String> = mutableStateOf("")
    /**
     * Starts false and is rewritten by MainPage, so it stays false until a shown field gets text.
     */
    private val confirmEnabledState : MutableState<Boolean> = mutableStateOf(false)

    @Composable
    private fun PwdTextField() {
        val keyboardController = LocalSoftwareKeyboardController.current

        // Error is chosen only while the field is empty and the previous passcode was wrong. For
        // example, with isPrevPwdWrong true, typing "1" switches to Populated and hides the
        // message, and clearing the field brings Error back.
        val state =
            if (pwdState.value.isEmpty()) {
                if (param.isPrevPwdWrong) {
                    ZMTextFieldState.Error
                } else {
                    ZMTextFieldState.Empty
                }
            } else {
                ZMTextFieldState.Populated
            }
        // The incorrect-passcode line appears only with the Error state, otherwise no supporting
        // text is passed.
        val supportingText =
            if (state == ZMTextFieldState.Error) {
                stringResource(R.string.zm_lbl_incorrect_meeting_passcode_171920)
            } else {
                null
            }

        // Each keystroke goes through setPwd into pwdState, which recomposes this field and also
        // MainPage's OK check. PasswordVisualTransformation only masks what is drawn, so pwdState
        // holds the typed text unmasked.
        ZMTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 10.dp
                ),
            value = pwdState.value,
            onValueChange = {
                setPwd(it)
            },
            onClickClear = {
                setPwd("")
            },
            hintStr = stringResource(R.string.zm_hint_meeting_passcode_171920),
            supportingStr = supportingText,
            size = ZMTextFieldSize.Large,
            state = state,
            variation = ZMTextFieldVariations.Ghost,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                // Hides the soft keyboard when the IME "done" action fires.
                onDone = remember(keyboardController) {
                    RequestNamePwdDialogPwdTextFieldClosure1x1(keyboardController)
                }
            ),
            maxLines = 1,
            minLines = 1,
        )
    }

    @Composable
    private fun NameTextField() {
        val keyboardController = LocalSoftwareKeyboardController.current

        // Unlike the passcode field, the name field has no error state, only Empty or Populated by
        // length.
        val state =
            if (nameState.value.isEmpty()) {
                ZMTextFieldState.Empty
            } else {
                ZMTextFieldState.Populated
            }

        // Wired like the passcode field, except the text is not masked and no supporting text is
        // shown.
        ZMTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 10.dp
                ),
            value = nameState.value,
            onValueChange = {
                setName(it)
            },
            onClickClear = {
                setName("")
            },
            hintStr = stringResource(R.string.zm_hint_screen_name),
            size = ZMTextFieldSize.Large,
            state = state,
            variation = ZMTextFieldVariations.Ghost,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = remember(keyboardController) { { keyboardController?.hide() } }
            ),
            maxLines = 1,
            minLines = 1,
        )
    }

    /**
     * Writes nameState, which MainPage reads when it recomposes to recompute whether OK is
     * enabled.
     */
    private fun setName(name: String) {
        nameState.value = name
    }

    /**
     * Writes pwdState, which is read both by the field's state choice and by onConfirm's choice of
     * join call.
     */
    private fun setPwd(pwd: String) {
        pwdState.value = pwd
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        confirmEnabledState.value = enabled
    }

    @Composable
    override fun MainPage() {
        // Confirm is enabled only when every shown field has been filled in.
        if (param.isShowPwd && param.isShowName) {
            confirmEnabledState.value = pwdState.value.isNotEmpty() && nameState.value.isNotEmpty()
        } else if (param.isShowPwd) {
            confirmEnabledState.value = pwdState.value.isNotEmpty()
        } else if (param.isShowName) {
            confirmEnabledState.value = nameState.value.isNotEmpty()
        }

        // When neither flag is set, the dialog still falls back to the passcode instructions even
        // though no field is shown.
        val instructionsResId =
            if (param.isShowPwd && param.isShowName) {
                R.string.zm_lbl_name_passcode_instructions_171920
            } else if (param.isShowPwd) {
                R.string.zm_lbl_passcode_instructions_171920
            } else if (param.isShowName) {
                R.string.zm_lbl_name_instructions
            } else {
                R.string.zm_lbl_passcode_instructions_171920
            }

        // Reads the enabled flag that was just computed above in this same composition, so OK
        // follows the current field contents.
        ZMAlertDialog(
            confirmBtnEnabled = isConfirmEnabled(),
            confirmText = stringResource(R.string.zm_btn_ok),
            dismissText = stringResource(R.string.zm_btn_cancel),
            onDismissBtnClicked = {
                onDismiss()
            },
            onConfirmBtnClicked = {
                onConfirm()
            },
            variation = ZMAlertDialogVariations.Default,
            text = stringResource(instructionsResId),
            content = {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // The passcode field is placed above the name field.
                    if (param.isShowPwd) {
                        PwdTextField()
                    }

                    // The 10 dp spacer appears only when both fields are shown, so a single field
                    // is not followed by a stray gap.
                    if (param.isShowPwd && param.isShowName) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    if (param.isShowName) {
                        NameTextField()
                    }
                }
            }
        )
    }

    /**
     * Shared by OK and Cancel. It removes this page through the controller before any follow-up
     * call is made.
     */
    private fun dismiss() {
        controller.dismissDialog(this)
    }

    private fun isConfirmEnabled(): Boolean {
        return confirmEnabledState.value
    }

    private fun getName(): String {
        return nameState.value
    }

    private fun getPwd(): String {
        return pwdState.value
    }

    /**
     * Only the passcode's emptiness is logged, never its value. The page is dismissed before the
     * inputs are submitted.
     */
    private fun onConfirm() {
        LogHelper.logFormat(TAG, "onConfirm called, pwd.isEmpty=${pwdState.value.isEmpty()}")
        dismiss()

        // Both objects are looked up from MeetingSdkManager on every confirm, rather than being
        // held by the dialog.
        val confInstInfo: ConfInstInfo = PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager)
        val control: MeetingControl = ConfAppProvider.getMeetingControl(MeetingSdkManager)
        // Without a passcode only the screen name is submitted.
        if (pwdState.value.isEmpty()) {
            // Reached when the passcode field was hidden or left empty, and passes the current
            // name, which may be empty if the name field was hidden.
            control.onUserConfirmToJoin(confInstInfo, true, nameState.value)
        } else {
            // Passes name, then passcode, then false, in the argument order this call expects.
            control.onUserInputPassword(confInstInfo, nameState.value, pwdState.value, false)
        }
    }

    /**
     * Cancelling does more than close the dialog: after dismissing, it asks the controller to
     * leave the meeting.
     */
    override fun onDismiss() {
        LogHelper.log(TAG, "onDismiss called")
        dismiss()
        controller.onRequestLeaveMeeting()
    }

    companion object {
        /**
         * Log tag used by both onConfirm and onDismiss.
         */
        private const val TAG = "RequestNamePwdDialog"
    }

}
