/*
 * Each cipher is a fresh AES/GCM/NoPadding instance, initialised with a key-store key that is
 * created on first request. On encryption the cipher chooses its own IV, which encryptData returns
 * beside the ciphertext; decryption must be given that same IV back.
 */
package id.co.brasaren.core.auth.manager

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM with a key kept in the Android key store; text is UTF-8.
 */
class CryptographyManagerImpl : CryptographyManager {
    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        return getCipher().apply { init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName)) }
    }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher {
        return getCipher().apply {
            // The 128-bit tag length must match the length used when the data was encrypted, or
            // doFinal fails the tag check.
            init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
        }
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }

    private fun getCipher(): Cipher = Cipher.getInstance(
        "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_GCM}/${KeyProperties.ENCRYPTION_PADDING_NONE}"
    )

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // load(null) opens the AndroidKeyStore, which takes no stream or password.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        (keyStore.getKey(keyName, null) as? SecretKey)?.let { return it }
        // User authentication is required with no validity period set, so every use of the key
        // must be unlocked by its own biometric prompt.
        val spec = KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setUserAuthenticationRequired(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).run {
            init(spec)
            generateKey()
        }
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }
}
