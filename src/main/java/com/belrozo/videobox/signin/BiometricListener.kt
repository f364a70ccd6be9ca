/*
 * Receives biometric prompt outcomes: an error with code and message, a success result, or a
 * rejected attempt.
 */
package com.belrozo.videobox.signin

import androidx.biometric.BiometricPrompt

interface BiometricListener {
    fun onBiometricAuthenticateError(error: Int, errMsg: String)
    fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onAuthenticationFailed()
}
