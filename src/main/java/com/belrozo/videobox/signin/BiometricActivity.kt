/*
 * Gates the app behind a biometric check: when the device can do biometrics it shows the system
 * prompt, and otherwise it shows a Compose screen that sends the user to security settings or
 * closes the app's activities. The mode comes from the SHOW_PROMPT extra read in onCreate and is
 * rendered in onResume. Prompt results arrive through the BiometricListener callbacks, which
 * relaunch this activity, finish it, or start a logout. A logout registers this activity as a PTUI
 * listener, and the listener's event callback then clears the activity stack and opens the welcome
 * screen.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.WelcomeActivity
import us.zoom.prism.compose.theme.ZMPrismTheme
import com.belrozo.videobox.ptapp.LogoutHandler
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.sdk.SdkConfManager
import us.zoom.business.interfaces.PTUIListener
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class BiometricActivity : ZMActivity(), BiometricListener, PTUIListener {

    companion object {
        /**
         * Intent extra key that holds the Boolean read into isShowingPrompt.
         */
        private const val SHOW_PROMPT = "SHOW_PROMPT"

        /** What runs after the biometric logout: nothing, as logout() passes an empty action. */
        @JvmStatic
        fun runEmptyLogoutAction() {
        }
    }

    /**
     * Stays true unless the launching intent carries extras. An intent with no extras at all keeps
     * the prompt mode.
     */
    private var isShowingPrompt = true

    // Finishes every in-process activity except this one and the conference activity.
    private fun finishActivity() {
        // Walks the stack from the top index down to 0. With 3 activities it visits indices 2, 1
        // and 0.
        val count = getInProcessActivityCountInStack() - 1
        for (i in count downTo 0) {
            val activity = getInProcessActivityInStackAt(i)
            // The null checks reduce to one rule: the activity must be non-null, must not be of
            // the conference activity class, and must not be this instance.
            if ((activity == null || (activity.javaClass != SdkConfManager.getInstance().getConfActivityImplClass() && activity != this)) && activity != null) {
                activity.finish()
            }
        }
    }

    internal fun logout() {
        // The prompt is cancelled first, so no further prompt callbacks arrive while the logout is
        // in progress.
        BiometricUtils.cancelPrompt()
        // Stores 0 under the try-count key before the session ends.
        PreferenceUtil.saveIntValue("BIOMETRIC_TRY_COUNT", 0)
        // Registration must happen before startLogout so that onPTAppEvent can see the logout's
        // event. onPTAppEvent and onDestroy both remove the listener.
        PTUI.getInstance().addPTUIListener(this)
        LogoutHandler.getInstance().startLogout(getFrontActivity(), {}, 0)
    }

    @Composable
    fun BiometricPromptScreen() {
        // ZMPrismTheme is given an empty body; this screen draws nothing itself, and only the system
        // prompt is shown.
        ZMPrismTheme {}
        // This runs during composition, so authenticate is called each time setContent in onResume
        // builds this screen again. onPause cancels the prompt so that the calls do not stack.
        BiometricUtils.authenticate(
            title = getString(R.string.zm_biometric_require_697820),
            activity = this,
            listener = this,
            description = ""
        )
    }

    @Composable
    fun BiometricSetupScreen(isRetry: Boolean, onOkClicked: () -> Unit, onRetryClicked: () -> Unit, onCancelClicked: () -> Unit) {
        ZMPrismTheme {
            Surface {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The buttons link to each other top to bottom, and to the parent at both
                    // ends. Together they form one vertical chain that fills the height.
                    val (content, btnOk, btnRetry, btnCancel) = createRefs()
                    // The two guidelines sit at 7% and 93% of the width. Every button stretches
                    // between them, so on a 400 dp wide screen the buttons span from 28 dp to 372
                    // dp.
                    val startPartitionRel = createGuidelineFromAbsoluteLeft(0.07f)
                    val endPartitionRel = createGuidelineFromAbsoluteLeft(0.93f)
                    val normalMargin = 15.dp

                    Column(
                        modifier = Modifier
                            .constrainAs(content) {
                                // The top is linked to the parent and the bottom to btnOk, so the
                                // column is centred in the space above the first button.
                                top.linkTo(parent.top)
                                bottom.linkTo(btnOk.top)
                                start.linkTo(parent.start, margin = normalMargin)
                                end.linkTo(parent.end, margin = normalMargin)
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                            },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            modifier = Modifier
                                .size(size = 80.dp),
                            painter = painterResource(id = R.drawable.zm_biometric_fingerprint),
                            contentDescription = "Fingerprint",
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = normalMargin),
                            text = stringResource(id = if (isRetry) R.string.zm_biometric_setup_or_retry_title_697820 else R.string.zm_biometric_setup_title_697820),
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = normalMargin),
                            text = stringResource(id = if (isRetry) R.string.zm_biometric_setup_or_retry_description_697820 else R.string.zm_biometric_setup_description_697820),
                            textAlign = TextAlign.Center,
                        )
                    }

                    Button(
                        modifier = Modifier
                            .constrainAs(btnOk) {
                                top.linkTo(parent.top)
                                bottom.linkTo(btnRetry.top)
                                start.linkTo(startPartitionRel)
                                end.linkTo(endPartitionRel)
                                width = Dimension.fillToConstraints
                            },
                        onClick = { onOkClicked() }
                    ) {
                        Text(
                            text = stringResource(id = R.string.zm_btn_ok),
                            textAlign = TextAlign.Center,
                        )
                    }
                    Button(
                        modifier = Modifier
                            .constrainAs(btnRetry) {
                                top.linkTo(btnOk.bottom)
                                bottom.linkTo(btnCancel.top)
                                start.linkTo(startPartitionRel)
                                end.linkTo(endPartitionRel)
                                width = Dimension.fillToConstraints
                            },
                        onClick = { onRetryClicked() }
                    ) {
                        Text(
                            text = stringResource(id = R.string.zm_btn_retry),
                            textAlign = TextAlign.Center,
                        )
                    }
                    Button(
                        modifier = Modifier
                            .constrainAs(btnCancel) {
                                top.linkTo(btnRetry.bottom)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(startPartitionRel)
                                end.linkTo(endPartitionRel)
                                width = Dimension.fillToConstraints
                            },
                        onClick = { onCancelClicked() }
                    ) {
                        Text(
                            text = stringResource(id = R.string.zm_btn_cancel),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Other activities are finished before the default back handling closes this one. The
        // conference activity is kept.
        finishActivity()
        super.onBackPressed()
    }

    @Preview(showBackground = true)
    @Composable
    fun SetupScreen() {
        // The four previews cover each combination of isRetry and light or dark mode. All of them
        // pass no-op handlers.
        BiometricSetupScreen(
            isRetry = false,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun SetupScreenDark() {
        BiometricSetupScreen(
            isRetry = false,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun RetryScreen() {
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    @Composable
    fun RetryScreenDark() {
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    override fun onAuthenticationFailed() {
        val biometricUtils = BiometricUtils
        // When incrementTryCount() returns true, this activity is replaced by a new one with
        // SHOW_PROMPT set to false, which shows the retry screen. When it returns false, the user
        // is logged out.
        if (biometricUtils.incrementTryCount()) {
            ActivityUtils.safeStartActivity(this, Intent(
                Intent(this, BiometricActivity::class.java)
                    .apply { putExtra(SHOW_PROMPT, false) }
            ))
            // The prompt is cancelled before finish() so that it does not outlive the activity
            // that owns it.
            biometricUtils.cancelPrompt()
            finish()
        } else {
            logout()
        }
    }

    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        // On success this activity just finishes and uncovers whatever was beneath it.
        finish()
    }

    override fun onBiometricAuthenticateError(error: Int, errMsg: String) {
        // Only a user cancel restarts the activity, with no extras, so the prompt appears again.
        // Every other error code is ignored, and the activity stays as it is.
        if (error == BiometricPrompt.ERROR_USER_CANCELED) {
            ActivityUtils.safeStartActivity(this, Intent(this, BiometricActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is absent. Any extras without SHOW_PROMPT
        // therefore switch the activity to the retry screen.
        intent.extras?.let { isShowingPrompt = it.getBoolean(SHOW_PROMPT) }
    }

    override fun onPause() {
        super.onPause()
        // The prompt is cancelled on every pause. onResume then shows it again by calling
        // setContent.
        BiometricUtils.cancelPrompt()
    }

    override fun onResume() {
        super.onResume()
        // The content is set again on every resume, so biometric availability is checked again
        // after the user comes back, for example from security settings.
        setContent {
            val biometricUtils = BiometricUtils
            if (biometricUtils.isBiometricAvailable(this)) {
                if (isShowingPrompt) {
                    BiometricPromptScreen()
                } else {
                    // The Retry screen is shown when biometrics are available but the prompt mode
                    // is off. OK does nothing here. Retry relaunches this activity in prompt mode.
                    // Cancel closes every other activity except the conference activity, and then
                    // closes this one.
                    BiometricSetupScreen(isRetry = true, onOkClicked = {}, onRetryClicked = {
                        ActivityUtils.safeStartActivity(this, Intent(this, BiometricActivity::class.java))
                        finish()
                    }, onCancelClicked = {
                        finishActivity()
                        finish()
                    })
                }
            } else {
                // The Setup screen is shown when biometrics are unavailable. OK opens the system
                // security settings and leaves this activity in place. Retry does nothing. Cancel
                // closes the app's activities the same way as on the Retry screen.
                BiometricSetupScreen(isRetry = false, onOkClicked = {
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }, onRetryClicked = {}, onCancelClicked = {
                    finishActivity()
                    finish()
                })
            }
        }
    }

    override fun onDestroy() {
        // This removes the listener that logout() added, in case no event arrived first.
        PTUI.getInstance().removePTUIListener(this)
        super.onDestroy()
    }

    override fun onDataNetworkStatusChanged(connected: Boolean) {}

    override fun onPTAppCustomEvent(event: Int, result: Long) {}

    override fun onPTAppEvent(event: Int, result: Long) {
        // Only event 1 is handled here. Every other event is ignored.
        if (event == 1) {
            // The listener is removed first so that a repeated event cannot schedule a second
            // welcome launch.
            PTUI.getInstance().removePTUIListener(this)
            finishActivity()
            // Activities are finished right away. The welcome screen opens and this activity
            // finishes on the main thread 500 ms later, using the application context because this
            // activity is about to go away.
            Handler(Looper.getMainLooper()).postDelayed({
                WelcomeActivity.show(VideoBoxApplication.getGlobalContext(), false, false)
                finish()
            }, 500L)
        }
    }
}
