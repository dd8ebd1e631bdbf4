package id.co.brasaren.core.auth.manager

import javax.crypto.Cipher

/**
 * Encrypts and decrypts the PIN with a cipher that the biometric prompt has unlocked.
 */
interface CryptographyManager {
    /** A cipher for encrypting with the key keyName, made when missing; it needs biometric unlock. */
    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /** A cipher for decrypting with the key keyName and the vector the encryption chose. */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher

    fun encryptData(plaintext: String, cipher: Cipher): CiphertextWrapper

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

/**
 * The encrypted bytes and the initialization vector that the cipher chose for them.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
