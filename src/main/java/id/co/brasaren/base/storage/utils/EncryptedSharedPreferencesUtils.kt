/*
 * Builds a SharedPreferences backed by Armadillo that encrypts the named file, keyed with a
 * fingerprint taken from the context.
 */
package id.co.brasaren.base.storage.utils

import android.content.Context
import android.content.SharedPreferences
import at.favre.lib.armadillo.Armadillo

object EncryptedSharedPreferencesUtils {

    fun init(context: Context, fileName: String): SharedPreferences {
        return Armadillo.create(context, fileName).encryptionFingerprint(context).build()
    }
}
