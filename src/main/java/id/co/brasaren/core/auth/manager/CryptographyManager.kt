package id.co.brasaren.core.auth.manager

import javax.crypto.Cipher

/**
 * Encrypts and decrypts the PIN with a cipher that the biometric prompt has unlocked.
 */
interface CryptographyManager {
    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

/**
 * The encrypted bytes and the initialization vector that the cipher chose for them.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
