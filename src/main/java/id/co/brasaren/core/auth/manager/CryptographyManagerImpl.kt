package id.co.brasaren.core.auth.manager

import javax.crypto.Cipher

/**
 * Uses the given, already initialised cipher as it is; text is UTF-8.
 */
class CryptographyManagerImpl : CryptographyManager {
    override fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
        return CiphertextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        return String(cipher.doFinal(ciphertext), Charsets.UTF_8)
    }
}
