/*
 * Keeps the KYC status as JSON in BrasarenPreference under one key, reading it back inside a
 * Single that runs only when subscribed.
 */
package id.co.brasaren.core.kyc.local

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.kyc.model.KYCStatus

import io.reactivex.Single

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalKYCRepoImpl @Inject constructor(
    private val preference: BrasarenPreference
) : LocalKYCRepo {
    override fun getKYCStatus(): Single<KYCStatus> =
        Single.create {
            val raw = preference.getString(KYC_STATUS)
            // A parse exception is swallowed here, so an unreadable string and a missing value end
            // the same way.
            val kycStatus = try {
                GsonUtils.gson.fromJson<KYCStatus>(raw, object : TypeToken<KYCStatus>() {}.type)
            } catch (e: Exception) {
                null
            }
            if (kycStatus != null) {
                it.onSuccess(kycStatus)
            } else {
                // A never-saved or unparsable status emits IOException rather than a value, so
                // callers must handle that error.
                it.onError(IOException())
            }
        }

    override fun saveKYCStatus(kycStatus: KYCStatus) {
        // Overwrites any earlier status stored under the same key.
        preference.putData(KYC_STATUS, GsonUtils.toJson(kycStatus))
    }

    companion object {
        private const val KYC_STATUS = "KEY_KYC_STATUS"
    }
}
