/*
 * Saves and restores a PIN using Ciphers supplied by the caller. encryptPin encrypts the PIN
 * through CryptographyManager and stores the cipher text and initialization vector in
 * SecretPreference. decryptPin reads the stored cipher text back and decrypts it. Both methods
 * wrap their work in Rx sources, so nothing runs until someone subscribes. One lazily built
 * instance is shared.
 */
package id.co.brasaren.core.auth.local

import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.manager.CryptographyManager

import io.reactivex.Completable
import io.reactivex.Single

import javax.crypto.Cipher

class LocalAuthRepoImp private constructor() : LocalAuthRepo {
    companion object{
        /**
         * The lazy delegate is synchronized by default, so concurrent first accesses get the same
         * object. The private constructor makes this the only way to obtain one.
         */
        val instance: LocalAuthRepoImp by lazy {
            LocalAuthRepoImp()
        }
    }
    private lateinit var cryptoManager: CryptographyManager
    private lateinit var secretPreference: SecretPreference

    /**
     * Must run before either method. Until then the lateinit fields throw inside each try, so
     * encryptPin signals an error and decryptPin emits an empty string.
     */
    fun init(
        cryptoManager: CryptographyManager,
             secretPreference: SecretPreference) {
        this.cryptoManager = cryptoManager
        this.secretPreference = secretPreference
    }

    override fun encryptPin(pin: String, cipher: Cipher): Completable {
        return Completable.create { emitter ->
            try {
                val result = cryptoManager.encryptData(pin, cipher)
                secretPreference.setBioMetricsCipher(result.ciphertext)
                secretPreference.setBioMetricsInitializationVector(result.initializationVector)
                emitter.onComplete()
            } catch (t: Exception) {
                t.printStackTrace()
                // A failed save is reported to subscribers through onError.
                emitter.onError(t)
            }
        }
    }

    override fun decryptPin(cipher: Cipher): Single<String> {
        return Single.create { emitter ->
            try {
                val cipherText = secretPreference.getBioMetricsCipher()
                val plainText = cryptoManager.decryptData(
                    cipherText,
                    cipher
                )

                emitter.onSuccess(plainText)
            } catch (t: Exception) {
                t.printStackTrace()
                // Every failure, including a read or decrypt error, becomes a successful empty
                // string instead of onError.
                emitter.onSuccess("")
            }
        }
    }
}
