/*
 * Reads and writes one KYCStatus kept on the device.
 */
package id.co.brasaren.core.kyc.local

import id.co.brasaren.core.kyc.model.KYCStatus

import io.reactivex.Single

interface LocalKYCRepo {
    fun getKYCStatus(): Single<KYCStatus>
    fun saveKYCStatus(kycStatus: KYCStatus)
}
