/*
 * Guards access behind a biometric or device-credential prompt and keeps the related settings in
 * preferences. The enable flag is keyed per current profile, while the try counter and screenshot
 * flag use single shared keys. authenticate builds an activity-bound prompt, stores it for
 * cancelPrompt and routes results through AuthCallback to a BiometricListener. A success writes -1
 * to the counter, so isBiometricRequired reports false until the count is set to zero or above.
 */
package com.belrozo.videobox.signin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.belrozo.videobox.CurrentUserProfiles
import com.belrozo.videobox.common.user.PTUserProfile
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.storage.PreferenceUtil

object BiometricUtils {
    private const val BIOMETRIC_BLOCK_SCREENSHOT = "BIOMETRIC_BLOCK_SCREENSHOT"
    private const val BIOMETRIC_ENABLE_PREFIX = "BIOMETRIC_ENABLE_"
    private const val BIOMETRIC_TRY_COUNT = "BIOMETRIC_TRY_COUNT"
    private const val MAX_TRY_COUNT = 3
    private const val TAG = "BiometricUtils"
    /**
     * Holds the prompt last started by authenticate; each call replaces it without cancelling the
     * old one, so cancelPrompt reaches only the newest.
     */
    private var activePrompt: BiometricPrompt? = null
    fun isSupported(): Boolean {
        return false
    }

    fun setEnableRequireBiometricAuthentication(enabled: Boolean) {
        val profileId: String
        val profile: PTUserProfile? = CurrentUserProfiles.getCurrentProfile()
        if (profile != null) {
            profileId = profile.getProfileId() ?: ""
        } else {
            profileId = ""
        }
        // Built as prefix plus current profile id, or the bare prefix when there is no profile or
        // id; the getter builds the same key, so both must change together.
        val key: String = BIOMETRIC_ENABLE_PREFIX + profileId
        LogHelper.e(TAG, "setEnableRequireBiometricAuthentication=$enabled")
        PreferenceUtil.saveBooleanValue(key, enabled)
    }

    fun getEnableRequireBiometricAuthentication(): Boolean {
        val profileId: String
        val profile: PTUserProfile? = CurrentUserProfiles.getCurrentProfile()
        if (profile != null) {
            profileId = profile.getProfileId() ?: ""
        } else {
            profileId = ""
        }
        val key: String = BIOMETRIC_ENABLE_PREFIX + profileId
        val readBooleanValue: Boolean = PreferenceUtil.readBooleanValue(key, false)
        LogHelper.e(TAG, "getEnableRequireBiometricAuthentication=$key result=$readBooleanValue")
        return readBooleanValue
    }

    fun setTryCount(count: Int) {
        PreferenceUtil.saveIntValue(BIOMETRIC_TRY_COUNT, count)
    }

    fun getTryCount(): Int {
        return PreferenceUtil.readIntValue(BIOMETRIC_TRY_COUNT, 0)
    }

    /**
     * Read-modify-write of the shared counter that returns whether the new count is below 3: 0
     * becomes 1 and gives true, 2 becomes 3 and gives false.
     */
    fun incrementTryCount(): Boolean {
        val readIntValue: Int = PreferenceUtil.readIntValue(BIOMETRIC_TRY_COUNT, 0) + 1
        PreferenceUtil.saveIntValue(BIOMETRIC_TRY_COUNT, readIntValue)
        return readIntValue < 3
    }

    // A negative try count marks a completed successful authentication.
    fun isBiometricRequired(): Boolean {
        // Needs both the app policy and a non-negative counter; an unset counter reads 0, so with
        // the policy on a prompt is required until a success writes -1.
        return ZmPTApp.getInstance().commonApp.shouldRequireBiometricAuthentication() && PreferenceUtil.readIntValue(BIOMETRIC_TRY_COUNT, 0) >= 0
    }

    fun setBlockScreenshot(block: Boolean) {
        PreferenceUtil.saveBooleanValue(BIOMETRIC_BLOCK_SCREENSHOT, block)
    }

    // 33023 = BIOMETRIC_WEAK | DEVICE_CREDENTIAL
    private fun buildPromptInfo(title: String, description: String): BiometricPrompt.PromptInfo {
        // Confirmation is off, so a passive biometric such as face can finish without an extra
        // tap.
        return BiometricPrompt.PromptInfo.Builder().setTitle(title).setDescription(description).setConfirmationRequired(false).setAllowedAuthenticators(33023).build()
    }

    private fun createBiometricPrompt(appCompatActivity: AppCompatActivity, biometricListener: BiometricListener): BiometricPrompt {
        // Callbacks are posted on the activity's main executor, so listeners run on the UI thread.
        return BiometricPrompt(appCompatActivity, ContextCompat.getMainExecutor(appCompatActivity), AuthCallback(biometricListener))
    }

    fun authenticate(title: String = "Biometric Authentication", description: String, activity: AppCompatActivity, listener: BiometricListener, cryptoObject: BiometricPrompt.CryptoObject? = null) {
        val buildPromptInfo: BiometricPrompt.PromptInfo = buildPromptInfo(title, description)
        val createBiometricPrompt: BiometricPrompt = createBiometricPrompt(activity, listener)
        activePrompt = createBiometricPrompt
        // With a CryptoObject the success result carries it back for key-bound work; otherwise a
        // plain authentication runs.
        if (cryptoObject == null) {
            createBiometricPrompt.authenticate(buildPromptInfo)
        } else {
            createBiometricPrompt.authenticate(buildPromptInfo, cryptoObject)
        }
    }

    private fun getAuthenticatorStatus(context: Context): Int {
        return BiometricManager.from(context).canAuthenticate(33023)
    }

    fun isBiometricAvailable(context: Context): Boolean {
        // 0 is BiometricManager.BIOMETRIC_SUCCESS, so any other status, such as no enrolled
        // credential or no hardware, counts as unavailable.
        return getAuthenticatorStatus(context) == 0
    }

    fun cancelPrompt() {
        val biometricPrompt: BiometricPrompt? = activePrompt
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication()
        }
        // Cleared even when no prompt was active, so a second call does nothing.
        activePrompt = null
    }

    class AuthCallback(private val listener: BiometricListener) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            listener.onBiometricAuthenticateError(errorCode, errString.toString())
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // Reports a rejected attempt while the prompt stays open; nothing here changes the try
            // counter.
            listener.onAuthenticationFailed()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // The counter is marked before the listener runs, so a listener calling
            // isBiometricRequired already gets false.
            setTryCount(-1)
            listener.onBiometricAuthenticateSuccess(result)
        }
    }
}
