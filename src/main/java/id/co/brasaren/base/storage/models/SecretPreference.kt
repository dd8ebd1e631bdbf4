/*
 * Stores an email and biometric data in an injected SharedPreferences: a biometric on/off flag
 * kept as the string "1" or "0", plus a cipher and an initialization vector saved as strings. The
 * cipher and vector are converted to and from byte arrays by the encodeToString and
 * decodeToByteArray extensions. clear drops the biometric entries and kATA_KUNCI but keeps the
 * saved email.
 */
package id.co.brasaren.base.storage.models

import android.content.SharedPreferences
import id.co.brasaren.base.android.decodeToByteArray
import id.co.brasaren.base.android.encodeToString
import javax.inject.Inject

class SecretPreference @Inject constructor(private val pref: SharedPreferences) {
    private val kATA_KUNCI = "kata_kunci"
    private val mAIL = "email"
    private val bIO_METRICS_key = "BIO_METRICS_key"
    private val bIO_METRICS_CIPHER_key = "BIO_METRICS_CIPHER_key"
    private val bIO_METRICS_INIT_VECTOR_key = "BIO_METRICS_INIT_VECTOR_key"

    fun removeKey() {
        pref.edit().remove(kATA_KUNCI).apply()
    }

    fun saveMail(mail: String) {
        pref.edit().putString(mAIL, mail).apply()
    }

    fun getMail(): String {
        return pref.getString(mAIL, "").orEmpty()
    }

    fun hasBioMetrics(): Boolean {
        // A missing entry defaults to "0", so biometrics read as off until setBioMetrics(true) has
        // been called.
        return pref.getString(bIO_METRICS_key, "0") == "1"
    }

    fun setBioMetrics(bio: Boolean?) {
        // Both false and null store "0".
        pref.edit().putString(bIO_METRICS_key, if (bio == true) "1" else "0")
            .apply()
    }

    fun hasCipher(): Boolean {
        // True only when a non-empty string is stored; getBioMetricsCipher on a missing entry
        // decodes the empty fallback instead, so this check is what tells a stored cipher apart.
        return (pref.getString(bIO_METRICS_CIPHER_key, "").orEmpty().length > 0)
    }

    fun getBioMetricsCipher(): ByteArray {
        val stringCipher = pref.getString(bIO_METRICS_CIPHER_key, "").orEmpty()
        return stringCipher.decodeToByteArray()
    }

    fun setBioMetricsCipher(biometricCipher: ByteArray) {
        pref.edit().putString(bIO_METRICS_CIPHER_key, biometricCipher.encodeToString())
            .apply()
    }

    fun removeBioMetricsCipher() {
        pref.edit().remove(bIO_METRICS_CIPHER_key).apply()
    }

    fun getBioMetricsInitializationVector(): ByteArray {
        val encodeVector = pref.getString(bIO_METRICS_INIT_VECTOR_key, "").orEmpty()
        return encodeVector.decodeToByteArray()
    }

    fun setBioMetricsInitializationVector(biometricInitVector: ByteArray) {
        pref.edit().putString(bIO_METRICS_INIT_VECTOR_key, biometricInitVector.encodeToString())
            .apply()
    }

    fun removeBioMetricsInitializationVector() {
        pref.edit().remove(bIO_METRICS_INIT_VECTOR_key).apply()
    }

    /*End Bio Metrics*/

    fun clear() {
        pref.edit().remove(kATA_KUNCI)
            .remove(bIO_METRICS_key)
            .remove(bIO_METRICS_CIPHER_key)
            .remove(bIO_METRICS_INIT_VECTOR_key)
            .apply()
    }
}
