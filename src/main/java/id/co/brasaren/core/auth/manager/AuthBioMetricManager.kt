/*
 * authenticate asks CryptographyManager for a cipher that matches the mode, then shows a
 * BiometricPrompt restricted to strong biometrics that carries the cipher as its CryptoObject. The
 * caller's callback gets the unlocked cipher and must use it itself. canAuthenticate reports
 * whether such a prompt can succeed on this device.
 */
package id.co.brasaren.core.auth.manager

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Shows the biometric prompt that unlocks the PIN cipher: an encrypting one when registering
 * (Create), a decrypting one with the saved vector when logging in (Verify).
 */
class AuthBioMetricManager @Inject constructor(
    private val context: Context,
    private val cryptoManager: CryptographyManager
) {
    sealed class Mode {
        object Create : Mode()
        class Verify(val initializationVector: ByteArray) : Mode()
    }

    fun canAuthenticate(): Boolean =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun authenticate(
        baseActivity: FragmentActivity,
        mode: Mode,
        title: String,
        subTitle: String,
        negativeBtn: String,
        callback: BiometricPrompt.AuthenticationCallback
    ) {
        // The cipher is built before the prompt, so any exception from the key store reaches the
        // caller and no prompt is shown.
        val cipher = when (mode) {
            Mode.Create -> cryptoManager.getInitializedCipherForEncryption(KEY_NAME)
            is Mode.Verify -> cryptoManager.getInitializedCipherForDecryption(KEY_NAME, mode.initializationVector)
        }
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subTitle)
            .setNegativeButtonText(negativeBtn)
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        BiometricPrompt(baseActivity, ContextCompat.getMainExecutor(context), callback)
            .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    companion object {
        /**
         * Both modes use this one name, so Verify decrypts with the same key that Create encrypted
         * with.
         */
        private const val KEY_NAME = "brasaren_biometric_pin_key"
    }
}
