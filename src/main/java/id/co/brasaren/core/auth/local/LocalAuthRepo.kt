/*
 * Contract for saving a PIN encrypted with a supplied Cipher and reading it back decrypted.
 */
package id.co.brasaren.core.auth.local

import io.reactivex.Completable
import io.reactivex.Single

import javax.crypto.Cipher

interface LocalAuthRepo {
    fun encryptPin(pin: String,cipher: Cipher) :Completable
    fun decryptPin(cipher: Cipher) :Single<String>
}
